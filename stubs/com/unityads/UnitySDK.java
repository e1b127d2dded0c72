/*
 * Stand-in for the engine's ad SDK lifecycle hooks, which no registry serves: it logs each call.
 */
package com.unityads;

import android.util.Log;

public class UnitySDK {
	private static final String TAG = "UnitySDK";

	public static void OnPause() {
		Log.i(TAG, "OnPause");
	}

	public static void OnResume() {
		Log.i(TAG, "OnResume");
	}
}
