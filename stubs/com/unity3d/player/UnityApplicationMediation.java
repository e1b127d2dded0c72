/*
 * Stand-in for the engine's ad mediation application, which no registry serves. It keeps the
 * application context, reads the settings that the subclass gives and logs them, and logs the ad
 * requests that the game posts on the default EventBus, where a real mediation would show ads.
 */
package com.unity3d.player;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.unity3d.player.events.ShowAdmobBigEvent;
import com.unity3d.player.events.ShowCrossEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.List;

public abstract class UnityApplicationMediation extends Application {
	private static final String TAG = "UnityMediation";
	public static Context applicationContext;
	protected int mGameType;

	public abstract String GetFullAdsId();
	public abstract String GetBannerAdsId();
	public abstract String GetRewardAdsId();
	public abstract String GetDbName();
	public abstract String GetLambdaId();
	public abstract String GetGcmSenderId();
	public abstract String GetIAPKey();
	public abstract int GetFreeTimes();
	public abstract int GetShareTimes();
	public abstract int GetRewardTimes();
	public abstract int GetFbTimes();
	public abstract int GetEmailTimes();
	public abstract int Get0dot99Times();
	public abstract int Get2dot99Times();
	public abstract int Get4dot99Times();
	public abstract int Get4dot99RemoveAdsTimes();
	public abstract int Get9dot99Times();
	public abstract int Get19dot99Times();
	public abstract int Get29dot99Times();
	public abstract String GetUnityAdsId();
	public abstract String GetStartAppAdsId();
	public abstract boolean Is3rdAdFirst();
	public abstract boolean IsDebug();
	public abstract boolean IsMoneyFirst();
	public abstract List<String> GetAdKeywords();
	public abstract String GetFbBannerId();
	public abstract String GetFbFullId();
	public abstract String GetFbRewardId();
	public abstract String GetFbNativeId();
	public abstract String GetFbMidRectId();
	public abstract String GetAdmobAppid();

	@Override
	protected void attachBaseContext(Context base) {
		super.attachBaseContext(base);
		applicationContext = this;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		Log.i(TAG, "admob app=" + GetAdmobAppid() + " full=" + GetFullAdsId() + " banner=" + GetBannerAdsId()
				+ " reward=" + GetRewardAdsId());
		Log.i(TAG, "fb banner=" + GetFbBannerId() + " full=" + GetFbFullId() + " reward=" + GetFbRewardId()
				+ " native=" + GetFbNativeId() + " midrect=" + GetFbMidRectId());
		Log.i(TAG, "unity=" + GetUnityAdsId() + " startapp=" + GetStartAppAdsId() + " keywords=" + GetAdKeywords()
				+ " 3rdAdFirst=" + Is3rdAdFirst() + " debug=" + IsDebug() + " moneyFirst=" + IsMoneyFirst());
		Log.i(TAG, "db=" + GetDbName() + " lambda=" + GetLambdaId() + " gcm=" + GetGcmSenderId() + " iapKey=" + GetIAPKey());
		Log.i(TAG, "times free=" + GetFreeTimes() + " share=" + GetShareTimes() + " reward=" + GetRewardTimes()
				+ " fb=" + GetFbTimes() + " email=" + GetEmailTimes() + " 0.99=" + Get0dot99Times()
				+ " 2.99=" + Get2dot99Times() + " 4.99=" + Get4dot99Times() + " 4.99removeAds=" + Get4dot99RemoveAdsTimes()
				+ " 9.99=" + Get9dot99Times() + " 19.99=" + Get19dot99Times() + " 29.99=" + Get29dot99Times());
		EventBus.getDefault().register(this);
	}

	@Subscribe
	public void onShowAdmobBig(ShowAdmobBigEvent event) {
		Log.i(TAG, "interstitial requested, show=" + event.show + " gameType=" + mGameType);
	}

	@Subscribe
	public void onShowCross(ShowCrossEvent event) {
		Log.i(TAG, "cross promotion requested");
	}
}
