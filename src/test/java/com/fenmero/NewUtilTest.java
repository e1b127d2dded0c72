/*
 * NewUtil's helpers against the app's own context: assets, installed packages, intents and the
 * package check.
 */
package com.fenmero;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class NewUtilTest {
	private final Application app = RuntimeEnvironment.getApplication();
	/**
	 * The package name of the app under test, used wherever a check needs the app's own package.
	 */
	private static final String OWN = "gta.grand.san.andreas.minicraft.minecraft";

	@Test
	public void readsAssets() {
		// The text reader joins lines with no separator, so "first line\nsecond line\n" becomes
		// "first linesecond line". The byte reader keeps the newlines. For a missing asset, the
		// text reader gives "" and the byte reader gives null.
		assertEquals("first linesecond line", NewUtil.ReadAssetsFile(app, "lines.txt"));
		assertArrayEquals("first line\nsecond line\n".getBytes(StandardCharsets.UTF_8), NewUtil.ReadAssetsFileByte(app, "lines.txt"));
		assertEquals("", NewUtil.ReadAssetsFile(app, "missing.txt"));
		assertNull(NewUtil.ReadAssetsFileByte(app, "missing.txt"));
	}

	@Test
	public void findsInstalledPackages() {
		// Robolectric installs the app's own package from the manifest, so it counts as installed;
		// an unknown name does not.
		assertTrue(NewUtil.IsPackInstalled(app, OWN));
		assertFalse(NewUtil.IsPackInstalled(app, "com.example.unknown"));
	}

	@Test
	public void assemblesIntentByUrlShape() {
		// Even with a leading space, a market URL is expected as a plain VIEW intent with no
		// package and only NEW_TASK.
		Intent market = NewUtil.AssembleIntent(app, " market://details?id=x");
		assertEquals(Intent.ACTION_VIEW, market.getAction());
		assertNull(market.getPackage());
		assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, market.getFlags());

		// A string that is not a URL is used as an action, aimed at the app's own package, with
		// RESET_TASK_IF_NEEDED added to NEW_TASK.
		Intent action = NewUtil.AssembleIntent(app, "com.fenmero.OPEN");
		assertEquals("com.fenmero.OPEN", action.getAction());
		assertEquals(OWN, action.getPackage());
		assertEquals(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | Intent.FLAG_ACTIVITY_NEW_TASK, action.getFlags());

		Intent web = NewUtil.AssembleIntent(app, "https://example.com/page");
		assertEquals(Intent.ACTION_VIEW, web.getAction());
		assertEquals("https://example.com/page", web.getDataString());
		assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, web.getFlags());
	}

	@Test
	public void sharesTextAndOpensStorePage() {
		NewUtil.ShareText(app, "play with me");
		// getNextStartedActivity removes each intent from the queue it reads, so the later call
		// sees only OpenGp's intent.
		Intent chooser = shadowOf(app).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("play with me", share.getStringExtra(Intent.EXTRA_TEXT));

		NewUtil.OpenGp(app, "com.example.game");
		assertEquals(NewUtil.GP_URL + "com.example.game", shadowOf(app).getNextStartedActivity().getDataString());
	}

	@Test
	public void checkOpensStoreOnlyForAnotherPackage() {
		// Padding the app's own package with spaces still starts nothing, so the name is compared
		// after trimming. A different package opens its store page at GP_URL plus the name.
		NewUtil.Check(app, " " + OWN + " ");
		assertNull(shadowOf(app).getNextStartedActivity());
		NewUtil.Check(app, "com.example.copy");
		assertEquals(NewUtil.GP_URL + "com.example.copy", shadowOf(app).getNextStartedActivity().getDataString());
	}
}
