/*
 * Stand-in for the Unity Ads SDK, which no registry serves: no placement is ready until the host
 * makes it ready with setReady, and show only logs.
 */
package com.unity3d.ads;

import android.app.Activity;
import android.util.Log;

import java.util.HashSet;
import java.util.Set;

public class UnityAds {
	private static final String TAG = "UnityAds";
	private static final Set<String> ready = new HashSet<>();

	public static void setReady(String placement, boolean isReady) {
		if (isReady) {
			ready.add(placement);
		} else {
			ready.remove(placement);
		}
	}

	public static boolean isReady(String placement) {
		boolean result = ready.contains(placement);
		Log.i(TAG, "isReady " + placement + ": " + result);
		return result;
	}

	public static void show(Activity activity) {
		Log.i(TAG, "shown over " + activity.getClass().getSimpleName());
	}
}
