package com.GalbeRex.AmazonUK;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

/**
 * The launcher: shows the greeting menu, whose imageview1 opens warehouse, and holds the process
 * globals that the other modules read.
 */
public class main extends Activity {
	private static boolean processGlobalsRun = false;
	private static BA activityBA;

	public static String _current_version = "";
	public static String _global_prefs_browser = "";
	public static String _global_prefs_seasonal = "";
	public static String _global_prefs_history = "";
	public static String _global_prefs_history_file = "";
	public static String _global_prefs_history_file_ind = "";
	public static String _url_discount = "";
	public static String _url_discount2 = "";
	public static String _url_string = "";
	public static String _global_processing_page2 = "";
	public static String _global_token = "";

	public static void initializeProcessGlobals() {
		if (processGlobalsRun == false) {
			processGlobalsRun = true;
			try {
				main._process_globals();
				warehouse._process_globals();
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initializeProcessGlobals();
		// The first screen of the process, so it stores the screen density as warehouse does.
		BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
		final BALayout layout = new BALayout(this);
		setContentView(layout);
		activityBA = new BA(this, layout, null, "com.GalbeRex.AmazonUK", "com.GalbeRex.AmazonUK.main");
		activityBA.loadHtSubs(this.getClass());
		// Only its views raise events, and only while it is shown.
		activityBA.setActivityPaused(false);
		// Loaded once the first layout pass has given the panel its size.
		layout.post(new Runnable() {
			public void run() {
				try {
					new ActivityWrapper(activityBA, "activity").LoadLayout("GreetingMenu", activityBA);
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
			}
		});
	}

	public static String _imageview1_click() throws Exception {
		anywheresoftware.b4a.keywords.Common.StartActivity(activityBA, "Warehouse");
		return "";
	}

	public static String _process_globals() throws Exception {
		// The newest entry of warehouse's what's-new text.
		_current_version = "2.4.1";
		_global_prefs_browser = "False";
		_global_prefs_seasonal = "True";
		_global_prefs_history = "True";
		_global_prefs_history_file = "History.txt";
		_global_prefs_history_file_ind = "History.ind";
		_url_discount = "";
		_url_discount2 = "";
		_url_string = "";
		_global_processing_page2 = "process.php";
		_global_token = "";
		return "";
	}
}
