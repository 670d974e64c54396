/*
 * Places the search form's controls as a top-down chain: the text field and its button, a label
 * pair, two seek bars with side labels, stacked spinners, two side-by-side label and spinner
 * columns, a final spinner and a check box. Almost every edge is read back from views already
 * placed above, so no statement can move before the ones it reads from. Heights not set here stay
 * as the views had them. Each looked-up name must be in the map, because a missing key returns
 * null and the field access then throws.
 */
package com.GalbeRex.AmazonUK.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_main_search_content {

	// Designer script for the search content layout
	public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		// Only the rate is set; unlike the greeting menu script, no scaleAll call follows, so
		// every value below comes from the explicit expressions.
		LayoutBuilder.setScaleRate(0.3);
		views.get("edittext1").vw.setLeft((int) (0.0 * width + 5.0 * scale));
		views.get("edittext1").vw.setWidth((int) (1.0 * width - 5.0 * scale - (0.0 * width + 5.0 * scale)));
		views.get("edittext1").vw.setTop((int) (0.0 * height + 5.0 * scale));
		// button3 shares edittext1's right edge at width minus 5*scale, as well as its top and
		// height, so it covers the right part of the field's band.
		views.get("button3").vw.setLeft((int) (0.87 * width));
		views.get("button3").vw.setWidth((int) (1.0 * width - 5.0 * scale - 0.87 * width));
		views.get("button3").vw.setTop(views.get("edittext1").vw.getTop());
		views.get("button3").vw.setHeight(views.get("edittext1").vw.getTop() + views.get("edittext1").vw.getHeight() - views.get("edittext1").vw.getTop());
		views.get("label10").vw.setLeft(views.get("edittext1").vw.getLeft());
		// Runs from edittext1's left edge to button3's right edge, which is the full inset row.
		views.get("label10").vw.setWidth(views.get("button3").vw.getLeft() + views.get("button3").vw.getWidth() - views.get("edittext1").vw.getLeft());
		views.get("label10").vw.setTop((int) (views.get("edittext1").vw.getTop() + views.get("edittext1").vw.getHeight() + 10.0 * scale));
		views.get("label2").vw.setLeft(views.get("label10").vw.getLeft());
		views.get("label2").vw.setWidth(views.get("label10").vw.getLeft() + views.get("label10").vw.getWidth() - views.get("label10").vw.getLeft());
		views.get("label2").vw.setTop(views.get("label10").vw.getTop() + views.get("label10").vw.getHeight());
		((LayoutBuilder.DesignerTextSizeMethod) views.get("label2").vw).setTextSize(16.0F);
		// Both seek bars start at 18% of the width and end at label2's right edge, leaving the
		// left column for label6 and label7.
		views.get("seekbar1").vw.setLeft((int) (0.18 * width));
		views.get("seekbar1").vw.setWidth((int) (views.get("label2").vw.getLeft() + views.get("label2").vw.getWidth() - 0.18 * width));
		views.get("seekbar1").vw.setTop(views.get("label2").vw.getTop() + views.get("label2").vw.getHeight());
		views.get("seekbar1").vw.setHeight((int) (40.0 * scale));
		views.get("seekbar2").vw.setLeft((int) (0.18 * width));
		views.get("seekbar2").vw.setWidth((int) (views.get("label2").vw.getLeft() + views.get("label2").vw.getWidth() - 0.18 * width));
		views.get("seekbar2").vw.setTop((int) (views.get("seekbar1").vw.getTop() + views.get("seekbar1").vw.getHeight() + 2.0 * scale));
		views.get("seekbar2").vw.setHeight((int) (40.0 * scale));
		views.get("label6").vw.setLeft(views.get("label10").vw.getLeft());
		// Fills the left column from label10's left edge to where the seek bars start at
		// 0.18*width.
		views.get("label6").vw.setWidth((int) (0.18 * width - views.get("label10").vw.getLeft()));
		views.get("label6").vw.setTop(views.get("seekbar1").vw.getTop());
		views.get("label6").vw.setHeight(views.get("seekbar1").vw.getTop() + views.get("seekbar1").vw.getHeight() - views.get("seekbar1").vw.getTop());
		views.get("label7").vw.setLeft(views.get("label10").vw.getLeft());
		views.get("label7").vw.setWidth((int) (0.18 * width - views.get("label10").vw.getLeft()));
		views.get("label7").vw.setTop(views.get("seekbar2").vw.getTop());
		views.get("label7").vw.setHeight(views.get("seekbar2").vw.getTop() + views.get("seekbar2").vw.getHeight() - views.get("seekbar2").vw.getTop());
		views.get("label9").vw.setTop((int) (views.get("seekbar2").vw.getTop() + views.get("seekbar2").vw.getHeight() + 10.0 * scale));
		views.get("label9").vw.setLeft(views.get("label2").vw.getLeft());
		views.get("label9").vw.setWidth(views.get("seekbar2").vw.getLeft() + views.get("seekbar2").vw.getWidth() - views.get("label2").vw.getLeft());
		views.get("label8").vw.setLeft(views.get("label2").vw.getLeft());
		views.get("label8").vw.setWidth(views.get("seekbar2").vw.getLeft() + views.get("seekbar2").vw.getWidth() - views.get("label2").vw.getLeft());
		views.get("label8").vw.setTop(views.get("seekbar1").vw.getTop());
		// Spans both seek bar rows plus the 2*scale gap twice; with scale 2 that is 80 + 4 + 80 +
		// 4 = 168.
		views.get("label8").vw.setHeight((int) (views.get("seekbar2").vw.getTop() + views.get("seekbar2").vw.getHeight() + 2.0 * scale - views.get("seekbar1").vw.getTop()));
		views.get("spinner1").vw.setTop(views.get("label9").vw.getTop() + views.get("label9").vw.getHeight());
		views.get("spinner1").vw.setLeft(views.get("label9").vw.getLeft());
		views.get("spinner1").vw.setWidth(views.get("label9").vw.getLeft() + views.get("label9").vw.getWidth() - views.get("label9").vw.getLeft());
		views.get("spinner2").vw.setTop(views.get("spinner1").vw.getTop() + views.get("spinner1").vw.getHeight());
		views.get("spinner2").vw.setLeft(views.get("spinner1").vw.getLeft());
		views.get("spinner2").vw.setWidth(views.get("spinner1").vw.getLeft() + views.get("spinner1").vw.getWidth() - views.get("spinner1").vw.getLeft());
		views.get("label3").vw.setLeft((int) (0.0 * width + 5.0 * scale));
		views.get("label3").vw.setTop((int) (views.get("spinner2").vw.getTop() + views.get("spinner2").vw.getHeight() + 10.0 * scale));
		// With width 1000 and scale 2 each column is 486 wide. label3 spans 10 to 496, and label4,
		// placed from the right edge, spans 504 to 990, leaving a 4*scale gap.
		views.get("label3").vw.setWidth((int) (0.5 * width - 7.0 * scale));
		views.get("label4").vw.setTop((int) (views.get("spinner2").vw.getTop() + views.get("spinner2").vw.getHeight() + 10.0 * scale));
		views.get("label4").vw.setWidth((int) (0.5 * width - 7.0 * scale));
		// Needs the width set just above, since the left edge is computed back from the right
		// inset.
		views.get("label4").vw.setLeft((int) (1.0 * width - 5.0 * scale - views.get("label4").vw.getWidth()));
		views.get("spinner3").vw.setLeft(views.get("label3").vw.getLeft());
		// Both column spinners hang from label4's bottom, so label3's height does not move them.
		views.get("spinner3").vw.setTop(views.get("label4").vw.getTop() + views.get("label4").vw.getHeight());
		views.get("spinner3").vw.setWidth(views.get("label3").vw.getWidth());
		views.get("spinner4").vw.setTop(views.get("label4").vw.getTop() + views.get("label4").vw.getHeight());
		views.get("spinner4").vw.setWidth(views.get("label4").vw.getWidth());
		// Right-aligned like label4, so its width must also be set first.
		views.get("spinner4").vw.setLeft((int) (1.0 * width - 5.0 * scale - views.get("spinner4").vw.getWidth()));
		views.get("label5").vw.setLeft(views.get("spinner2").vw.getLeft());
		views.get("label5").vw.setWidth(views.get("spinner2").vw.getLeft() + views.get("spinner2").vw.getWidth() - views.get("spinner2").vw.getLeft());
		views.get("label5").vw.setTop((int) (views.get("spinner3").vw.getTop() + views.get("spinner3").vw.getHeight() + 10.0 * scale));
		views.get("spinner5").vw.setLeft(views.get("label5").vw.getLeft());
		views.get("spinner5").vw.setWidth(views.get("label5").vw.getLeft() + views.get("label5").vw.getWidth() - views.get("label5").vw.getLeft());
		views.get("spinner5").vw.setTop(views.get("label5").vw.getTop() + views.get("label5").vw.getHeight());
		// Copies spinner4's height, which this script never sets, so it takes whatever spinner4
		// already had.
		views.get("spinner5").vw.setHeight(views.get("spinner4").vw.getHeight());
		views.get("checkbox2").vw.setLeft(views.get("spinner5").vw.getLeft());
		views.get("checkbox2").vw.setWidth(views.get("spinner5").vw.getLeft() + views.get("spinner5").vw.getWidth() - views.get("spinner5").vw.getLeft());
		views.get("checkbox2").vw.setTop((int) (views.get("spinner5").vw.getTop() + views.get("spinner5").vw.getHeight() + 10.0 * scale));
		// Besides the two seek bars, the check box is the only view here given a fixed scaled
		// height; it ends the chain.
		views.get("checkbox2").vw.setHeight((int) (50.0 * scale));
	}
}
