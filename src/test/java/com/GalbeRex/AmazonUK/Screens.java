package com.GalbeRex.AmazonUK;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.time.Duration;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Opens the app's screens as Android does, on a 720 x 1280 px screen at density 2. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public abstract class Screens {
	@Before
	public void newProcess() throws Exception {
		warehouse.isFirst = true;
		anywheresoftware.b4a.keywords.Common.Density = 1;
		main._process_globals();
	}

	static warehouse openWarehouse() {
		warehouse activity = Robolectric.setupActivity(warehouse.class);
		idle();
		return activity;
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
	}

	/** A file in the app's internal folder. */
	static File internal(String name) {
		return new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
	}

	/** The class name of the next activity that this one started. */
	static String startedActivity(android.app.Activity activity) {
		return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
	}

	/** The view that a layout tagged with this name. */
	static <T extends View> T view(android.app.Activity activity, String tag) {
		return activity.getWindow().getDecorView().findViewWithTag(tag);
	}

	/** Presses a button of the next dialog that the code shows, from inside the dialog's loop. */
	static void answer(final int button) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
			}
		});
	}
}
