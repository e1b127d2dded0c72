/*
 * Static hooks for the platform layer. Every method except showInter only writes a debug line
 * under TAG, and Init ignores its arguments. showInter posts a ShowAdmobBigEvent(true) on the
 * default EventBus, so whichever subscriber is registered decides what to display.
 */
package com.mojang.minecraftpe.platforms;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.unity3d.player.events.ShowAdmobBigEvent;

import org.greenrobot.eventbus.EventBus;

public class PlatformTools
{
	public PlatformTools()
	{
	}
	public static void	Init(Activity activity, Context ctx){
	}
    private static final String TAG = "PlatformTools";
	
    public static void destroy(){
		Log.d(TAG, "destroy");
    }
	
	
	public static void loadInterstitialAd(){
		Log.d(TAG, "loadInterstitialAd");
	}

	public static void showInterstitialAd(){
		Log.d(TAG, "showInterstitialAd");
	}

	
	public static void	createBanner()
	{
		Log.d(TAG, "createBanner");
	}
	
	public static void	showBannerAd()
	{
		Log.d(TAG, "showBannerAd");
	}
	
	public static void	destroyBanner()
	{
		Log.d(TAG, "destroyBanner");
	}

	/**
	 * Called from FenmeroCraftActivity.onKeyDown on every back key press.
	 */
	public static void	showInter()
	{
		EventBus.getDefault().post(new ShowAdmobBigEvent(true));
		Log.d(TAG, "showInter");
	}
	
	public static void resume(){
		Log.d(TAG, "resume");
	}
	public static void pause(){
		Log.d(TAG, "pause");
	}
}
