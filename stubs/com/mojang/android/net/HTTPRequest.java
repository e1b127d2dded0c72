/*
 * Stand-in for the engine's server helper, which no registry serves: it only keeps the application
 * that the app hands it.
 */
package com.mojang.android.net;

import android.app.Application;

public class HTTPRequest {
	public static Application mApplication;
}
