/*
 * Drives warehouse's controls as a user would and checks what each one changes: the statics that
 * warehouse exposes, the Init.ini file in internal storage, the texts of labels, dialogs and the
 * soft keyboard. Each test opens a fresh warehouse through Screens, whose setup first resets
 * main's globals, finds views by their layout tag and idles the main looper where an event is
 * delivered through it.
 */
package com.GalbeRex.AmazonUK;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

public class ControlsTest extends Screens {
	private static java.nio.file.Path init() {
		return internal("Init.ini").toPath();
	}

	/** The text of the content layout's view (label6 and label7 are in the header too). */
	private static String text(warehouse activity, String tag) {
		View content = view(activity, "scrollview1");
		return ((TextView) content.findViewWithTag(tag)).getText().toString();
	}

	/** Shows the soft keyboard, runs the action, and tells whether the keyboard is still shown. */
	private static boolean keyboardShownAfter(warehouse activity, Runnable action) {
		InputMethodManager imm = activity.getSystemService(InputMethodManager.class);
		imm.showSoftInput(view(activity, "edittext1"), 0);
		// Checking that the keyboard is shown first means a false result afterwards proves the
		// action hid it, not that it never appeared.
		assertTrue(shadowOf(imm).isSoftInputVisible());
		action.run();
		return shadowOf(imm).isSoftInputVisible();
	}

	@Test
	public void firstRunCreatesInitSilently() throws Exception {
		warehouse activity = openWarehouse();
		// With no Init.ini present, opening writes main's current version and leaves the
		// what's-new label11 hidden.
		assertEquals("2.4.1", Files.readString(init()));
		assertFalse(view(activity, "label11").isShown());
	}

	@Test
	public void olderVersionShowsWhatsNewUntilClicked() throws Exception {
		// "2.4.0" is older than main's "2.4.1", so opening shows label11 and then stores the
		// current version, so the notice appears only once per update.
		Files.writeString(init(), "2.4.0");
		warehouse activity = openWarehouse();
		View label11 = view(activity, "label11");
		assertTrue(label11.isShown());
		assertTrue(((TextView) label11).getText().toString().startsWith("WHAT'S NEW\n\nv2.4.1 - "));
		assertEquals("2.4.1", Files.readString(init()));
		label11.performClick();
		assertFalse(label11.isShown());
	}

	@Test
	public void pickingASubDepartmentSetsItsNode() {
		warehouse activity = openWarehouse();
		((Spinner) view(activity, "spinner2")).setSelection(2);
		// The selection event reaches warehouse through the main looper, so the looper is idled
		// before _url_dept is read.
		idle();
		assertEquals("1352650031", warehouse._url_dept);
	}

	@Test
	public void typingSetsTheKeywordsAndEnterHidesTheKeyboard() {
		final warehouse activity = openWarehouse();
		final EditText edittext1 = view(activity, "edittext1");
		edittext1.setText("garden hose");
		// No idle is needed: the text change reaches warehouse while setText runs.
		assertEquals("garden hose", warehouse._url_search);
		assertFalse(keyboardShownAfter(activity, new Runnable() {
			public void run() {
				edittext1.onEditorAction(EditorInfo.IME_ACTION_DONE);
			}
		}));
	}

	@Test
	public void seekBarsKeepTheirBoundsApart() {
		warehouse activity = openWarehouse();
		SeekBar seekbar1 = view(activity, "seekbar1"), seekbar2 = view(activity, "seekbar2");
		// Worked bounds: seekbar2 starts at 75, so 90 on seekbar1 is pulled back to 74, one below
		// it; seekbar2 set to 10 is then pushed up to 75, one above seekbar1. Values that keep
		// them apart, 20 and 60, are kept as they are.
		seekbar1.setProgress(90);
		assertEquals(74, seekbar1.getProgress());
		assertEquals("Discount between 74 - 75%", text(activity, "label2"));
		assertEquals("74%", text(activity, "label6"));
		seekbar2.setProgress(10);
		assertEquals(75, seekbar2.getProgress());
		assertEquals("Discount between 74 - 75%", text(activity, "label2"));
		assertEquals("75%", text(activity, "label7"));
		seekbar1.setProgress(20);
		seekbar2.setProgress(60);
		assertEquals("Discount between 20 - 60%", text(activity, "label2"));
	}

	@Test
	public void priceHintShowsOnlyWhileTheSpinnerIsDisabled() {
		warehouse activity = openWarehouse();
		view(activity, "label3").performClick();
		// While spinner3 is enabled, tapping label3 shows no dialog at all.
		assertNull(ShadowDialog.getLatestDialog());
		view(activity, "spinner3").setEnabled(false);
		// The press is queued before the click because the dialog is only answered from inside its
		// own loop, which the click enters.
		answer(DialogInterface.BUTTON_POSITIVE);
		view(activity, "label3").performClick();
		assertEquals("'Min Price' option will be enabled when you select a Department from the list above.",
			shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
	}

	@Test
	public void button3HidesTheKeyboard() {
		final warehouse activity = openWarehouse();
		assertFalse(keyboardShownAfter(activity, new Runnable() {
			public void run() {
				view(activity, "button3").performClick();
			}
		}));
	}
}
