/*
 * Lays out the greeting menu screen from the screen's width, height and scale. Every view is
 * scaled first, then four image views and a label are placed. Each image view's height is derived
 * from its own width, and each lower image view is stacked under the one above, so the statements
 * must stay in this order.
 */
package com.GalbeRex.AmazonUK.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_greetingmenu {

	// Designer script for the greeting menu layout
	public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		LayoutBuilder.setScaleRate(0.3);
		// Views not named below, and any property left unset, keep what this call produced.
		LayoutBuilder.scaleAll(views);
		views.get("imageview4").vw.setLeft((int) (0.0 * width));
		views.get("imageview4").vw.setWidth((int) (1.0 * width - 0.0 * width));
		views.get("imageview4").vw.setTop((int) (0.0 * height));
		// Leaves a 50*scale strip at the bottom; label1 below fills the 25*scale just above that
		// strip.
		views.get("imageview4").vw.setHeight((int) (1.0 * height - 50.0 * scale - 0.0 * height));
		views.get("imageview3").vw.setTop((int) (0.01 * width));
		views.get("imageview3").vw.setLeft((int) (0.05 * width));
		views.get("imageview3").vw.setWidth((int) (0.95 * width - 0.05 * width));
		// The width must be set first. For width 1000 this gives top 10, left 50, width 900 and
		// height 315.
		views.get("imageview3").vw.setHeight((int) (views.get("imageview3").vw.getWidth() * 0.35));
		views.get("imageview1").vw.setTop((int) (views.get("imageview3").vw.getTop() + views.get("imageview3").vw.getHeight() + 0.08 * width));
		views.get("imageview1").vw.setLeft((int) (0.08 * width));
		views.get("imageview1").vw.setWidth((int) (0.92 * width - 0.08 * width));
		views.get("imageview1").vw.setHeight((int) (views.get("imageview1").vw.getWidth() * 0.41));
		views.get("imageview2").vw.setTop((int) (views.get("imageview1").vw.getTop() + views.get("imageview1").vw.getHeight() + 0.03 * width));
		views.get("imageview2").vw.setLeft((int) (0.08 * width));
		views.get("imageview2").vw.setWidth((int) (0.92 * width - 0.08 * width));
		views.get("imageview2").vw.setHeight((int) (views.get("imageview2").vw.getWidth() * 0.41));
		views.get("label1").vw.setLeft((int) (0.0 * width));
		views.get("label1").vw.setWidth((int) (1.0 * width - 0.0 * width));
		views.get("label1").vw.setTop((int) (1.0 * height - 75.0 * scale));
		views.get("label1").vw.setHeight((int) (1.0 * height - 50.0 * scale - (1.0 * height - 75.0 * scale)));
	}
}
