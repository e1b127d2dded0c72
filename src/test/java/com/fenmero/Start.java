/*
 * The start: boots the app from its manifest under Robolectric, the host here, with the app's log
 * lines on stdout (-Drobolectric.logging=stdout). When the signing check lets the process live, it
 * runs the launcher activity through create, resume, back key, pause and destroy.
 * Run with: mvn -q test-compile exec:exec
 */
package com.fenmero;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Process;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
public class Start {
	public static void main(String[] args) {
		Result result = JUnitCore.runClasses(Start.class);
		for (Failure failure : result.getFailures()) {
			System.out.println(failure.getTrace());
		}
		System.exit(result.wasSuccessful() ? 0 : 1);
	}

	@Test
	public void start() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		System.out.println("Started " + app.getClass().getName() + " for " + app.getPackageName());
		if (ShadowProcess.wasKilled(Process.myPid())) {
			System.out.println("The signing check killed the process: this package's certificate does not match SIGN_HASH.");
			return;
		}
		System.out.println("The signing check let the process go on.");
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		ActivityController<? extends Activity> controller = Robolectric.buildActivity(launcher, launch).setup();
		Activity activity = controller.get();
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		System.out.println(launcher.getSimpleName() + " after the back key: finishing=" + activity.isFinishing());
		controller.pause().stop().destroy();
		System.out.println(launcher.getSimpleName() + " destroyed: " + activity.isDestroyed());
	}
}
