/*
 * Lays out the search header. It places an inset label and a full-size panel, then a top bar built
 * from a square image, a title beside it and a banner image. A full-width search button sits near
 * the bottom, a button follows button1, and a scroll view fills the space between the title bar
 * and the bottom strip. Later views take their edges from earlier ones, so the statement order
 * must stay.
 */
package com.GalbeRex.AmazonUK.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_main_search_header {

	// Designer script for the search header layout
	public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		// Only the rate is set; no scaleAll call follows here.
		LayoutBuilder.setScaleRate(0.3);
		views.get("label11").vw.setLeft((int) (0.0 * width + 10.0 * scale));
		views.get("label11").vw.setWidth((int) (1.0 * width - 10.0 * scale - (0.0 * width + 10.0 * scale)));
		views.get("label11").vw.setTop((int) (0.0 * height + 10.0 * scale));
		views.get("label11").vw.setHeight((int) (1.0 * height - 60.0 * scale - (0.0 * height + 10.0 * scale)));
		views.get("panel1").vw.setWidth((int) (1.0 * width));
		views.get("panel1").vw.setHeight((int) (1.0 * height));
		views.get("label6").vw.setTop(views.get("panel1").vw.getTop());
		views.get("label6").vw.setLeft((int) (0.2 * width));
		views.get("label6").vw.setWidth((int) (1.0 * width - 0.2 * width));
		((LayoutBuilder.DesignerTextSizeMethod) views.get("label6").vw).setTextSize((float) (10.0 * scale));
		views.get("imageview2").vw.setLeft(views.get("label6").vw.getLeft());
		views.get("imageview2").vw.setWidth(views.get("label6").vw.getLeft() + views.get("label6").vw.getWidth() - views.get("label6").vw.getLeft());
		views.get("imageview2").vw.setTop(views.get("label6").vw.getTop());
		// Same box as label6 but 7*scale taller.
		views.get("imageview2").vw.setHeight((int) (views.get("label6").vw.getTop() + views.get("label6").vw.getHeight() + 7.0 * scale - views.get("label6").vw.getTop()));
		views.get("imageview1").vw.setTop((int) (0.0 * width));
		views.get("imageview1").vw.setHeight((int) (views.get("label6").vw.getTop() + views.get("label6").vw.getHeight() - 0.0 * width));
		views.get("imageview1").vw.setLeft((int) (0.0 * height));
		// Width equals height, making the view square. For example, if label6 ends at y = 120,
		// imageview1 is 120 by 120 and lbltitle starts at x = 120 with height 120.
		views.get("imageview1").vw.setWidth((int) (0.0 * height + views.get("imageview1").vw.getHeight() - 0.0 * height));
		views.get("label7").vw.setTop(views.get("panel1").vw.getTop());
		views.get("label7").vw.setWidth((int) (0.3 * width));
		views.get("label7").vw.setLeft((int) (0.0 * width));
		views.get("lbltitle").vw.setLeft(views.get("imageview1").vw.getLeft() + views.get("imageview1").vw.getWidth());
		views.get("lbltitle").vw.setWidth((int) (1.0 * width - (views.get("imageview1").vw.getLeft() + views.get("imageview1").vw.getWidth())));
		views.get("lbltitle").vw.setTop((int) (0.0 * height));
		views.get("lbltitle").vw.setHeight((int) (views.get("imageview1").vw.getTop() + views.get("imageview1").vw.getHeight() - 0.0 * height));
		views.get("imageview3").vw.setLeft(views.get("imageview1").vw.getLeft());
		// Spans from imageview1's left edge to imageview2's right edge across the top bar, at
		// imageview1's height.
		views.get("imageview3").vw.setWidth(views.get("imageview2").vw.getLeft() + views.get("imageview2").vw.getWidth() - views.get("imageview1").vw.getLeft());
		views.get("imageview3").vw.setTop(views.get("imageview1").vw.getTop());
		views.get("imageview3").vw.setHeight(views.get("imageview1").vw.getTop() + views.get("imageview1").vw.getHeight() - views.get("imageview1").vw.getTop());
		views.get("search_btn").vw.setLeft((int) (0.01 * width));
		views.get("search_btn").vw.setWidth((int) (0.99 * width - 0.01 * width));
		views.get("search_btn").vw.setTop((int) (1.0 * height - 105.0 * scale));
		// Occupies the band from height - 105*scale to height - 51*scale, making it 54*scale tall.
		views.get("search_btn").vw.setHeight((int) (1.0 * height - 51.0 * scale - (1.0 * height - 105.0 * scale)));
		views.get("button2").vw.setLeft((int) (0.85 * width));
		views.get("button2").vw.setWidth((int) (1.0 * width - 0.85 * width));
		// This script never places button1, so button2 follows whatever top and height button1
		// already has.
		views.get("button2").vw.setTop(views.get("button1").vw.getTop());
		views.get("button2").vw.setHeight(views.get("button1").vw.getTop() + views.get("button1").vw.getHeight() - views.get("button1").vw.getTop());
		views.get("scrollview1").vw.setLeft((int) (0.0 * width));
		views.get("scrollview1").vw.setWidth((int) (1.0 * width - 0.0 * width));
		views.get("scrollview1").vw.setTop((int) (views.get("lbltitle").vw.getTop() + views.get("lbltitle").vw.getHeight() + 5.0 * scale));
		// Fills from 5*scale below the title bar to 50*scale above the bottom; with height 1000,
		// scale 2 and the title ending at 120, the top is 130 and the height 770.
		views.get("scrollview1").vw.setHeight((int) (1.0 * height - 50.0 * scale - (views.get("lbltitle").vw.getTop() + views.get("lbltitle").vw.getHeight() + 5.0 * scale)));
	}
}
