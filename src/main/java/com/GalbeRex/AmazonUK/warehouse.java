/*
 * Runs a search-form screen on Android and links the platform's activity callbacks to an event
 * runtime held in the static processBA. Creation is in two stages. onCreate installs an empty
 * BALayout, and WaitForLayout polls until that layout has a size. afterFirstLayout then builds
 * activityBA, raises the globals and activity_create events, and raises activity_resume. Those
 * events reach the static underscore handlers below, which read and write views through the static
 * mostCurrent, so they depend on a current instance. The search button's handler turns the chosen
 * options into a URL string stored in main and then starts the Results activity.
 */
package com.GalbeRex.AmazonUK;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * One visible instance at a time is bridged to the runtime through B4AActivity. The static fields
 * survive a recreated instance, so a new instance reuses processBA and sees isFirst as false.
 */
public class warehouse extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause. The static event handlers below reach
	 * every view through it, so they must run only while an instance is current.
	 */
	public static warehouse mostCurrent;
	/**
	 * Reset to false in each onCreate and set by WaitForLayout once the layout has a width, so the
	 * second stage of creation runs once per instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first activity_create has been raised. It decides whether onCreate
	 * builds processBA, and it is the firsttime argument that activity_create receives.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime, built only on the first onCreate. Every hook and event below goes
	 * through it, so it must exist before any callback other than that first onCreate.
	 */
	public static BA processBA;
	/**
	 * Per-instance runtime bound to the layout. It stays null until afterFirstLayout, and onResume
	 * uses that to tell a resume during creation from a normal one.
	 */
	BA activityBA;
	ActivityWrapper _activity;
	/**
	 * Filled by addMenuItem during activity_create and turned into real menu entries by
	 * onCreateOptionsMenu. Null means no menu.
	 */
	java.util.ArrayList<B4AMenuItem> menuItems;
	/**
	 * Read in onCreate before setContentView, because window features can only be requested before
	 * the content is set.
	 */
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. A later non-first onCreate
     * finishes it so that only one instance stays alive, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;

    /**
     * Returns the class literal, which identifies this activity to callers that work with classes.
     */
    public static Class<?> getObject() {
		return warehouse.class;
	}

    /**
     * Cached result of processBA.subExists; null means the lookup has not run yet, so each handler
     * is looked up only once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	/**
	 * A registered hook gets the key first. Otherwise, when an activity_keypress handler exists,
	 * its result decides whether the key is consumed; if not, the platform default runs.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		boolean res = false;
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API level JELLY_BEAN_MR2 and later, the back key is handled on a later
			// message-loop turn and reported as consumed at once. The keypress handler can then
			// show a modal dialog outside the key dispatch.
			if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.keyCode = keyCode;
				BA.handler.post(hk);
				res = true;
			}
			else {
				// Any other key, and back on older levels, runs the handler synchronously, so its
				// return value decides whether super.onKeyDown runs.
				res = new HandleKeyDelayed().runDirectly(keyCode);
			}
		}
		if (res)
            return true;
		else
		    return super.onKeyDown(keyCode, event);
	}
	/**
	 * Carries the key code to a later message-loop turn; run discards the result because the key
	 * was already reported as consumed.
	 */
	private class HandleKeyDelayed implements Runnable {
		int keyCode;
		public void run() {
			runDirectly(keyCode);
		}
		public boolean runDirectly(int keyCode) {
			// A null result is treated like true: the key counts as consumed and the activity
			// stays.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
		}
		
	}
	/**
	 * Same lookup scheme as onKeyDown but always synchronous. A null or true result from
	 * activity_keyup consumes the key.
	 */
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
			return true;
        if (onKeyUpSubExist == null)
            onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	/**
	 * setIntent makes later getIntent calls return the new intent instead of the one that first
	 * started the activity.
	 */
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Dismisses open message boxes and raises activity_pause with isFinishing as its userclosed
     * argument. It then marks the runtime paused and clears mostCurrent, so the static handlers
     * stop reaching this instance.
     */
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is still null when the pause comes before afterFirstLayout, so there is no
        // runtime to notify yet.
        if (_activity == null)
            return;
        Msgbox.dismiss(true);
        BA.LogInfo("** Activity (warehouse) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // Only an instance that is not finishing is remembered, so that the next onCreate can
        // finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Drops the reference so a later onCreate cannot finish an instance that is already
		// destroyed.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    /**
     * Makes this instance current at once. The activity_resume event is posted rather than raised
     * inline, and only when activityBA exists; during creation afterFirstLayout raises it instead.
     */
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	BA.handler.post(new ResumeMessage(mostCurrent));
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly so a queued message does not keep a destroyed instance alive.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			// If a pause or a newer instance comes between posting and running, mostCurrent no
			// longer matches and the resume event is dropped.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (warehouse) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      Intent data) {
		// The runtime gets the full result first; the hook then receives only the request and
		// result codes, without the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event, handled by _globals below, which rebuilds the per-instance field
	 * values before activity_create uses them.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        Object[] res;
        // With an empty permissions array the event still fires, carrying "" and false. Otherwise
        // only the first permission is reported.
        if (permissions.length > 0)
            res = new Object[] {permissions[0], grantResults[0] == android.content.pm.PackageManager.PERMISSION_GRANTED};
        else
            res = new Object[] {"", false};
        // Raised with a null sender through the runtime's cross-thread path, so the handler
        // receives one permission name and whether it was granted.
        processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, 
            res);
    }

	/**
	 * Calls initializeProcessGlobals on the package's main class by reflection. Any failure, such
	 * as a missing class or method, is rethrown unchecked and aborts creation.
	 */
	public static void initializeProcessGlobals() {
		try {
			Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * The list is created on first use and keeps insertion order, which becomes the order of the
	 * menu entries.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * When an activity_actionbarhomeclick handler exists, the home button is enabled by
	 * reflection, and any failure there is only printed. A hook can then take over the menu.
	 * Returns false when no items were added, so no menu is shown.
	 */
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;

		if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            // Action-bar placement is set only on HONEYCOMB and later, where setShowAsAction
            // exists; it is reached by reflection.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				try {
                    if (bmi.addToBar) {
				        // Applied only to items flagged addToBar.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lowercased with the runtime's locale. "PlayStore" becomes
			// "playstore", so a click raises playstore_click, handled by _playstore_click; "Exit"
			// gives exit_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
 /**
  * The home icon raises activity_actionbarhomeclick and is consumed; every other item goes to the
  * default handling, because real items use their own click listeners.
  */
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;        
    }
    else
        return super.onOptionsItemSelected(item); 
}
/**
 * Lets a hook change the menu before each display and always reports the menu as ready.
 */
@Override
public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
}
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    /**
     * The focus event is raised only when a handler for it exists.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises eventName plus "_click" with the item title as sender and always reports the click as
	 * handled.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEvent(item.getTitle(), eventName + "_click");
			return true;
		}
	}
	/**
	 * The first call builds processBA, loads the handler table from this class and records the
	 * display density. A later call instead finishes a remembered earlier instance. Window
	 * features and flags are set before setContentView, and the second stage waits for layout.
	 */
	@Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (isFirst) {
            processBA = new BA(this.getApplicationContext(), null, null, "com.GalbeRex.AmazonUK", "com.GalbeRex.AmazonUK.warehouse");			
            processBA.loadHtSubs(this.getClass());
	        BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (warehouse).");
				p.finish();
			}
		}
        processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
    		getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
    				android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);   
        }
        
		mostCurrent = this;
        // The shared activity runtime is cleared until afterFirstLayout publishes the new one, so
        // nothing reaches a runtime from an earlier instance.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Cleared so the poller runs again for this instance even if an earlier instance already
		// set the flag.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout poller is posted after 5 ms only when startFromActivity returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Checks every 5 ms until the current layout has a non-zero width. It stops without action if
	 * the work is already done or no instance is current, for example after a pause.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured height and width into the layout params, so the first measured
			// size becomes an explicit size for the layout.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Returns at once if a newer instance is current. Otherwise it builds activityBA, publishes it
	 * weakly, resets the view id counter and wraps the activity as "activity". It then runs
	 * process globals, then globals, then activity_create, in that order.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
        activityBA = new BA(this, layout, processBA, "com.GalbeRex.AmazonUK", "com.GalbeRex.AmazonUK.warehouse");
        
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode the runtime is told about the new activity first, and _activity is
        // reinitialized against the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.GalbeRex.AmazonUK.warehouse", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (warehouse) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared right after the first create event, so every later create reports firsttime as
		// false.
		isFirst = false;
		// The create handler can cause a pause, which clears mostCurrent; the resume step is
		// skipped in that case.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (warehouse) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // The options menu is rebuilt by reflection on HONEYCOMB and later, so menu items added
        // during activity_create appear.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
	}

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Font wrapper created in _globals.
 */
public anywheresoftware.b4a.keywords.constants.TypefaceWrapper _myfont = null;
/**
 * Banner ad view; sized and added in _activity_create, then paused and resumed with the activity.
 */
public anywheresoftware.b4a.admobwrapper.AdViewWrapper _bannerad = null;
/**
 * Full-screen ad; initialized in _activity_create with event prefix "iad", so its close event is
 * handled by _iad_adclosed.
 */
public anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper _iad = null;
public static boolean _istesting = false;
/**
 * Shadow colour, radius and offsets passed to _settextshadow for each labelled view in
 * _activity_create.
 */
public static int _shadowcolour = 0;
public static int _shadowradius = 0;
public static int _shadowx = 0;
public static int _shadowy = 0;
/**
 * _str, _stg and _stb are the red, green and blue parts of spinner dropdown text; _globals sets
 * them.
 */
public static int _str = 0;
public static int _stg = 0;
public static int _stb = 0;
/**
 * _ltr, _ltg and _ltb are the red, green and blue parts of label text colour.
 */
public static int _ltr = 0;
public static int _ltg = 0;
public static int _ltb = 0;
/**
 * _sbr, _sbg and _sbb are the red, green and blue parts of box backgrounds, combined with
 * _box_alpha.
 */
public static int _sbr = 0;
public static int _sbg = 0;
public static int _sbb = 0;
/**
 * Flags switched by the two seek bar handlers as their values cross 75; both start true.
 */
public static boolean _discountwarning = false;
public static boolean _discountwarning2 = false;
public anywheresoftware.b4a.objects.ButtonWrapper _search_btn = null;
public anywheresoftware.b4a.objects.SeekBarWrapper _seekbar1 = null;
public anywheresoftware.b4a.objects.SeekBarWrapper _seekbar2 = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spinner1 = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spinner2 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edittext1 = null;
/**
 * Search keyword, updated by _edittext1_textchanged and appended as the keywords parameter of the
 * built URL.
 */
public static String _url_search = "";
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
/**
 * Parts of the search URL; _url_dept holds the department id looked up in _spinnermap.
 */
public static String _url_base = "";
public static String _url_dept = "";
public static String _url_sort = "";
public static String _url_minprice = "";
public static String _url_maxprice = "";
public anywheresoftware.b4a.objects.LabelWrapper _label2 = null;
/**
 * Maps each department label shown in _spinner2 to the id string that goes into the URL; filled by
 * _spinner1_itemclick.
 */
public anywheresoftware.b4a.objects.collections.Map _spinnermap = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _checkbox1 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _checkbox2 = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spinner3 = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spinner4 = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spinner5 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label5 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label4 = null;
/**
 * Alpha of the box backgrounds; _globals sets it to 200, while the seek bars use 0 instead.
 */
public static int _box_alpha = 0;
public anywheresoftware.b4a.objects.LabelWrapper _label9 = null;
/**
 * Name of the file in the internal directory that stores the last version string seen.
 */
public static String _file_init = "";
public anywheresoftware.b4a.objects.ButtonWrapper _button1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label10 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button3 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label11 = null;
/**
 * Text shown in _label11 once after a version change.
 */
public static String _whatsnew = "";
/**
 * Prefix placed before the encoded search URL; built in _globals from main's processing page and
 * token.
 */
public static String _aid = "";
/**
 * Hold the first and second space-separated parts of timecheck.ini, read in _search_btn_click.
 */
public static String _cd = "";
public static String _ct = "";
/**
 * Set by _search_btn_click from the time since the stored timecheck.ini time.
 */
public static boolean _tagme = false;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollview1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label6 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label7 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label8 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitle = null;
/**
 * Handles for the program's other modules; through _main this screen reads and writes shared
 * values such as _current_version and _url_string.
 */
public com.GalbeRex.AmazonUK.main _main = null;
public com.GalbeRex.AmazonUK.outlet _outlet = null;
public com.GalbeRex.AmazonUK.menu_1 _menu_1 = null;
public com.GalbeRex.AmazonUK.tutorialcode _tutorialcode = null;
public com.GalbeRex.AmazonUK.results _results = null;
public com.GalbeRex.AmazonUK.tutorial_1 _tutorial_1 = null;
public com.GalbeRex.AmazonUK.tutorial_2 _tutorial_2 = null;
public com.GalbeRex.AmazonUK.tutorial_3 _tutorial_3 = null;
/**
 * Runs after _globals. It loads the header layout into the activity and the content layout into
 * the scroll view's panel, fills the spinners, applies colours, sets up menus and ads and applies
 * text shadows. Everything is in one try, so an exception stops the remaining setup and is only
 * logged.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
try {
mostCurrent._activity.LoadLayout("Main_Search_Header",mostCurrent.activityBA);
mostCurrent._scrollview1.getPanel().LoadLayout("Main_Search_Content",mostCurrent.activityBA);
// show the change list once after a version change
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_file_init)==anywheresoftware.b4a.keywords.Common.True) { 
// A file whose text differs from main's current version shows _label11 with _whatsnew and stores
// the new version. The next create reads an equal version, so the list is not shown again.
if ((anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_file_init)).equals(mostCurrent._main._current_version)==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._label11.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._label11.setText(_whatsnew);
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_file_init,mostCurrent._main._current_version);
 };
 }else {
// When there is no file, the current version is written without showing the list, so a fresh
// install does not see the change list.
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_file_init,mostCurrent._main._current_version);
 };
mostCurrent._main._global_prefs_browser = "False";
mostCurrent._main._global_prefs_seasonal = "True";
mostCurrent._imageview3.setVisible(anywheresoftware.b4a.keywords.Common.False);
if ((mostCurrent._main._global_prefs_seasonal).equals("True") == false) { 
mostCurrent._imageview3.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
// _spinner3 and _spinner4 get identical lists. "Any" is not a number, so the min/max check in
// _search_btn_click skips any pair that includes it.
mostCurrent._spinner3.Add("Any");
mostCurrent._spinner3.Add("1");
mostCurrent._spinner3.Add("2");
mostCurrent._spinner3.Add("3");
mostCurrent._spinner3.Add("4");
mostCurrent._spinner3.Add("5");
mostCurrent._spinner3.Add("6");
mostCurrent._spinner3.Add("7");
mostCurrent._spinner3.Add("8");
mostCurrent._spinner3.Add("9");
mostCurrent._spinner3.Add("10");
mostCurrent._spinner3.Add("11");
mostCurrent._spinner3.Add("12");
mostCurrent._spinner3.Add("13");
mostCurrent._spinner3.Add("14");
mostCurrent._spinner3.Add("15");
mostCurrent._spinner3.Add("20");
mostCurrent._spinner3.Add("25");
mostCurrent._spinner3.Add("30");
mostCurrent._spinner3.Add("35");
mostCurrent._spinner3.Add("40");
mostCurrent._spinner3.Add("45");
mostCurrent._spinner3.Add("50");
mostCurrent._spinner3.Add("55");
mostCurrent._spinner3.Add("60");
mostCurrent._spinner3.Add("65");
mostCurrent._spinner3.Add("70");
mostCurrent._spinner3.Add("75");
mostCurrent._spinner3.Add("80");
mostCurrent._spinner3.Add("85");
mostCurrent._spinner3.Add("90");
mostCurrent._spinner3.Add("95");
mostCurrent._spinner3.Add("100");
mostCurrent._spinner3.Add("125");
mostCurrent._spinner3.Add("150");
mostCurrent._spinner3.Add("175");
mostCurrent._spinner3.Add("200");
mostCurrent._spinner3.Add("225");
mostCurrent._spinner3.Add("250");
mostCurrent._spinner3.Add("275");
mostCurrent._spinner3.Add("300");
mostCurrent._spinner3.Add("325");
mostCurrent._spinner3.Add("350");
mostCurrent._spinner3.Add("375");
mostCurrent._spinner3.Add("400");
mostCurrent._spinner3.Add("425");
mostCurrent._spinner3.Add("450");
mostCurrent._spinner3.Add("475");
mostCurrent._spinner3.Add("500");
mostCurrent._spinner3.Add("550");
mostCurrent._spinner3.Add("600");
mostCurrent._spinner3.Add("650");
mostCurrent._spinner3.Add("700");
mostCurrent._spinner3.Add("800");
mostCurrent._spinner3.Add("900");
mostCurrent._spinner3.Add("1000");
mostCurrent._spinner3.Add("1250");
mostCurrent._spinner3.Add("1500");
mostCurrent._spinner3.Add("1750");
mostCurrent._spinner3.Add("2000");
mostCurrent._spinner4.Add("Any");
mostCurrent._spinner4.Add("1");
mostCurrent._spinner4.Add("2");
mostCurrent._spinner4.Add("3");
mostCurrent._spinner4.Add("4");
mostCurrent._spinner4.Add("5");
mostCurrent._spinner4.Add("6");
mostCurrent._spinner4.Add("7");
mostCurrent._spinner4.Add("8");
mostCurrent._spinner4.Add("9");
mostCurrent._spinner4.Add("10");
mostCurrent._spinner4.Add("11");
mostCurrent._spinner4.Add("12");
mostCurrent._spinner4.Add("13");
mostCurrent._spinner4.Add("14");
mostCurrent._spinner4.Add("15");
mostCurrent._spinner4.Add("20");
mostCurrent._spinner4.Add("25");
mostCurrent._spinner4.Add("30");
mostCurrent._spinner4.Add("35");
mostCurrent._spinner4.Add("40");
mostCurrent._spinner4.Add("45");
mostCurrent._spinner4.Add("50");
mostCurrent._spinner4.Add("55");
mostCurrent._spinner4.Add("60");
mostCurrent._spinner4.Add("65");
mostCurrent._spinner4.Add("70");
mostCurrent._spinner4.Add("75");
mostCurrent._spinner4.Add("80");
mostCurrent._spinner4.Add("85");
mostCurrent._spinner4.Add("90");
mostCurrent._spinner4.Add("95");
mostCurrent._spinner4.Add("100");
mostCurrent._spinner4.Add("125");
mostCurrent._spinner4.Add("150");
mostCurrent._spinner4.Add("175");
mostCurrent._spinner4.Add("200");
mostCurrent._spinner4.Add("225");
mostCurrent._spinner4.Add("250");
mostCurrent._spinner4.Add("275");
mostCurrent._spinner4.Add("300");
mostCurrent._spinner4.Add("325");
mostCurrent._spinner4.Add("350");
mostCurrent._spinner4.Add("375");
mostCurrent._spinner4.Add("400");
mostCurrent._spinner4.Add("425");
mostCurrent._spinner4.Add("450");
mostCurrent._spinner4.Add("475");
mostCurrent._spinner4.Add("500");
mostCurrent._spinner4.Add("550");
mostCurrent._spinner4.Add("600");
mostCurrent._spinner4.Add("650");
mostCurrent._spinner4.Add("700");
mostCurrent._spinner4.Add("800");
mostCurrent._spinner4.Add("900");
mostCurrent._spinner4.Add("1000");
mostCurrent._spinner4.Add("1250");
mostCurrent._spinner4.Add("1500");
mostCurrent._spinner4.Add("1750");
mostCurrent._spinner4.Add("2000");
// These labels must match the strings compared in _search_btn_click, which turns each into a sort
// parameter.
mostCurrent._spinner5.Add("Relevance");
mostCurrent._spinner5.Add("Price:Lowest to Highest");
mostCurrent._spinner5.Add("Price:Highest to Lowest");
mostCurrent._spinner5.Add("Popularity");
mostCurrent._spinner5.Add("Avg. Customer Reviews");
mostCurrent._spinner5.Add("Newest Arrivals");
// Disabled until a department is chosen; the direct _spinner1_itemclick call below enables it
// again for the WAREHOUSE choice.
mostCurrent._spinner2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
// Starting discount bounds; they match the text given to _label2 at the end of this method.
mostCurrent._main._url_discount = BA.NumberToString(50);
mostCurrent._main._url_discount2 = BA.NumberToString(75);
mostCurrent._spinnermap.Initialize();
// Boxes use _box_alpha with the box colour, labels use the label text colour and spinner dropdowns
// use the spinner text colour.
mostCurrent._edittext1.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB(_box_alpha,_sbr,_sbg,_sbb));
mostCurrent._edittext1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(0,0,0));
mostCurrent._label2.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB(_box_alpha,_sbr,_sbg,_sbb));
mostCurrent._label2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(_ltr,_ltg,_ltb));
mostCurrent._label10.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(_ltr,_ltg,_ltb));
mostCurrent._label10.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB(_box_alpha,_sbr,_sbg,_sbb));
mostCurrent._label3.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(_ltr,_ltg,_ltb));
mostCurrent._label3.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB(_box_alpha,_sbr,_sbg,_sbb));
mostCurrent._label4.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(_ltr,_ltg,_ltb));
mostCurrent._label4.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB(_box_alpha,_sbr,_sbg,_sbb));
mostCurrent._label5.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(_ltr,_ltg,_ltb));
mostCurrent._label5.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB(_box_alpha,_sbr,_sbg,_sbb));
mostCurrent._label9.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(_ltr,_ltg,_ltb));
mostCurrent._label9.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB(_box_alpha,_sbr,_sbg,_sbb));
mostCurrent._label6.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(_ltr,_ltg,_ltb));
mostCurrent._label7.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(_ltr,_ltg,_ltb));
mostCurrent._label8.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(_ltr,_ltg,_ltb));
mostCurrent._label8.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB(_box_alpha,_sbr,_sbg,_sbb));
mostCurrent._spinner1.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB(_box_alpha,_sbr,_sbg,_sbb));
mostCurrent._spinner1.setDropdownTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(_str,_stg,_stb));
mostCurrent._spinner2.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB(_box_alpha,_sbr,_sbg,_sbb));
mostCurrent._spinner2.setDropdownTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(_str,_stg,_stb));
mostCurrent._spinner3.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB(_box_alpha,_sbr,_sbg,_sbb));
mostCurrent._spinner3.setDropdownTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(_str,_stg,_stb));
mostCurrent._spinner4.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB(_box_alpha,_sbr,_sbg,_sbb));
mostCurrent._spinner4.setDropdownTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(_str,_stg,_stb));
mostCurrent._spinner5.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB(_box_alpha,_sbr,_sbg,_sbb));
mostCurrent._spinner5.setDropdownTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(_str,_stg,_stb));
// Alpha 0 gives the seek bars a fully transparent background, unlike the other boxes.
mostCurrent._seekbar1.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB(0,_sbr,_sbg,_sbb));
mostCurrent._seekbar2.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB(0,_sbr,_sbg,_sbb));
mostCurrent._checkbox1.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB(_box_alpha,_sbr,_sbg,_sbb));
mostCurrent._checkbox2.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB(_box_alpha,_sbr,_sbg,_sbb));
mostCurrent._lbltitle.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(_ltr,_ltg,_ltb));
mostCurrent._lbltitle.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB(_box_alpha,_sbr,_sbg,_sbb));
mostCurrent._main._global_prefs_browser = "False";
// _spinner1 gets one entry. Calling the item handler directly fills _spinner2 and sets _url_dept
// without waiting for a user selection.
mostCurrent._spinner1.Add("WAREHOUSE");
_spinner1_itemclick(0,"WAREHOUSE");
// enlarge the seek bars' track height
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
// The fields are written by name through reflection. If the seek bar class lacks them, the
// exception ends the rest of this method through the catch.
_r.Target = mostCurrent._seekbar1.getObject();
_r.SetField("mMaxHeight",BA.NumberToString(anywheresoftware.b4a.keywords.Common.DipToCurrent(40)),"java.lang.int");
_r.SetField("mMinHeight",BA.NumberToString(anywheresoftware.b4a.keywords.Common.DipToCurrent(40)),"java.lang.int");
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = mostCurrent._seekbar2.getObject();
_r.SetField("mMaxHeight",BA.NumberToString(anywheresoftware.b4a.keywords.Common.DipToCurrent(40)),"java.lang.int");
_r.SetField("mMinHeight",BA.NumberToString(anywheresoftware.b4a.keywords.Common.DipToCurrent(40)),"java.lang.int");
// Menu entries become events through onCreateOptionsMenu: "PlayStore" is handled by
// _playstore_click and "Exit" by _exit_click.
mostCurrent._activity.AddMenuItem2("Rate 5 Stars","PlayStore",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"play.png").getObject());
mostCurrent._activity.AddMenuItem2("Exit","Exit",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"exit.png").getObject());
// Event prefix "BannerAd"; the smart banner size lets the ad fit the width it is given.
mostCurrent._bannerad.Initialize2(mostCurrent.activityBA,"BannerAd","ca-app-pub-0000000000000000/0000000000",anywheresoftware.b4a.admobwrapper.AdViewWrapper.SIZE_SMART_BANNER);
// banner height depends on screen size and orientation
if (anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).getApproximateScreenSize()<6) { 
// The banner spans the full width, with its top at 100%y minus its height, so it sits on the
// bottom edge. A small landscape screen gets 32 dip, a small portrait screen 50 dip, and size 6 or
// more gets 90 dip.
if (anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA)>anywheresoftware.b4a.keywords.Common.PerYToCurrent(100,mostCurrent.activityBA)) { 
mostCurrent._activity.AddView(mostCurrent._bannerad.getObject(),0,anywheresoftware.b4a.keywords.Common.PerYToCurrent(100,mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent(32),anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent(32));
 }else {
mostCurrent._activity.AddView(mostCurrent._bannerad.getObject(),0,anywheresoftware.b4a.keywords.Common.PerYToCurrent(100,mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent(50),anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent(50));
 };
 }else {
mostCurrent._activity.AddView(mostCurrent._bannerad.getObject(),0,anywheresoftware.b4a.keywords.Common.PerYToCurrent(100,mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent(90),anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent(90));
 };
mostCurrent._bannerad.LoadAd();
mostCurrent._iad.Initialize(processBA,"iad","ca-app-pub-0000000000000000/1111111111");
mostCurrent._iad.LoadAd();
// Each view is wrapped as a ConcreteViewWrapper so _settextshadow can work on buttons, labels and
// the check box alike; the int settings are cast to float for the shadow call.
_settextshadow(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), mostCurrent._button1.getObject()),BA.numberCast(float.class, _shadowradius),BA.numberCast(float.class, _shadowx),BA.numberCast(float.class, _shadowy),_shadowcolour);
_settextshadow(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), mostCurrent._button1.getObject()),BA.numberCast(float.class, _shadowradius),BA.numberCast(float.class, _shadowx),BA.numberCast(float.class, _shadowy),_shadowcolour);
_settextshadow(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), mostCurrent._search_btn.getObject()),BA.numberCast(float.class, _shadowradius),BA.numberCast(float.class, _shadowx),BA.numberCast(float.class, _shadowy),_shadowcolour);
_settextshadow(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), mostCurrent._label8.getObject()),BA.numberCast(float.class, _shadowradius),BA.numberCast(float.class, _shadowx),BA.numberCast(float.class, _shadowy),_shadowcolour);
_settextshadow(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), mostCurrent._lbltitle.getObject()),BA.numberCast(float.class, _shadowradius),BA.numberCast(float.class, _shadowx),BA.numberCast(float.class, _shadowy),_shadowcolour);
_settextshadow(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), mostCurrent._label10.getObject()),BA.numberCast(float.class, _shadowradius),BA.numberCast(float.class, _shadowx),BA.numberCast(float.class, _shadowy),_shadowcolour);
_settextshadow(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), mostCurrent._label9.getObject()),BA.numberCast(float.class, _shadowradius),BA.numberCast(float.class, _shadowx),BA.numberCast(float.class, _shadowy),_shadowcolour);
_settextshadow(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), mostCurrent._label3.getObject()),BA.numberCast(float.class, _shadowradius),BA.numberCast(float.class, _shadowx),BA.numberCast(float.class, _shadowy),_shadowcolour);
_settextshadow(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), mostCurrent._label4.getObject()),BA.numberCast(float.class, _shadowradius),BA.numberCast(float.class, _shadowx),BA.numberCast(float.class, _shadowy),_shadowcolour);
_settextshadow(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), mostCurrent._label5.getObject()),BA.numberCast(float.class, _shadowradius),BA.numberCast(float.class, _shadowx),BA.numberCast(float.class, _shadowy),_shadowcolour);
_settextshadow(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), mostCurrent._label6.getObject()),BA.numberCast(float.class, _shadowradius),BA.numberCast(float.class, _shadowx),BA.numberCast(float.class, _shadowy),_shadowcolour);
_settextshadow(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), mostCurrent._label7.getObject()),BA.numberCast(float.class, _shadowradius),BA.numberCast(float.class, _shadowx),BA.numberCast(float.class, _shadowy),_shadowcolour);
_settextshadow(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), mostCurrent._label11.getObject()),BA.numberCast(float.class, _shadowradius),BA.numberCast(float.class, _shadowx),BA.numberCast(float.class, _shadowy),_shadowcolour);
_settextshadow(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), mostCurrent._checkbox2.getObject()),BA.numberCast(float.class, _shadowradius),BA.numberCast(float.class, _shadowx),BA.numberCast(float.class, _shadowy),_shadowcolour);
// Matches the 50 and 75 defaults stored in main above.
mostCurrent._label2.setText("Discount between 50 - 75%");
 } 
       catch (Exception e) {
			// The exception is recorded as the runtime's last exception, and its message is logged
			// with a fixed prefix.
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.Log("Main_Activity_Create "+anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
 };
return "";
}
/**
 * A back key shows a modal dialog. "Yes" finishes this screen and starts Main, "Stay" returns true
 * so the key is consumed, and any other key returns false.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
// The dialog buttons are "Yes" as positive and "Stay" as negative, so choosing "Stay" goes through
// the NEGATIVE branch.
int _answer = anywheresoftware.b4a.keywords.Common.Msgbox2("Return to Main Menu?","Main Menu","Yes","","Stay",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
if (_answer==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,"Main");
 }else if(_answer==anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL) { 
return anywheresoftware.b4a.keywords.Common.True;
 }else if(_answer==anywheresoftware.b4a.keywords.Common.DialogResponse.NEGATIVE) { 
return anywheresoftware.b4a.keywords.Common.True;
 };
 };
return false;
}
/**
 * Pauses the banner ad with the activity; userclosed is not used.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
mostCurrent._bannerad.Pause();
return "";
}
/**
 * Resumes the banner ad. It is raised both by afterFirstLayout and by ResumeMessage.
 */
public static String  _activity_resume() throws Exception{
mostCurrent._bannerad.Resume();
return "";
}
/**
 * Ad callbacks with the "ad" prefix only write log lines.
 */
public static String  _ad_adscreendismissed() throws Exception{
anywheresoftware.b4a.keywords.Common.Log("screen dismissed");
return "";
}
public static String  _ad_failedtoreceivead(String _errorcode) throws Exception{
anywheresoftware.b4a.keywords.Common.Log("failed: "+_errorcode);
return "";
}
public static String  _ad_receivead() throws Exception{
anywheresoftware.b4a.keywords.Common.Log("received");
return "";
}
/**
 * Writes the current version to the init file, then appends one line to Error_Log.txt, where the
 * last argument True opens it for append. Each line is the current time in ticks, " : " and the
 * message; any file error is logged.
 */
public static String  _applog(String _errormessage) throws Exception{
anywheresoftware.b4a.objects.streams.File.TextWriterWrapper _log_collect = null;
try { 
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_file_init,mostCurrent._main._current_version);
_log_collect = new anywheresoftware.b4a.objects.streams.File.TextWriterWrapper();
_log_collect.Initialize(anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"Error_Log.txt",anywheresoftware.b4a.keywords.Common.True).getObject());
_log_collect.WriteLine(BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.getNow())+" : "+_errormessage);
_log_collect.Close();
 } 
       catch (Exception e11) {
			processBA.setLastException(e11);
anywheresoftware.b4a.keywords.Common.Log(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
 };
return "";
}
/**
 * Opens the TutorialCode activity.
 */
public static String  _button1_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,"TutorialCode");
return "";
}
/**
 * Opens the Menu_1 activity.
 */
public static String  _button2_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,"Menu_1");
return "";
}
/**
 * Only hides the soft keyboard.
 */
public static String  _button3_click() throws Exception{
anywheresoftware.b4a.phone.Phone _phoneid = null;
_phoneid = new anywheresoftware.b4a.phone.Phone();
_phoneid.HideKeyboard(mostCurrent._activity);
return "";
}
/**
 * Parses both date and time pairs and takes the absolute difference in ticks, so the order of
 * arguments does not matter. It splits that into days, hours, minutes and seconds for logging. A
 * parse failure throws to the caller.
 */
public static String  _datebetweentwodates(String _date1,String _time1,String _date2,String _time2) throws Exception{
long _elapsedtime = 0L;
int _days = 0;
int _hours = 0;
int _minutes = 0;
int _seconds = 0;
_elapsedtime = (long) (anywheresoftware.b4a.keywords.Common.Abs(anywheresoftware.b4a.keywords.Common.DateTime.DateTimeParse(_date1,_time1)-anywheresoftware.b4a.keywords.Common.DateTime.DateTimeParse(_date2,_time2)));
// Each unit comes from the remainder of the next larger unit. For example, 26 h 30 min gives 1
// day, 2 hours, 30 minutes and 0 seconds.
_days = (int) (anywheresoftware.b4a.keywords.Common.Floor(_elapsedtime/(double)anywheresoftware.b4a.keywords.Common.DateTime.TicksPerDay));
_hours = (int) (anywheresoftware.b4a.keywords.Common.Floor((_elapsedtime%anywheresoftware.b4a.keywords.Common.DateTime.TicksPerDay)/(double)anywheresoftware.b4a.keywords.Common.DateTime.TicksPerHour));
_minutes = (int) (anywheresoftware.b4a.keywords.Common.Floor((_elapsedtime%anywheresoftware.b4a.keywords.Common.DateTime.TicksPerHour)/(double)anywheresoftware.b4a.keywords.Common.DateTime.TicksPerMinute));
_seconds = (int) (anywheresoftware.b4a.keywords.Common.Floor((_elapsedtime%anywheresoftware.b4a.keywords.Common.DateTime.TicksPerMinute)/(double)anywheresoftware.b4a.keywords.Common.DateTime.TicksPerSecond));
anywheresoftware.b4a.keywords.Common.Log("Days = "+BA.NumberToString(_days));
anywheresoftware.b4a.keywords.Common.Log("Hours = "+BA.NumberToString(_hours));
anywheresoftware.b4a.keywords.Common.Log("Minutes = "+BA.NumberToString(_minutes));
anywheresoftware.b4a.keywords.Common.Log("Seconds = "+BA.NumberToString(_seconds));
// the whole hours of the difference are returned (26 h 30 min gives 26)
return BA.NumberToString(_days*24+_hours);
}
/**
 * Hides the keyboard and forces the keyboard's Done button on the search box; DoEvents lets the
 * pending UI messages run before returning.
 */
public static String  _edittext1_enterpressed() throws Exception{
anywheresoftware.b4a.phone.Phone _phoneid = null;
try { 
_phoneid = new anywheresoftware.b4a.phone.Phone();
_phoneid.HideKeyboard(mostCurrent._activity);
mostCurrent._edittext1.setForceDoneButton(anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.DoEvents();
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
anywheresoftware.b4a.keywords.Common.Log(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
 };
return "";
}
/**
 * Each edit stores the full new text, so _url_search always follows the search box.
 */
public static String  _edittext1_textchanged(String _oldtext,String _newtext) throws Exception{
mostCurrent._url_search = _newtext;
return "";
}
/**
 * Menu version of the back-key dialog, with the same choices. "Stay" returns the text of True, and
 * "Yes" finishes and opens Main.
 */
public static String  _exit_click() throws Exception{
int _answer = anywheresoftware.b4a.keywords.Common.Msgbox2("Return to Main Menu?","Main Menu","Yes","","Stay",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
if (_answer==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,"Main");
 }else if(_answer==anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL) { 
return BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True);
 }else if(_answer==anywheresoftware.b4a.keywords.Common.DialogResponse.NEGATIVE) { 
return BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Resets every per-instance value at each second-stage creation, before activity_create. The view
 * wrappers are created fresh here; the layouts loaded in _activity_create then attach them to
 * views.
 */
public static String  _globals() throws Exception{
_istesting = anywheresoftware.b4a.keywords.Common.True;
_shadowcolour = 0xbb000000;
_shadowradius = 2;
_shadowx = 3;
_shadowy = 3;
_str = 51;
_stg = 153;
_stb = 255;
_ltr = 255;
_ltg = 255;
_ltb = 255;
_sbr = 65;
_sbg = 105;
_sbb = 225;
_discountwarning = anywheresoftware.b4a.keywords.Common.True;
_discountwarning2 = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._myfont = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
mostCurrent._bannerad = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
mostCurrent._iad = new anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper();
mostCurrent._search_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._seekbar1 = new anywheresoftware.b4a.objects.SeekBarWrapper();
mostCurrent._seekbar2 = new anywheresoftware.b4a.objects.SeekBarWrapper();
mostCurrent._spinner1 = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._spinner2 = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._edittext1 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._url_search = "";
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._url_base = "";
mostCurrent._url_dept = "";
mostCurrent._url_sort = "";
mostCurrent._url_minprice = "";
mostCurrent._url_maxprice = "";
mostCurrent._label2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._spinnermap = new anywheresoftware.b4a.objects.collections.Map();
mostCurrent._checkbox1 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._checkbox2 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._spinner3 = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._spinner4 = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._spinner5 = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._label5 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label4 = new anywheresoftware.b4a.objects.LabelWrapper();
_box_alpha = 200;
mostCurrent._label9 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._file_init = "Init.ini";
mostCurrent._button1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button2 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._label10 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._button3 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._imageview1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._imageview3 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._label11 = new anywheresoftware.b4a.objects.LabelWrapper();
// The change list is built from paragraphs separated by blank lines made with CRLF pairs.
mostCurrent._whatsnew = "WHAT'S NEW"+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF+"v2.4.1 - Fix for 'Webpage cannot be displayed'. Apologies to our users this was out of our control. Special thank you to Alex for contacting us with this issue."+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF+"v2.4.0 - Bug fix, Tweaked Interface, Adapted for Tablets, Reduced package size"+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF+"v2.3.0 - Added an additional slider control for more refined searches."+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF+"v2.2.3 - More Departments now added!"+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF+"v2.2.0 - 'SUMMER DEPARTMENT' added. New menus plus various interface tweeks"+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF+"v2.1.0 - Completely reprogrammed for low resolution phones after some people experienced difficulties.."+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF+"v2.0.2 - Corrected bad link in the Easter Department"+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF+"v2.0.1 - Added Easter Department (active from 10th March)";
// Built from main's fields when globals run, so later changes to those fields reach _aid only at
// the next creation.
mostCurrent._aid = "http://203.0.113.10/"+mostCurrent._main._global_processing_page2+"?token="+mostCurrent._main._global_token+"&process=";
mostCurrent._cd = "";
mostCurrent._ct = "";
_tagme = false;
mostCurrent._scrollview1 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._label6 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label7 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label8 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
/**
 * Closing the full-screen ad ends the whole application.
 */
public static String  _iad_adclosed() throws Exception{
anywheresoftware.b4a.keywords.Common.ExitApplication();
return "";
}
/**
 * Opens a server socket on port 0 only to read the device's addresses. It logs the data state,
 * wifi setting and both addresses. Any exception gives false, and the finally block closes the
 * socket on every path.
 */
public static boolean  _isconnected() throws Exception{
anywheresoftware.b4a.phone.Phone __ph = null;
anywheresoftware.b4a.objects.SocketWrapper.ServerSocketWrapper _ss = null;
__ph = new anywheresoftware.b4a.phone.Phone();
_ss = new anywheresoftware.b4a.objects.SocketWrapper.ServerSocketWrapper();
try { 
_ss.Initialize(processBA,0,"");
anywheresoftware.b4a.keywords.Common.Log("mobile data state: "+__ph.GetDataState()+" wifi_on: "+__ph.GetSettings("wifi_on")+" server ip: "+_ss.GetMyIP()+"\n"+"wifi ip: "+_ss.GetMyWifiIP());
// connected when there is a non-loopback address and either mobile data or wifi is up
return !_ss.GetMyIP().equals("127.0.0.1") && ((__ph.GetDataState()).equalsIgnoreCase("CONNECTED") || !(_ss.GetMyWifiIP()).equals("127.0.0.1"));
 } 
       catch (Exception e9) {
			processBA.setLastException(e9);
return anywheresoftware.b4a.keywords.Common.False;
 }
       finally {
_ss.Close();
 }
}
/**
 * Tapping this label only hides the keyboard and forces the Done button.
 */
public static String  _label10_click() throws Exception{
anywheresoftware.b4a.phone.Phone _phoneid = null;
try { 
_phoneid = new anywheresoftware.b4a.phone.Phone();
_phoneid.HideKeyboard(mostCurrent._activity);
mostCurrent._edittext1.setForceDoneButton(anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.DoEvents();
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
anywheresoftware.b4a.keywords.Common.Log(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
 };
return "";
}
/**
 * Dismisses the change list shown after a version change.
 */
public static String  _label11_click() throws Exception{
mostCurrent._label11.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Same keyboard handling as the other label taps.
 */
public static String  _label2_click() throws Exception{
anywheresoftware.b4a.phone.Phone _phoneid = null;
try { 
_phoneid = new anywheresoftware.b4a.phone.Phone();
_phoneid.HideKeyboard(mostCurrent._activity);
mostCurrent._edittext1.setForceDoneButton(anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.DoEvents();
 } 
       catch (Exception e8) {
			processBA.setLastException(e8);
anywheresoftware.b4a.keywords.Common.Log(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
 };
return "";
}
/**
 * Explains a disabled option; an enabled spinner ignores the tap. _label4 and _label5 do the same
 * for _spinner4 and _spinner5.
 */
public static String  _label3_click() throws Exception{
if (mostCurrent._spinner3.getEnabled()==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.Msgbox("'Min Price' option will be enabled when you select a Department from the list above.","Information",mostCurrent.activityBA);
 };
return "";
}
public static String  _label4_click() throws Exception{
if (mostCurrent._spinner4.getEnabled()==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.Msgbox("'Max. Price' option will be enabled when you select a Department from the list above.","Information",mostCurrent.activityBA);
 };
return "";
}
public static String  _label5_click() throws Exception{
if (mostCurrent._spinner5.getEnabled()==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.Msgbox("'Sort By', will be enabled when you select a Department from the list above.","Information",mostCurrent.activityBA);
 };
return "";
}
/**
 * Same keyboard handling as the other label taps.
 */
public static String  _label9_click() throws Exception{
anywheresoftware.b4a.phone.Phone _phoneid = null;
try { 
_phoneid = new anywheresoftware.b4a.phone.Phone();
_phoneid.HideKeyboard(mostCurrent._activity);
mostCurrent._edittext1.setForceDoneButton(anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.DoEvents();
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
anywheresoftware.b4a.keywords.Common.Log(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
 };
return "";
}
/**
 * Handlers with the "mwadi" prefix log ad states; a close exits the application, like
 * _iad_adclosed.
 */
public static String  _mwadi_adclosed() throws Exception{
anywheresoftware.b4a.keywords.Common.Log("INT ad CLOSED");
anywheresoftware.b4a.keywords.Common.ExitApplication();
return "";
}
public static String  _mwadi_adfailedtoload(String _errorcode) throws Exception{
anywheresoftware.b4a.keywords.Common.Log("INT AD failed to load ad: "+_errorcode);
return "";
}
public static String  _mwadi_adloaded() throws Exception{
anywheresoftware.b4a.keywords.Common.Log("INT ad loaded");
return "";
}
public static String  _mwadi_adopened() throws Exception{
anywheresoftware.b4a.keywords.Common.Log("INT ad opened");
return "";
}
/**
 * Opens the app's store listing through a view intent; _playstore_click below builds the same
 * intent for the menu event.
 */
public static String  _playstore() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _i = null;
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize(_i.ACTION_VIEW,"market://details?id=com.GalbeRex.AmazonUK");
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,_i.getObject());
return "";
}
/**
 * Handles the "PlayStore" menu item, whose event name becomes playstore_click.
 */
public static String  _playstore_click() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _i = null;
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize(_i.ACTION_VIEW,"market://details?id=com.GalbeRex.AmazonUK");
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,_i.getObject());
return "";
}
/**
 * Has no process-wide values to set.
 */
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Needs a connection first. It updates the tag state from timecheck.ini, validates the price range
 * and department, and copies discounts and sort into URL parts. It adjusts the keyword for
 * seasonal departments, builds main's URL string, starts Results and, if enabled, saves the search
 * to history. Any exception is logged and deletes timecheck.ini.
 */
public static String  _search_btn_click() throws Exception{
String[] _dat = null;
anywheresoftware.b4a.objects.collections.List _customlist = null;
try { 
if (_isconnected()) { 
// timecheck.ini holds the date and time of the last tagged search
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"timecheck.ini")==anywheresoftware.b4a.keywords.Common.True) { 
// The file holds a date and a time separated by a space. A file without a space leaves no second
// part, and the exception path deletes the file so the next search writes a new one.
_dat = anywheresoftware.b4a.keywords.Common.Regex.Split(" ",anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"timecheck.ini"));
anywheresoftware.b4a.keywords.Common.Log(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"timecheck.ini"));
mostCurrent._cd = _dat[0];
mostCurrent._ct = _dat[1];
// When more than 22 whole hours have passed since the stored time, the stored time is
// refreshed and the search is tagged. Otherwise it is not tagged.
if (Double.parseDouble(_datebetweentwodates(anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow()),anywheresoftware.b4a.keywords.Common.DateTime.Time(anywheresoftware.b4a.keywords.Common.DateTime.getNow()),mostCurrent._cd,mostCurrent._ct))>22) { 
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"timecheck.ini",anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow())+" "+anywheresoftware.b4a.keywords.Common.DateTime.Time(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
_tagme = anywheresoftware.b4a.keywords.Common.True;
 }else {
_tagme = anywheresoftware.b4a.keywords.Common.False;
 };
 }else {
// With no file yet, the search is tagged and the file is created with the current date and time.
_tagme = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"timecheck.ini",anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow())+" "+anywheresoftware.b4a.keywords.Common.DateTime.Time(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
 };
mostCurrent._url_base = "http://www.amazon.co.uk/gp/search/ref=sr_nr_n_1?rh=n%3A";
if ((mostCurrent._spinner3.getSelectedItem()).equals("Any")) { 
mostCurrent._url_minprice = "any";};
if ((mostCurrent._spinner4.getSelectedItem()).equals("Any")) { 
mostCurrent._url_maxprice = "any";};
// Rejects the search when both prices are numbers and max is not above min. For example, min 50
// and max 50 shows the message; any pair that includes "Any" passes.
if (anywheresoftware.b4a.keywords.Common.IsNumber(mostCurrent._spinner3.getSelectedItem()) && anywheresoftware.b4a.keywords.Common.IsNumber(mostCurrent._spinner4.getSelectedItem()) && Double.parseDouble(mostCurrent._spinner4.getSelectedItem())<=Double.parseDouble(mostCurrent._spinner3.getSelectedItem())) { 
anywheresoftware.b4a.keywords.Common.Msgbox("The 'Max. Price' must be higher than the 'Min. Price'","Information",mostCurrent.activityBA);
 }else {
// The placeholder label means no department was chosen, so the search stops with a message.
if ((mostCurrent._spinner1.getSelectedItem()).equals("Please select a Department..")) { 
anywheresoftware.b4a.keywords.Common.Msgbox("Please select a department!","Information",mostCurrent.activityBA);
 }else {
// The current seek bar values become main's discount bounds.
mostCurrent._main._url_discount = BA.NumberToString(mostCurrent._seekbar1.getValue());
mostCurrent._main._url_discount2 = BA.NumberToString(mostCurrent._seekbar2.getValue());
// Exactly one label can match; a label that matches none leaves _url_sort at its earlier value.
if ((mostCurrent._spinner5.getSelectedItem()).equals("Relevance")) { 
mostCurrent._url_sort = "&sort=relevancerank";};
if ((mostCurrent._spinner5.getSelectedItem()).equals("Price:Lowest to Highest")) { 
mostCurrent._url_sort = "&sort=price";};
if ((mostCurrent._spinner5.getSelectedItem()).equals("Price:Highest to Lowest")) { 
mostCurrent._url_sort = "&sort=-price";};
if ((mostCurrent._spinner5.getSelectedItem()).equals("Popularity")) { 
mostCurrent._url_sort = "&sort=salesrank";};
if ((mostCurrent._spinner5.getSelectedItem()).equals("Avg. Customer Reviews")) { 
mostCurrent._url_sort = "&sort=reviewrank_authority";};
if ((mostCurrent._spinner5.getSelectedItem()).equals("Newest Arrivals")) { 
mostCurrent._url_sort = "&sort=date-desc-rank";};
// switchObjectToInt gives the index of the matching label, so each case sets the keyword for one
// subcategory. The else branch clears any seasonal keyword left over from this department when
// another department is chosen.
if ((mostCurrent._spinner1.getSelectedItem()).equals("*CHRISTMAS DEPARTMENT*")) { 
switch (BA.switchObjectToInt(mostCurrent._spinner2.getSelectedItem(),"Decorations/Ornaments etc","Christmas Trees","Hampers","Christmas Lights","Fragrances","Christmas Cards","Toys","Advent Calendars")) {
case 0: {
mostCurrent._edittext1.setText("Christmas Decorations");
 break; }
case 1: {
mostCurrent._edittext1.setText("Christmas Trees");
 break; }
case 2: {
mostCurrent._edittext1.setText("Hampers");
 break; }
case 3: {
// Some subcategories set no keyword, so only a keyword left from another subcategory is cleared
// and the user's own text stays.
if ((mostCurrent._edittext1.getText()).equals("Christmas Decorations") || (mostCurrent._edittext1.getText()).equals("Christmas Trees") || (mostCurrent._edittext1.getText()).equals("Christmas Cards") || (mostCurrent._edittext1.getText()).equals("Hampers")) { 
mostCurrent._edittext1.setText("");
 };
 break; }
case 4: {
if ((mostCurrent._edittext1.getText()).equals("Christmas Decorations") || (mostCurrent._edittext1.getText()).equals("Christmas Trees") || (mostCurrent._edittext1.getText()).equals("Christmas Cards") || (mostCurrent._edittext1.getText()).equals("Hampers")) { 
mostCurrent._edittext1.setText("");
 };
 break; }
case 5: {
mostCurrent._edittext1.setText("Christmas Cards");
 break; }
case 6: {
if ((mostCurrent._edittext1.getText()).equals("Christmas Decorations") || (mostCurrent._edittext1.getText()).equals("Christmas Trees") || (mostCurrent._edittext1.getText()).equals("Christmas Cards") || (mostCurrent._edittext1.getText()).equals("Hampers")) { 
mostCurrent._edittext1.setText("");
 };
 break; }
case 7: {
if ((mostCurrent._edittext1.getText()).equals("Christmas Decorations") || (mostCurrent._edittext1.getText()).equals("Christmas Trees") || (mostCurrent._edittext1.getText()).equals("Christmas Cards") || (mostCurrent._edittext1.getText()).equals("Hampers")) { 
mostCurrent._edittext1.setText("");
 };
 break; }
}
;
 }else {
if ((mostCurrent._edittext1.getText()).equals("Christmas Decorations") || (mostCurrent._edittext1.getText()).equals("Christmas Trees") || (mostCurrent._edittext1.getText()).equals("Christmas Cards") || (mostCurrent._edittext1.getText()).equals("Hampers")) { 
mostCurrent._edittext1.setText("");
 };
 };
// Same scheme for another seasonal department; the else branch clears only the keywords this block
// sets, plus "Valentines Toys & Games".
if ((mostCurrent._spinner1.getSelectedItem()).equals("*VALENTINES DEPARTMENT*")) { 
switch (BA.switchObjectToInt(mostCurrent._spinner2.getSelectedItem(),"Valentines Cards","Valentines Jewellery","Valentines Toys & Games","Valentines Gifts","Engagement Ring","Band Rings")) {
case 0: {
mostCurrent._edittext1.setText("valentines");
 break; }
case 1: {
mostCurrent._edittext1.setText("valentines");
 break; }
case 2: {
mostCurrent._edittext1.setText("valentines");
 break; }
case 3: {
mostCurrent._edittext1.setText("valentines gift");
 break; }
case 4: {
mostCurrent._edittext1.setText("engagement");
 break; }
case 5: {
mostCurrent._edittext1.setText("valentines");
 break; }
}
;
 }else {
if ((mostCurrent._edittext1.getText()).equals("valentines") || (mostCurrent._edittext1.getText()).equals("Valentines Toys & Games") || (mostCurrent._edittext1.getText()).equals("valentines gift") || (mostCurrent._edittext1.getText()).equals("engagement")) { 
mostCurrent._edittext1.setText("");
 };
 };
// Same scheme with two subcategories.
if ((mostCurrent._spinner1.getSelectedItem()).equals("*EASTER DEPARTMENT*")) { 
switch (BA.switchObjectToInt(mostCurrent._spinner2.getSelectedItem(),"Chocolate Eggs","Easter Cards")) {
case 0: {
mostCurrent._edittext1.setText("Easter Eggs");
 break; }
case 1: {
mostCurrent._edittext1.setText("Easter");
 break; }
}
;
 }else {
if ((mostCurrent._edittext1.getText()).equals("Easter Eggs") || (mostCurrent._edittext1.getText()).equals("Easter")) { 
mostCurrent._edittext1.setText("");
 };
 };
// Same scheme with five subcategories, each with its own keyword.
if ((mostCurrent._spinner1.getSelectedItem()).equals("* FLOOD DEFENCES *")) { 
switch (BA.switchObjectToInt(mostCurrent._spinner2.getSelectedItem(),"Sandbags","Airbrick Barriers","Electric Pumps","Petrol Pumps","Water Pump Hose")) {
case 0: {
mostCurrent._edittext1.setText("flood defence sandbag");
 break; }
case 1: {
mostCurrent._edittext1.setText("flood defence airbrick");
 break; }
case 2: {
mostCurrent._edittext1.setText("Submersible Pump");
 break; }
case 3: {
mostCurrent._edittext1.setText("Petrol Water Pump");
 break; }
case 4: {
mostCurrent._edittext1.setText("Water Pump Hose");
 break; }
}
;
 }else {
if ((mostCurrent._edittext1.getText()).equals("flood defence sandbag") || (mostCurrent._edittext1.getText()).equals("flood defence airbrick") || (mostCurrent._edittext1.getText()).equals("Submersible Pump") || (mostCurrent._edittext1.getText()).equals("Petrol Water Pump") || (mostCurrent._edittext1.getText()).equals("Water Pump Hose")) { 
mostCurrent._edittext1.setText("");
 };
 };
// The checked box selects the first URL form and the unchecked box the second. Both take the price
// bounds straight from the spinner text, including "Any".
if ((mostCurrent._spinner1.getSelectedItem()).equals("Please select a Department..") == false) { 
if (mostCurrent._checkbox2.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._main._url_string = "http://www.amazon.co.uk/gp/search/rh=n:"+mostCurrent._url_dept+",p_8:0-99,p_76:1-"+mostCurrent._url_sort+"&low-price="+mostCurrent._spinner3.getSelectedItem()+"&high-price="+mostCurrent._spinner4.getSelectedItem()+"&keywords="+mostCurrent._url_search;
// Every ampersand becomes %26, so the whole search URL turns into one value after the _aid prefix;
// for example "a=1&b=2" becomes "a=1%26b=2".
mostCurrent._main._url_string = mostCurrent._main._url_string.replace("&","%26");
mostCurrent._main._url_string = mostCurrent._aid+mostCurrent._main._url_string;
 }else {
mostCurrent._main._url_string = mostCurrent._url_base+mostCurrent._url_dept+"&bbn="+mostCurrent._url_dept+"&ie=UTF8&qid=1319472770&rnid=1111111&low-price="+mostCurrent._spinner3.getSelectedItem()+"&high-price="+mostCurrent._spinner4.getSelectedItem()+"&keywords="+mostCurrent._url_search+mostCurrent._url_sort;
mostCurrent._main._url_string = mostCurrent._main._url_string.replace("&","%26");
mostCurrent._main._url_string = mostCurrent._aid+mostCurrent._main._url_string;
 };
 };
// main's URL string is set before Results is started.
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,"Results");
// History needs both the indicator file and the history preference equal to "True". The nine
// values are saved in a fixed order: keyword, discount, department index and label, subcategory,
// min, max and sort indexes, and the check box state.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),mostCurrent._main._global_prefs_history_file_ind)) { 
if ((mostCurrent._main._global_prefs_history).equals("True")) { 
_customlist = new anywheresoftware.b4a.objects.collections.List();
_customlist.Initialize();
_customlist.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{mostCurrent._edittext1.getText(),mostCurrent._main._url_discount,BA.NumberToString(mostCurrent._spinner1.getSelectedIndex()),mostCurrent._spinner1.getSelectedItem(),BA.NumberToString(mostCurrent._spinner2.getSelectedIndex()),BA.NumberToString(mostCurrent._spinner3.getSelectedIndex()),BA.NumberToString(mostCurrent._spinner4.getSelectedIndex()),BA.NumberToString(mostCurrent._spinner5.getSelectedIndex()),BA.ObjectToString(mostCurrent._checkbox2.getChecked())}));
anywheresoftware.b4a.keywords.Common.File.WriteList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),mostCurrent._main._global_prefs_history_file,_customlist);
 };
 };
 };
 };
 }else {
// Without a connection nothing else happens except a long toast.
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Error: You don't appear to have an internet connection?",anywheresoftware.b4a.keywords.Common.True);
 };
 } 
       catch (Exception e106) {
			processBA.setLastException(e106);
anywheresoftware.b4a.keywords.Common.Log(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
// Removing the file makes the next search tag itself and write a new time.
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"timecheck.ini");
 };
return "";
}
/**
 * Hides the keyboard, keeps the lower discount strictly below the upper, stores it in main and
 * updates both labels. For example, with the upper bound at 75, a lower value of 80 is reset to
 * 74.
 */
public static String  _seekbar1_valuechanged(int _value,boolean _userchanged) throws Exception{
anywheresoftware.b4a.phone.Phone _phoneid = null;
try { 
_phoneid = new anywheresoftware.b4a.phone.Phone();
_phoneid.HideKeyboard(mostCurrent._activity);
mostCurrent._edittext1.setForceDoneButton(anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.DoEvents();
if (mostCurrent._url_search.length()==0) { 
mostCurrent._url_search = "";};
// keep the lower bound below the upper bound
if (mostCurrent._seekbar1.getValue()>=mostCurrent._seekbar2.getValue()) { 
mostCurrent._seekbar1.setValue(mostCurrent._seekbar2.getValue()-1);};
mostCurrent._main._url_discount = BA.NumberToString(mostCurrent._seekbar1.getValue());
mostCurrent._label2.setText("Discount between "+mostCurrent._main._url_discount+" - "+mostCurrent._main._url_discount2+"%");
mostCurrent._label6.setText(mostCurrent._main._url_discount+"%");
// Uses the event's value. A value above 74 while the flag is true clears it, and a value below 76
// sets it. So 75 alternates: true becomes false, and false becomes true again.
if (_value>74 && _discountwarning==anywheresoftware.b4a.keywords.Common.True) { 
_discountwarning = anywheresoftware.b4a.keywords.Common.False;
 }else if(_value<76) { 
_discountwarning = anywheresoftware.b4a.keywords.Common.True;
 };
 } 
       catch (Exception e21) {
			processBA.setLastException(e21);
anywheresoftware.b4a.keywords.Common.Log(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
 };
return "";
}
/**
 * Mirror of the lower handler. For example, with the lower bound at 50, an upper value of 40 is
 * raised to 51.
 */
public static String  _seekbar2_valuechanged(int _value,boolean _userchanged) throws Exception{
anywheresoftware.b4a.phone.Phone _phoneid = null;
try { 
_phoneid = new anywheresoftware.b4a.phone.Phone();
_phoneid.HideKeyboard(mostCurrent._activity);
mostCurrent._edittext1.setForceDoneButton(anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.DoEvents();
if (mostCurrent._url_search.length()==0) { 
mostCurrent._url_search = "";};
// keep the upper bound above the lower bound
if (mostCurrent._seekbar2.getValue()<=mostCurrent._seekbar1.getValue()) { 
mostCurrent._seekbar2.setValue(mostCurrent._seekbar1.getValue()+1);};
mostCurrent._main._url_discount2 = BA.NumberToString(mostCurrent._seekbar2.getValue());
mostCurrent._label2.setText("Discount between "+mostCurrent._main._url_discount+" - "+mostCurrent._main._url_discount2+"%");
mostCurrent._label7.setText(mostCurrent._main._url_discount2+"%");
// Same flag rule as the lower bar, applied to _discountwarning2.
if (_value>74 && _discountwarning2==anywheresoftware.b4a.keywords.Common.True) { 
_discountwarning2 = anywheresoftware.b4a.keywords.Common.False;
 }else if(_value<76) { 
_discountwarning2 = anywheresoftware.b4a.keywords.Common.True;
 };
 } 
       catch (Exception e21) {
			processBA.setLastException(e21);
anywheresoftware.b4a.keywords.Common.Log(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
 };
return "";
}
/**
 * Calls setShadowLayer by name with float radius, float x and y offsets and an int colour. The
 * wrapped view must have that method, otherwise the reflective call throws to the caller.
 */
public static String  _settextshadow(anywheresoftware.b4a.objects.ConcreteViewWrapper _cv,float _radius,float _dx,float _dy,int _color) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = _cv.getObject();
_r.RunMethod4("setShadowLayer",new Object[]{_radius,_dx,_dy,_color},new String[]{"java.lang.float","java.lang.float","java.lang.float","java.lang.int"});
return "";
}
/**
 * Enables every option and empties _spinner2, then refills by department label. The placeholder
 * disables the options again, WAREHOUSE loads sixteen subcategories and their ids, and any other
 * label leaves _spinner2 disabled. It then selects the first subcategory and looks up its id.
 */
public static String  _spinner1_itemclick(int _position,Object _value) throws Exception{
anywheresoftware.b4a.phone.Phone _phoneid = null;
try { 
anywheresoftware.b4a.keywords.Common.Log(BA.NumberToString(_position)+" "+BA.ObjectToString(_value));
_phoneid = new anywheresoftware.b4a.phone.Phone();
_phoneid.HideKeyboard(mostCurrent._activity);
mostCurrent._edittext1.setForceDoneButton(anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.DoEvents();
mostCurrent._spinner2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._spinner2.Clear();
mostCurrent._spinner3.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._spinner4.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._spinner5.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._checkbox2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
switch (BA.switchObjectToInt(mostCurrent._spinner1.getSelectedItem(),"Please select a Department..","WAREHOUSE")) {
case 0: {
// The placeholder gets the map value "all", although _spinner2 holds no item with that label.
mostCurrent._spinnermap.Put("Please select a Department..","all");
anywheresoftware.b4a.keywords.Common.Msgbox("Search options will be disabled until you select a Department","Information",mostCurrent.activityBA);
mostCurrent._spinner2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._spinner3.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._spinner4.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._spinner5.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._checkbox2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 break; }
case 1: {
mostCurrent._spinner2.Add("ALL PRODUCTS");
mostCurrent._spinner2.Add("Books, Movies, Music & Games");
mostCurrent._spinner2.Add("Kindle");
mostCurrent._spinner2.Add("Electronics");
mostCurrent._spinner2.Add("Computer & Office");
mostCurrent._spinner2.Add("Home, Garden & Pets");
mostCurrent._spinner2.Add("Baby, Children & Toys");
mostCurrent._spinner2.Add("Apparel, Shoes & Accessories");
mostCurrent._spinner2.Add("Jewellery & Watches");
mostCurrent._spinner2.Add("Sports & Outdoors");
mostCurrent._spinner2.Add("Grocery, Health & Beauty");
mostCurrent._spinner2.Add("DIY, Tools & Car");
mostCurrent._spinner2.Add("Just Arrived");
mostCurrent._spinner2.Add("Deep Discounts");
mostCurrent._spinner2.Add("Last Chance");
mostCurrent._spinner2.Add("Great Savings");
// department node ids
mostCurrent._spinnermap.Put("ALL PRODUCTS","304438031");
mostCurrent._spinnermap.Put("Books, Movies, Music & Games","1352743031");
mostCurrent._spinnermap.Put("Kindle","1352650031");
mostCurrent._spinnermap.Put("Electronics","1352653031");
mostCurrent._spinnermap.Put("Computer & Office","1352654031");
mostCurrent._spinnermap.Put("Home, Garden & Pets","1352655031");
mostCurrent._spinnermap.Put("Baby, Children & Toys","1352656031");
mostCurrent._spinnermap.Put("Apparel, Shoes & Accessories","1352657031");
mostCurrent._spinnermap.Put("Jewellery & Watches","2042784031");
mostCurrent._spinnermap.Put("Sports & Outdoors","1352658031");
mostCurrent._spinnermap.Put("Grocery, Health & Beauty","1352659031");
mostCurrent._spinnermap.Put("DIY, Tools & Car","1352660031");
mostCurrent._spinnermap.Put("Just Arrived","306682031");
mostCurrent._spinnermap.Put("Deep Discounts","304072031");
mostCurrent._spinnermap.Put("Last Chance","306680031");
mostCurrent._spinnermap.Put("Great Savings","4238506031");
 break; }
default: {
mostCurrent._spinner2.Clear();
mostCurrent._spinner2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 break; }
}
;
mostCurrent._spinner2.setSelectedIndex(0);
// For WAREHOUSE, index 0 is "ALL PRODUCTS", so _url_dept becomes the id stored under that label.
mostCurrent._url_dept = BA.ObjectToString(mostCurrent._spinnermap.Get(mostCurrent._spinner2.getSelectedItem()));
 } 
       catch (Exception e195) {
			processBA.setLastException(e195);
anywheresoftware.b4a.keywords.Common.Log(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
 };
return "";
}
/**
 * A subcategory choice looks up the id for the chosen label and stores it as the department part
 * of the URL.
 */
public static String  _spinner2_itemclick(int _position,Object _value) throws Exception{
anywheresoftware.b4a.phone.Phone _phoneid = null;
try { 
_phoneid = new anywheresoftware.b4a.phone.Phone();
_phoneid.HideKeyboard(mostCurrent._activity);
mostCurrent._edittext1.setForceDoneButton(anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.DoEvents();
mostCurrent._url_dept = BA.ObjectToString(mostCurrent._spinnermap.Get(_value));
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
anywheresoftware.b4a.keywords.Common.Log(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
 };
return "";
}
/**
 * Min price choices are read when searching; this handler only hides the keyboard.
 */
public static String  _spinner3_itemclick(int _position,Object _value) throws Exception{
anywheresoftware.b4a.phone.Phone _phoneid = null;
try { 
_phoneid = new anywheresoftware.b4a.phone.Phone();
_phoneid.HideKeyboard(mostCurrent._activity);
mostCurrent._edittext1.setForceDoneButton(anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.DoEvents();
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
anywheresoftware.b4a.keywords.Common.Log(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
 };
return "";
}
/**
 * Max price choices are read when searching; this handler only hides the keyboard.
 */
public static String  _spinner4_itemclick(int _position,Object _value) throws Exception{
anywheresoftware.b4a.phone.Phone _phoneid = null;
try { 
_phoneid = new anywheresoftware.b4a.phone.Phone();
_phoneid.HideKeyboard(mostCurrent._activity);
mostCurrent._edittext1.setForceDoneButton(anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.DoEvents();
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
anywheresoftware.b4a.keywords.Common.Log(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
 };
return "";
}
/**
 * Sort choices are read when searching; this handler only hides the keyboard.
 */
public static String  _spinner5_itemclick(int _position,Object _value) throws Exception{
anywheresoftware.b4a.phone.Phone _phoneid = null;
try { 
_phoneid = new anywheresoftware.b4a.phone.Phone();
_phoneid.HideKeyboard(mostCurrent._activity);
mostCurrent._edittext1.setForceDoneButton(anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.DoEvents();
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
anywheresoftware.b4a.keywords.Common.Log(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
 };
return "";
}
/**
 * Blocks the calling handler for the given number of seconds while DoEvents runs pending messages.
 * _time*1000 is computed as an int, so more than 2147483 seconds overflows. For example, _wait(3)
 * loops until now plus 3000 ms.
 */
public static String  _wait(int _time) throws Exception{
long _begintime = 0L;
_begintime = anywheresoftware.b4a.keywords.Common.DateTime.getNow()+_time*1000;
// busy wait that keeps the UI responsive
while (anywheresoftware.b4a.keywords.Common.DateTime.getNow()<_begintime) {
anywheresoftware.b4a.keywords.Common.DoEvents();
 }
;
return "";
}
}
