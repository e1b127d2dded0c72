/*
 * Game activity that adds ad handling to MainActivity. A back key press has PlatformTools post an
 * interstitial event. A ShowUnityReward event shows a Unity ad when one is ready. Pause and resume
 * are passed to UnitySDK after the base lifecycle calls.
 */
package com.fenmero;

import android.os.Bundle;
import android.view.KeyEvent;

import com.mojang.minecraftpe.MainActivity;
import com.mojang.minecraftpe.platforms.PlatformTools;
import com.unity3d.ads.UnityAds;
import com.unity3d.player.events.ShowCrossEvent;
import com.unity3d.player.events.ShowUnityReward;
import com.unityads.UnitySDK;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FenmeroCraftActivity extends MainActivity{
	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMessageEvent(ShowUnityReward message) {
		// Checks the "video" placement first, then "rewardedVideo"; if neither is ready it posts
		// ShowCrossEvent so another subscriber can respond instead.
		if(UnityAds.isReady("video")){
			UnityAds.show(this);
		}else if(UnityAds.isReady("rewardedVideo")){
			UnityAds.show(this);
		}else{
			EventBus.getDefault().post(new ShowCrossEvent());
		}
	}

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

	@Override
	protected void onDestroy() {
		EventBus.getDefault().unregister(this);
		super.onDestroy();
	}

	  
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
		// Fires on every back key down, and the key still goes on to the base class, so normal
		// back handling is kept.
		if(keyCode == KeyEvent.KEYCODE_BACK){
			PlatformTools.showInter();
        }
		return super.onKeyDown(keyCode, keyEvent);
	}
	@Override
	protected void onPause() {
		super.onPause();
		UnitySDK.OnPause();
	}
	@Override
	protected void onResume(){
		super.onResume();
		UnitySDK.OnResume();
	}
}
