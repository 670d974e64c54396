/*
 * Checks the ways out of warehouse: the back key, the options menu's Exit and Rate items, the help
 * and menu buttons, the closing of the interstitial ad, and the logging and time helpers. Dialogs
 * are answered by presses queued on the main looper, and started activities are read from
 * Robolectric's record of intents.
 */
package com.GalbeRex.AmazonUK;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.view.KeyEvent;

import java.nio.file.Files;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;

public class LeavingTest extends Screens {
	/**
	 * Builds the options menu as Android would; item 0 is "Rate 5 Stars" and item 1 "Exit".
	 */
	private static RoboMenuItem menuItem(warehouse activity, int index) {
		RoboMenu menu = new RoboMenu(activity);
		activity.onCreateOptionsMenu(menu);
		return (RoboMenuItem) menu.getItem(index);
	}

	@Test
	public void backKeyAndYesReturnToMain() {
		warehouse activity = openWarehouse();
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		// The back key only shows the question; the queued Yes runs during idle, which finishes
		// warehouse and starts main.
		answer(DialogInterface.BUTTON_POSITIVE);
		idle();
		assertTrue(activity.isFinishing());
		assertEquals(main.class.getName(), startedActivity(activity));
	}

	@Test
	public void exitWithStayOrCancelStays() {
		warehouse activity = openWarehouse();
		// The first Exit is answered with the negative button and the second by cancelling the
		// dialog; both are queued before their click, and neither may finish warehouse or start
		// anything.
		answer(DialogInterface.BUTTON_NEGATIVE);
		menuItem(activity, 1).click();
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				ShadowDialog.getLatestDialog().cancel();
			}
		});
		menuItem(activity, 1).click();
		assertFalse(activity.isFinishing());
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void rateOpensTheStoreListing() {
		warehouse activity = openWarehouse();
		menuItem(activity, 0).click();
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("market://details?id=com.GalbeRex.AmazonUK", intent.getDataString());
	}

	@Test
	public void helpAndMenuButtonsOpenTheirScreens() {
		warehouse activity = openWarehouse();
		view(activity, "button1").performClick();
		assertEquals(tutorialcode.class.getName(), startedActivity(activity));
		view(activity, "button2").performClick();
		assertEquals(menu_1.class.getName(), startedActivity(activity));
	}

	@Test
	public void bannerFollowsPauseAndResumeAndClosingTheInterstitialEndsTheApp() {
		ActivityController<warehouse> controller = Robolectric.buildActivity(warehouse.class).setup();
		idle();
		warehouse activity = controller.get();
		controller.pause();
		assertTrue(activity._bannerad.isPaused());
		// The resume must come before the event: BA drops events raised while the activity is
		// paused, so the closed ad would not end the process.
		controller.resume();
		idle();
		assertFalse(activity._bannerad.isPaused());
		warehouse.processBA.raiseEvent(null, "iad_adclosed");
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}

	@Test
	public void applogAppendsTicksAndMessage() throws Exception {
		openWarehouse();
		warehouse._applog("first");
		warehouse._applog("second");
		// Each _applog call adds one line of the form "<ticks> : <message>", so two calls give
		// exactly two lines in order.
		List<String> lines = Files.readAllLines(internal("Error_Log.txt").toPath());
		assertEquals(2, lines.size());
		assertTrue(lines.get(0), lines.get(0).matches("\\d+ : first"));
		assertTrue(lines.get(1), lines.get(1).matches("\\d+ : second"));
		// Logging leaves Init.ini with the version that opening wrote.
		assertEquals("2.4.1", Files.readString(internal("Init.ini").toPath()));
	}

	@Test
	public void helpers() throws Exception {
		openWarehouse();
		// Read month first, ten o'clock one day to half past twelve the next is 26.5 hours,
		// reported as the whole "26".
		assertEquals("26", warehouse._datebetweentwodates("03/01/2026", "10:00:00", "03/02/2026", "12:30:00"));
		long start = System.currentTimeMillis();
		warehouse._wait(1);
		long took = System.currentTimeMillis() - start;
		// _wait(1) must block for at least one second; the 3 second limit only allows for a slow
		// machine.
		assertTrue(String.valueOf(took), took >= 1000 && took < 3000);
	}
}
