/*
 * The app's jobs as the manifest joins them: start-up with its signing check, the mediation
 * settings, and the game screen's ads and lifecycle.
 */
package com.fenmero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Process;
import android.view.KeyEvent;

import com.mojang.android.net.HTTPRequest;
import com.mojang.minecraftpe.platforms.PlatformTools;
import com.unity3d.ads.UnityAds;
import com.unity3d.player.events.ShowAdmobBigEvent;
import com.unity3d.player.events.ShowCrossEvent;
import com.unity3d.player.events.ShowUnityReward;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;

import java.util.ArrayList;
import java.util.List;

/**
 * Robolectric builds the app from its manifest before each test, and JUnit makes a new AppTest for
 * each test method, so every test starts with an empty Requests and a freshly set-up activity.
 */
@RunWith(RobolectricTestRunner.class)
public class AppTest {
	/** Records the ad requests that reach the default EventBus. */
	public static class Requests {
		final List<Object> events = new ArrayList<>();

		@Subscribe
		public void on(ShowAdmobBigEvent event) {
			events.add(event);
		}

		@Subscribe
		public void on(ShowCrossEvent event) {
			events.add(event);
		}
	}

	private final Requests requests = new Requests();
	private ActivityController<FenmeroCraftActivity> controller;

	/**
	 * Subscribing before the activity is built means any ad request posted during create or resume
	 * is counted too, so the exact counts asserted below also show that setup posts none.
	 */
	@Before
	public void setUp() {
		EventBus.getDefault().register(requests);
		// setup() drives the activity through create, start and resume before any test code runs.
		controller = Robolectric.buildActivity(FenmeroCraftActivity.class).setup();
	}

	@After
	public void tearDown() {
		// The default EventBus is one object for the whole process, so a Requests left registered
		// would keep collecting events in later tests.
		EventBus.getDefault().unregister(requests);
		// The reward-request test destroys the activity itself, and this check keeps tearDown from
		// driving that lifecycle a second time.
		if (!controller.get().isDestroyed()) {
			controller.pause().stop().destroy();
		}
		// The ready set in UnityAds is static, so the placement made ready in the reward test
		// would otherwise stay ready in the tests that follow.
		UnityAds.setReady("rewardedVideo", false);
	}

	/**
	 * Robolectric resets ShadowLog between tests, so these are only the messages logged for this
	 * tag during this test's app start, setup and steps, in the order they were logged.
	 */
	private List<String> logs(String tag) {
		List<String> messages = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			messages.add(item.msg);
		}
		return messages;
	}

	@Test
	public void startKillsProcessWhenCertificateDoesNotMatch() {
		MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
		assertEquals(app, HTTPRequest.mApplication);
		// Under Robolectric, killProcess only records the pid, so the JVM keeps running and the
		// test can check that the start-up signing check rejected the installed certificate.
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}

	@Test
	public void mediationReadsSettings() {
		// The lines are joined so that a match is found whichever log line holds each setting;
		// passing the joined text to assertTrue as its message shows every setting when the check
		// fails.
		String settings = String.join("\n", logs("UnityMediation"));
		assertTrue(settings, settings.contains("keywords=[game, minecraft]"));
		assertTrue(settings, settings.contains("moneyFirst=true"));
	}

	@Test
	public void gameScreenReceivesRewardRequestsWhileCreated() {
		// With no placement ready, the activity answers a reward request with one ShowCrossEvent.
		// After destroy it no longer receives the second post, so the count stays at 1 instead of
		// 2.
		EventBus.getDefault().post(new ShowUnityReward());
		assertEquals(1, requests.events.size());
		controller.pause().stop().destroy();
		EventBus.getDefault().post(new ShowUnityReward());
		assertEquals(1, requests.events.size());
	}

	@Test
	public void backKeyRequestsInterstitial() {
		// Volume-up must post nothing. Only back posts an interstitial request, and that request
		// has show set to true.
		controller.get().onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
		assertTrue(requests.events.isEmpty());
		controller.get().onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals(1, requests.events.size());
		assertTrue(((ShowAdmobBigEvent) requests.events.get(0)).show);
	}

	@Test
	public void rewardShowsReadyAdOrFallsBackToCrossPromotion() {
		// onMessageEvent is called directly, so only the handler is under test. First nothing is
		// ready, so one ShowCrossEvent is posted and nothing is shown. Once rewardedVideo is
		// ready, show logs over the activity and posts no event, so the count stays at 1.
		controller.get().onMessageEvent(new ShowUnityReward());
		assertTrue(requests.events.get(0) instanceof ShowCrossEvent);
		assertFalse(logs("UnityAds").contains("shown over FenmeroCraftActivity"));
		UnityAds.setReady("rewardedVideo", true);
		controller.get().onMessageEvent(new ShowUnityReward());
		assertEquals(1, requests.events.size());
		assertTrue(logs("UnityAds").contains("shown over FenmeroCraftActivity"));
	}

	@Test
	public void pauseAndResumeReachUnitySdk() {
		controller.pause();
		// Comparing the exact list also proves that setup called OnResume only once, and that
		// OnPause came only from this pause.
		assertEquals(List.of("OnResume", "OnPause"), logs("UnitySDK"));
	}

	@Test
	public void platformHooksLog() {
		// Init is called with nulls and logs nothing under this tag, which is why nine calls yield
		// the eight expected messages.
		PlatformTools.Init(null, null);
		PlatformTools.loadInterstitialAd();
		PlatformTools.showInterstitialAd();
		PlatformTools.createBanner();
		PlatformTools.showBannerAd();
		PlatformTools.destroyBanner();
		PlatformTools.pause();
		PlatformTools.resume();
		PlatformTools.destroy();
		assertEquals(List.of("loadInterstitialAd", "showInterstitialAd", "createBanner", "showBannerAd", "destroyBanner",
				"pause", "resume", "destroy"), logs("PlatformTools"));
	}
}
