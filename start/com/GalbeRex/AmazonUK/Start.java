package com.GalbeRex.AmazonUK;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the app under Robolectric as Android would: opens main, taps its imageview1, opens the
 * warehouse that main started, prints the app's log and saves a screenshot of each screen under
 * target/. An example, not a test.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
	@Test
	public void start() throws Exception {
		ShadowLog.stream = System.out;
		main main = Robolectric.setupActivity(main.class);
		screenshot(main, "target/main.png");
		// A user's tap on the greeting menu; the host then opens the activity that main started.
		main.getWindow().getDecorView().findViewWithTag("imageview1").performClick();
		Intent started = shadowOf(main).getNextStartedActivity();
		Class<? extends Activity> next = Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class);
		screenshot(Robolectric.buildActivity(next, started).setup().get(), "target/warehouse.png");
	}

	private static void screenshot(Activity activity, String file) throws Exception {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		View root = activity.getWindow().getDecorView();
		Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Saved " + file);
	}
}
