package com.GalbeRex.AmazonUK;

import android.app.Activity;

/**
 * Opened from warehouse; its content is not part of this project.
 */
public class menu_1 extends Activity {
}
