/*
 * Runs searches from warehouse and checks where they lead: the results screen with the URL built
 * from the chosen keywords, department, prices and sort, the toast when offline, the price
 * message, the history file and the timecheck.ini stamp. A search reaches results only when
 * online() has set up a connection; the URL is read from the WebView that results creates from
 * main's _url_string.
 */
package com.GalbeRex.AmazonUK;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.LinkAddress;
import android.net.LinkProperties;
import android.telephony.TelephonyManager;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;

import java.nio.file.Files;
import java.util.Arrays;

import anywheresoftware.b4a.keywords.Common.DateTime;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class SearchTest extends Screens {
	/**
	 * The prefix every results URL gets, built from main's _global_processing_page2 and its empty
	 * _global_token.
	 */
	private static final String AID = "http://203.0.113.10/process.php?token=&process=";

	/** A mobile data connection with an address on the active network. */
	private static void online() {
		Context context = RuntimeEnvironment.getApplication();
		ConnectivityManager cm = context.getSystemService(ConnectivityManager.class);
		LinkProperties lp = new LinkProperties();
		lp.addLinkAddress(new LinkAddress("192.0.2.5/24"));
		shadowOf(cm).setLinkProperties(cm.getActiveNetwork(), lp);
		// Both an address on the active network and a connected data state are set, so warehouse
		// sees the device as online.
		shadowOf(context.getSystemService(TelephonyManager.class)).setDataState(TelephonyManager.DATA_CONNECTED);
	}

	private static void pick(warehouse activity, String spinner, int position) {
		((Spinner) view(activity, spinner)).setSelection(position);
		// Each pick idles so warehouse handles the selection before the next one.
		idle();
	}

	/** Keywords "lego", Kindle, prices 10 to 50, sorted by price, then a click on search_btn. */
	private static void search(warehouse activity) {
		((EditText) view(activity, "edittext1")).setText("lego");
		pick(activity, "spinner2", 2);
		pick(activity, "spinner3", 10);
		pick(activity, "spinner4", 22);
		pick(activity, "spinner5", 1);
		view(activity, "search_btn").performClick();
	}

	private static String shownByResults(warehouse activity) {
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(results.class.getName(), intent.getComponent().getClassName());
		// Builds results from the same intent, since results reads the URL from main's statics
		// rather than from the intent.
		results screen = Robolectric.buildActivity(results.class, intent).setup().get();
		ViewGroup content = screen.findViewById(android.R.id.content);
		return shadowOf((WebView) content.getChildAt(0)).getLastLoadedUrl();
	}

	@Test
	public void searchOpensResultsWithTheUrlBuiltFromTheChoices() {
		online();
		warehouse activity = openWarehouse();
		search(activity);
		assertEquals(AID + "http://www.amazon.co.uk/gp/search/ref=sr_nr_n_1?rh=n%3A1352650031%26bbn=1352650031%26ie=UTF8%26qid=1319472770%26rnid=1111111%26low-price=10%26high-price=50%26keywords=lego%26sort=price",
			shownByResults(activity));
		((CheckBox) view(activity, "checkbox2")).setChecked(true);
		view(activity, "search_btn").performClick();
		assertEquals(AID + "http://www.amazon.co.uk/gp/search/rh=n:1352650031,p_8:0-99,p_76:1-%26sort=price%26low-price=10%26high-price=50%26keywords=lego",
			shownByResults(activity));
	}

	@Test
	public void offlineOnlyShowsTheToast() {
		warehouse activity = openWarehouse();
		// Without online() the device has no connection, so the search only shows the toast and
		// starts nothing.
		search(activity);
		assertEquals("Error: You don't appear to have an internet connection?", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void maxPriceNotAboveMinPriceOnlyShowsTheMessage() {
		online();
		warehouse activity = openWarehouse();
		// Both prices at position 22 are equal, and equal counts as not higher, so the search
		// stops at the message.
		pick(activity, "spinner3", 22);
		pick(activity, "spinner4", 22);
		answer(DialogInterface.BUTTON_POSITIVE);
		view(activity, "search_btn").performClick();
		assertEquals("The 'Max. Price' must be higher than the 'Min. Price'", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void historyIsWrittenOnlyWhenTheIndicatorFileExists() throws Exception {
		online();
		warehouse activity = openWarehouse();
		search(activity);
		// Without the indicator file a search writes no history.
		assertFalse(internal(main._global_prefs_history_file).exists());
		assertTrue(internal(main._global_prefs_history_file_ind).createNewFile());
		view(activity, "search_btn").performClick();
		// Nine lines: the keywords, two more values, spinner1's item, the positions of spinners 2
		// to 5 as picked in search(), and a flag.
		assertEquals(Arrays.asList("lego", "50", "0", "WAREHOUSE", "2", "10", "22", "1", "false"),
			Files.readAllLines(internal(main._global_prefs_history_file).toPath()));
	}

	/** Writes timecheck.ini as a search does, with the time the given hours ago, and returns it. */
	private static String storedHoursAgo(int hours) throws Exception {
		// For example 30 hours back is 30 × 3,600,000 = 108,000,000 ticks before now.
		long ticks = DateTime.getNow() - hours * DateTime.TicksPerHour;
		String stored = DateTime.Date(ticks) + " " + DateTime.Time(ticks);
		Files.writeString(internal("timecheck.ini").toPath(), stored);
		return stored;
	}

	@Test
	public void timecheckIsCreatedRefreshedAfter22HoursAndDeletedByAFailure() throws Exception {
		online();
		warehouse activity = openWarehouse();
		search(activity);
		assertTrue(Files.readString(internal("timecheck.ini").toPath()).matches("\\d\\d/\\d\\d/\\d{4} \\d\\d:\\d\\d:\\d\\d"));
		// Consumes the first search's intent so later checks see only their own.
		shadowOf(activity).getNextStartedActivity();
		String hourAgo = storedHoursAgo(1);
		view(activity, "search_btn").performClick();
		// A stamp one hour old is younger than 22 hours, so the search keeps it and leaves _tagme
		// false.
		assertEquals(hourAgo, Files.readString(internal("timecheck.ini").toPath()));
		assertFalse(warehouse._tagme);
		String dayAgo = storedHoursAgo(30);
		view(activity, "search_btn").performClick();
		// A stamp 30 hours old is past the 22 hour limit, so the search writes a new one and sets
		// _tagme.
		assertNotEquals(dayAgo, Files.readString(internal("timecheck.ini").toPath()));
		assertTrue(warehouse._tagme);
		// Cleared so the null check below sees only the search after the unreadable stamp.
		shadowOf(activity).clearNextStartedActivities();
		Files.writeString(internal("timecheck.ini").toPath(), "unreadable");
		view(activity, "search_btn").performClick();
		// A stamp that cannot be read makes the search delete the file and start no results.
		assertFalse(internal("timecheck.ini").exists());
		assertNull(shadowOf(activity).getNextStartedActivity());
	}
}
