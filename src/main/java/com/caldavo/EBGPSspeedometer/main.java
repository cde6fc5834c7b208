/*
 * Runs a full-screen GPS speedometer: GPS callbacks turn speed into digit images and bearing into
 * a compass point, and drive blink, beep and spoken-speed timers once the speed reaches a chosen
 * warning speed. Android lifecycle methods create a process-wide BA and, once the layout has a
 * width, a per-activity BA, then raise named events such as activity_create, activity_resume,
 * activity_pause and globals, which match the underscore methods below. Static fields hold
 * settings, timers and the GPS object across activity instances, while mostCurrent points at the
 * live instance whose views the static handlers touch. The string _state picks which panel
 * _whatisup shows, and settings live in a key/value map file in internal storage, read on every
 * resume and written on pause.
 */
package com.caldavo.EBGPSspeedometer;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.GpsSatellite;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.agraham.dialogs.InputDialog;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.agraham.richstring.RichStringBuilder;
import anywheresoftware.b4a.gps.GPS;
import anywheresoftware.b4a.gps.GpsSatelliteWrapper;
import anywheresoftware.b4a.gps.LocationWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.obejcts.TTS;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ListViewWrapper;
import anywheresoftware.b4a.objects.MediaPlayerWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.phone.PackageManagerWrapper;
import anywheresoftware.b4a.phone.Phone;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class main extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause; the static handlers reach every view
	 * through it, so it is null between a pause and the next resume.
	 */
	static main mostCurrent;
	/**
	 * Keeps WaitForLayout from running afterFirstLayout() more than once per onCreate; onCreate
	 * resets it to false.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised; it is passed as the
	 * first-time flag and makes onCreate build processBA instead of finishing an older instance.
	 */
	static boolean isFirst = true;
    /**
     * Makes initializeProcessGlobals run once per process, so the GPS, timers and media player
     * built in _process_globals are not replaced when the activity is recreated.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-level context that outlives any single activity instance; timers, GPS and TTS are
	 * initialized against it, so they keep working across recreation.
	 */
	public static BA processBA;
    /**
     * Bound to this instance and its layout; views, dialogs and StartActivity calls use it, and it
     * is rebuilt in afterFirstLayout for each new instance.
     */
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	/**
	 * Both constants are read in onCreate, where the title feature must be requested before
	 * setContentView.
	 */
	private static final boolean fullScreen = true;
	private static final boolean includeTitle = false;
    /**
     * Holds the instance that paused without finishing, so the next onCreate can finish it;
     * onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Null until the first key press, then caches whether an activity_keypress handler exists so
     * the lookup runs only once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    public Common __c = null;
public PanelWrapper _panel1 = null;
public PanelWrapper _pnlspeed = null;
public PanelWrapper _d100 = null;
public PanelWrapper _d10 = null;
public PanelWrapper _d1 = null;
public PanelWrapper _uom = null;
public PanelWrapper _pnlstatus = null;
public LabelWrapper _lblstatus = null;
public PanelWrapper _pnlhelp = null;
public LabelWrapper _lblhelphdg = null;
public LabelWrapper _lblhelp = null;
public ScrollViewWrapper _svhelp = null;
public Phone.PhoneWakeState _awake = null;
public static Phone _phone1 = null;
public LabelWrapper _lblbearing = null;
public LabelWrapper _lblbearinghud = null;
public static GPS _gps1 = null;
/**
 * Colour shared by the speed panel, bearing labels, HUD checkbox text and speed-list rows; stored
 * under SCOLOR.
 */
public static int _chrcolor = 0;
public CompoundButtonWrapper.CheckBoxWrapper _chkboxhud = null;
/**
 * When true at resume, the current values are saved before the defaults and the settings file are
 * loaded again.
 */
public static boolean _dirty = false;
public static boolean _hud = false;
public static boolean _mph = false;
public static boolean _autobr = false;
/**
 * Manual brightness fraction used when _autobr is false; _screenb raises anything below 0.05 to
 * 0.05.
 */
public static float _brght = 0f;
/**
 * Row index in the warning-speed list; _sl is derived from it as index*5+15, so the default index
 * 8 gives 55.
 */
public static int _slidx = 0;
public static int _sl = 0;
/**
 * Blink timer (333 ms) that toggles the speed panel while the warning speed is reached.
 */
public static Timer _slbltmr = null;
public ListViewWrapper _lvsl = null;
public static MediaPlayerWrapper _mp1 = null;
public static boolean _slbl_en = false;
public static boolean _slsd_en = false;
public static Timer _beeptmr = null;
public static boolean _show_disclamer = false;
public CompoundButtonWrapper.CheckBoxWrapper _chkboxdisc = null;
/**
 * Set on the first create and whenever the user closes the activity, so the disclaimer is shown
 * once on the following resume if _show_disclamer allows it.
 */
public static boolean _firstt = false;
/**
 * Set by the Exit menu item so that the pause handler ends the whole application instead of only
 * finishing the activity.
 */
public static boolean _exit_m = false;
/**
 * Last speed shown, already rounded and in the chosen unit; reused when the HUD mode changes and
 * by the speech timer.
 */
public static int _disp_spd = 0;
public static Timer _menutmr = null;
/**
 * Screen state: "Status" while waiting for a fix, "Speed" with a fix, "S_Limit" in the
 * warning-speed list, "Help" in the manual and "Settings" while the settings screen is open.
 */
public static String _state = "";
/**
 * Scale factors chosen in _activity_create from screen width and density; they size the about
 * dialog, the help screen and a few layout views.
 */
public static float _scx = 0f;
public static float _scy = 0f;
public static float _lblhelpscale = 0f;
public static float _lblaboutscale = 0f;
/**
 * Unscaled height of the help text label; _process_globals fixes it at 4700 and _helpscreen
 * rescales it.
 */
public static int _helplabelheight = 0;
public static TTS _tts1 = null;
public static boolean _ttsready = false;
/**
 * Seconds between spoken speed announcements, looked up from _spkfreqi by _getfreq; 0 turns
 * announcements off.
 */
public static int _spkfreq = 0;
public static int _spkfreqi = 0;
public static Timer _spchtmr = null;
/**
 * Index into the language-code array used by _tts1_ready.
 */
public static int _spchlngi = 0;
public Reflection _reflect = null;
public settings _settings = null;

@Override
	public void onNewIntent(Intent intent) {
    	// Stores the latest intent so later getIntent calls return it rather than the one that
    	// first started the activity.
    	setIntent(intent);
	}

@Override
protected void onActivityResult(int requestCode, int resultCode,
		Intent data) {
	// Results go to processBA because it outlives this instance and owns the StartActivity
	// callbacks.
	processBA.onActivityResult(requestCode, resultCode, data);
}

	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The first creation in the process builds processBA and the device scale; any later
        // creation instead finishes a still-living older instance so only one stays on screen.
        if (isFirst) {
            processBA = new BA(this.getApplicationContext(), null, null, "com.caldavo.EBGPSspeedometer", "main");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			// The check against this keeps the new instance from finishing itself.
			if (p != null && p != this) {
                Common.Log("Killing previous instance (main).");
				p.finish();
			}
		}
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
		mostCurrent = this;
        // Cleared until afterFirstLayout installs the new instance's BA, so nothing is routed to a
        // previous activity.
        processBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		// Directly after setContentView the layout has no size yet, so WaitForLayout polls every 5
		// ms until it does.
		BA.handler.postDelayed(new WaitForLayout(), 5);
    }
    private void afterFirstLayout() {
		// Order matters: the activity BA and wrapper must exist before process globals, then fresh
		// view globals, then activity_create, which fills those views.
		activityBA = new BA(this, layout, processBA, "com.caldavo.EBGPSspeedometer", "main");
        processBA.activityBA = new WeakReference<BA>(activityBA);
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        initializeProcessGlobals();		
        initializeGlobals();
        // Restarts view id numbering for the views this instance will create.
        ViewWrapper.lastId = 0;
        Common.Log("** Activity (main) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared only after the create event, so the first-time flag is true exactly once per
		// process.
		isFirst = false;
		// If the activity was paused while waiting for layout, mostCurrent is null and the resume
		// event is left to the next onResume.
		if (mostCurrent != null && mostCurrent == this) {
            processBA.setActivityPaused(false);
            Common.Log("** Activity (main) Resume **");
            processBA.raiseEvent(null, "activity_resume");
        }
    }
    @Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
    @Override
	public boolean onCreateOptionsMenu(Menu menu) {
    	super.onCreateOptionsMenu(menu);
		// Returning false when no items were added means no options menu is shown.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
			// The event name is lowercased with BA.cul, so an item named "Settings" raises
			// settings_click and reaches _settings_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		return true;
	}   
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		@Override
		public boolean onMenuItemClick(MenuItem item) {
			// The item title is passed as the event sender.
			processBA.raiseEvent(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return main.class;
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// A handler returning true, or null, consumes the key; false falls through to default
		// handling, so an unhandled Back still closes the activity.
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			Boolean consume = (Boolean)processBA.raiseEvent2(
					_activity, false, "activity_keypress", false, keyCode);
			if (consume == null || consume)
				return true;
		}
		 return super.onKeyDown(keyCode, event);
	 }
    @Override
 	 public boolean onKeyUp(int keyCode, KeyEvent event) {
 		// Same pattern as onKeyDown, with the lookup cached separately for activity_keyup.
 		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
 			Boolean consume = (Boolean)processBA.raiseEvent2(
 					_activity, false, "activity_keyup", false, keyCode);
 			if (consume == null || consume)
 				return true;
 		}
 		return super.onKeyUp(keyCode, event);
 	}
 
    @Override
    public void onPause() {
        super.onPause();
        // A pause before afterFirstLayout ran has no create event to match, so no pause event is
        // raised either.
        if (_activity == null)
            return;
        Msgbox.dismiss(true);
        Common.Log("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // The finishing flag tells the handler whether the user closed the activity or it is only
        // being hidden.
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // Only a non-finishing instance is remembered, so onCreate can end it when a new one
        // appears.
        if (!activityBA.activity.isFinishing())
            previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
    }
	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
    }
   @Override
    public void onResume() {
        super.onResume();
        // Resume is posted rather than raised here; when activityBA is still null,
        // afterFirstLayout raises resume itself.
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { 
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
    }
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		@Override
		public void run() {
			// The message is dropped if this instance was paused or replaced before the handler
			// ran it.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            Common.Log("** Activity (main) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
    private static class WaitForLayout implements Runnable {
		@Override
		public void run() {
			if (afterFirstLayout)
				return;
			// Width 0 means the first layout pass has not happened; retry in 5 ms.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Pins the layout params to the measured size so later views are positioned against
			// fixed dimensions.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
    }
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

/**
 * Checked exceptions from the globals initializers are rethrown unchecked because this method
 * declares none.
 */
public static void initializeProcessGlobals() {
	if (processGlobalsRun == false) {
		processGlobalsRun = true;
		try {
			_process_globals();
			settings._process_globals();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
}

/**
 * Builds an about dialog from the installed package's label and version; the positive button opens
 * this app's store page, the negative button opens the publisher search, and the remaining button
 * just closes.
 */
public static String  _about_click() throws Exception{
PackageManagerWrapper _pm = null;
String _version = "";
String _title = "";
PanelWrapper _pnl = null;
LabelWrapper _lvtext = null;
InputDialog.CustomDialog2 _cd = null;
CanvasWrapper.BitmapWrapper _iconbtn = null;
int _res = 0;
_pm = new PackageManagerWrapper();
_version = _pm.GetVersionName("com.caldavo.EBGPSspeedometer");
_title = _pm.GetApplicationLabel("com.caldavo.EBGPSspeedometer")+"  \u00a9 2011 SampleApps\n";
_title = _title+"Version: "+_version+"\n\n";
_title = _title+"This is a GPS speedometer application\n"+"Please visit www.sampleapps.example for information about this and other apps from SampleApps\n"+"Email us at info@sampleapps.example with questions or concerns.\n"+"Your satisfaction is our goal so please do not post negative rating until we had a chance to address your concerns.";
_pnl = new PanelWrapper();
_pnl.Initialize(mostCurrent.activityBA,"");
_lvtext = new LabelWrapper();
_lvtext.Initialize(mostCurrent.activityBA,"");
_lvtext.setText(_title);
// make the web address and e-mail clickable
mostCurrent._reflect.Target = mostCurrent._reflect.CreateObject("android.text.util.Linkify");
mostCurrent._reflect.RunMethod4("addLinks",new Object[]{(Object)(_lvtext.getObject()),(Object)(3)},new String[]{"android.widget.TextView","java.lang.int"});
// Text size is 15 scaled twice; on a screen up to 490 pixels wide, _scy is 1 and _lblaboutscale
// 0.9, giving 13.5.
_lvtext.setTextSize((float) (15*_scy*_lblaboutscale));
_pnl.AddView((android.view.View)(_lvtext.getObject()),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))*_scx),(int) (10*_scy),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (440))*_scx),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (176))*_scy));
_cd = new InputDialog.CustomDialog2();
_cd.AddView((android.view.View)(_pnl.getObject()),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (480))*_scx),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (176))*_scy));
_iconbtn = new CanvasWrapper.BitmapWrapper();
_iconbtn = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"icon_op_small.png");
_res = _cd.Show("About the application","See Market Details","OK","More from SampleApps",mostCurrent.activityBA,(Bitmap)(_iconbtn.getObject()));
if (_res==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
_marketdetails();}
else if(_res==anywheresoftware.b4a.keywords.Common.DialogResponse.NEGATIVE) { 
_marketmore();};
return "";
}
/**
 * Sets screen scaling, loads the "Speed" layout, adds the status, help and speed-list overlays and
 * the menu, and on the first run only initializes the GPS, timers and beep player.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
_scx = (float) (1);
_scy = (float) (1);
_lblhelpscale = (float) (1);
_lblaboutscale = (float) (1);
// scale up on wide low-density screens, down on narrow ones
if (mostCurrent._activity.getWidth()>490) { 
if (anywheresoftware.b4a.keywords.Common.Density>1) { 
_scx = (float) (1);
_scy = (float) (1);
 }else {
_scx = (float) (1.5);
_scy = (float) (1.5);
 };
 }else {
_lblhelpscale = (float) (0.66666);
_lblaboutscale = (float) (0.9);
_scx = (float) (0.9);
};
// The scaling that follows reads the current sizes of the checkbox and bearing labels, so it must
// run after the layout is loaded.
mostCurrent._activity.LoadLayout("Speed",mostCurrent.activityBA);
mostCurrent._chkboxhud.setHeight((int) (mostCurrent._chkboxhud.getHeight()*_scy));
// Width is scaled by _scy as well, so the checkbox keeps its proportions on screens where only
// _scx changes.
mostCurrent._chkboxhud.setWidth((int) (mostCurrent._chkboxhud.getWidth()*_scy));
mostCurrent._chkboxhud.setTextSize((float) (mostCurrent._chkboxhud.getTextSize()*_scy));
// The "pnlStatus" event prefix routes taps and long taps to _pnlstatus_click and
// _pnlstatus_longclick.
mostCurrent._pnlstatus.Initialize(mostCurrent.activityBA,"pnlStatus");
mostCurrent._lblstatus.Initialize(mostCurrent.activityBA,"");
mostCurrent._lblstatus.setTextSize((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))));
mostCurrent._lblstatus.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
mostCurrent._lblstatus.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._lblstatus.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._pnlstatus.AddView((android.view.View)(mostCurrent._lblstatus.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._lblbearing.setTextSize((float) (mostCurrent._lblbearing.getTextSize()*_scy));
mostCurrent._lblbearinghud.setTextSize((float) (mostCurrent._lblbearinghud.getTextSize()*_scy));
mostCurrent._pnlhelp.Initialize(mostCurrent.activityBA,"");
mostCurrent._lblhelphdg.Initialize(mostCurrent.activityBA,"");
mostCurrent._svhelp.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (310)));
mostCurrent._lblhelp.Initialize(mostCurrent.activityBA,"");
// The help label starts at _helplabelheight inside the scroll panel; _helpscreen later rescales
// its height.
mostCurrent._svhelp.getPanel().AddView((android.view.View)(mostCurrent._lblhelp.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (98),mostCurrent.activityBA),_helplabelheight);
mostCurrent._pnlhelp.AddView((android.view.View)(mostCurrent._lblhelphdg.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))*_scy));
mostCurrent._pnlhelp.AddView((android.view.View)(mostCurrent._svhelp.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))*_scy),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (280))*_scy));
// Status and help panels cover the whole screen and are added after the layout so they sit on top;
// _whatisup decides which one is visible.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnlstatus.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnlhelp.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._activity.AddMenuItem2("Settings","Settings",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ic_menu_preferences.png").getObject());
mostCurrent._activity.AddMenuItem2("Help","Help",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ic_menu_help.png").getObject());
mostCurrent._activity.AddMenuItem2("About","About",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ic_menu_info_details.png").getObject());
mostCurrent._activity.AddMenuItem2("Exit","Exit",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ic_menu_close_clear_cancel.png").getObject());
mostCurrent._activity.setTitle("EB GPS Speedometer");
// Timers, GPS and the beep player are process-level and survive recreation, so they are
// initialized only on the first create; views are rebuilt every time.
if (_firsttime) { 
_state = "Status";
_firstt = anywheresoftware.b4a.keywords.Common.True;
_gps1.Initialize("GPS");
// Intervals: blink 333 ms, beep 1 s, menu auto-close 2.5 s; speech starts at 5 s but resume resets
// it from _spkfreq.
_slbltmr.Initialize(processBA,"SlBlTmr",(long) (333));
_beeptmr.Initialize(processBA,"BeepTmr",(long) (1000));
_menutmr.Initialize(processBA,"MenuTmr",(long) (2500));
_spchtmr.Initialize(processBA,"SpchTmr",(long) (5000));
_mp1.Initialize();
_mp1.setLooping(anywheresoftware.b4a.keywords.Common.False);
_mp1.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"beep.wav");
 };
// The "lvSL" prefix routes row taps to _lvsl_itemclick; the list covers the screen but stays
// hidden until the S_Limit state.
mostCurrent._lvsl.Initialize(mostCurrent.activityBA,"lvSL");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._lvsl.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._lvsl.setVisible(anywheresoftware.b4a.keywords.Common.False);
// Digit panels start blank and the unit image shows normal mph until resume applies the saved unit
// and HUD mode.
mostCurrent._d100.SetBackgroundImage((Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"blank.png").getObject()));
mostCurrent._d10.SetBackgroundImage((Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"blank.png").getObject()));
mostCurrent._d1.SetBackgroundImage((Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"blank.png").getObject()));
mostCurrent._uom.SetBackgroundImage((Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"mph_n.png").getObject()));
// Its event prefix routes changes to _disclameraccept_checkedchange; it stays disabled until
// _disclamer shows it.
mostCurrent._chkboxdisc.Initialize(mostCurrent.activityBA,"DisclamerAccept");
mostCurrent._chkboxdisc.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Back leaves the speed list or help and returns to Status; in any other state it returns false,
 * so the activity closes normally.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
if ((_state).equals("S_Limit")) { 
_state = "Status";
_whatisup();
return anywheresoftware.b4a.keywords.Common.True;
 }else if((_state).equals("Help")) { 
_state = "Status";
_whatisup();
return anywheresoftware.b4a.keywords.Common.True;
 };
 }else if(_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_MENU) { 
// Menu opens the options menu and consumes the key.
mostCurrent._activity.OpenMenu();
// close the menu again after a while
_menutmr.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return anywheresoftware.b4a.keywords.Common.True;
 };
return false;
}
/**
 * Stops sound, wake lock, TTS and every timer, saves settings, and arms the disclaimer for the
 * next start when the user closed the activity.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
if (_mp1.IsPlaying()) { 
_mp1.Pause();};
mostCurrent._awake.ReleaseKeepAlive();
// keep the GPS running while the settings screen is open
if ((_state).equals("Settings") == false) { 
_gps1.Stop();};
_tts1.Release();
_slbltmr.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_menutmr.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_beeptmr.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_spchtmr.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_savevalues();
if (_userclosed) { 
_firstt = anywheresoftware.b4a.keywords.Common.True;};
if (_exit_m) { 
// Set only by the Exit menu item, so leaving any other way keeps the process alive.
anywheresoftware.b4a.keywords.Common.ExitApplication();};
return "";
}
/**
 * Resets settings to defaults, overrides them from the settings file, then applies brightness,
 * speech interval, fonts, HUD images, colours and the warning-speed list, checks the GPS and
 * returns to Status.
 */
public static String  _activity_resume() throws Exception{
LabelWrapper _lblsl = null;
String _sl_unit = "";
// Saves first so pending changes are written before _readvalues reloads the file.
if (_dirty) { 
_savevalues();
_dirty = anywheresoftware.b4a.keywords.Common.False;
 };
// defaults, overridden by the saved settings
_mph = anywheresoftware.b4a.keywords.Common.True;
_hud = anywheresoftware.b4a.keywords.Common.False;
_chrcolor = (int) (-3932416);
mostCurrent._pnlspeed.setColor((int) (-3932416));
mostCurrent._chkboxhud.setTextColor((int) (-3932416));
mostCurrent._lblbearing.setTextColor((int) (-3932416));
mostCurrent._lblbearinghud.setTextColor((int) (-3932416));
_autobr = anywheresoftware.b4a.keywords.Common.True;
_brght = (float) (0.50);
_slidx = (int) (8);
_sl = (int) (55);
_slbl_en = anywheresoftware.b4a.keywords.Common.True;
_slsd_en = anywheresoftware.b4a.keywords.Common.True;
_show_disclamer = anywheresoftware.b4a.keywords.Common.True;
_spkfreqi = (int) (9);
_spchlngi = (int) (4);
// Values found in the file overwrite the defaults just set; keys missing from the file keep them.
_readvalues();
_getfreq();
// Example: the default index 9 maps to 15 s, so the timer fires every 15000 ms.
_spchtmr.setInterval((long) (_spkfreq*1000));
_screenb();
mostCurrent._lblbearing.setText("--");
mostCurrent._lblbearinghud.setText("--");
mostCurrent._lblbearinghud.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("lcddotxfl.ttf"));
mostCurrent._lblbearing.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("lcddotx.ttf"));
// _firstt is cleared here, so the disclaimer appears at most once per start even if later resumes
// happen.
if (_firstt && _show_disclamer) { 
_disclamer();
_firstt = anywheresoftware.b4a.keywords.Common.False;
 };
mostCurrent._lblstatus.setText("Waiting for a GPS fix");
if (_gps1.getGPSEnabled()==anywheresoftware.b4a.keywords.Common.False) { 
// Any answer other than the positive button finishes the activity; after the user returns from
// location settings, the next resume runs this check again.
if (anywheresoftware.b4a.keywords.Common.Msgbox2("Your GPS receiver is not enabled\nPress OK to go to \"Location Settings \"screen.\nThere select \"Use GPS satellites\"\nPress Back button when finished.","Please enable the GPS device.","OK","","Quit",(Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ic_menu_mylocation.png").getObject()),mostCurrent.activityBA)==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_gps1.getLocationSettingsIntent()));
 }else {
mostCurrent._activity.Finish();
 };
 }else {
// Requests updates every 1000 ms with no minimum distance, so the speed refreshes even when nearly
// stationary.
_gps1.Start(processBA,(long) (1000),(float) (0));
 };
if (_tts1.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
// Readiness is reported later through _tts1_ready; until then _ttsready stays false and nothing is
// spoken.
_tts1.Initialize(processBA,"TTS1");
_ttsready = anywheresoftware.b4a.keywords.Common.False;
 };
_hud_setup();
mostCurrent._panel1.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._pnlspeed.setColor(_chrcolor);
mostCurrent._lblbearing.setTextColor(_chrcolor);
mostCurrent._lblbearinghud.setTextColor(_chrcolor);
_lblsl = new LabelWrapper();
// The list's single-line layout has one label template, so these settings style every row.
_lblsl = mostCurrent._lvsl.getSingleLineLayout().Label;
_lblsl.setTextSize((float) (25));
_lblsl.setTextColor(_chrcolor);
if (_mph) { 
_sl_unit = " mph";
 }else {
_sl_unit = " km/h";
 };
mostCurrent._lvsl.Clear();
// warning speeds from 15 to 220 in steps of 5
{
final double step54 = 1;
// The limit works out to 41, so rows 0 to 41 give 42 entries, from 15 to 220; row i shows i*5+15,
// matching _lvsl_itemclick.
final double limit54 = (double) (((205.0/5.0)*100.0)/100.0);
for (int _i = (int) (0) ; (step54 > 0 && _i <= limit54) || (step54 < 0 && _i >= limit54); _i += step54 ) {
mostCurrent._lvsl.AddSingleLine("Warning at "+BA.NumberToString((_i*5)+15)+_sl_unit);
 }
};
// The screen always starts in Status; the first fix switches it to Speed.
_state = "Status";
_whatisup();
return "";
}
public static String  _beeptmr_tick() throws Exception{
// Plays the loaded beep once per second while the timer is enabled.
_mp1.Play();
return "";
}
/**
 * Reads the checkbox itself, then redraws the last speed with mirrored or normal digit images so
 * the change shows before the next GPS update.
 */
public static String  _chkboxhud_checkedchange(boolean _checked) throws Exception{
if (mostCurrent._chkboxhud.getChecked()) { 
_hud = anywheresoftware.b4a.keywords.Common.True;
 }else {
_hud = anywheresoftware.b4a.keywords.Common.False;
 };
_hud_setup();
_updatespeed(_disp_spd);
return "";
}
/**
 * Shows the warning text from assets in a dialog with a checkbox; unchecking it clears
 * _show_disclamer through its change event and saves at once, while Decline saves with the
 * disclaimer still on and exits the application.
 */
public static String  _disclamer() throws Exception{
PanelWrapper _pnl = null;
LabelWrapper _lvtext = null;
InputDialog.CustomDialog2 _cd = null;
int _res = 0;
_pnl = new PanelWrapper();
_pnl.Initialize(mostCurrent.activityBA,"");
_lvtext = new LabelWrapper();
_lvtext.Initialize(mostCurrent.activityBA,"");
_lvtext.setText(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"disclamer.txt"));
_pnl.AddView((android.view.View)(_lvtext.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (480)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (140)));
// The box starts checked, so the disclaimer keeps appearing unless the user actively unchecks it.
mostCurrent._chkboxdisc.setChecked(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._chkboxdisc.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._chkboxdisc.setText("Uncheck to permanently accept this warning");
_pnl.AddView((android.view.View)(mostCurrent._chkboxdisc.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (140)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (480)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_cd = new InputDialog.CustomDialog2();
_cd.AddView((android.view.View)(_pnl.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (500)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (200)));
_res = _cd.Show("Warning!","Accept","","Decline",mostCurrent.activityBA,(Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
if (_res==anywheresoftware.b4a.keywords.Common.DialogResponse.NEGATIVE) { 
_show_disclamer = anywheresoftware.b4a.keywords.Common.True;
_savevalues();
anywheresoftware.b4a.keywords.Common.ExitApplication();
 };
return "";
}
/**
 * Mirrors the checkbox into _show_disclamer and saves immediately, so the choice persists even if
 * the app is then closed.
 */
public static String  _disclameraccept_checkedchange(boolean _checked) throws Exception{
if (_checked==anywheresoftware.b4a.keywords.Common.False) { 
_show_disclamer = anywheresoftware.b4a.keywords.Common.False;
 }else {
_show_disclamer = anywheresoftware.b4a.keywords.Common.True;
 };
_savevalues();
return "";
}
/**
 * The flag is read by _activity_pause, which runs after Finish and exits the application.
 */
public static String  _exit_click() throws Exception{
_exit_m = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._activity.Finish();
return "";
}
/**
 * Looks up _spkfreq from _spkfreqi; the table has 17 entries, so the index must be 0 to 16, and
 * index 0 yields 0 seconds, which disables announcements.
 */
public static String  _getfreq() throws Exception{
int[] _freqs = null;
// announcement interval in seconds, indexed by the chosen setting
_freqs = new int[]{(int) (0),(int) (3),(int) (4),(int) (5),(int) (6),(int) (7),(int) (8),(int) (9),(int) (10),(int) (15),(int) (20),(int) (25),(int) (30),(int) (45),(int) (60),(int) (90),(int) (120)};
_spkfreq = _freqs[_spkfreqi];
anywheresoftware.b4a.keywords.Common.DoEvents();
return "";
}
/**
 * Raised through the "globals" event before activity_create, giving each new activity instance
 * fresh view wrappers instead of ones tied to a destroyed activity.
 */
public static String  _globals() throws Exception{
mostCurrent._panel1 = new PanelWrapper();
mostCurrent._pnlspeed = new PanelWrapper();
mostCurrent._d100 = new PanelWrapper();
mostCurrent._d10 = new PanelWrapper();
mostCurrent._d1 = new PanelWrapper();
mostCurrent._uom = new PanelWrapper();
mostCurrent._pnlstatus = new PanelWrapper();
mostCurrent._lblstatus = new LabelWrapper();
mostCurrent._pnlhelp = new PanelWrapper();
mostCurrent._lblhelphdg = new LabelWrapper();
mostCurrent._lblhelp = new LabelWrapper();
mostCurrent._svhelp = new ScrollViewWrapper();
mostCurrent._awake = new Phone.PhoneWakeState();
mostCurrent._lblbearing = new LabelWrapper();
mostCurrent._lblbearinghud = new LabelWrapper();
mostCurrent._chkboxhud = new CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._lvsl = new ListViewWrapper();
mostCurrent._chkboxdisc = new CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._reflect = new Reflection();
return "";
}
/**
 * Counts reported satellites and switches to Speed as soon as any one is used in a fix, otherwise
 * stays in Status; events are ignored in the Help, S_Limit and Settings states.
 */
public static String  _gps_gpsstatus(List _satellites) throws Exception{
GpsSatelliteWrapper _sat = null;
int _x = 0;
int _count = 0;
boolean _fixed = false;
if ((_state).equals("Speed") == false && (_state).equals("Status") == false) { 
return "";};
_sat = new GpsSatelliteWrapper();
_fixed = anywheresoftware.b4a.keywords.Common.False;
_count = 0;
{
final double step5 = 1;
final double limit5 = _satellites.getSize()-1;
for (_x = (int) (0) ; (step5 > 0 && _x <= limit5) || (step5 < 0 && _x >= limit5); _x += step5 ) {
// Each list entry is wrapped in turn, so the wrapper is reused rather than created per satellite.
_sat.setObject((GpsSatellite)(_satellites.Get(_x)));
if (_sat.IsInitialized()) { 
_count = _count+1;};
if (_sat.getUsedInFix()) { 
_fixed = anywheresoftware.b4a.keywords.Common.True;};
 }
};
// Example: seven satellites with none in the fix shows "Acquiring 7 satellites" and keeps the
// Status panel.
mostCurrent._lblstatus.setText("Waiting for a GPS fix"+anywheresoftware.b4a.keywords.Common.CRLF+"Acquiring "+BA.NumberToString(_count)+" satellites");
if (_fixed==anywheresoftware.b4a.keywords.Common.True) { 
_state = "Speed";
_whatisup();
return "";
 }else {
_state = "Status";
_whatisup();
 };
return "";
}
/**
 * For each location update in Status or Speed, shows the speed, manages speech and warning alerts,
 * and sets the bearing label; in other states it only stops speech.
 */
public static String  _gps_locationchanged(LocationWrapper _location1) throws Exception{
float _bng = 0f;
String _direction = "";
_hud_setup();
if ((_state).equals("Speed") == false && (_state).equals("Status") == false) { 
_spchtmr.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 }else {
if (_location1.getSpeedValid()) { 
_state = "Speed";
_whatisup();
double _speed = 0;
// the GPS reports metres per second
if (_mph) { 
_speed = _location1.getSpeed()*2.2369;
_disp_spd = (int) (anywheresoftware.b4a.keywords.Common.Round(_speed));
 }else {
_speed = _location1.getSpeed()*3.6;
_disp_spd = (int) (anywheresoftware.b4a.keywords.Common.Round(_speed));
 };
_updatespeed(_disp_spd);
// Speech starts only when announcements are on and the timer is idle, so later updates do not
// restart its interval.
if (_spkfreq>0 && _spchtmr.getEnabled()==anywheresoftware.b4a.keywords.Common.False) { 
_spchtmr.setInterval((long) (_spkfreq*1000));
_spchtmr.setEnabled(anywheresoftware.b4a.keywords.Common.True);
// announce right away instead of waiting for the first tick
_spchtmr_tick();
};
if (_slbl_en || _slsd_en) { 
// The comparison uses the unrounded speed, so 54.7 mph is displayed as 55 but stays below a 55
// warning.
if (_speed>=_sl) { 
if (_slbl_en) { 
_slbltmr.setEnabled(anywheresoftware.b4a.keywords.Common.True);}
else {
_slbltmr.setEnabled(anywheresoftware.b4a.keywords.Common.False);};
if (_slsd_en) { 
_beeptmr.setEnabled(anywheresoftware.b4a.keywords.Common.True);}
else {
_beeptmr.setEnabled(anywheresoftware.b4a.keywords.Common.False);};
 }else {
_slbltmr.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_beeptmr.setEnabled(anywheresoftware.b4a.keywords.Common.False);
// The blink timer may have left the panel hidden, so it is shown again whenever alerting stops.
mostCurrent._pnlspeed.setVisible(anywheresoftware.b4a.keywords.Common.True);
};
 }else {
_slbltmr.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_beeptmr.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlspeed.setVisible(anywheresoftware.b4a.keywords.Common.True);
};
 }else {
// Without a valid speed the display goes back to Status and announcements stop until speed
// returns.
_spchtmr.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_state = "Status";
_whatisup();
mostCurrent._lblstatus.setText("Waiting for a GPS fix");
 };
if (_location1.getBearingValid()) { 
_bng = 0f;
_bng = _location1.getBearing();
_direction = "";
// Splits the circle into eight 45-degree sectors centred on the compass points; 100 degrees gives
// E and 350 gives N.
if (_bng<22.5 || _bng>337.5) { 
_direction = "N";
 }else if(_bng>=22.5 && _bng<67.5) { 
_direction = "NE";
 }else if(_bng>=67.5 && _bng<112.5) { 
_direction = "E";
 }else if(_bng>=112.5 && _bng<157.5) { 
_direction = "SE";
 }else if(_bng>=157.5 && _bng<202.5) { 
_direction = "S";
 }else if(_bng>=202.5 && _bng<247.5) { 
_direction = "SW";
 }else if(_bng>=247.5 && _bng<292.5) { 
_direction = "W";
 }else {
_direction = "NW";
 };
mostCurrent._lblbearing.setText(_direction);
mostCurrent._lblbearinghud.setText(_direction);
 }else {
// Bearing labels show "--" when the fix carries no valid bearing.
mostCurrent._lblbearing.setText("--");
mostCurrent._lblbearinghud.setText("--");
 };
 };
return "";
}
public static String  _gps_userenabled(boolean _enabled) throws Exception{
// Only the disabled case acts: it warns and opens location settings; re-enabling needs no handling
// here because the next resume starts the GPS.
if (_enabled==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow("GPS device disabled."+anywheresoftware.b4a.keywords.Common.CRLF+"Please enable the GPS device.",anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_gps1.getLocationSettingsIntent()));
 };
return "";
}
public static String  _help_click() throws Exception{
_helpscreen();
return "";
}
/**
 * Styles the help overlay, loads Help.txt with inline style tags, makes links clickable, sizes the
 * scroll content to the text and switches to the Help state.
 */
public static String  _helpscreen() throws Exception{
RichStringBuilder.RichString _rs = null;
String _helptext = "";
// Scrolls back to the top so the manual always opens at its start.
mostCurrent._svhelp.FullScroll(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblhelphdg.setText("EB GPS Speedometer Help / Manual");
mostCurrent._lblhelphdg.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._lblhelphdg.setTextSize((float) (20*_scy));
mostCurrent._lblhelphdg.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Green);
mostCurrent._lblhelphdg.setColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
mostCurrent._lblhelp.setColor((int) (0xfffffdb2));
mostCurrent._svhelp.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lblhelp.setTextSize((float) (15*_scy));
mostCurrent._lblhelp.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lblhelp.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.SANS_SERIF);
// Height is 4700 times _scy*_lblhelpscale/_scx; on a narrow screen that is 4700*0.66666/0.9, about
// 3481 pixels, and on a wide low-density screen it stays 4700.
mostCurrent._lblhelp.setHeight((int) (_helplabelheight*((_scy*_lblhelpscale)*(1/(double)_scx))));
mostCurrent._svhelp.Invalidate();
anywheresoftware.b4a.keywords.Common.DoEvents();
try {
_helptext = anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Help.txt");
_rs = new RichStringBuilder.RichString();
_rs.Initialize(_helptext);
// apply the markup tags used in the help text
_rs.Color2(anywheresoftware.b4a.keywords.Common.Colors.Blue,"{Blue}");
_rs.RelativeSize2((float) (1.5),"{R}");
_rs.Underscore2("{U}");
_rs.Color2(anywheresoftware.b4a.keywords.Common.Colors.Red,"{Red}");
_rs.Style2(_rs.STYLE_BOLD_ITALIC,"{BI}");
_rs.Style2(_rs.STYLE_ITALIC,"{I}");
_rs.Style2(_rs.STYLE_BOLD,"{B}");
mostCurrent._lblhelp.setText(_rs.getObject());
 } 
       catch (Exception e20) {
			processBA.setLastException(e20);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),anywheresoftware.b4a.keywords.Common.True);
 };
mostCurrent._reflect.Target = mostCurrent._reflect.CreateObject("android.text.util.Linkify");
mostCurrent._reflect.RunMethod4("addLinks",new Object[]{(Object)(mostCurrent._lblhelp.getObject()),(Object)(3)},new String[]{"android.widget.TextView","java.lang.int"});
anywheresoftware.b4a.keywords.Common.DoEvents();
// The scroll panel takes the label's height so the whole text can be scrolled; the DoEvents calls
// let pending layout settle first.
mostCurrent._svhelp.getPanel().setHeight(mostCurrent._lblhelp.getHeight());
anywheresoftware.b4a.keywords.Common.DoEvents();
_state = "Help";
_whatisup();
return "";
}
/**
 * Picks the unit image from _mph and the HUD mode, for example "kmh_m.png" for km/h in HUD, and
 * shows only the matching bearing label.
 */
public static String  _hud_setup() throws Exception{
String _fext = "";
_fext = "";
if (_mph) { 
_fext = "mph";}
else {
_fext = "kmh";};
// HUD mode uses mirrored images
if (_hud) { 
mostCurrent._lblbearing.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblbearinghud.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._uom.SetBackgroundImage((Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_fext+"_m.png").getObject()));
 }else {
mostCurrent._lblbearinghud.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblbearing.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._uom.SetBackgroundImage((Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_fext+"_n.png").getObject()));
 };
return "";
}
/**
 * Example: tapping row 8 sets the warning at 55, then returns to the speed display.
 */
public static String  _lvsl_itemclick(int _position, Object _value) throws Exception{
// the warning speed is position x 5 + 15
_slidx = _position;
_sl = (_slidx*5)+15;
_state = "Speed";
_whatisup();
return "";
}
public static String  _marketdetails() throws Exception{
IntentWrapper _in = null;
_in = new IntentWrapper();
// Opens this application's store details page through a VIEW intent.
_in.Initialize("android.intent.action.VIEW","market://details?id=com.caldavo.EBGPSspeedometer");
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_in.getObject()));
return "";
}
public static String  _marketmore() throws Exception{
IntentWrapper _in = null;
_in = new IntentWrapper();
// Opens a store search for the publisher's other applications.
_in.Initialize("android.intent.action.VIEW","market://search?q=pub:SampleApps");
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_in.getObject()));
return "";
}
public static String  _menutmr_tick() throws Exception{
// One-shot: disables itself first, so the menu is closed only once per arming.
_menutmr.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.CloseMenu();
return "";
}
/**
 * A tap shows a hint and opens the menu; disabling and re-enabling the timer restarts its 2.5 s
 * countdown from this tap.
 */
public static String  _panel1_click() throws Exception{
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Long-Click the screen to select warning speed",anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.OpenMenu();
_menutmr.setEnabled(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.DoEvents();
_menutmr.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * A long tap opens the warning-speed list.
 */
public static String  _panel1_longclick() throws Exception{
_selectspeedlimit();
return "";
}
public static String  _pnlstatus_click() throws Exception{
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Long-Click the screen to select warning speed",anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.OpenMenu();
_menutmr.setEnabled(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.DoEvents();
_menutmr.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _pnlstatus_longclick() throws Exception{
_selectspeedlimit();
return "";
}
/**
 * Puts every process-level field back to its zero value and builds new timers, GPS, phone, TTS and
 * media player objects; run once per process through initializeProcessGlobals.
 */
public static String  _process_globals() throws Exception{
_phone1 = new Phone();
_gps1 = new GPS();
_chrcolor = 0;
_dirty = false;
_hud = false;
_mph = false;
_autobr = false;
_brght = 0f;
_slidx = 0;
_sl = 0;
_slbltmr = new Timer();
_mp1 = new MediaPlayerWrapper();
_slbl_en = false;
_slsd_en = false;
_beeptmr = new Timer();
_show_disclamer = false;
_firstt = false;
_exit_m = false;
_disp_spd = 0;
_menutmr = new Timer();
_state = "";
_scx = 0f;
_scy = 0f;
_lblhelpscale = 0f;
_lblaboutscale = 0f;
_helplabelheight = 0;
_helplabelheight = (int) (4700);
_tts1 = new TTS();
_ttsready = false;
_spkfreq = 0;
_spkfreqi = 0;
_spchtmr = new Timer();
_spchlngi = 0;
return "";
}
/**
 * Loads settings from EB_GPS_Speed.ini in internal storage, applying each recognised key to its
 * field and to the affected views; when the file is missing it writes and applies the defaults
 * instead.
 */
public static String  _readvalues() throws Exception{
int _i = 0;
Map _mappy = new Map();
String _key = "";
String _value = "";
try {
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"EB_GPS_Speed.ini")) { 
_mappy = anywheresoftware.b4a.keywords.Common.File.ReadMap(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"EB_GPS_Speed.ini");
{
final double step5 = 1;
final double limit5 = _mappy.getSize()-1;
for (_i = (int) (0) ; (step5 > 0 && _i <= limit5) || (step5 < 0 && _i >= limit5); _i += step5 ) {
_key = String.valueOf(_mappy.GetKeyAt(_i));
_value = String.valueOf(_mappy.GetValueAt(_i));
// Keys not in this list match no case and are skipped, so unknown entries in the file do nothing.
switch (BA.switchObjectToInt(_key,"MPH","HUD","SCOLOR","AutoBr","ScrBr","SLidx","SL","SLBL_En","SLSD_En","DISCL","SpkFreqI","SpchLngI")) {
case 0: {
_mph = BA.ObjectToBoolean(_value);
 break; }
case 1: {
_hud = BA.ObjectToBoolean(_value);
mostCurrent._chkboxhud.setChecked(BA.ObjectToBoolean(_value));
 break; }
case 2: {
// Numbers are parsed as double and then truncated, so a stored "55.0" still becomes 55.
_chrcolor = (int) (Double.parseDouble(_value));
mostCurrent._pnlspeed.setColor((int) (Double.parseDouble(_value)));
mostCurrent._chkboxhud.setTextColor((int) (Double.parseDouble(_value)));
mostCurrent._lblbearing.setTextColor((int) (Double.parseDouble(_value)));
mostCurrent._lblbearinghud.setTextColor((int) (Double.parseDouble(_value)));
 break; }
case 3: {
_autobr = BA.ObjectToBoolean(_value);
 break; }
case 4: {
_brght = (float) (Double.parseDouble(_value));
 break; }
case 5: {
_slidx = (int) (Double.parseDouble(_value));
 break; }
case 6: {
_sl = (int) (Double.parseDouble(_value));
 break; }
case 7: {
_slbl_en = BA.ObjectToBoolean(_value);
 break; }
case 8: {
_slsd_en = BA.ObjectToBoolean(_value);
 break; }
case 9: {
_show_disclamer = BA.ObjectToBoolean(_value);
 break; }
case 10: {
_spkfreqi = (int) (Double.parseDouble(_value));
 break; }
case 11: {
_spchlngi = (int) (Double.parseDouble(_value));
 break; }
}
;
 }
};
 }else {
// no settings file yet: write the defaults
try {
_mappy.Initialize();
_mph = anywheresoftware.b4a.keywords.Common.True;
_mappy.Put((Object)("MPH"),(Object)(_mph));
_hud = anywheresoftware.b4a.keywords.Common.False;
_mappy.Put((Object)("HUD"),(Object)(_hud));
_mappy.Put((Object)("SCOLOR"),(Object)(-3932416));
_chrcolor = (int) (-3932416);
mostCurrent._pnlspeed.setColor((int) (-3932416));
mostCurrent._chkboxhud.setTextColor((int) (-3932416));
mostCurrent._lblbearing.setTextColor((int) (-3932416));
mostCurrent._lblbearinghud.setTextColor((int) (-3932416));
_autobr = anywheresoftware.b4a.keywords.Common.True;
_mappy.Put((Object)("AutoBr"),(Object)(_autobr));
_brght = (float) (0.50);
_mappy.Put((Object)("ScrBr"),(Object)(_brght));
_slidx = (int) (8);
_mappy.Put((Object)("SLidx"),(Object)(_slidx));
_sl = (int) (55);
_mappy.Put((Object)("SL"),(Object)(_sl));
_slbl_en = anywheresoftware.b4a.keywords.Common.True;
_mappy.Put((Object)("SLBL_En"),(Object)(_slbl_en));
_slsd_en = anywheresoftware.b4a.keywords.Common.True;
_mappy.Put((Object)("SLSD_En"),(Object)(_slsd_en));
_show_disclamer = anywheresoftware.b4a.keywords.Common.True;
_mappy.Put((Object)("DISCL"),(Object)(_show_disclamer));
_spkfreqi = (int) (9);
_mappy.Put((Object)("SpkFreqI"),(Object)(_spkfreqi));
_spchlngi = (int) (4);
_mappy.Put((Object)("SpchLngI"),(Object)(_spchlngi));
anywheresoftware.b4a.keywords.Common.File.WriteMap(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"EB_GPS_Speed.ini",_mappy);
 } 
       catch (Exception e130) {
			processBA.setLastException(e130);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),anywheresoftware.b4a.keywords.Common.True);
 };
// This toast appears even when writing the defaults failed.
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Loading default settings",anywheresoftware.b4a.keywords.Common.True);
 };
 } 
       catch (Exception e135) {
			processBA.setLastException(e135);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Writes all twelve settings to the same file and keys that _readvalues reads, replacing the whole
 * file each time; a failure only shows a toast.
 */
public static String  _savevalues() throws Exception{
Map _mappy = null;
try {
_mappy = new Map();
_mappy.Initialize();
_mappy.Put((Object)("MPH"),(Object)(_mph));
_mappy.Put((Object)("HUD"),(Object)(_hud));
_mappy.Put((Object)("SCOLOR"),(Object)(_chrcolor));
_mappy.Put((Object)("AutoBr"),(Object)(_autobr));
_mappy.Put((Object)("ScrBr"),(Object)(_brght));
_mappy.Put((Object)("SLidx"),(Object)(_slidx));
_mappy.Put((Object)("SL"),(Object)(_sl));
_mappy.Put((Object)("SLBL_En"),(Object)(_slbl_en));
_mappy.Put((Object)("SLSD_En"),(Object)(_slsd_en));
_mappy.Put((Object)("DISCL"),(Object)(_show_disclamer));
_mappy.Put((Object)("SpkFreqI"),(Object)(_spkfreqi));
_mappy.Put((Object)("SpchLngI"),(Object)(_spchlngi));
anywheresoftware.b4a.keywords.Common.File.WriteMap(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"EB_GPS_Speed.ini",_mappy);
 } 
       catch (Exception e16) {
			processBA.setLastException(e16);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Applies the chosen screen brightness and keeps the screen on; activity_pause releases that wake
 * lock.
 */
public static String  _screenb() throws Exception{
float _brx = 0f;
if (_brght<0.05) { 
_brght = (float) (0.05);};
_brx = 0f;
// -1 lets the system control the brightness
if (_autobr) { 
_brx = -1;}
else {
_brx = _brght;};
_phone1.SetScreenBrightness(processBA,_brx);
mostCurrent._awake.KeepAlive(processBA,anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Opens the warning-speed list with the current choice three rows below the top, then switches to
 * the S_Limit state.
 */
public static String  _selectspeedlimit() throws Exception{
int _i = 0;
LabelWrapper _lblsl = null;
_i = 0;
// Example: index 8 scrolls to row 5; indexes 0 to 2 clamp to the first row.
_i = (int) (_slidx-3);
if (_i<0) { 
_i = (int) (0);};
mostCurrent._lvsl.SetSelection(_i);
mostCurrent._lvsl.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lblsl = new LabelWrapper();
_lblsl = mostCurrent._lvsl.getSingleLineLayout().Label;
_lblsl.setTextColor(_chrcolor);
mostCurrent._lvsl.BringToFront();
_state = "S_Limit";
_whatisup();
return "";
}
/**
 * Setting the state first makes _activity_pause leave the GPS running while the settings screen is
 * open.
 */
public static String  _settings_click() throws Exception{
_state = "Settings";
anywheresoftware.b4a.keywords.Common.DoEvents();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(settings.getObject()));
return "";
}
public static String  _slbltmr_tick() throws Exception{
// Each 333 ms tick flips the panel's visibility, giving the blinking alert.
if (mostCurrent._pnlspeed.getVisible()) { 
mostCurrent._pnlspeed.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._pnlspeed.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Stops any speech still in progress, then speaks the last displayed speed as a number; failures
 * show a toast instead of propagating.
 */
public static String  _spchtmr_tick() throws Exception{
if (_ttsready && _spkfreq>0) { 
try {
_tts1.Stop();
anywheresoftware.b4a.keywords.Common.DoEvents();
_tts1.Speak(BA.NumberToString(_disp_spd),anywheresoftware.b4a.keywords.Common.True);
 } 
       catch (Exception e13) {
			processBA.setLastException(e13);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),anywheresoftware.b4a.keywords.Common.True);
 };
 };
return "";
}
/**
 * Runs when the speech engine finishes starting; on success it sets rate and pitch and selects the
 * language chosen by _spchlngi, and only a supported language sets _ttsready.
 */
public static String  _tts1_ready(boolean _success) throws Exception{
String[] _langarray = null;
if (_success==anywheresoftware.b4a.keywords.Common.False) { 
_ttsready = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.Msgbox("Error initializing Speech engine.","",mostCurrent.activityBA);
 return "";};
_tts1.setSpeechRate((float) (1.2));
_tts1.setPitch((float) (1.0));
// language codes indexed by the chosen speech language setting
_langarray = new String[]{"zh","cs","da","nl","en","fi","fr","de","el","he","hi","hu","it","ja","ko","lv","lt","no","fa","pl","pt","ro","ru","sk","sl","es","sv","th","tr","uk"};
// Example: the default index 4 selects "en"; the index must be within the 30 entries of the array.
if (_tts1.SetLanguage(_langarray[_spchlngi],"")) { 
_ttsready = anywheresoftware.b4a.keywords.Common.True;
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Language data not found."+anywheresoftware.b4a.keywords.Common.CRLF+"Select language installed on your device",anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Splits the speed into hundreds, tens and units and loads one digit image per panel, leaving
 * leading positions blank.
 */
public static String  _updatespeed(int _spd) throws Exception{
String _fext = "";
String _dd1 = "";
String _dd10 = "";
String _dd100 = "";
int _oxy = 0;
int _tens = 0;
// one digit image per panel; "m" = mirrored for HUD, "n" = normal
if (_hud) { 
_fext = "m";}
else {
_fext = "n";};
// Example in normal mode: 7 gives "7n.png" with two blanks, 56 gives "5n.png" and "6n.png", and
// 123 gives "1n.png", "2n.png" and "3n.png".
if (_spd<10) { 
_dd1 = BA.NumberToString(_spd)+_fext+".png";
_dd10 = "blank.png";
_dd100 = "blank.png";
 }else if(_spd<100) { 
_oxy = (int) (_spd/(double)10);
_dd10 = BA.NumberToString(_oxy)+_fext+".png";
_dd1 = BA.NumberToString(_spd-(_oxy*10))+_fext+".png";
_dd100 = "blank.png";
 }else {
_oxy = (int) (_spd/(double)100);
_tens = (int) ((_spd-(_oxy*100))/(double)10);
_dd100 = BA.NumberToString(_oxy)+_fext+".png";
_dd10 = BA.NumberToString(_tens)+_fext+".png";
_dd1 = BA.NumberToString(_spd-(_oxy*100+_tens*10))+_fext+".png";
 };
mostCurrent._d100.SetBackgroundImage((Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_dd100).getObject()));
mostCurrent._d10.SetBackgroundImage((Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_dd10).getObject()));
mostCurrent._d1.SetBackgroundImage((Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_dd1).getObject()));
return "";
}
/**
 * Exactly one of the four overlays is visible for Speed, Status, S_Limit or Help; "Settings" or
 * any other value matches no case and leaves visibility unchanged.
 */
public static String  _whatisup() throws Exception{
// show the panel belonging to the current state
switch (BA.switchObjectToInt(_state,"Speed","Status","S_Limit","Help")) {
case 0: {
mostCurrent._panel1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnlstatus.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lvsl.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlhelp.setVisible(anywheresoftware.b4a.keywords.Common.False);
 break; }
case 1: {
mostCurrent._panel1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlstatus.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lvsl.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlhelp.setVisible(anywheresoftware.b4a.keywords.Common.False);
 break; }
case 2: {
mostCurrent._panel1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlstatus.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lvsl.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnlhelp.setVisible(anywheresoftware.b4a.keywords.Common.False);
 break; }
case 3: {
mostCurrent._panel1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlstatus.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lvsl.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlhelp.setVisible(anywheresoftware.b4a.keywords.Common.True);
 break; }
}
;
return "";
}
}
