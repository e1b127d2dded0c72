/*
 * Application subclass that hands its mediation base class fixed configuration: ad unit ids, a
 * database name, boolean flags and the integer counts returned by the Get*Times methods. On
 * startup it sets mGameType, gives itself to HTTPRequest, then compares the hash of the first APK
 * signing certificate with a fixed value and ends its own process on a mismatch. attachBaseContext
 * installs MultiDex before onCreate runs.
 */
package com.fenmero;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.support.multidex.MultiDex;
import android.util.Log;

import com.calvetro.craft.BuildConfig;
import com.mojang.android.net.HTTPRequest;
import com.unity3d.player.UnityApplicationMediation;

import java.util.ArrayList;
import java.util.List;

public class MainApplication extends UnityApplicationMediation {
	
	/**
	 * Static, so the list built by GetAdKeywords is shared by every instance and built at most
	 * once per process unless two threads race.
	 */
	private static List<String> mKeywords = null;
	@Override
	public String GetFullAdsId() {
		return "YOUR_ADMOB_INTERSTITIAL_ID";
	}


	@Override
	public String GetBannerAdsId() {
		return "YOUR_ADMOB_BANNER_ID";
	}


	@Override
	public String GetRewardAdsId() {
		return "YOUR_ADMOB_REWARD_ID";
	}


	@Override
	public String GetDbName() {
		return "gtacraft-db";
	}


	@Override
	public String GetLambdaId() {
		return "YOUR_COGNITO_IDENTITY_POOL_ID";
	}


	@Override
	public String GetGcmSenderId() {
		return "YOUR_GCM_SENDER_ID";
	}


	/**
	 * Empty string is returned here, and the Fb* id methods below return empty strings as well.
	 */
	@Override
	public String GetIAPKey() {
		return "";
	}


	@Override
	public int GetFreeTimes() {
		return BuildConfig.FREE_TIMES;
	}


	@Override
	public int GetShareTimes() {
		return BuildConfig.SHARE_TIMES;
	}


	@Override
	public int GetRewardTimes() {
		return BuildConfig.REWARD_TIMES;
	}


	@Override
	public int GetFbTimes() {
		return BuildConfig.FB_TIMES;
	}


	@Override
	public int GetEmailTimes() {
		return BuildConfig.EMAIL_TIMES;
	}


	@Override
	public int Get0dot99Times() {
		return BuildConfig.G_0_99_TIMES;
	}


	@Override
	public int Get2dot99Times() {
		return BuildConfig.G_2_99_TIMES;
	}	


	@Override
	public int Get4dot99Times() {
		return BuildConfig.G_4_99_TIMES;
	}


	@Override
	public int Get4dot99RemoveAdsTimes() {
		return 100;
	}


	@Override
	public int Get9dot99Times() {
		return BuildConfig.G_9_99_TIMES;
	}


	@Override
	public int Get19dot99Times() {
		return BuildConfig.G_19_99_TIMES;
	}


	@Override
	public int Get29dot99Times() {
		return BuildConfig.G_29_99_TIMES;
	}


	@Override
	public String GetUnityAdsId() {
		return "YOUR_UNITY_ADS_GAME_ID";
	}


	@Override
	public String GetStartAppAdsId() {
		return "YOUR_STARTAPP_APP_ID";
	}


	@Override
	public boolean Is3rdAdFirst() {
		return true;
	}


	@Override
	public boolean IsDebug() {
		return false;
	}


	@Override
	public boolean IsMoneyFirst() {
		return true;
	}


	@Override
	public List<String> GetAdKeywords() {
		// Lazy init with no locking; the first call splits "game,minecraft" into two entries, and
		// later calls return that same list object, so any caller that modifies it changes what
		// later callers get.
		if(mKeywords == null){
			mKeywords = new ArrayList<String>();
			String word = "game,minecraft";
			String[] words = word.split(",");
			for(int i=0;i<words.length;i++){
				mKeywords.add(words[i]);
			}
		}
		return mKeywords;
	}


	@Override
	public String GetFbBannerId() {
		return "";
	}


	@Override
	public String GetFbFullId() {
		return "";
	}


	@Override
	public String GetFbRewardId() {
		return "";
	}


	@Override
	public String GetFbNativeId() {
		return "";
	}


	@Override
	public String GetFbMidRectId() {
		return "";
	}


	@Override
	public String GetAdmobAppid() {
		return "YOUR_ADMOB_APP_ID";
	}

    /**
     * Returns the hashCode of the first signing certificate of this package, or 0 when the lookup
     * throws NameNotFoundException. It reads the static applicationContext, so it must run after
     * that is set; onCreate calls it only after super.onCreate().
     */
    static int sigHash()
    {
        PackageInfo pkinfo;
        Signature[] sigs;

        int hashCord = 0;
        try {
            pkinfo = MainApplication.applicationContext.getPackageManager().getPackageInfo(MainApplication.applicationContext.getPackageName(),
                    PackageManager.GET_SIGNATURES);

            sigs = pkinfo.signatures;

            Log.e("app", "" + sigs[0].hashCode());
            hashCord = sigs[0].hashCode();
        } catch (PackageManager.NameNotFoundException e) {
        }

        return hashCord;
    }

    /**
     * Ends the current process by sending a kill for its own pid.
     */
    static int sleeps()
    {
        int pid = android.os.Process.myPid();
        android.os.Process.killProcess(pid);

        return 0;
    }

    @Override
	public void onCreate() {
		super.onCreate();
		// These two assignments happen before the signature check, so they are made even when the
		// process is then killed.
		mGameType = 1;
		HTTPRequest.mApplication = this;
		// Kill the process when the APK is not signed with the expected certificate
		if(sigHash() != -1124035315){
           sleeps();
		}
	}
	@Override
	protected void attachBaseContext(Context base) {
		super.attachBaseContext(base);
		// MultiDex.install must run here, before onCreate, so classes in secondary dex files can
		// load on devices without native multidex support.
		MultiDex.install(base);
	}

}
