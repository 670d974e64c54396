/*
 * Checks how the two screens open: where the header and content layouts of warehouse and the
 * greeting menu of main place their views on a 720 x 1280 px screen, the spinners' items, the
 * starting department, the discount text, the options menu, the banner and the search button's
 * shadow. Positions are in pixels, so each expected number is a layout script's value at scale 2.
 */
package com.GalbeRex.AmazonUK;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.AbsoluteLayout;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import java.lang.reflect.Field;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowLog;

public class StartTest extends Screens {
	private static void assertBounds(View v, int left, int top, int width, int height) {
		assertEquals(left, v.getLeft());
		assertEquals(top, v.getTop());
		assertEquals(width, v.getWidth());
		assertEquals(height, v.getHeight());
	}

	@Test
	public void warehouseOpensWithBothLayoutsPlacedByTheirScripts() throws Exception {
		warehouse activity = openWarehouse();
		// header, as LS_main_search_header places it on 720 x 1280 at scale 2
		TextView label11 = view(activity, "label11");
		// label11 keeps 20 px from each side: 720 - 2 × 20 = 680 wide.
		assertBounds(label11, 20, 20, 680, 1140);
		assertFalse(label11.isShown());
		assertBounds(view(activity, "search_btn"), 7, 1070, 705, 108);
		ScrollView scroll = view(activity, "scrollview1");
		// The scroll view starts under the 110 px header and ends at 110 + 1070 = 1180, where the
		// banner begins.
		assertBounds(scroll, 0, 110, 720, 1070);
		// content, as LS_main_search_content places it in the scroll view's panel
		assertBounds(view(activity, "button3"), 626, 10, 83, 100);
		Spinner spinner3 = view(activity, "spinner3"), spinner4 = view(activity, "spinner4"), spinner5 = view(activity, "spinner5");
		assertEquals(10, view(activity, "label3").getLeft());
		// label3 ends at 10 + 346 = 356, leaving 8 px before label4 at 364.
		assertEquals(346, view(activity, "label3").getWidth());
		assertEquals(364, view(activity, "label4").getLeft());
		assertEquals(spinner4.getTop(), spinner3.getTop());
		assertEquals(spinner4.getHeight(), spinner5.getHeight());
		SeekBar seekbar1 = view(activity, "seekbar1");
		assertEquals(80, seekbar1.getHeight());
		// mMaxHeight is private, so it is read by reflection; it must also be 80, or the seek bar
		// would be drawn thinner than its 80 px height.
		Field maxHeight = ProgressBar.class.getDeclaredField("mMaxHeight");
		maxHeight.setAccessible(true);
		assertEquals(80, maxHeight.getInt(seekbar1));

		assertEquals(60, spinner3.getCount());
		assertEquals("Any", spinner3.getItemAtPosition(0));
		assertEquals("2000", spinner4.getItemAtPosition(59));
		assertEquals(6, spinner5.getCount());
		Spinner spinner1 = view(activity, "spinner1"), spinner2 = view(activity, "spinner2");
		assertEquals(1, spinner1.getCount());
		assertEquals("WAREHOUSE", spinner1.getSelectedItem());
		assertEquals(16, spinner2.getCount());
		// Before any pick, the first sub-department sets this node.
		assertEquals("304438031", warehouse._url_dept);
		assertEquals("Discount between 50 - 75%", ((TextView) view(activity, "label2")).getText().toString());

		RoboMenu menu = new RoboMenu(activity);
		activity.onCreateOptionsMenu(menu);
		assertEquals("Rate 5 Stars", menu.getItem(0).getTitle());
		assertEquals("Exit", menu.getItem(1).getTitle());

		View banner = activity._bannerad.getObject();
		AbsoluteLayout.LayoutParams lp = (AbsoluteLayout.LayoutParams) banner.getLayoutParams();
		// The banner fills the last 100 px: 1180 + 100 = 1280, the full screen width.
		assertEquals(1180, lp.y);
		assertEquals(100, lp.height);
		assertEquals(720, lp.width);

		Button search = view(activity, "search_btn");
		assertEquals(2f, search.getShadowRadius(), 0);
		assertEquals(3f, search.getShadowDx(), 0);
		assertEquals(0xbb000000, search.getShadowColor());
		// No log line may start with "Main_Activity_Create" while warehouse opens.
		for (ShadowLog.LogItem item : ShadowLog.getLogs())
			assertFalse(item.msg, item.msg.startsWith("Main_Activity_Create"));
	}

	@Test
	public void mainShowsTheGreetingMenuPlacedByItsScriptAndOpensWarehouse() {
		main activity = Robolectric.setupActivity(main.class);
		idle();
		View label1 = view(activity, "label1");
		// The panel's height is read rather than assumed, because the greeting menu fills whatever
		// height the activity gets.
		int height = ((View) label1.getParent()).getHeight();
		assertTrue(height > 0);
		assertBounds(view(activity, "imageview4"), 0, 0, 720, height - 100);
		// label1 is 50 px tall with its top 150 px above the bottom, so it ends 100 px up, exactly
		// where imageview4 ends.
		assertBounds(label1, 0, height - 150, 720, 50);
		// imageview3 is centred: 36 + 648 = 684, leaving 36 px on the right as well.
		assertBounds(view(activity, "imageview3"), 36, 7, 648, 226);
		View imageview1 = view(activity, "imageview1");
		assertEquals(57, imageview1.getLeft());
		assertEquals(604, imageview1.getWidth());
		assertEquals(247, imageview1.getHeight());
		// imageview2 sits 21 px below imageview1.
		assertEquals(imageview1.getBottom() + 21, view(activity, "imageview2").getTop());
		imageview1.performClick();
		assertEquals(warehouse.class.getName(), startedActivity(activity));
	}
}
