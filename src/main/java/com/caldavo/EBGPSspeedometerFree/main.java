/*
 * The main screen of a GPS speedometer that shows speed as digit images, compass bearing,
 * satellite status, speed-limit warnings, spoken speed and a help screen. The Activity lifecycle
 * methods at the top create a process-wide BA and a per-activity BA. They then wait for the first
 * layout pass and raise events by name ("activity_create", "activity_resume", "activity_pause",
 * "<menu>_click") that reach the matching underscore-prefixed handlers further down. Static fields
 * hold settings and services that outlive one activity instance, while instance fields hold views
 * that are rebuilt each time. A single string State selects which full-screen view _whatisup
 * shows. Settings are kept in a key/value file that _readvalues and _savevalues share.
 */
package com.caldavo.EBGPSspeedometerFree;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.agraham.dialogs.InputDialog;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.agraham.richstring.RichStringBuilder;
import anywheresoftware.b4a.gps.GPS;
import anywheresoftware.b4a.gps.GpsSatelliteWrapper;
import anywheresoftware.b4a.gps.LocationWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.obejcts.TTS;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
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
import java.util.Arrays;

public class main extends Activity implements B4AActivity{
	/**
	 * The instance that last ran onCreate or onResume; onPause sets it to null, and the static
	 * handlers below reach views only through it, so they assume an activity is current.
	 */
	static main mostCurrent;
	/**
	 * Set by WaitForLayout once the root layout has a real size; reset on every onCreate so each
	 * new instance waits again.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first instance has raised activity_create, so the event's FirstTime
	 * argument is true once per process.
	 */
	static boolean isFirst = true;
    /**
     * Guards initializeProcessGlobals so static services are built only once per process, even
     * though each new activity instance calls it.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	private static final boolean fullScreen = true;
	private static final boolean includeTitle = false;
    /**
     * A weak handle to an instance that paused without finishing; the next onCreate finishes it so
     * only one main screen stays alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Cached result of looking up a key-press handler: null means not yet looked up, so the lookup
     * runs once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
        // The process BA is built only on the first creation and then reused by every later
        // instance, so handlers keep their static state across screen rotations.
        super.onCreate(savedInstanceState);
        if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.caldavo.EBGPSspeedometerFree", "main");
			
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
			BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                Common.Log("Killing previous instance (main).");
				 p.finish();
			}
		}
		// Window features must be requested before setContentView below, or Android throws; the
		// constant flags make this always a full-screen, untitled window.
		if (!includeTitle) {
        	getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        		WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
		
		mostCurrent = this;
		// Cleared until afterFirstLayout builds the new activity BA, so nothing reaches the old
		// one in the meantime.
		processBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // Layout size is unknown until Android measures the view, so the rest of the setup runs
        // from a task that polls for it.
        BA.handler.postDelayed(new WaitForLayout(), 5);
        
	}
	/**
	 * Polls every 5 ms on the main handler until the root layout has a non-zero width, then fixes
	 * its layout params to that measured size, so percentage-based sizes in _activity_create get
	 * real pixels.
	 */
	private static class WaitForLayout implements Runnable {
		@Override
		public void run() {
			// A task posted by an earlier onCreate may still run after the layout has been
			// handled; this makes it a no-op.
			if (afterFirstLayout)
				return;
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			// Runs on whichever instance is current at the time, not necessarily the one that
			// posted the task.
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the per-activity BA and wrapper, then raises activity_create and activity_resume in
	 * that order; onResume skips its own resume event while activityBA is null, so this is where
	 * the first resume comes from.
	 */
	private void afterFirstLayout() {
		activityBA = new BA(this, layout, processBA, "com.caldavo.EBGPSspeedometerFree", "main");
        
        // Stored only weakly so the process BA doesn't keep a finished activity alive.
        processBA.activityBA = new WeakReference<BA>(activityBA);
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // Process globals run before per-activity globals because the view setup in
        // _activity_create uses static values such as HelpLabelHeight.
        initializeProcessGlobals();		
        initializeGlobals();
        ViewWrapper.lastId = 0;
        Common.Log("** Activity (main) Create, isFirst = " + isFirst + " **");
        // isFirst is passed before being cleared on the next line, so only the very first creation
        // sees true and initializes the GPS, timers and media player.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If the activity was paused during activity_create, mostCurrent is no longer this
		// instance and resume is not raised here.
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
		if (menuItems == null)
			return false;
		for (B4AMenuItem bi : menuItems) {
			MenuItem mi = menu.add(bi.title);
			if (bi.drawable != null)
				mi.setIcon(bi.drawable);
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bi.eventName.toLowerCase(BA.cul)));
		}
				
		return true;
	}
	/**
	 * Routes a menu tap to the handler whose name is the item's event name plus "_click", passing
	 * the item's title as the sender.
	 */
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		@Override
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEvent(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return main.class;
	}
    @Override	
	 public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (res == null || res == true)
                return true;
        }
        return super.onKeyDown(keyCode, event);
	}
    @Override	
	 public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (onKeyUpSubExist == null)
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        if (onKeyUpSubExist) {
            Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (res == null || res == true)
                return true;
        }
        return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
		// Keeps getIntent returning the latest intent when the activity is reused.
		this.setIntent(intent);
	}
    @Override 
	public void onPause() {
		super.onPause();
        // A pause that arrives before afterFirstLayout has built _activity is ignored, so no pause
        // event is raised without a matching create.
        if (_activity == null)
            return;
		Msgbox.dismiss(true);
        Common.Log("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // The handler receives whether the user is closing the screen; _activity_pause uses this
        // to reset the disclaimer flag and to save settings.
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // Only an instance that stays alive is remembered, so the next onCreate can finish it.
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
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // During first creation afterFirstLayout raises the resume itself; later resumes are
        // posted so they run after the rest of Android's resume work.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
	}
     /**
      * Delayed resume event: dropped if the activity that posted it is no longer current when the
      * message runs, so a stale resume never reaches a paused or replaced screen.
      */
     private static class ResumeMessage implements Runnable {
    	 private final WeakReference<Activity> activity;
    	 public ResumeMessage(Activity activity) {
    		 this.activity = new WeakReference<Activity>(activity);
    	 }
		@Override
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            Common.Log("** Activity (main) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    	 
     }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      Intent data) {
          // Results from activities started by handlers, such as location settings, are routed
          // back through the process BA.
          processBA.onActivityResult(requestCode, resultCode, data);
	}
	/**
	 * Raises the "globals" event, which reaches _globals and creates fresh view wrappers for this
	 * instance.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
	public static void initializeProcessGlobals() {
		// The flag is set before the calls, so a failure is rethrown once and does not repeat on
		// later instances; the settings module's globals are set up here as well.
		if (!processGlobalsRun) {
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
 * Static fields below belong to the process and survive activity recreation; instance fields
 * further down are per-activity views.
 */
public static Phone _phone1 = null;
public static GPS _gps1 = null;
public static int _chrcolor = 0;
public static boolean _dirty = false;
public static boolean _hud = false;
public static boolean _mph = false;
public static boolean _autobr = false;
public static float _brght = 0f;
/**
 * SLidx is the row picked in the warning list and SL the warning speed it maps to (SL = SLidx * 5
 * + 15, so row 8 gives 55), in the current display unit.
 */
public static int _slidx = 0;
public static int _sl = 0;
public static Timer _slbltmr = null;
public static MediaPlayerWrapper _mp1 = null;
public static boolean _slbl_en = false;
public static boolean _slsd_en = false;
public static Timer _beeptmr = null;
public static boolean _show_disclamer = false;
public static boolean _firstt = false;
public static boolean _exit_m = false;
/**
 * Last rounded speed shown, in mph or km/h; reused for redraws and spoken by the speech timer.
 */
public static int _disp_spd = 0;
public static Timer _menutmr = null;
/**
 * Screen mode read by _whatisup: "Speed", "Status", "S_Limit", "Help", or "Settings" while the
 * settings activity is open.
 */
public static String _state = "";
/**
 * Layout scale factors chosen in _activity_create from screen width and density; every dialog and
 * help size below is multiplied by them.
 */
public static float _scx = 0f;
public static float _scy = 0f;
public static float _lblhelpscale = 0f;
public static float _lblaboutscale = 0f;
public static float _lblabouttop = 0f;
/**
 * Fixed pixel height for the help label before scaling; _helpscreen multiplies it by scY *
 * lblHelpScale / scX.
 */
public static int _helplabelheight = 0;
public static TTS _tts1 = null;
public static boolean _ttsready = false;
/**
 * SpkFreq is seconds between spoken speeds, looked up from the index SpkFreqI by _getfreq; 0 turns
 * speech off.
 */
public static int _spkfreq = 0;
public static int _spkfreqi = 0;
public static Timer _spchtmr = null;
public static int _spchlngi = 0;
/**
 * Per-activity view wrappers, replaced by _globals on every new instance and filled in by the
 * layout load and _activity_create.
 */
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
public ButtonWrapper _btnupgrade = null;
public LabelWrapper _lblhelp = null;
public ScrollViewWrapper _svhelp = null;
public Phone.PhoneWakeState _awake = null;
public LabelWrapper _lblbearing = null;
public LabelWrapper _lblbearinghud = null;
public CompoundButtonWrapper.CheckBoxWrapper _chkboxhud = null;
public ListViewWrapper _lvsl = null;
public CompoundButtonWrapper.CheckBoxWrapper _chkboxdisc = null;
public Reflection _reflect = null;
public AdViewWrapper _adview1 = null;
public AdViewWrapper _adview2 = null;
public settings _settings = null;
/**
 * Creates the process-wide services and timers as unstarted objects; _activity_create initializes
 * the GPS, timers and media player only on the first run, and _activity_resume initializes TTS.
 */
public static String _process_globals() throws Exception{
BA.debugLineNum = 63;BA.debugLine="Sub Process_Globals";
BA.debugLineNum = 66;BA.debugLine="Dim phone1 As Phone";
_phone1 = new Phone();
BA.debugLineNum = 67;BA.debugLine="Dim GPS1 As GPS";
_gps1 = new GPS();
BA.debugLineNum = 68;BA.debugLine="Dim ChrColor As Int";
_chrcolor = 0;
BA.debugLineNum = 69;BA.debugLine="Dim Dirty As Boolean";
_dirty = false;
BA.debugLineNum = 70;BA.debugLine="Dim HUD As Boolean";
_hud = false;
BA.debugLineNum = 71;BA.debugLine="Dim MPH As Boolean";
_mph = false;
BA.debugLineNum = 72;BA.debugLine="Dim AutoBr As Boolean";
_autobr = false;
BA.debugLineNum = 73;BA.debugLine="Dim Brght As Float\t\t\t\t'screen brightness if auto is not used";
_brght = 0f;
BA.debugLineNum = 74;BA.debugLine="Dim SLidx As Int\t\t\t\t'speed limit index";
_slidx = 0;
BA.debugLineNum = 75;BA.debugLine="Dim SL As Int\t\t\t\t\t'Speed Limit setting";
_sl = 0;
BA.debugLineNum = 76;BA.debugLine="Dim SlBlTmr As Timer\t\t\t'speed limit blink timer";
_slbltmr = new Timer();
BA.debugLineNum = 77;BA.debugLine="Dim MP1 As MediaPlayer";
_mp1 = new MediaPlayerWrapper();
BA.debugLineNum = 78;BA.debugLine="Dim SLBL_En As Boolean\t\t\t'Enable for Speed limit blinking";
_slbl_en = false;
BA.debugLineNum = 79;BA.debugLine="Dim SLSD_En As Boolean\t\t\t'Enable for Speed limit sound";
_slsd_en = false;
BA.debugLineNum = 80;BA.debugLine="Dim BeepTmr As Timer\t\t\t'Timer for speed warning";
_beeptmr = new Timer();
BA.debugLineNum = 81;BA.debugLine="Dim Show_Disclamer As Boolean\t'If True then we will show a disclamer every time activity is started first time";
_show_disclamer = false;
BA.debugLineNum = 82;BA.debugLine="Dim FirstT As Boolean";
_firstt = false;
BA.debugLineNum = 83;BA.debugLine="Dim Exit_m As Boolean\t\t\t'will be set by sub in \"Menu_Exit\" to tell us that the user wants to really exit the app.";
_exit_m = false;
BA.debugLineNum = 84;BA.debugLine="Dim disp_spd As Int";
_disp_spd = 0;
BA.debugLineNum = 86;BA.debugLine="Dim MenuTmr As Timer\t\t\t'used for testing on tablet with no buttons";
_menutmr = new Timer();
BA.debugLineNum = 87;BA.debugLine="Dim State As String";
_state = "";
BA.debugLineNum = 88;BA.debugLine="Dim scX As Float";
_scx = 0f;
BA.debugLineNum = 89;BA.debugLine="Dim scY As Float";
_scy = 0f;
BA.debugLineNum = 90;BA.debugLine="Dim lblHelpScale As Float";
_lblhelpscale = 0f;
BA.debugLineNum = 91;BA.debugLine="Dim lblAboutScale As Float";
_lblaboutscale = 0f;
BA.debugLineNum = 92;BA.debugLine="Dim lblAboutTop As Float";
_lblabouttop = 0f;
BA.debugLineNum = 93;BA.debugLine="Dim HelpLabelHeight As Int";
_helplabelheight = 0;
BA.debugLineNum = 94;BA.debugLine="HelpLabelHeight = 4750\t'Sam adjust this every time Help.txt is modified";
_helplabelheight = (int) (4750);
BA.debugLineNum = 95;BA.debugLine="Dim TTS1 As TTS";
_tts1 = new TTS();
BA.debugLineNum = 96;BA.debugLine="Dim TTSReady As Boolean";
_ttsready = false;
BA.debugLineNum = 97;BA.debugLine="Dim SpkFreq As Int\t\t'# of speed reports for each speed speech.";
_spkfreq = 0;
BA.debugLineNum = 98;BA.debugLine="Dim SpkFreqI As Int\t\t'index of speech report frequency";
_spkfreqi = 0;
BA.debugLineNum = 99;BA.debugLine="Dim SpchTmr As Timer";
_spchtmr = new Timer();
BA.debugLineNum = 100;BA.debugLine="Dim SpchLngI As Int";
_spchlngi = 0;
BA.debugLineNum = 101;BA.debugLine="End Sub";
return "";
}
/**
 * Builds the About dialog from the installed app's label and version, makes its web and e-mail
 * text clickable, and acts on the button pressed.
 */
public static String  _about_click() throws Exception{
String _pckg = "";
PackageManagerWrapper _pm = null;
String _ver = "";
String _appname = "";
String _msg = "";
PanelWrapper _pnlabout = null;
LabelWrapper _lblabout = null;
Object[] _args = null;
String[] _types = null;
InputDialog.CustomDialog2 _dlgabout = null;
CanvasWrapper.BitmapWrapper _bmp = null;
int _res = 0;
BA.debugLineNum = 609;BA.debugLine="Sub About_Click";
BA.debugLineNum = 610;BA.debugLine="Dim Pckg As String";
_pckg = "";
BA.debugLineNum = 611;BA.debugLine="Pckg = \"com.caldavo.EBGPSspeedometerFree\"";
_pckg = "com.caldavo.EBGPSspeedometerFree";
BA.debugLineNum = 612;BA.debugLine="Dim pm As PackageManager";
_pm = new PackageManagerWrapper();
BA.debugLineNum = 613;BA.debugLine="Dim Ver As String";
_ver = "";
BA.debugLineNum = 614;BA.debugLine="Dim AppName As String";
_appname = "";
BA.debugLineNum = 615;BA.debugLine="Ver = pm.GetVersionName(Pckg)";
// Version and label are read from the package manager for this app's own package name, so they
// match what is installed.
_ver = _pm.GetVersionName(_pckg);
BA.debugLineNum = 616;BA.debugLine="AppName = pm.GetApplicationLabel(Pckg)";
_appname = _pm.GetApplicationLabel(_pckg);
BA.debugLineNum = 617;BA.debugLine="Dim msg As String";
_msg = "";
BA.debugLineNum = 618;BA.debugLine="msg = AppName & \". Copyright \u00a92011 SampleSoft\" & CRLF";
_msg = _appname+". Copyright \u00a92011 SampleSoft"+anywheresoftware.b4a.keywords.Common.CRLF;
BA.debugLineNum = 619;BA.debugLine="msg = msg & \"Version: \" & Ver & CRLF & CRLF";
_msg = _msg+"Version: "+_ver+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF;
BA.debugLineNum = 620;BA.debugLine="msg = msg & \"Please visit www.samplesoft.example for information about this and other apps from SampleSoft\" & CRLF & \"Email us at info@samplesoft.example with questions or concerns.\" & CRLF & \"Your satisfaction is our goal so please do not post negative rating until we had a chance to address your concerns.\"";
_msg = _msg+"Please visit www.samplesoft.example for information about this and other apps from SampleSoft"+anywheresoftware.b4a.keywords.Common.CRLF+"Email us at info@samplesoft.example with questions or concerns."+anywheresoftware.b4a.keywords.Common.CRLF+"Your satisfaction is our goal so please do not post negative rating until we had a chance to address your concerns.";
BA.debugLineNum = 621;BA.debugLine="Dim pnlAbout As Panel";
_pnlabout = new PanelWrapper();
BA.debugLineNum = 622;BA.debugLine="pnlAbout.Initialize(\"\")";
_pnlabout.Initialize(mostCurrent.activityBA,"");
BA.debugLineNum = 623;BA.debugLine="Dim lblAbout As Label";
_lblabout = new LabelWrapper();
BA.debugLineNum = 624;BA.debugLine="lblAbout.Initialize(\"\")";
_lblabout.Initialize(mostCurrent.activityBA,"");
BA.debugLineNum = 625;BA.debugLine="lblAbout.Text = msg";
_lblabout.setText(_msg);
BA.debugLineNum = 627;BA.debugLine="Reflect.Target = Reflect.CreateObject(\"android.text.util.Linkify\")";
// Linkify is reached through reflection: addLinks(TextView, int) is looked up by the two type
// names and applied to the label.
mostCurrent._reflect.Target = mostCurrent._reflect.CreateObject("android.text.util.Linkify");
BA.debugLineNum = 628;BA.debugLine="Dim args(2) As Object";
_args = new Object[(int) (2)];
{
int length = _args.length;
for (int index = 0;index < length;index++) {
_args[index] = new Object();
}
}
;
BA.debugLineNum = 629;BA.debugLine="Dim types(2) As String";
_types = new String[(int) (2)];
Arrays.fill(_types,"");
BA.debugLineNum = 630;BA.debugLine="args(0) = lblAbout";
_args[(int) (0)] = (Object)(_lblabout.getObject());
BA.debugLineNum = 631;BA.debugLine="types(0) = \"android.widget.TextView\"";
_types[(int) (0)] = "android.widget.TextView";
BA.debugLineNum = 632;BA.debugLine="args(1) = 3 ' 1 Web URLs : 2 Email addresses : 4 Phone numbers : 8 Street addresses. May be added together";
_args[(int) (1)] = (Object)(3);
BA.debugLineNum = 633;BA.debugLine="types(1) = \"java.lang.int\"";
_types[(int) (1)] = "java.lang.int";
BA.debugLineNum = 634;BA.debugLine="Reflect.RunMethod4(\"addLinks\", args, types)";
mostCurrent._reflect.RunMethod4("addLinks",_args,_types);
BA.debugLineNum = 636;BA.debugLine="lblAbout.TextSize = 15 * scY * lblAboutScale";
_lblabout.setTextSize((float) (15*_scy*_lblaboutscale));
BA.debugLineNum = 637;BA.debugLine="lblAbout.Gravity = Gravity.CENTER_VERTICAL";
_lblabout.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
BA.debugLineNum = 638;BA.debugLine="pnlAbout.AddView(lblAbout,20dip*scX,8dip*scY + lblAboutTop,440dip*scX,146dip*scY * lblAboutScale)";
// lblAboutTop (25dip on narrow screens) moves the label down inside the panel, which is 176dip *
// scY tall in the dialog.
_pnlabout.AddView((android.view.View)(_lblabout.getObject()),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))*_scx),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))*_scy+_lblabouttop),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (440))*_scx),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (146))*_scy*_lblaboutscale));
BA.debugLineNum = 639;BA.debugLine="Dim dlgAbout As CustomDialog2";
_dlgabout = new InputDialog.CustomDialog2();
BA.debugLineNum = 640;BA.debugLine="dlgAbout.AddView(pnlAbout,480dip*scX,176dip*scY)";
_dlgabout.AddView((android.view.View)(_pnlabout.getObject()),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (480))*_scx),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (176))*_scy));
BA.debugLineNum = 641;BA.debugLine="Dim bmp As Bitmap";
_bmp = new CanvasWrapper.BitmapWrapper();
BA.debugLineNum = 642;BA.debugLine="bmp = LoadBitmap(File.DirAssets,\"icon_op_small.png\")";
_bmp = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"icon_op_small.png");
BA.debugLineNum = 643;BA.debugLine="Dim res As Int";
_res = 0;
BA.debugLineNum = 645;BA.debugLine="res = dlgAbout.Show(\"About the application\",\"Get Full Version\",\"OK\",\"More from SampleSoft\",bmp)";
// The middle button is the cancel button, so pressing "OK" matches neither branch below and simply
// closes the dialog.
_res = _dlgabout.Show("About the application","Get Full Version","OK","More from SampleSoft",mostCurrent.activityBA,(android.graphics.Bitmap)(_bmp.getObject()));
BA.debugLineNum = 646;BA.debugLine="If res = DialogResponse.POSITIVE Then";
// Positive opens the store page of the full version; negative opens the publisher's list of apps.
if (_res==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
BA.debugLineNum = 647;BA.debugLine="MarketFullVersion";
_marketfullversion();
 }else if(_res==anywheresoftware.b4a.keywords.Common.DialogResponse.NEGATIVE) { 
BA.debugLineNum = 649;BA.debugLine="MarketMore";
_marketmore();
 };
BA.debugLineNum = 652;BA.debugLine="End Sub";
return "";
}
/**
 * Picks scale factors, loads the "Speed" layout and builds the status, help, warning-list and ad
 * views in code; on the first run of the process it also starts up the GPS object, timers and beep
 * player.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
BA.debugLineNum = 130;BA.debugLine="Sub Activity_Create(FirstTime As Boolean)";
BA.debugLineNum = 131;BA.debugLine="scX = 1";
_scx = (float) (1);
BA.debugLineNum = 132;BA.debugLine="scY = 1";
_scy = (float) (1);
BA.debugLineNum = 133;BA.debugLine="lblHelpScale = 1";
_lblhelpscale = (float) (1);
BA.debugLineNum = 134;BA.debugLine="lblAboutScale = 1";
_lblaboutscale = (float) (1);
BA.debugLineNum = 135;BA.debugLine="lblAboutTop = 0";
_lblabouttop = (float) (0);
BA.debugLineNum = 136;BA.debugLine="If Activity.Width > 490 Then";
// Activity width is in pixels: above 490, low-density screens (Density <= 1) get 1.5 in both
// directions and others 1; narrower screens keep scY = 1, get scX = 0.9 and shrink the help and
// About text.
if (mostCurrent._activity.getWidth()>490) { 
BA.debugLineNum = 137;BA.debugLine="If Density > 1 Then";
if (anywheresoftware.b4a.keywords.Common.Density>1) { 
BA.debugLineNum = 138;BA.debugLine="scX = 1";
_scx = (float) (1);
BA.debugLineNum = 139;BA.debugLine="scY = 1";
_scy = (float) (1);
 }else {
BA.debugLineNum = 141;BA.debugLine="scX = 1.5";
_scx = (float) (1.5);
BA.debugLineNum = 142;BA.debugLine="scY = 1.5";
_scy = (float) (1.5);
 };
 }else {
BA.debugLineNum = 145;BA.debugLine="lblHelpScale = 0.66666";
_lblhelpscale = (float) (0.66666);
BA.debugLineNum = 146;BA.debugLine="lblAboutScale = 0.8";
_lblaboutscale = (float) (0.8);
BA.debugLineNum = 147;BA.debugLine="lblAboutTop = 25dip";
_lblabouttop = (float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25)));
BA.debugLineNum = 148;BA.debugLine="scX = 0.9";
_scx = (float) (0.9);
 };
BA.debugLineNum = 150;BA.debugLine="Activity.LoadLayout(\"Speed\")";
// Views such as pnlSpeed, Panel1, d100, uom and chkBoxHUD are expected to come from this layout;
// the code below only resizes or adds to them.
mostCurrent._activity.LoadLayout("Speed",mostCurrent.activityBA);
BA.debugLineNum = 154;BA.debugLine="chkBoxHUD.Height = chkBoxHUD.Height * scY";
// Both height and width of the HUD check box use scY, so it grows evenly with the vertical factor.
mostCurrent._chkboxhud.setHeight((int) (mostCurrent._chkboxhud.getHeight()*_scy));
BA.debugLineNum = 155;BA.debugLine="chkBoxHUD.Width = chkBoxHUD.Width * scY";
mostCurrent._chkboxhud.setWidth((int) (mostCurrent._chkboxhud.getWidth()*_scy));
BA.debugLineNum = 156;BA.debugLine="chkBoxHUD.TextSize = chkBoxHUD.TextSize * scY";
mostCurrent._chkboxhud.setTextSize((float) (mostCurrent._chkboxhud.getTextSize()*_scy));
BA.debugLineNum = 157;BA.debugLine="pnlStatus.Initialize(\"pnlStatus\")";
// The event prefix "pnlStatus" makes clicks reach _pnlstatus_click and _pnlstatus_longclick.
mostCurrent._pnlstatus.Initialize(mostCurrent.activityBA,"pnlStatus");
BA.debugLineNum = 158;BA.debugLine="lblStatus.Initialize(\"\")";
mostCurrent._lblstatus.Initialize(mostCurrent.activityBA,"");
BA.debugLineNum = 159;BA.debugLine="lblStatus.TextSize = 20dip";
mostCurrent._lblstatus.setTextSize((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))));
BA.debugLineNum = 160;BA.debugLine="lblStatus.TextColor = Colors.Red";
mostCurrent._lblstatus.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
BA.debugLineNum = 161;BA.debugLine="lblStatus.Gravity = Gravity.CENTER";
mostCurrent._lblstatus.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
BA.debugLineNum = 162;BA.debugLine="lblStatus.Typeface = Typeface.DEFAULT_BOLD";
mostCurrent._lblstatus.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
BA.debugLineNum = 163;BA.debugLine="pnlStatus.AddView(lblStatus,0dip,0dip,100%x,100%y)";
mostCurrent._pnlstatus.AddView((android.view.View)(mostCurrent._lblstatus.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
BA.debugLineNum = 170;BA.debugLine="lblBearing.TextSize = lblBearing.TextSize * scY";
mostCurrent._lblbearing.setTextSize((float) (mostCurrent._lblbearing.getTextSize()*_scy));
BA.debugLineNum = 171;BA.debugLine="lblBearingHUD.TextSize = lblBearingHUD.TextSize * scY";
mostCurrent._lblbearinghud.setTextSize((float) (mostCurrent._lblbearinghud.getTextSize()*_scy));
BA.debugLineNum = 172;BA.debugLine="pnlHelp.Initialize(\"\")";
mostCurrent._pnlhelp.Initialize(mostCurrent.activityBA,"");
BA.debugLineNum = 173;BA.debugLine="lblHelpHdg.Initialize(\"\")";
mostCurrent._lblhelphdg.Initialize(mostCurrent.activityBA,"");
BA.debugLineNum = 174;BA.debugLine="btnUpgrade.Initialize(\"btnUpgrade\")\t\t\t'Free Version";
mostCurrent._btnupgrade.Initialize(mostCurrent.activityBA,"btnUpgrade");
BA.debugLineNum = 175;BA.debugLine="btnUpgrade.Text = \"Purchase Full Version\"\t\t'Free Version";
mostCurrent._btnupgrade.setText("Purchase Full Version");
BA.debugLineNum = 176;BA.debugLine="svHelp.Initialize(310dip)";
mostCurrent._svhelp.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (310)));
BA.debugLineNum = 177;BA.debugLine="lblHelp.Initialize(\"\")";
mostCurrent._lblhelp.Initialize(mostCurrent.activityBA,"");
BA.debugLineNum = 178;BA.debugLine="svHelp.Panel.AddView(lblHelp,1%x,0dip,98%x,HelpLabelHeight)";
// The help label gets the fixed HelpLabelHeight here; _helpscreen later resizes it to the scaled
// height and sets the scroll panel to match.
mostCurrent._svhelp.getPanel().AddView((android.view.View)(mostCurrent._lblhelp.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (98),mostCurrent.activityBA),_helplabelheight);
BA.debugLineNum = 179;BA.debugLine="pnlHelp.AddView(lblHelpHdg,0dip,0dip,100%x,40dip * scY)";
mostCurrent._pnlhelp.AddView((android.view.View)(mostCurrent._lblhelphdg.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))*_scy));
BA.debugLineNum = 180;BA.debugLine="pnlHelp.AddView(btnUpgrade,320dip*scX,2dip,193dip*scX,40dip*scY)\t'Free version";
// The upgrade button sits inside the heading strip, starting 320dip * scX from the left.
mostCurrent._pnlhelp.AddView((android.view.View)(mostCurrent._btnupgrade.getObject()),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320))*_scx),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (193))*_scx),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))*_scy));
BA.debugLineNum = 181;BA.debugLine="pnlHelp.AddView(svHelp,0dip,40dip * scY,100%x,280dip * scY)";
mostCurrent._pnlhelp.AddView((android.view.View)(mostCurrent._svhelp.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))*_scy),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (280))*_scy));
BA.debugLineNum = 185;BA.debugLine="Activity.AddView(pnlStatus,0dip,0dip,100%x,100%y)";
// The status and help panels cover the whole screen and are added after the layout, so they sit
// above it; _whatisup decides which one is visible.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnlstatus.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
BA.debugLineNum = 186;BA.debugLine="Activity.AddView(pnlHelp,0dip,0dip,100%x,100%y)";
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnlhelp.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
BA.debugLineNum = 188;BA.debugLine="Activity.AddMenuItem2(\"Settings\",\"Settings\",LoadBitmap(File.DirAssets,\"ic_menu_preferences.png\"))";
// The second argument is the event name, so each item's click reaches _settings_click,
// _help_click, _about_click or _exit_click.
mostCurrent._activity.AddMenuItem2("Settings","Settings",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ic_menu_preferences.png").getObject()));
BA.debugLineNum = 189;BA.debugLine="Activity.AddMenuItem2(\"Help\",\"Help\",LoadBitmap(File.DirAssets,\"ic_menu_help.png\"))";
mostCurrent._activity.AddMenuItem2("Help","Help",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ic_menu_help.png").getObject()));
BA.debugLineNum = 190;BA.debugLine="Activity.AddMenuItem2(\"About\",\"About\",LoadBitmap(File.DirAssets,\"ic_menu_info_details.png\"))";
mostCurrent._activity.AddMenuItem2("About","About",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ic_menu_info_details.png").getObject()));
BA.debugLineNum = 191;BA.debugLine="Activity.AddMenuItem2(\"Exit\",\"Exit\",LoadBitmap(File.DirAssets,\"ic_menu_close_clear_cancel.png\"))";
mostCurrent._activity.AddMenuItem2("Exit","Exit",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ic_menu_close_clear_cancel.png").getObject()));
BA.debugLineNum = 192;BA.debugLine="Activity.Title = \"EB GPS Speedometer Free\"";
mostCurrent._activity.setTitle("EB GPS Speedometer Free");
BA.debugLineNum = 193;BA.debugLine="If FirstTime = True Then";
// These objects are static and keep working across recreations, so they are initialized only when
// the activity is created for the first time in this process.
if (_firsttime==anywheresoftware.b4a.keywords.Common.True) { 
BA.debugLineNum = 194;BA.debugLine="State = \"Status\"";
_state = "Status";
BA.debugLineNum = 195;BA.debugLine="FirstT = True";
_firstt = anywheresoftware.b4a.keywords.Common.True;
BA.debugLineNum = 196;BA.debugLine="GPS1.Initialize(\"GPS\")";
_gps1.Initialize("GPS");
BA.debugLineNum = 197;BA.debugLine="SlBlTmr.Initialize(\"SlBlTmr\",333)";
// Blink at 333 ms, beep every second, auto-close the menu after 2.5 s; the speech interval is
// replaced in _activity_resume from the stored frequency.
_slbltmr.Initialize(processBA,"SlBlTmr",(long) (333));
BA.debugLineNum = 198;BA.debugLine="BeepTmr.Initialize(\"BeepTmr\",1000)";
_beeptmr.Initialize(processBA,"BeepTmr",(long) (1000));
BA.debugLineNum = 199;BA.debugLine="MenuTmr.Initialize(\"MenuTmr\",2500)";
_menutmr.Initialize(processBA,"MenuTmr",(long) (2500));
BA.debugLineNum = 200;BA.debugLine="SpchTmr.Initialize(\"SpchTmr\",5000) 'this interval will be updated with value from settings file";
_spchtmr.Initialize(processBA,"SpchTmr",(long) (5000));
BA.debugLineNum = 201;BA.debugLine="MP1.Initialize()";
_mp1.Initialize();
BA.debugLineNum = 202;BA.debugLine="MP1.Looping = False";
_mp1.setLooping(anywheresoftware.b4a.keywords.Common.False);
BA.debugLineNum = 203;BA.debugLine="MP1.Load(File.DirAssets, \"beep.wav\")";
_mp1.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"beep.wav");
 };
BA.debugLineNum = 205;BA.debugLine="lvSL.Initialize(\"lvSL\")";
// The warning list is added last, so it covers the screen when _selectspeedlimit makes it visible.
mostCurrent._lvsl.Initialize(mostCurrent.activityBA,"lvSL");
BA.debugLineNum = 206;BA.debugLine="Activity.AddView(lvSL, 0, 0, 100%x, 100%y)";
mostCurrent._activity.AddView((android.view.View)(mostCurrent._lvsl.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
BA.debugLineNum = 207;BA.debugLine="lvSL.Visible = False";
mostCurrent._lvsl.setVisible(anywheresoftware.b4a.keywords.Common.False);
BA.debugLineNum = 213;BA.debugLine="d100.SetBackgroundImage(LoadBitmap(File.DirAssets,\"blank.png\"))";
// Digit panels start blank and the unit panel shows the mph image until the first speed update and
// HUD_Setup redraw them.
mostCurrent._d100.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"blank.png").getObject()));
BA.debugLineNum = 214;BA.debugLine="d10.SetBackgroundImage(LoadBitmap(File.DirAssets,\"blank.png\"))";
mostCurrent._d10.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"blank.png").getObject()));
BA.debugLineNum = 215;BA.debugLine="d1.SetBackgroundImage(LoadBitmap(File.DirAssets,\"blank.png\"))";
mostCurrent._d1.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"blank.png").getObject()));
BA.debugLineNum = 216;BA.debugLine="uom.SetBackgroundImage(LoadBitmap(File.DirAssets,\"mph_n.png\"))";
mostCurrent._uom.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"mph_n.png").getObject()));
BA.debugLineNum = 223;BA.debugLine="AdView1.Initialize(\"\", \"YOUR_ADMOB_PUBLISHER_ID\") 'publisher id that you received from AdMob.";
mostCurrent._adview1.Initialize(mostCurrent.activityBA,"","YOUR_ADMOB_PUBLISHER_ID");
BA.debugLineNum = 224;BA.debugLine="AdView2.Initialize(\"\", \"YOUR_ADMOB_PUBLISHER_ID\") 'publisher id that you received from AdMob.";
mostCurrent._adview2.Initialize(mostCurrent.activityBA,"","YOUR_ADMOB_PUBLISHER_ID");
BA.debugLineNum = 225;BA.debugLine="Panel1.AddView(AdView1, 0dip, 0dip, 320dip, 50dip) 'previously the height was 48dip. Now it is 50dip.";
// One ad sits in Panel1 (speed screen) and one in the status panel, so an ad is visible in both
// modes.
mostCurrent._panel1.AddView((android.view.View)(mostCurrent._adview1.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
BA.debugLineNum = 226;BA.debugLine="pnlStatus.AddView(AdView2, 0dip, 0dip, 320dip, 50dip) 'previously the height was 48dip. Now it is 50dip.";
mostCurrent._pnlstatus.AddView((android.view.View)(mostCurrent._adview2.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
BA.debugLineNum = 227;BA.debugLine="AdView1.LoadAd 'loads an ad";
mostCurrent._adview1.LoadAd();
BA.debugLineNum = 228;BA.debugLine="AdView2.LoadAd";
mostCurrent._adview2.LoadAd();
BA.debugLineNum = 230;BA.debugLine="End Sub";
return "";
}
/**
 * Stops everything that drains battery or makes noise, saves settings, and handles closing by the
 * user or the Exit menu.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
BA.debugLineNum = 317;BA.debugLine="Sub Activity_Pause (UserClosed As Boolean)";
BA.debugLineNum = 318;BA.debugLine="If MP1.IsPlaying Then MP1.Pause";
if (_mp1.IsPlaying()) { 
_mp1.Pause();};
BA.debugLineNum = 319;BA.debugLine="Awake.ReleaseKeepAlive";
mostCurrent._awake.ReleaseKeepAlive();
BA.debugLineNum = 320;BA.debugLine="If State <> \"Settings\" Then";
// While the settings activity is open, State is "Settings", so the GPS keeps listening instead of
// being stopped here.
if ((_state).equals("Settings") == false) { 
BA.debugLineNum = 321;BA.debugLine="GPS1.Stop";
_gps1.Stop();
 };
BA.debugLineNum = 323;BA.debugLine="TTS1.Release";
// The speech engine is released each time; _activity_resume sees it as uninitialized and builds a
// new one.
_tts1.Release();
BA.debugLineNum = 324;BA.debugLine="SlBlTmr.Enabled = False";
_slbltmr.setEnabled(anywheresoftware.b4a.keywords.Common.False);
BA.debugLineNum = 325;BA.debugLine="MenuTmr.Enabled = False";
_menutmr.setEnabled(anywheresoftware.b4a.keywords.Common.False);
BA.debugLineNum = 326;BA.debugLine="BeepTmr.Enabled = False";
_beeptmr.setEnabled(anywheresoftware.b4a.keywords.Common.False);
BA.debugLineNum = 327;BA.debugLine="SpchTmr.Enabled = False";
_spchtmr.setEnabled(anywheresoftware.b4a.keywords.Common.False);
BA.debugLineNum = 328;BA.debugLine="SaveValues";
_savevalues();
BA.debugLineNum = 329;BA.debugLine="If UserClosed = True Then FirstT = True";
// When the user closes the screen, the disclaimer is allowed to show again at the next resume if
// Show_Disclamer is still true.
if (_userclosed==anywheresoftware.b4a.keywords.Common.True) { 
_firstt = anywheresoftware.b4a.keywords.Common.True;};
BA.debugLineNum = 330;BA.debugLine="If Exit_m = True Then ExitApplication";
// Exit_m is set by _exit_click before finishing, so choosing Exit ends the whole process and not
// just this screen.
if (_exit_m==anywheresoftware.b4a.keywords.Common.True) { 
anywheresoftware.b4a.keywords.Common.ExitApplication();};
BA.debugLineNum = 331;BA.debugLine="End Sub";
return "";
}
/**
 * Applies default values, overwrites them from the settings file, applies brightness, shows the
 * disclaimer and GPS prompts when needed, starts GPS and speech, fills the warning list and shows
 * the status screen.
 */
public static String  _activity_resume() throws Exception{
int _c = 0;
int _res = 0;
String _msg = "";
float _s = 0f;
LabelWrapper _slline = null;
String _sl_unit = "";
BA.debugLineNum = 232;BA.debugLine="Sub Activity_Resume";
BA.debugLineNum = 233;BA.debugLine="chkBoxDisc.Initialize(\"DisclamerAccept\")";
// The event prefix "DisclamerAccept" routes check changes to _disclameraccept_checkedchange, which
// saves the disclaimer choice.
mostCurrent._chkboxdisc.Initialize(mostCurrent.activityBA,"DisclamerAccept");
BA.debugLineNum = 234;BA.debugLine="chkBoxDisc.Enabled = False";
mostCurrent._chkboxdisc.setEnabled(anywheresoftware.b4a.keywords.Common.False);
BA.debugLineNum = 235;BA.debugLine="chkBoxHUD.Visible = False";
mostCurrent._chkboxhud.setVisible(anywheresoftware.b4a.keywords.Common.False);
BA.debugLineNum = 236;BA.debugLine="chkBoxHUD.Enabled = False";
mostCurrent._chkboxhud.setEnabled(anywheresoftware.b4a.keywords.Common.False);
BA.debugLineNum = 237;BA.debugLine="If Dirty = True Then";
// Dirty is a static flag read here and then cleared; when it is set, HUD is forced off and the
// current values are written out before being read back below.
if (_dirty==anywheresoftware.b4a.keywords.Common.True) { 
BA.debugLineNum = 238;BA.debugLine="HUD = False\t\t'Free Version";
_hud = anywheresoftware.b4a.keywords.Common.False;
BA.debugLineNum = 239;BA.debugLine="SaveValues\t\t'this is here bc settings activity has no way of saving the data and this would overwrite changes made in \"Settings\"";
_savevalues();
BA.debugLineNum = 240;BA.debugLine="Dirty = False";
_dirty = anywheresoftware.b4a.keywords.Common.False;
 };
// Defaults are set in memory before _readvalues, so any key missing from the file keeps these
// values.
BA.debugLineNum = 244;BA.debugLine="MPH = True";
_mph = anywheresoftware.b4a.keywords.Common.True;
BA.debugLineNum = 245;BA.debugLine="HUD = False";
_hud = anywheresoftware.b4a.keywords.Common.False;
BA.debugLineNum = 246;BA.debugLine="Dim c As Int";
_c = 0;
BA.debugLineNum = 247;BA.debugLine="c = 0xFFC3FF00";
_c = (int) (0xffc3ff00);
BA.debugLineNum = 248;BA.debugLine="ChrColor = c";
_chrcolor = _c;
BA.debugLineNum = 249;BA.debugLine="pnlSpeed.Color = c";
mostCurrent._pnlspeed.setColor(_c);
BA.debugLineNum = 250;BA.debugLine="chkBoxHUD.TextColor = c";
mostCurrent._chkboxhud.setTextColor(_c);
BA.debugLineNum = 251;BA.debugLine="lblBearing.TextColor = c";
mostCurrent._lblbearing.setTextColor(_c);
BA.debugLineNum = 252;BA.debugLine="lblBearingHUD.TextColor = c";
mostCurrent._lblbearinghud.setTextColor(_c);
BA.debugLineNum = 253;BA.debugLine="AutoBr = True";
_autobr = anywheresoftware.b4a.keywords.Common.True;
BA.debugLineNum = 254;BA.debugLine="Brght = 0.5";
_brght = (float) (0.5);
BA.debugLineNum = 255;BA.debugLine="SLidx = 8";
_slidx = (int) (8);
BA.debugLineNum = 256;BA.debugLine="SL = 55";
_sl = (int) (55);
BA.debugLineNum = 257;BA.debugLine="SLBL_En = True";
_slbl_en = anywheresoftware.b4a.keywords.Common.True;
BA.debugLineNum = 258;BA.debugLine="SLSD_En = True";
_slsd_en = anywheresoftware.b4a.keywords.Common.True;
BA.debugLineNum = 259;BA.debugLine="Show_Disclamer = True";
_show_disclamer = anywheresoftware.b4a.keywords.Common.True;
BA.debugLineNum = 260;BA.debugLine="SpkFreqI = 9";
_spkfreqi = (int) (9);
BA.debugLineNum = 261;BA.debugLine="SpchLngI = 4\t'english";
_spchlngi = (int) (4);
BA.debugLineNum = 263;BA.debugLine="ReadValues";
// Order matters: the stored speech index must be loaded before _getfreq converts it, and
// brightness must be loaded before _screenb applies it.
_readvalues();
BA.debugLineNum = 264;BA.debugLine="GetFreq";
_getfreq();
BA.debugLineNum = 265;BA.debugLine="SpchTmr.Interval = SpkFreq * 1000";
// Interval in milliseconds, e.g. the default index 9 gives 15 seconds and so 15000; index 0 gives
// 0 and speech stays off.
_spchtmr.setInterval((long) (_spkfreq*1000));
BA.debugLineNum = 266;BA.debugLine="ScreenB";
_screenb();
BA.debugLineNum = 267;BA.debugLine="lblBearing.Text = \"--\"";
mostCurrent._lblbearing.setText("--");
BA.debugLineNum = 268;BA.debugLine="lblBearingHUD.Text = \"--\"";
mostCurrent._lblbearinghud.setText("--");
BA.debugLineNum = 269;BA.debugLine="lblBearingHUD.Typeface = Typeface.LoadFromAssets(\"lcddotxfl.ttf\")";
mostCurrent._lblbearinghud.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("lcddotxfl.ttf"));
BA.debugLineNum = 270;BA.debugLine="lblBearing.Typeface = Typeface.LoadFromAssets(\"lcddotx.ttf\")";
mostCurrent._lblbearing.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("lcddotx.ttf"));
BA.debugLineNum = 271;BA.debugLine="If (FirstT AND Show_Disclamer) = True Then";
// Shown only on the first resume after a fresh start or a user close, and only while the user
// hasn't accepted it for good.
if ((((_firstt) && (_show_disclamer)) ? true : false)==anywheresoftware.b4a.keywords.Common.True) { 
BA.debugLineNum = 272;BA.debugLine="Disclamer";
_disclamer();
BA.debugLineNum = 273;BA.debugLine="FirstT = False";
_firstt = anywheresoftware.b4a.keywords.Common.False;
 };
BA.debugLineNum = 275;BA.debugLine="lblStatus.Text = \"Waiting for a GPS fix\"";
mostCurrent._lblstatus.setText("Waiting for a GPS fix");
BA.debugLineNum = 276;BA.debugLine="If GPS1.GPSEnabled = False Then";
// The dialog has OK and Quit only; OK opens the system location settings, and anything else
// finishes the screen.
if (_gps1.getGPSEnabled()==anywheresoftware.b4a.keywords.Common.False) { 
BA.debugLineNum = 277;BA.debugLine="Dim res As Int";
_res = 0;
BA.debugLineNum = 278;BA.debugLine="Dim msg As String";
_msg = "";
BA.debugLineNum = 279;BA.debugLine="msg = \"Your GPS receiver is not enabled\" & CRLF & \"Press OK to go to \" &QUOTE &\"Location Settings \" &QUOTE& \"screen.\" & CRLF & \"There select \"&QUOTE &\"Use GPS satellites\" &QUOTE & CRLF & \"Press Back button when finished.\"";
_msg = "Your GPS receiver is not enabled"+anywheresoftware.b4a.keywords.Common.CRLF+"Press OK to go to "+anywheresoftware.b4a.keywords.Common.QUOTE+"Location Settings "+anywheresoftware.b4a.keywords.Common.QUOTE+"screen."+anywheresoftware.b4a.keywords.Common.CRLF+"There select "+anywheresoftware.b4a.keywords.Common.QUOTE+"Use GPS satellites"+anywheresoftware.b4a.keywords.Common.QUOTE+anywheresoftware.b4a.keywords.Common.CRLF+"Press Back button when finished.";
BA.debugLineNum = 280;BA.debugLine="res = Msgbox2(msg,\"Please enable the GPS device.\",\"OK\",\"\",\"Quit\",LoadBitmap(File.DirAssets,\"ic_menu_mylocation.png\"))";
_res = anywheresoftware.b4a.keywords.Common.Msgbox2(_msg,"Please enable the GPS device.","OK","","Quit",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ic_menu_mylocation.png").getObject()),mostCurrent.activityBA);
BA.debugLineNum = 281;BA.debugLine="If res = DialogResponse.POSITIVE Then";
if (_res==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
BA.debugLineNum = 282;BA.debugLine="StartActivity(GPS1.LocationSettingsIntent) 'Will open the relevant settings screen.";
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_gps1.getLocationSettingsIntent()));
 }else {
BA.debugLineNum = 284;BA.debugLine="Activity.Finish";
mostCurrent._activity.Finish();
 };
 }else {
BA.debugLineNum = 287;BA.debugLine="GPS1.Start(1000, 0) 'Listen to GPS";
// Asks for updates at most every 1000 ms with no minimum distance; fixes and satellite status
// arrive in _gps_locationchanged and _gps_gpsstatus.
_gps1.Start(processBA,(long) (1000),(float) (0));
 };
BA.debugLineNum = 289;BA.debugLine="If TTS1.IsInitialized = False Then";
// A new engine reports back through _tts1_ready, which sets TTSReady; until then the speech timer
// stays silent.
if (_tts1.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
BA.debugLineNum = 290;BA.debugLine="TTS1.Initialize(\"TTS1\")";
_tts1.Initialize(processBA,"TTS1");
BA.debugLineNum = 291;BA.debugLine="TTSReady = False";
_ttsready = anywheresoftware.b4a.keywords.Common.False;
 };
BA.debugLineNum = 293;BA.debugLine="HUD_Setup";
_hud_setup();
BA.debugLineNum = 294;BA.debugLine="Panel1.Color = Colors.Black";
mostCurrent._panel1.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
BA.debugLineNum = 295;BA.debugLine="pnlSpeed.Color = ChrColor";
// Re-applies the character colour in case _readvalues loaded a different SCOLOR.
mostCurrent._pnlspeed.setColor(_chrcolor);
BA.debugLineNum = 296;BA.debugLine="lblBearing.TextColor = ChrColor";
mostCurrent._lblbearing.setTextColor(_chrcolor);
BA.debugLineNum = 297;BA.debugLine="lblBearingHUD.TextColor = ChrColor";
mostCurrent._lblbearinghud.setTextColor(_chrcolor);
BA.debugLineNum = 302;BA.debugLine="Dim S As Float";
_s = 0f;
BA.debugLineNum = 303;BA.debugLine="S = 25";
_s = (float) (25);
BA.debugLineNum = 304;BA.debugLine="Dim SLline As Label";
_slline = new LabelWrapper();
BA.debugLineNum = 305;BA.debugLine="SLline = lvSL.SingleLineLayout.Label";
// Styles the template row shared by all list rows, so it must be set before the rows are added
// below.
_slline = mostCurrent._lvsl.getSingleLineLayout().Label;
BA.debugLineNum = 306;BA.debugLine="SLline.TextSize = S";
_slline.setTextSize(_s);
BA.debugLineNum = 307;BA.debugLine="SLline.TextColor = ChrColor";
_slline.setTextColor(_chrcolor);
BA.debugLineNum = 308;BA.debugLine="Dim SL_Unit As String";
_sl_unit = "";
BA.debugLineNum = 309;BA.debugLine="If MPH = True Then SL_Unit = \" mph\" Else SL_Unit = \" km/h\"";
if (_mph==anywheresoftware.b4a.keywords.Common.True) { 
_sl_unit = " mph";}
else {
_sl_unit = " km/h";};
// The list is cleared first so repeated resumes don't append duplicates.
mostCurrent._lvsl.Clear();
BA.debugLineNum = 310;BA.debugLine="For i = 0 To 41";
{
int step = 1;
// Builds 42 rows, i = 0..41, for speeds 15 + 5 * i, i.e. 15 to 220; row 8 reads "Warning at 55",
// which matches the default SLidx and SL.
for (int i = (int) (0) ;(step > 0 && i <= 41) || (step < 0 && i >= 41); i = ((int)(0 + i + step * 1)) ) {
BA.debugLineNum = 311;BA.debugLine="lvSL.AddSingleLine(\"Warning at \" & (15+(i*5)) & SL_Unit)";
mostCurrent._lvsl.AddSingleLine("Warning at "+BA.NumberToString((15+(i*5)))+_sl_unit);
 }
};
BA.debugLineNum = 313;BA.debugLine="State = \"Status\"";
_state = "Status";
BA.debugLineNum = 314;BA.debugLine="WhatIsUp";
_whatisup();
BA.debugLineNum = 315;BA.debugLine="End Sub";
return "";
}
/**
 * Back leaves the warning list or help screen for the status screen and is consumed; in any other
 * state it returns false, so onKeyDown passes it on and the activity closes.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
BA.debugLineNum = 333;BA.debugLine="Sub Activity_KeyPress (KeyCode As Int) As Boolean 'return true if you want to consume the event";
BA.debugLineNum = 334;BA.debugLine="If KeyCode = KeyCodes.KEYCODE_BACK Then";
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
BA.debugLineNum = 336;BA.debugLine="If State = \"S_Limit\" Then\t'";
if ((_state).equals("S_Limit")) { 
BA.debugLineNum = 337;BA.debugLine="State = \"Status\"";
_state = "Status";
BA.debugLineNum = 338;BA.debugLine="WhatIsUp";
_whatisup();
BA.debugLineNum = 339;BA.debugLine="Return True\t'this will consume the keypress and keep the app from closing";
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else if((_state).equals("Help")) { 
BA.debugLineNum = 341;BA.debugLine="State = \"Status\"";
_state = "Status";
BA.debugLineNum = 342;BA.debugLine="WhatIsUp";
_whatisup();
BA.debugLineNum = 343;BA.debugLine="Return True\t'this will consume the keypress and keep the app from closing";
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
 }else if(_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_MENU) { 
BA.debugLineNum = 347;BA.debugLine="Activity.OpenMenu";
// The menu timer closes the opened menu after 2.5 s.
mostCurrent._activity.OpenMenu();
BA.debugLineNum = 348;BA.debugLine="MenuTmr.Enabled = True";
_menutmr.setEnabled(anywheresoftware.b4a.keywords.Common.True);
BA.debugLineNum = 349;BA.debugLine="Return True";
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
BA.debugLineNum = 351;BA.debugLine="End Sub";
return false;
}
/**
 * Runs every second while the speed is at or above the warning speed and sound warnings are on.
 */
public static String  _beeptmr_tick() throws Exception{
BA.debugLineNum = 745;BA.debugLine="Sub BeepTmr_Tick";
BA.debugLineNum = 746;BA.debugLine="MP1.Play";
_mp1.Play();
BA.debugLineNum = 747;BA.debugLine="End Sub";
return "";
}
public static String  _btnupgrade_click() throws Exception{
BA.debugLineNum = 749;BA.debugLine="Sub btnUpgrade_Click\t'Free Version SUB";
BA.debugLineNum = 750;BA.debugLine="MarketFullVersion";
_marketfullversion();
BA.debugLineNum = 751;BA.debugLine="End Sub\t\t\t'End Free Version SUB";
return "";
}
/**
 * Ignores the Checked value: HUD is always turned off, the unit image is reset and the current
 * speed is redrawn with the normal digit images.
 */
public static String  _chkboxhud_checkedchange(boolean _checked) throws Exception{
BA.debugLineNum = 659;BA.debugLine="Sub chkBoxHUD_CheckedChange(Checked As Boolean)";
BA.debugLineNum = 660;BA.debugLine="HUD = False\t\t'Free Version";
_hud = anywheresoftware.b4a.keywords.Common.False;
BA.debugLineNum = 661;BA.debugLine="HUD_Setup";
_hud_setup();
BA.debugLineNum = 662;BA.debugLine="UpdateSpeed(disp_spd)";
_updatespeed(_disp_spd);
BA.debugLineNum = 663;BA.debugLine="End Sub";
return "";
}
/**
 * Shows the warning text from disclamer.txt in a modal dialog with a check box; Accept just closes
 * it, Decline saves Show_Disclamer = true and exits the app.
 */
public static String  _disclamer() throws Exception{
PanelWrapper _pnldiscl = null;
LabelWrapper _lbldiscl = null;
InputDialog.CustomDialog2 _dlgdiscl = null;
int _res = 0;
BA.debugLineNum = 776;BA.debugLine="Sub Disclamer";
BA.debugLineNum = 777;BA.debugLine="Dim pnlDiscl As Panel";
_pnldiscl = new PanelWrapper();
BA.debugLineNum = 778;BA.debugLine="pnlDiscl.Initialize(\"\")";
_pnldiscl.Initialize(mostCurrent.activityBA,"");
BA.debugLineNum = 779;BA.debugLine="Dim lblDiscl As Label";
_lbldiscl = new LabelWrapper();
BA.debugLineNum = 780;BA.debugLine="lblDiscl.Initialize(\"\")";
_lbldiscl.Initialize(mostCurrent.activityBA,"");
BA.debugLineNum = 781;BA.debugLine="lblDiscl.Text = File.ReadString(File.DirAssets, \"disclamer.txt\")";
_lbldiscl.setText(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"disclamer.txt"));
BA.debugLineNum = 782;BA.debugLine="lblDiscl.TextSize = 14 * scY";
_lbldiscl.setTextSize((float) (14*_scy));
BA.debugLineNum = 783;BA.debugLine="pnlDiscl.AddView(lblDiscl,10dip*scX,30dip*scY,440dip*scX,146dip*scY * lblAboutScale)";
_pnldiscl.AddView((android.view.View)(_lbldiscl.getObject()),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))*_scx),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30))*_scy),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (440))*_scx),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (146))*_scy*_lblaboutscale));
BA.debugLineNum = 784;BA.debugLine="chkBoxDisc.Checked = True";
// The box starts checked, so the user must uncheck it to stop the warning; each change is saved at
// once by _disclameraccept_checkedchange.
mostCurrent._chkboxdisc.setChecked(anywheresoftware.b4a.keywords.Common.True);
BA.debugLineNum = 785;BA.debugLine="chkBoxDisc.Enabled = True";
mostCurrent._chkboxdisc.setEnabled(anywheresoftware.b4a.keywords.Common.True);
BA.debugLineNum = 786;BA.debugLine="chkBoxDisc.Text = \"Uncheck to permanently accept this warning\"";
mostCurrent._chkboxdisc.setText("Uncheck to permanently accept this warning");
BA.debugLineNum = 787;BA.debugLine="pnlDiscl.AddView(chkBoxDisc,5dip*scX,140dip*scY,470dip*scX,40dip*scY)";
_pnldiscl.AddView((android.view.View)(mostCurrent._chkboxdisc.getObject()),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))*_scx),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (140))*_scy),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (470))*_scx),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))*_scy));
BA.debugLineNum = 788;BA.debugLine="Dim dlgDiscl As CustomDialog2";
_dlgdiscl = new InputDialog.CustomDialog2();
BA.debugLineNum = 789;BA.debugLine="dlgDiscl.AddView(pnlDiscl,480dip*scX,200dip*scY)";
_dlgdiscl.AddView((android.view.View)(_pnldiscl.getObject()),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (480))*_scx),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (200))*_scy));
BA.debugLineNum = 790;BA.debugLine="Dim res As Int";
_res = 0;
BA.debugLineNum = 791;BA.debugLine="res = dlgDiscl.Show(\"Warning!\",\"Accept\",\"\",\"Decline\",Null)";
// Blank middle text means only Accept and Decline are offered, and no icon is passed.
_res = _dlgdiscl.Show("Warning!","Accept","","Decline",mostCurrent.activityBA,(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
BA.debugLineNum = 792;BA.debugLine="If res = DialogResponse.NEGATIVE Then";
if (_res==anywheresoftware.b4a.keywords.Common.DialogResponse.NEGATIVE) { 
BA.debugLineNum = 793;BA.debugLine="Show_Disclamer = True";
_show_disclamer = anywheresoftware.b4a.keywords.Common.True;
BA.debugLineNum = 794;BA.debugLine="SaveValues";
_savevalues();
BA.debugLineNum = 795;BA.debugLine="ExitApplication";
anywheresoftware.b4a.keywords.Common.ExitApplication();
 };
BA.debugLineNum = 797;BA.debugLine="End Sub";
return "";
}
/**
 * Unchecked means the warning is accepted for good (Show_Disclamer false); the value is written to
 * the settings file straight away so it survives a crash or exit.
 */
public static String  _disclameraccept_checkedchange(boolean _checked) throws Exception{
BA.debugLineNum = 767;BA.debugLine="Sub DisclamerAccept_CheckedChange(Checked As Boolean)";
BA.debugLineNum = 768;BA.debugLine="If Checked = False Then";
if (_checked==anywheresoftware.b4a.keywords.Common.False) { 
BA.debugLineNum = 769;BA.debugLine="Show_Disclamer = False";
_show_disclamer = anywheresoftware.b4a.keywords.Common.False;
 }else {
BA.debugLineNum = 771;BA.debugLine="Show_Disclamer = True";
_show_disclamer = anywheresoftware.b4a.keywords.Common.True;
 };
BA.debugLineNum = 773;BA.debugLine="SaveValues";
_savevalues();
BA.debugLineNum = 774;BA.debugLine="End Sub";
return "";
}
/**
 * Sets the exit flag before finishing, so _activity_pause calls ExitApplication instead of leaving
 * the process alive.
 */
public static String  _exit_click() throws Exception{
BA.debugLineNum = 654;BA.debugLine="Sub Exit_Click";
BA.debugLineNum = 655;BA.debugLine="Exit_m = True";
_exit_m = anywheresoftware.b4a.keywords.Common.True;
BA.debugLineNum = 656;BA.debugLine="Activity.Finish";
mostCurrent._activity.Finish();
BA.debugLineNum = 657;BA.debugLine="End Sub";
return "";
}
/**
 * Maps the stored index to seconds between spoken speeds, e.g. index 9 gives 15 and index 16 gives
 * 120; the table has 17 entries, indexes 0 to 16.
 */
public static String  _getfreq() throws Exception{
int[] _frq = null;
BA.debugLineNum = 913;BA.debugLine="Sub GetFreq";
BA.debugLineNum = 914;BA.debugLine="Dim Frq() As Int";
_frq = new int[(int) (0)];
;
BA.debugLineNum = 915;BA.debugLine="Frq = Array As Int(0,3,4,5,6,7,8,9,10,15,20,25,30,45,60,90,120)";
_frq = new int[]{(int) (0),(int) (3),(int) (4),(int) (5),(int) (6),(int) (7),(int) (8),(int) (9),(int) (10),(int) (15),(int) (20),(int) (25),(int) (30),(int) (45),(int) (60),(int) (90),(int) (120)};
BA.debugLineNum = 916;BA.debugLine="SpkFreq = Frq(SpkFreqI)";
_spkfreq = _frq[_spkfreqi];
BA.debugLineNum = 917;BA.debugLine="DoEvents";
anywheresoftware.b4a.keywords.Common.DoEvents();
BA.debugLineNum = 918;BA.debugLine="End Sub";
return "";
}
/**
 * Creates this instance's view wrappers; those named in the "Speed" layout are bound when the
 * layout loads, the rest are set up in _activity_create.
 */
public static String  _globals() throws Exception{
BA.debugLineNum = 103;BA.debugLine="Sub Globals";
BA.debugLineNum = 106;BA.debugLine="Dim Panel1 As Panel";
mostCurrent._panel1 = new PanelWrapper();
BA.debugLineNum = 107;BA.debugLine="Dim pnlSpeed As Panel";
mostCurrent._pnlspeed = new PanelWrapper();
BA.debugLineNum = 108;BA.debugLine="Dim d100 As Panel";
mostCurrent._d100 = new PanelWrapper();
BA.debugLineNum = 109;BA.debugLine="Dim d10 As Panel";
mostCurrent._d10 = new PanelWrapper();
BA.debugLineNum = 110;BA.debugLine="Dim d1 As Panel";
mostCurrent._d1 = new PanelWrapper();
BA.debugLineNum = 111;BA.debugLine="Dim uom As Panel";
mostCurrent._uom = new PanelWrapper();
BA.debugLineNum = 112;BA.debugLine="Dim pnlStatus As Panel";
mostCurrent._pnlstatus = new PanelWrapper();
BA.debugLineNum = 113;BA.debugLine="Dim lblStatus As Label";
mostCurrent._lblstatus = new LabelWrapper();
BA.debugLineNum = 114;BA.debugLine="Dim pnlHelp As Panel";
mostCurrent._pnlhelp = new PanelWrapper();
BA.debugLineNum = 115;BA.debugLine="Dim lblHelpHdg As Label";
mostCurrent._lblhelphdg = new LabelWrapper();
BA.debugLineNum = 116;BA.debugLine="Dim btnUpgrade As Button\t'Free Version";
mostCurrent._btnupgrade = new ButtonWrapper();
BA.debugLineNum = 117;BA.debugLine="Dim lblHelp As Label";
mostCurrent._lblhelp = new LabelWrapper();
BA.debugLineNum = 118;BA.debugLine="Dim svHelp As ScrollView";
mostCurrent._svhelp = new ScrollViewWrapper();
BA.debugLineNum = 119;BA.debugLine="Dim Awake As PhoneWakeState";
mostCurrent._awake = new Phone.PhoneWakeState();
BA.debugLineNum = 120;BA.debugLine="Dim lblBearing, lblBearingHUD As Label";
mostCurrent._lblbearing = new LabelWrapper();
mostCurrent._lblbearinghud = new LabelWrapper();
BA.debugLineNum = 122;BA.debugLine="Dim chkBoxHUD As CheckBox";
mostCurrent._chkboxhud = new CompoundButtonWrapper.CheckBoxWrapper();
BA.debugLineNum = 123;BA.debugLine="Dim lvSL As ListView\t\t\t'ListView used to select speed limit";
mostCurrent._lvsl = new ListViewWrapper();
BA.debugLineNum = 124;BA.debugLine="Dim chkBoxDisc As CheckBox";
mostCurrent._chkboxdisc = new CompoundButtonWrapper.CheckBoxWrapper();
BA.debugLineNum = 125;BA.debugLine="Dim Reflect As Reflector";
mostCurrent._reflect = new Reflection();
BA.debugLineNum = 126;BA.debugLine="Dim AdView1 As AdView\t\t\t'Free version";
mostCurrent._adview1 = new AdViewWrapper();
BA.debugLineNum = 127;BA.debugLine="Dim AdView2 As AdView\t\t\t'Free version";
mostCurrent._adview2 = new AdViewWrapper();
BA.debugLineNum = 128;BA.debugLine="End Sub";
return "";
}
/**
 * In Speed or Status mode, shows how many satellites are reported and switches to the speed screen
 * as soon as any satellite is used in a fix; in other modes it does nothing.
 */
public static String  _gps_gpsstatus(List _sats) throws Exception{
int _sat_cnt = 0;
boolean _fix = false;
GpsSatelliteWrapper _sat = null;
int _i = 0;
BA.debugLineNum = 462;BA.debugLine="Sub GPS_GpsStatus (Sats As List)";
BA.debugLineNum = 463;BA.debugLine="If (State = \"Speed\") OR (State = \"Status\") Then";
if (((_state).equals("Speed")) || ((_state).equals("Status"))) { 
BA.debugLineNum = 464;BA.debugLine="Dim Sat_cnt As Int";
_sat_cnt = 0;
BA.debugLineNum = 465;BA.debugLine="Dim Fix As Boolean";
_fix = false;
BA.debugLineNum = 466;BA.debugLine="Fix = False";
_fix = anywheresoftware.b4a.keywords.Common.False;
BA.debugLineNum = 467;BA.debugLine="Dim Sat As GPSSatellite";
_sat = new GpsSatelliteWrapper();
BA.debugLineNum = 468;BA.debugLine="Dim i As Int";
_i = 0;
BA.debugLineNum = 469;BA.debugLine="For i = 0 To Sats.Size -1";
{
final int step = 1;
final int limit = (int) (_sats.getSize()-1);
_i = (int) (0) ;
for (;(step > 0 && _i <= limit) || (step < 0 && _i >= limit) ;_i = ((int)(0 + _i + step))) {
BA.debugLineNum = 470;BA.debugLine="Sat = Sats.Get(i)";
_sat.setObject((android.location.GpsSatellite)(_sats.Get(_i)));
// Every list entry is counted if its wrapper holds an object, so the number shown counts
// satellites reported, not satellites used.
BA.debugLineNum = 471;BA.debugLine="If Sat.IsInitialized = True Then Sat_cnt = Sat_cnt + 1";
if (_sat.IsInitialized()==anywheresoftware.b4a.keywords.Common.True) { 
_sat_cnt = (int) (_sat_cnt+1);};
BA.debugLineNum = 472;BA.debugLine="If Sat.UsedInFix = True Then Fix = True";
if (_sat.getUsedInFix()==anywheresoftware.b4a.keywords.Common.True) { 
_fix = anywheresoftware.b4a.keywords.Common.True;};
 }
};
BA.debugLineNum = 474;BA.debugLine="lblStatus.Text = \"Waiting for a GPS fix\" & CRLF & \"Acquiring \" & Sat_cnt & \" satellites\"";
mostCurrent._lblstatus.setText("Waiting for a GPS fix"+anywheresoftware.b4a.keywords.Common.CRLF+"Acquiring "+BA.NumberToString(_sat_cnt)+" satellites");
BA.debugLineNum = 475;BA.debugLine="If Fix = True Then";
// One satellite used in a fix is enough; e.g. 6 reported with none used shows "Acquiring 6
// satellites" and stays on the status screen.
if (_fix==anywheresoftware.b4a.keywords.Common.True) { 
BA.debugLineNum = 476;BA.debugLine="State = \"Speed\"";
_state = "Speed";
BA.debugLineNum = 477;BA.debugLine="WhatIsUp";
_whatisup();
 }else {
BA.debugLineNum = 479;BA.debugLine="State = \"Status\"";
_state = "Status";
BA.debugLineNum = 480;BA.debugLine="WhatIsUp";
_whatisup();
 };
 };
BA.debugLineNum = 483;BA.debugLine="End Sub";
return "";
}
/**
 * Handles each GPS fix: redraws the unit image, converts and shows speed, starts spoken speed,
 * drives blink and beep warnings, and shows an eight-point compass heading; in list, help or
 * settings modes it only stops the speech timer.
 */
public static String  _gps_locationchanged(LocationWrapper _location1) throws Exception{
double _spd = 0;
float _dir = 0f;
String _brg = "";
BA.debugLineNum = 353;BA.debugLine="Sub GPS_LocationChanged (Location1 As Location)";
BA.debugLineNum = 354;BA.debugLine="Dim spd As Double";
_spd = 0;
BA.debugLineNum = 355;BA.debugLine="Dim dir As Float";
_dir = 0f;
BA.debugLineNum = 356;BA.debugLine="Dim brg As String";
_brg = "";
BA.debugLineNum = 357;BA.debugLine="HUD_Setup";
_hud_setup();
BA.debugLineNum = 358;BA.debugLine="If (State = \"Speed\") OR (State = \"Status\") Then";
// List, help and settings screens are left as they are; only the speech timer is stopped for them,
// in the else branch at the end.
if (((_state).equals("Speed")) || ((_state).equals("Status"))) { 
BA.debugLineNum = 359;BA.debugLine="If Location1.SpeedValid = True Then";
if (_location1.getSpeedValid()==anywheresoftware.b4a.keywords.Common.True) { 
BA.debugLineNum = 360;BA.debugLine="State = \"Speed\"";
_state = "Speed";
BA.debugLineNum = 361;BA.debugLine="WhatIsUp";
_whatisup();
BA.debugLineNum = 362;BA.debugLine="If MPH = True Then";
// Location speed is in metres per second: e.g. 25 m/s * 2.2369 = 55.92, shown as 56 mph, or 25 *
// 3.6 = 90 km/h.
if (_mph==anywheresoftware.b4a.keywords.Common.True) { 
BA.debugLineNum = 364;BA.debugLine="spd = Location1.Speed * 2.2369";
_spd = _location1.getSpeed()*2.2369;
BA.debugLineNum = 365;BA.debugLine="disp_spd = Round (spd)";
_disp_spd = (int) (anywheresoftware.b4a.keywords.Common.Round(_spd));
 }else {
BA.debugLineNum = 367;BA.debugLine="spd = Location1.Speed * 3.6";
_spd = _location1.getSpeed()*3.6;
BA.debugLineNum = 368;BA.debugLine="disp_spd = Round (spd)";
_disp_spd = (int) (anywheresoftware.b4a.keywords.Common.Round(_spd));
 };
BA.debugLineNum = 370;BA.debugLine="UpdateSpeed(disp_spd)";
_updatespeed(_disp_spd);
BA.debugLineNum = 372;BA.debugLine="If SpkFreq > 0 Then";
// The first valid fix enables the speech timer and speaks once straight away; after that the timer
// repeats every SpkFreq seconds.
if (_spkfreq>0) { 
BA.debugLineNum = 373;BA.debugLine="If SpchTmr.Enabled = False Then";
if (_spchtmr.getEnabled()==anywheresoftware.b4a.keywords.Common.False) { 
BA.debugLineNum = 374;BA.debugLine="SpchTmr.Interval = SpkFreq * 1000";
_spchtmr.setInterval((long) (_spkfreq*1000));
BA.debugLineNum = 375;BA.debugLine="SpchTmr.Enabled = True\t'start the timer if it is not already started";
_spchtmr.setEnabled(anywheresoftware.b4a.keywords.Common.True);
BA.debugLineNum = 376;BA.debugLine="SpchTmr_Tick";
_spchtmr_tick();
 };
 };
BA.debugLineNum = 380;BA.debugLine="If (SLBL_En = True)OR(SLSD_En = True) Then";
if (((_slbl_en==anywheresoftware.b4a.keywords.Common.True)) || ((_slsd_en==anywheresoftware.b4a.keywords.Common.True))) { 
BA.debugLineNum = 381;BA.debugLine="If spd >= SL Then";
// The unrounded speed is compared, so 54.6 mph shows as 55 but does not yet reach a 55 warning.
if (_spd>=_sl) { 
BA.debugLineNum = 382;BA.debugLine="If SLBL_En = True Then SlBlTmr.Enabled = True Else SlBlTmr.Enabled = False";
// Each warning timer follows its own flag, so blinking and beeping can be on separately.
if (_slbl_en==anywheresoftware.b4a.keywords.Common.True) { 
_slbltmr.setEnabled(anywheresoftware.b4a.keywords.Common.True);}
else {
_slbltmr.setEnabled(anywheresoftware.b4a.keywords.Common.False);};
BA.debugLineNum = 383;BA.debugLine="If SLSD_En = True Then BeepTmr.Enabled = True Else BeepTmr.Enabled = False";
if (_slsd_en==anywheresoftware.b4a.keywords.Common.True) { 
_beeptmr.setEnabled(anywheresoftware.b4a.keywords.Common.True);}
else {
_beeptmr.setEnabled(anywheresoftware.b4a.keywords.Common.False);};
 }else {
BA.debugLineNum = 385;BA.debugLine="SlBlTmr.Enabled = False";
_slbltmr.setEnabled(anywheresoftware.b4a.keywords.Common.False);
BA.debugLineNum = 386;BA.debugLine="BeepTmr.Enabled = False";
_beeptmr.setEnabled(anywheresoftware.b4a.keywords.Common.False);
// Blinking may have stopped while the panel was hidden, so it is forced visible whenever warnings
// stop.
BA.debugLineNum = 387;BA.debugLine="pnlSpeed.Visible = True";
mostCurrent._pnlspeed.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
 }else {
BA.debugLineNum = 390;BA.debugLine="SlBlTmr.Enabled = False";
_slbltmr.setEnabled(anywheresoftware.b4a.keywords.Common.False);
BA.debugLineNum = 391;BA.debugLine="BeepTmr.Enabled = False";
_beeptmr.setEnabled(anywheresoftware.b4a.keywords.Common.False);
BA.debugLineNum = 392;BA.debugLine="pnlSpeed.Visible = True";
mostCurrent._pnlspeed.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
 }else {
// A fix without a valid speed drops back to the status screen and stops spoken speed.
BA.debugLineNum = 396;BA.debugLine="SpchTmr.Enabled = False";
_spchtmr.setEnabled(anywheresoftware.b4a.keywords.Common.False);
BA.debugLineNum = 397;BA.debugLine="State = \"Status\"";
_state = "Status";
BA.debugLineNum = 398;BA.debugLine="WhatIsUp";
_whatisup();
BA.debugLineNum = 399;BA.debugLine="lblStatus.Text = \"Waiting for a GPS fix\"";
mostCurrent._lblstatus.setText("Waiting for a GPS fix");
 };
BA.debugLineNum = 401;BA.debugLine="If Location1.BearingValid = True Then";
if (_location1.getBearingValid()==anywheresoftware.b4a.keywords.Common.True) { 
BA.debugLineNum = 402;BA.debugLine="dir = Location1.Bearing";
_dir = _location1.getBearing();
// The heading is put into 45-degree sectors centred on each point, e.g. 100 degrees falls in
// 67.5..112.5 and shows "E"; below 22.5 or above 337.5 is "N", and 292.5..337.5 falls through to
// "NW".
BA.debugLineNum = 403;BA.debugLine="If (dir < 22.5 AND dir > 337.5) Then";
if ((((_dir<22.5) || (_dir>337.5)) ? true : false)) { 
BA.debugLineNum = 404;BA.debugLine="brg = \"N\"";
_brg = "N";
 }else if((_dir>=22.5) && ((_dir<67.5))) { 
BA.debugLineNum = 406;BA.debugLine="brg = \"NE\"";
_brg = "NE";
 }else if((_dir>=67.5) && ((_dir<112.5))) { 
BA.debugLineNum = 408;BA.debugLine="brg = \"E\"";
_brg = "E";
 }else if((_dir>=112.5) && ((_dir<157.5))) { 
BA.debugLineNum = 410;BA.debugLine="brg = \"SE\"";
_brg = "SE";
 }else if((_dir>=157.5) && ((_dir<202.5))) { 
BA.debugLineNum = 412;BA.debugLine="brg = \"S\"";
_brg = "S";
 }else if((_dir>=202.5) && ((_dir<247.5))) { 
BA.debugLineNum = 414;BA.debugLine="brg = \"SW\"";
_brg = "SW";
 }else if((_dir>=247.5) && ((_dir<292.5))) { 
BA.debugLineNum = 416;BA.debugLine="brg = \"W\"";
_brg = "W";
 }else {
BA.debugLineNum = 418;BA.debugLine="brg = \"NW\"";
_brg = "NW";
 };
BA.debugLineNum = 420;BA.debugLine="lblBearing.Text = brg";
mostCurrent._lblbearing.setText(_brg);
BA.debugLineNum = 421;BA.debugLine="lblBearingHUD.Text = brg";
mostCurrent._lblbearinghud.setText(_brg);
 }else {
// Without a valid heading both bearing labels show "--".
BA.debugLineNum = 424;BA.debugLine="lblBearing.Text = \"--\"";
mostCurrent._lblbearing.setText("--");
BA.debugLineNum = 425;BA.debugLine="lblBearingHUD.Text = \"--\"";
mostCurrent._lblbearinghud.setText("--");
 };
 }else {
BA.debugLineNum = 429;BA.debugLine="SpchTmr.Enabled = False";
_spchtmr.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
BA.debugLineNum = 431;BA.debugLine="End Sub";
return "";
}
/**
 * Triggered when the user switches the GPS provider; only a switch-off shows a toast and opens the
 * location settings.
 */
public static String  _gps_userenabled(boolean _enabled) throws Exception{
BA.debugLineNum = 485;BA.debugLine="Sub GPS_UserEnabled (Enabled As Boolean)";
BA.debugLineNum = 486;BA.debugLine="If Enabled = False Then";
if (_enabled==anywheresoftware.b4a.keywords.Common.False) { 
BA.debugLineNum = 487;BA.debugLine="ToastMessageShow(\"GPS device disabled.\" & CRLF & \"Please enable the GPS device.\", True)";
anywheresoftware.b4a.keywords.Common.ToastMessageShow("GPS device disabled."+anywheresoftware.b4a.keywords.Common.CRLF+"Please enable the GPS device.",anywheresoftware.b4a.keywords.Common.True);
BA.debugLineNum = 488;BA.debugLine="StartActivity(GPS1.LocationSettingsIntent) 'Will open the relevant settings screen.";
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_gps1.getLocationSettingsIntent()));
 };
BA.debugLineNum = 490;BA.debugLine="End Sub";
return "";
}
public static String  _help_click() throws Exception{
BA.debugLineNum = 605;BA.debugLine="Sub Help_Click";
BA.debugLineNum = 606;BA.debugLine="HelpScreen";
_helpscreen();
BA.debugLineNum = 607;BA.debugLine="End Sub";
return "";
}
/**
 * Resets and styles the help screen, loads Help.txt with inline format tags into the help label,
 * makes its web and e-mail text clickable, sizes the scroll content to the label and switches to
 * help mode.
 */
public static String  _helpscreen() throws Exception{
String _helpcontent = "";
RichStringBuilder.RichString _rs = null;
Object[] _args = null;
String[] _types = null;
BA.debugLineNum = 799;BA.debugLine="Sub HelpScreen";
BA.debugLineNum = 801;BA.debugLine="svHelp.FullScroll(False)";
// Scrolls back to the top each time the help screen is opened.
mostCurrent._svhelp.FullScroll(anywheresoftware.b4a.keywords.Common.False);
BA.debugLineNum = 802;BA.debugLine="lblHelpHdg.Text = \"Help / User Manual\"\t'Free Version (version)";
mostCurrent._lblhelphdg.setText("Help / User Manual");
BA.debugLineNum = 803;BA.debugLine="lblHelpHdg.Gravity = Gravity.LEFT\t'Free Version (version)";
mostCurrent._lblhelphdg.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.LEFT);
BA.debugLineNum = 804;BA.debugLine="lblHelpHdg.TextSize = 24 * scY\t\t'Free Version (version)";
mostCurrent._lblhelphdg.setTextSize((float) (24*_scy));
BA.debugLineNum = 805;BA.debugLine="lblHelpHdg.TextColor = Colors.Green";
mostCurrent._lblhelphdg.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Green);
BA.debugLineNum = 806;BA.debugLine="lblHelpHdg.Color = Colors.DarkGray";
mostCurrent._lblhelphdg.setColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
BA.debugLineNum = 807;BA.debugLine="lblHelp.Color = 0xFFFFFDB2";
mostCurrent._lblhelp.setColor(((int)0xfffffdb2));
BA.debugLineNum = 808;BA.debugLine="svHelp.Color = Colors.Black";
mostCurrent._svhelp.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
BA.debugLineNum = 809;BA.debugLine="lblHelp.TextSize = 15 * scY";
mostCurrent._lblhelp.setTextSize((float) (15*_scy));
BA.debugLineNum = 810;BA.debugLine="lblHelp.TextColor = Colors.Black";
mostCurrent._lblhelp.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
BA.debugLineNum = 811;BA.debugLine="lblHelp.Typeface = Typeface.SANS_SERIF";
mostCurrent._lblhelp.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.SANS_SERIF);
BA.debugLineNum = 812;BA.debugLine="lblHelp.Height=HelpLabelHeight * (scY * lblHelpScale * (1/scX))";
// Height is scaled by scY and lblHelpScale and divided by scX, because a narrower width wraps text
// onto more lines; e.g. a narrow screen gives 4750 * 1 * 0.66666 / 0.9 = about 3518 px, and a wide
// low-density one gives 4750 * 1.5 / 1.5 = 4750.
mostCurrent._lblhelp.setHeight((int) (_helplabelheight*(_scy*_lblhelpscale*(1/(double)_scx))));
BA.debugLineNum = 813;BA.debugLine="svHelp.Invalidate";
mostCurrent._svhelp.Invalidate();
BA.debugLineNum = 814;BA.debugLine="DoEvents";
anywheresoftware.b4a.keywords.Common.DoEvents();
BA.debugLineNum = 816;BA.debugLine="Try";
// If Help.txt can't be read or formatted, a toast shows the error and the label keeps whatever
// text it had.
try {
BA.debugLineNum = 817;BA.debugLine="Dim HelpContent As String";
_helpcontent = "";
BA.debugLineNum = 818;BA.debugLine="HelpContent = File.ReadString(File.DirAssets, \"Help.txt\")";
_helpcontent = anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Help.txt");
BA.debugLineNum = 819;BA.debugLine="Dim rs As RichString";
_rs = new RichStringBuilder.RichString();
BA.debugLineNum = 820;BA.debugLine="rs.Initialize(HelpContent)";
_rs.Initialize(_helpcontent);
// Each call applies one style to text marked with the given tag, such as blue text, 1.5 times
// size, underline, red, bold italic, italic or bold.
BA.debugLineNum = 821;BA.debugLine="rs.Color2(Colors.Blue,\"{Blue}\")";
_rs.Color2(anywheresoftware.b4a.keywords.Common.Colors.Blue,"{Blue}");
BA.debugLineNum = 822;BA.debugLine="rs.RelativeSize2(1.5, \"{R}\")";
_rs.RelativeSize2((float) (1.5),"{R}");
BA.debugLineNum = 823;BA.debugLine="rs.Underscore2(\"{U}\")";
_rs.Underscore2("{U}");
BA.debugLineNum = 824;BA.debugLine="rs.Color2(Colors.Red, \"{Red}\")";
_rs.Color2(anywheresoftware.b4a.keywords.Common.Colors.Red,"{Red}");
BA.debugLineNum = 825;BA.debugLine="rs.Style2(rs.STYLE_BOLD_ITALIC, \"{BI}\")";
_rs.Style2(_rs.STYLE_BOLD_ITALIC,"{BI}");
BA.debugLineNum = 826;BA.debugLine="rs.Style2(rs.STYLE_ITALIC, \"{I}\")";
_rs.Style2(_rs.STYLE_ITALIC,"{I}");
BA.debugLineNum = 827;BA.debugLine="rs.Style2(rs.STYLE_BOLD, \"{B}\")";
_rs.Style2(_rs.STYLE_BOLD,"{B}");
BA.debugLineNum = 828;BA.debugLine="lblHelp.Text = rs";
mostCurrent._lblhelp.setText(_rs.getObject());
 } 
       catch (Exception e) {
			processBA.setLastException(e);
BA.debugLineNum = 830;BA.debugLine="ToastMessageShow(LastException.Message,True)";
anywheresoftware.b4a.keywords.Common.ToastMessageShow(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),anywheresoftware.b4a.keywords.Common.True);
 };
BA.debugLineNum = 833;BA.debugLine="Reflect.Target = Reflect.CreateObject(\"android.text.util.Linkify\")";
// Same reflective addLinks call as in _about_click, applied to the help label for web addresses
// and e-mail addresses.
mostCurrent._reflect.Target = mostCurrent._reflect.CreateObject("android.text.util.Linkify");
BA.debugLineNum = 834;BA.debugLine="Dim args(2) As Object";
_args = new Object[(int) (2)];
{
int length = _args.length;
for (int index = 0;index < length;index++) {
_args[index] = new Object();
}
}
;
BA.debugLineNum = 835;BA.debugLine="Dim types(2) As String";
_types = new String[(int) (2)];
Arrays.fill(_types,"");
BA.debugLineNum = 836;BA.debugLine="args(0) = lblHelp";
_args[(int) (0)] = (Object)(mostCurrent._lblhelp.getObject());
BA.debugLineNum = 837;BA.debugLine="types(0) = \"android.widget.TextView\"";
_types[(int) (0)] = "android.widget.TextView";
BA.debugLineNum = 838;BA.debugLine="args(1) = 3 ' 1 Web URLs : 2 Email addresses : 4 Phone numbers : 8 Street addresses. May be added together";
_args[(int) (1)] = (Object)(3);
BA.debugLineNum = 839;BA.debugLine="types(1) = \"java.lang.int\"";
_types[(int) (1)] = "java.lang.int";
BA.debugLineNum = 840;BA.debugLine="Reflect.RunMethod4(\"addLinks\", args, types)";
mostCurrent._reflect.RunMethod4("addLinks",_args,_types);
BA.debugLineNum = 842;BA.debugLine="DoEvents";
anywheresoftware.b4a.keywords.Common.DoEvents();
BA.debugLineNum = 845;BA.debugLine="svHelp.Panel.Height = lblHelp.Height \t'use this instead";
// The scroll view's inner panel takes the label's height so the whole label can be scrolled into
// view.
mostCurrent._svhelp.getPanel().setHeight(mostCurrent._lblhelp.getHeight());
BA.debugLineNum = 861;BA.debugLine="DoEvents";
anywheresoftware.b4a.keywords.Common.DoEvents();
BA.debugLineNum = 862;BA.debugLine="State = \"Help\"";
_state = "Help";
BA.debugLineNum = 863;BA.debugLine="WhatIsUp";
_whatisup();
BA.debugLineNum = 864;BA.debugLine="End Sub";
return "";
}
/**
 * Chooses the unit image from MPH and HUD, e.g. MPH with HUD off gives "mph_n.png" and km/h with
 * HUD on gives "kmh_m.png"; both branches leave the normal bearing label shown and the HUD one
 * hidden.
 */
public static String  _hud_setup() throws Exception{
String _units = "";
BA.debugLineNum = 673;BA.debugLine="Sub HUD_Setup";
BA.debugLineNum = 674;BA.debugLine="Dim units As String";
_units = "";
BA.debugLineNum = 675;BA.debugLine="If MPH = True Then units = \"mph\" Else units = \"kmh\"";
if (_mph==anywheresoftware.b4a.keywords.Common.True) { 
_units = "mph";}
else {
_units = "kmh";};
BA.debugLineNum = 676;BA.debugLine="If HUD = True Then";
if (_hud==anywheresoftware.b4a.keywords.Common.True) { 
BA.debugLineNum = 677;BA.debugLine="lblBearing.Visible = True\t'Free Version";
mostCurrent._lblbearing.setVisible(anywheresoftware.b4a.keywords.Common.True);
BA.debugLineNum = 678;BA.debugLine="lblBearingHUD.Visible = False\t'Free Version";
mostCurrent._lblbearinghud.setVisible(anywheresoftware.b4a.keywords.Common.False);
BA.debugLineNum = 679;BA.debugLine="uom.SetBackgroundImage(LoadBitmap(File.DirAssets,units & \"_m.png\"))";
mostCurrent._uom.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_units+"_m.png").getObject()));
 }else {
BA.debugLineNum = 681;BA.debugLine="lblBearingHUD.Visible = False";
mostCurrent._lblbearinghud.setVisible(anywheresoftware.b4a.keywords.Common.False);
BA.debugLineNum = 682;BA.debugLine="lblBearing.Visible = True";
mostCurrent._lblbearing.setVisible(anywheresoftware.b4a.keywords.Common.True);
BA.debugLineNum = 683;BA.debugLine="uom.SetBackgroundImage(LoadBitmap(File.DirAssets,units & \"_n.png\"))";
mostCurrent._uom.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_units+"_n.png").getObject()));
 };
BA.debugLineNum = 685;BA.debugLine="End Sub";
return "";
}
/**
 * Row position maps to the warning speed, e.g. position 8 gives 8 * 5 + 15 = 55; the value is
 * saved later by _savevalues on pause.
 */
public static String  _lvsl_itemclick(int _position,Object _value) throws Exception{
BA.debugLineNum = 730;BA.debugLine="Sub lvSL_ItemClick (Position As Int, Value As Object)";
BA.debugLineNum = 731;BA.debugLine="SLidx = Position";
_slidx = _position;
BA.debugLineNum = 732;BA.debugLine="SL = (SLidx * 5) + 15";
_sl = (int) ((_slidx*5)+15);
BA.debugLineNum = 733;BA.debugLine="State = \"Speed\"";
_state = "Speed";
BA.debugLineNum = 734;BA.debugLine="WhatIsUp";
_whatisup();
BA.debugLineNum = 735;BA.debugLine="End Sub";
return "";
}
/**
 * Opens the store page of the full version through a VIEW intent with a market URI.
 */
public static String  _marketfullversion() throws Exception{
IntentWrapper _market = null;
BA.debugLineNum = 753;BA.debugLine="Sub MarketFullVersion";
BA.debugLineNum = 754;BA.debugLine="Dim market As Intent, uri As String";
_market = new IntentWrapper();
BA.debugLineNum = 755;BA.debugLine="uri=\"market://details?id=com.caldavo.EBGPSspeedometer\"";
BA.debugLineNum = 756;BA.debugLine="market.Initialize(market.ACTION_VIEW,uri)";
_market.Initialize("android.intent.action.VIEW","market://details?id=com.caldavo.EBGPSspeedometer");
BA.debugLineNum = 757;BA.debugLine="StartActivity(market)";
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_market.getObject()));
BA.debugLineNum = 758;BA.debugLine="End Sub";
return "";
}
/**
 * Opens a store search for the publisher's apps through a VIEW intent with a market URI.
 */
public static String  _marketmore() throws Exception{
IntentWrapper _market = null;
BA.debugLineNum = 760;BA.debugLine="Sub MarketMore";
BA.debugLineNum = 761;BA.debugLine="Dim market As Intent, uri As String";
_market = new IntentWrapper();
BA.debugLineNum = 762;BA.debugLine="uri=\"market://search?q=pub:SampleSoft\"";
BA.debugLineNum = 763;BA.debugLine="market.Initialize(market.ACTION_VIEW,uri)";
_market.Initialize("android.intent.action.VIEW","market://search?q=pub:SampleSoft");
BA.debugLineNum = 764;BA.debugLine="StartActivity(market)";
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_market.getObject()));
BA.debugLineNum = 765;BA.debugLine="End Sub";
return "";
}
/**
 * Works as a one-shot: the timer disables itself before closing the menu, so the menu closes once,
 * 2.5 s after it was enabled.
 */
public static String  _menutmr_tick() throws Exception{
BA.debugLineNum = 711;BA.debugLine="Sub MenuTmr_Tick";
BA.debugLineNum = 712;BA.debugLine="MenuTmr.Enabled = False";
_menutmr.setEnabled(anywheresoftware.b4a.keywords.Common.False);
BA.debugLineNum = 713;BA.debugLine="Activity.CloseMenu";
mostCurrent._activity.CloseMenu();
BA.debugLineNum = 714;BA.debugLine="End Sub";
return "";
}
/**
 * A tap on the speed screen shows a hint and opens the menu; turning the timer off and on again
 * restarts its 2.5 s count from now.
 */
public static String  _panel1_click() throws Exception{
BA.debugLineNum = 687;BA.debugLine="Sub Panel1_Click";
BA.debugLineNum = 688;BA.debugLine="ToastMessageShow(\"Long-Click the screen to select warning speed\",False)";
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Long-Click the screen to select warning speed",anywheresoftware.b4a.keywords.Common.False);
BA.debugLineNum = 689;BA.debugLine="Activity.OpenMenu";
mostCurrent._activity.OpenMenu();
BA.debugLineNum = 690;BA.debugLine="MenuTmr.Enabled = False";
_menutmr.setEnabled(anywheresoftware.b4a.keywords.Common.False);
BA.debugLineNum = 691;BA.debugLine="DoEvents";
anywheresoftware.b4a.keywords.Common.DoEvents();
BA.debugLineNum = 692;BA.debugLine="MenuTmr.Enabled = True";
_menutmr.setEnabled(anywheresoftware.b4a.keywords.Common.True);
BA.debugLineNum = 693;BA.debugLine="End Sub";
return "";
}
/**
 * A long press on the speed screen opens the warning-speed list.
 */
public static String  _panel1_longclick() throws Exception{
BA.debugLineNum = 695;BA.debugLine="Sub Panel1_LongClick";
BA.debugLineNum = 696;BA.debugLine="SelectSpeedLimit";
_selectspeedlimit();
BA.debugLineNum = 697;BA.debugLine="End Sub";
return "";
}
/**
 * Same as _panel1_click, for the status screen.
 */
public static String  _pnlstatus_click() throws Exception{
BA.debugLineNum = 699;BA.debugLine="Sub pnlStatus_Click";
BA.debugLineNum = 700;BA.debugLine="ToastMessageShow(\"Long-Click the screen to select warning speed\",False)";
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Long-Click the screen to select warning speed",anywheresoftware.b4a.keywords.Common.False);
BA.debugLineNum = 701;BA.debugLine="Activity.OpenMenu";
mostCurrent._activity.OpenMenu();
BA.debugLineNum = 702;BA.debugLine="MenuTmr.Enabled = False";
_menutmr.setEnabled(anywheresoftware.b4a.keywords.Common.False);
BA.debugLineNum = 703;BA.debugLine="DoEvents";
anywheresoftware.b4a.keywords.Common.DoEvents();
BA.debugLineNum = 704;BA.debugLine="MenuTmr.Enabled = True";
_menutmr.setEnabled(anywheresoftware.b4a.keywords.Common.True);
BA.debugLineNum = 705;BA.debugLine="End Sub";
return "";
}
/**
 * Same as _panel1_longclick, for the status screen.
 */
public static String  _pnlstatus_longclick() throws Exception{
BA.debugLineNum = 707;BA.debugLine="Sub pnlStatus_LongClick";
BA.debugLineNum = 708;BA.debugLine="SelectSpeedLimit";
_selectspeedlimit();
BA.debugLineNum = 709;BA.debugLine="End Sub";
return "";
}
/**
 * Loads settings from EB_GPS_Speed.ini in internal storage, or writes a file of defaults if there
 * is none; any error is shown as a toast and leaves the values set before the call.
 */
public static String  _readvalues() throws Exception{
Map _map1 = null;
String _key = "";
String _value = "";
int _i = 0;
int _c = 0;
BA.debugLineNum = 514;BA.debugLine="Sub ReadValues";
BA.debugLineNum = 515;BA.debugLine="Dim Map1 As Map";
_map1 = new Map();
BA.debugLineNum = 516;BA.debugLine="Dim key, value As String";
_key = "";
_value = "";
BA.debugLineNum = 517;BA.debugLine="Try      'If SavedValues exist, load them, else use defaults";
try {
BA.debugLineNum = 518;BA.debugLine="If File.Exists(File.DirInternal, \"EB_GPS_Speed.ini\") Then";
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"EB_GPS_Speed.ini")) { 
BA.debugLineNum = 519;BA.debugLine="Map1 = File.ReadMap(File.DirInternal, \"EB_GPS_Speed.ini\")";
_map1 = anywheresoftware.b4a.keywords.Common.File.ReadMap(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"EB_GPS_Speed.ini");
BA.debugLineNum = 520;BA.debugLine="For i = 0 To Map1.Size - 1";
{
final int step = 1;
final int limit = (int) (_map1.getSize()-1);
_i = (int) (0) ;
// Keys are matched by exact name against the same 12 names _savevalues writes; unknown keys match
// no case and are skipped.
for (;(step > 0 && _i <= limit) || (step < 0 && _i >= limit) ;_i = ((int)(0 + _i + step))) {
BA.debugLineNum = 521;BA.debugLine="key = Map1.GetKeyAt(i)";
_key = BA.ObjectToString(_map1.GetKeyAt(_i));
BA.debugLineNum = 522;BA.debugLine="value = Map1.GetValueAt(i)";
_value = BA.ObjectToString(_map1.GetValueAt(_i));
BA.debugLineNum = 523;BA.debugLine="Select key";
switch (BA.switchObjectToInt(_key,"MPH","HUD","SCOLOR","AutoBr","ScrBr","SLidx","SL","SLBL_En","SLSD_En","DISCL","SpkFreqI","SpchLngI")) {
case 0: {
BA.debugLineNum = 525;BA.debugLine="MPH = value";
// Values come back from the file as strings: booleans are converted by BA, numbers are parsed as
// double and truncated, e.g. "0.5" for ScrBr stays 0.5 but "55.0" for SL becomes 55.
_mph = BA.ObjectToBoolean(_value);
 break; }
case 1: {
BA.debugLineNum = 527;BA.debugLine="HUD = value";
_hud = BA.ObjectToBoolean(_value);
BA.debugLineNum = 528;BA.debugLine="chkBoxHUD.Checked = value";
// The HUD check box is set to the stored value, which fires its change handler if it differs; that
// handler turns HUD off again.
mostCurrent._chkboxhud.setChecked(BA.ObjectToBoolean(_value));
 break; }
case 2: {
BA.debugLineNum = 530;BA.debugLine="ChrColor = value";
// The stored colour is applied to all character views immediately, not only kept in ChrColor.
_chrcolor = (int) (Double.parseDouble(_value));
BA.debugLineNum = 531;BA.debugLine="pnlSpeed.Color = value";
mostCurrent._pnlspeed.setColor((int) (Double.parseDouble(_value)));
BA.debugLineNum = 532;BA.debugLine="chkBoxHUD.TextColor = value";
mostCurrent._chkboxhud.setTextColor((int) (Double.parseDouble(_value)));
BA.debugLineNum = 533;BA.debugLine="lblBearing.TextColor = value";
mostCurrent._lblbearing.setTextColor((int) (Double.parseDouble(_value)));
BA.debugLineNum = 534;BA.debugLine="lblBearingHUD.TextColor = value";
mostCurrent._lblbearinghud.setTextColor((int) (Double.parseDouble(_value)));
 break; }
case 3: {
BA.debugLineNum = 536;BA.debugLine="AutoBr = value";
_autobr = BA.ObjectToBoolean(_value);
 break; }
case 4: {
BA.debugLineNum = 538;BA.debugLine="Brght = value";
_brght = (float) (Double.parseDouble(_value));
 break; }
case 5: {
BA.debugLineNum = 540;BA.debugLine="SLidx = value";
_slidx = (int) (Double.parseDouble(_value));
 break; }
case 6: {
BA.debugLineNum = 542;BA.debugLine="SL = value";
_sl = (int) (Double.parseDouble(_value));
 break; }
case 7: {
BA.debugLineNum = 544;BA.debugLine="SLBL_En = value";
_slbl_en = BA.ObjectToBoolean(_value);
 break; }
case 8: {
BA.debugLineNum = 546;BA.debugLine="SLSD_En = value";
_slsd_en = BA.ObjectToBoolean(_value);
 break; }
case 9: {
BA.debugLineNum = 548;BA.debugLine="Show_Disclamer = value";
_show_disclamer = BA.ObjectToBoolean(_value);
 break; }
case 10: {
BA.debugLineNum = 550;BA.debugLine="SpkFreqI = value";
_spkfreqi = (int) (Double.parseDouble(_value));
 break; }
case 11: {
BA.debugLineNum = 552;BA.debugLine="SpchLngI = value";
_spchlngi = (int) (Double.parseDouble(_value));
 break; }
}
;
 }
};
 }else {
BA.debugLineNum = 556;BA.debugLine="Try";
try {
BA.debugLineNum = 557;BA.debugLine="Map1.Initialize";
// No file yet: the same values as the in-memory defaults in _activity_resume are set, applied to
// the views and written out, so the next start finds a file.
_map1.Initialize();
BA.debugLineNum = 558;BA.debugLine="MPH = True";
_mph = anywheresoftware.b4a.keywords.Common.True;
BA.debugLineNum = 559;BA.debugLine="Map1.put(\"MPH\",MPH)";
_map1.Put((Object)("MPH"),(Object)(_mph));
BA.debugLineNum = 560;BA.debugLine="HUD = False";
_hud = anywheresoftware.b4a.keywords.Common.False;
BA.debugLineNum = 561;BA.debugLine="Map1.put(\"HUD\",HUD)";
_map1.Put((Object)("HUD"),(Object)(_hud));
BA.debugLineNum = 562;BA.debugLine="Dim c As Int";
_c = 0;
BA.debugLineNum = 563;BA.debugLine="c = 0xFFC3FF00";
_c = (int) (0xffc3ff00);
BA.debugLineNum = 564;BA.debugLine="Map1.Put(\"SCOLOR\",c)";
_map1.Put((Object)("SCOLOR"),(Object)(_c));
BA.debugLineNum = 565;BA.debugLine="ChrColor = c";
_chrcolor = _c;
BA.debugLineNum = 566;BA.debugLine="pnlSpeed.Color = c";
mostCurrent._pnlspeed.setColor(_c);
BA.debugLineNum = 567;BA.debugLine="chkBoxHUD.TextColor = c";
mostCurrent._chkboxhud.setTextColor(_c);
BA.debugLineNum = 568;BA.debugLine="lblBearing.TextColor = c";
mostCurrent._lblbearing.setTextColor(_c);
BA.debugLineNum = 569;BA.debugLine="lblBearingHUD.TextColor = c";
mostCurrent._lblbearinghud.setTextColor(_c);
BA.debugLineNum = 570;BA.debugLine="AutoBr = True";
_autobr = anywheresoftware.b4a.keywords.Common.True;
BA.debugLineNum = 571;BA.debugLine="Map1.Put(\"AutoBr\",AutoBr)";
_map1.Put((Object)("AutoBr"),(Object)(_autobr));
BA.debugLineNum = 572;BA.debugLine="Brght = 0.5";
_brght = (float) (0.5);
BA.debugLineNum = 573;BA.debugLine="Map1.Put(\"ScrBr\",Brght)";
_map1.Put((Object)("ScrBr"),(Object)(_brght));
BA.debugLineNum = 574;BA.debugLine="SLidx = 8";
_slidx = (int) (8);
BA.debugLineNum = 575;BA.debugLine="Map1.Put(\"SLidx\",SLidx)";
_map1.Put((Object)("SLidx"),(Object)(_slidx));
BA.debugLineNum = 576;BA.debugLine="SL = 55";
_sl = (int) (55);
BA.debugLineNum = 577;BA.debugLine="MAP1.Put(\"SL\",SL)";
_map1.Put((Object)("SL"),(Object)(_sl));
BA.debugLineNum = 578;BA.debugLine="SLBL_En = True";
_slbl_en = anywheresoftware.b4a.keywords.Common.True;
BA.debugLineNum = 579;BA.debugLine="MAP1.Put(\"SLBL_En\",SLBL_En)";
_map1.Put((Object)("SLBL_En"),(Object)(_slbl_en));
BA.debugLineNum = 580;BA.debugLine="SLSD_En = True";
_slsd_en = anywheresoftware.b4a.keywords.Common.True;
BA.debugLineNum = 581;BA.debugLine="MAP1.Put(\"SLSD_En\",SLSD_En)";
_map1.Put((Object)("SLSD_En"),(Object)(_slsd_en));
BA.debugLineNum = 582;BA.debugLine="Show_Disclamer = True";
_show_disclamer = anywheresoftware.b4a.keywords.Common.True;
BA.debugLineNum = 583;BA.debugLine="MAP1.Put(\"DISCL\",Show_Disclamer)";
_map1.Put((Object)("DISCL"),(Object)(_show_disclamer));
BA.debugLineNum = 584;BA.debugLine="SpkFreqI = 9";
_spkfreqi = (int) (9);
BA.debugLineNum = 585;BA.debugLine="MAP1.Put(\"SpkFreqI\",SpkFreqI)";
_map1.Put((Object)("SpkFreqI"),(Object)(_spkfreqi));
BA.debugLineNum = 586;BA.debugLine="SpchLngI = 4\t'english \"en\"";
_spchlngi = (int) (4);
BA.debugLineNum = 587;BA.debugLine="MAP1.Put(\"SpchLngI\",SpchLngI)";
_map1.Put((Object)("SpchLngI"),(Object)(_spchlngi));
BA.debugLineNum = 588;BA.debugLine="File.WriteMap(File.DirInternal, \"EB_GPS_Speed.ini\", Map1)";
anywheresoftware.b4a.keywords.Common.File.WriteMap(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"EB_GPS_Speed.ini",_map1);
 } 
       catch (Exception e) {
			processBA.setLastException(e);
BA.debugLineNum = 590;BA.debugLine="ToastMessageShow(LastException.Message,True)";
anywheresoftware.b4a.keywords.Common.ToastMessageShow(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),anywheresoftware.b4a.keywords.Common.True);
 };
// Shown even if writing the defaults failed.
BA.debugLineNum = 592;BA.debugLine="ToastMessageShow(\"Loading default settings\",True)";
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Loading default settings",anywheresoftware.b4a.keywords.Common.True);
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
BA.debugLineNum = 595;BA.debugLine="ToastMessageShow(LastException.Message,True)";
anywheresoftware.b4a.keywords.Common.ToastMessageShow(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),anywheresoftware.b4a.keywords.Common.True);
 };
BA.debugLineNum = 597;BA.debugLine="End Sub";
return "";
}
/**
 * Writes the 12 current settings to EB_GPS_Speed.ini in internal storage, replacing the whole
 * file; keys must match the names _readvalues looks for.
 */
public static String  _savevalues() throws Exception{
Map _map1 = null;
BA.debugLineNum = 492;BA.debugLine="Sub SaveValues";
BA.debugLineNum = 493;BA.debugLine="Dim Map1 As Map";
_map1 = new Map();
BA.debugLineNum = 494;BA.debugLine="Try";
try {
BA.debugLineNum = 495;BA.debugLine="Map1.Initialize";
_map1.Initialize();
BA.debugLineNum = 496;BA.debugLine="Map1.put(\"MPH\",MPH)";
_map1.Put((Object)("MPH"),(Object)(_mph));
BA.debugLineNum = 497;BA.debugLine="Map1.put(\"HUD\",HUD)";
_map1.Put((Object)("HUD"),(Object)(_hud));
BA.debugLineNum = 498;BA.debugLine="Map1.Put(\"SCOLOR\",ChrColor)";
_map1.Put((Object)("SCOLOR"),(Object)(_chrcolor));
BA.debugLineNum = 499;BA.debugLine="Map1.Put(\"AutoBr\",AutoBr)";
_map1.Put((Object)("AutoBr"),(Object)(_autobr));
BA.debugLineNum = 500;BA.debugLine="Map1.Put(\"ScrBr\",Brght)";
_map1.Put((Object)("ScrBr"),(Object)(_brght));
BA.debugLineNum = 501;BA.debugLine="Map1.Put(\"SLidx\",SLidx)";
_map1.Put((Object)("SLidx"),(Object)(_slidx));
BA.debugLineNum = 502;BA.debugLine="MAP1.Put(\"SL\",SL)";
_map1.Put((Object)("SL"),(Object)(_sl));
BA.debugLineNum = 503;BA.debugLine="MAP1.Put(\"SLBL_En\",SLBL_En)";
_map1.Put((Object)("SLBL_En"),(Object)(_slbl_en));
BA.debugLineNum = 504;BA.debugLine="MAP1.Put(\"SLSD_En\",SLSD_En)";
_map1.Put((Object)("SLSD_En"),(Object)(_slsd_en));
BA.debugLineNum = 505;BA.debugLine="MAP1.Put(\"DISCL\",Show_Disclamer)";
_map1.Put((Object)("DISCL"),(Object)(_show_disclamer));
BA.debugLineNum = 506;BA.debugLine="MAP1.Put(\"SpkFreqI\",SpkFreqI)";
_map1.Put((Object)("SpkFreqI"),(Object)(_spkfreqi));
BA.debugLineNum = 507;BA.debugLine="MAP1.Put(\"SpchLngI\",SpchLngI)";
_map1.Put((Object)("SpchLngI"),(Object)(_spchlngi));
BA.debugLineNum = 508;BA.debugLine="File.WriteMap(File.DirInternal, \"EB_GPS_Speed.ini\", Map1)";
anywheresoftware.b4a.keywords.Common.File.WriteMap(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"EB_GPS_Speed.ini",_map1);
 } 
       catch (Exception e) {
			processBA.setLastException(e);
BA.debugLineNum = 510;BA.debugLine="ToastMessageShow(LastException.Message,True)";
anywheresoftware.b4a.keywords.Common.ToastMessageShow(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),anywheresoftware.b4a.keywords.Common.True);
 };
BA.debugLineNum = 512;BA.debugLine="End Sub";
return "";
}
/**
 * Applies the stored brightness (raised to at least 0.05 so the screen can't go dark) or -1 when
 * auto brightness is on, then keeps the screen on until _activity_pause releases it.
 */
public static String  _screenb() throws Exception{
float _v = 0f;
BA.debugLineNum = 665;BA.debugLine="Sub ScreenB";
BA.debugLineNum = 666;BA.debugLine="Dim V As Float";
_v = 0f;
BA.debugLineNum = 667;BA.debugLine="If Brght < 0.05 Then Brght = 0.05";
if (_brght<0.05) { 
_brght = (float) (0.05);};
BA.debugLineNum = 668;BA.debugLine="If AutoBr = True Then V = -1 Else V = Brght";
if (_autobr==anywheresoftware.b4a.keywords.Common.True) { 
_v = (float) (-1);}
else {
_v = _brght;};
BA.debugLineNum = 669;BA.debugLine="phone1.SetScreenBrightness(V)\t'screen brightness";
_phone1.SetScreenBrightness(processBA,_v);
BA.debugLineNum = 670;BA.debugLine="Awake.KeepAlive(True)";
mostCurrent._awake.KeepAlive(processBA,anywheresoftware.b4a.keywords.Common.True);
BA.debugLineNum = 671;BA.debugLine="End Sub";
return "";
}
/**
 * Shows the warning list with the current choice near the top, e.g. SLidx 8 scrolls to row 5 so
 * three rows above it stay visible; indexes below 3 scroll to the top.
 */
public static String  _selectspeedlimit() throws Exception{
int _current = 0;
LabelWrapper _label1 = null;
BA.debugLineNum = 716;BA.debugLine="Sub SelectSpeedLimit";
BA.debugLineNum = 717;BA.debugLine="Dim Current As Int";
_current = 0;
BA.debugLineNum = 718;BA.debugLine="Current = SLidx - 3";
_current = (int) (_slidx-3);
BA.debugLineNum = 719;BA.debugLine="If Current < 0 Then Current = 0";
if (_current<0) { 
_current = (int) (0);};
BA.debugLineNum = 720;BA.debugLine="lvSL.SetSelection(Current)";
mostCurrent._lvsl.SetSelection(_current);
BA.debugLineNum = 721;BA.debugLine="lvSL.Color = Colors.Black";
mostCurrent._lvsl.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
BA.debugLineNum = 722;BA.debugLine="Dim label1 As Label";
_label1 = new LabelWrapper();
BA.debugLineNum = 723;BA.debugLine="label1 = lvSL.SingleLineLayout.Label 'set the label to the model label.";
_label1 = mostCurrent._lvsl.getSingleLineLayout().Label;
BA.debugLineNum = 724;BA.debugLine="label1.TextColor = ChrColor";
_label1.setTextColor(_chrcolor);
BA.debugLineNum = 725;BA.debugLine="lvSL.BringToFront";
mostCurrent._lvsl.BringToFront();
BA.debugLineNum = 726;BA.debugLine="State = \"S_Limit\"";
_state = "S_Limit";
BA.debugLineNum = 727;BA.debugLine="WhatIsUp";
_whatisup();
BA.debugLineNum = 728;BA.debugLine="End Sub";
return "";
}
/**
 * State is set to "Settings" before starting the other activity, so the pause that follows leaves
 * the GPS running.
 */
public static String  _settings_click() throws Exception{
BA.debugLineNum = 599;BA.debugLine="Sub Settings_Click";
BA.debugLineNum = 600;BA.debugLine="State = \"Settings\"";
_state = "Settings";
BA.debugLineNum = 601;BA.debugLine="DoEvents";
anywheresoftware.b4a.keywords.Common.DoEvents();
BA.debugLineNum = 602;BA.debugLine="StartActivity(Settings)";
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._settings.getObject()));
BA.debugLineNum = 603;BA.debugLine="End Sub";
return "";
}
/**
 * Toggles the speed panel every 333 ms, so the speed blinks about one and a half times a second
 * while over the warning speed.
 */
public static String  _slbltmr_tick() throws Exception{
BA.debugLineNum = 737;BA.debugLine="Sub SlBlTmr_Tick";
BA.debugLineNum = 738;BA.debugLine="If pnlSpeed.Visible = True Then";
if (mostCurrent._pnlspeed.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
BA.debugLineNum = 739;BA.debugLine="pnlSpeed.Visible = False";
mostCurrent._pnlspeed.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else {
BA.debugLineNum = 741;BA.debugLine="pnlSpeed.Visible = True";
mostCurrent._pnlspeed.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
BA.debugLineNum = 743;BA.debugLine="End Sub";
return "";
}
/**
 * Speaks the last displayed speed when the engine is ready and speech is on; Stop cuts off any
 * unfinished report so reports don't pile up.
 */
public static String  _spchtmr_tick() throws Exception{
BA.debugLineNum = 920;BA.debugLine="Sub SpchTmr_Tick";
BA.debugLineNum = 921;BA.debugLine="If TTSReady = True Then";
if (_ttsready==anywheresoftware.b4a.keywords.Common.True) { 
BA.debugLineNum = 922;BA.debugLine="If SpkFreq > 0 Then";
if (_spkfreq>0) { 
BA.debugLineNum = 923;BA.debugLine="Try";
try {
BA.debugLineNum = 924;BA.debugLine="TTS1.Stop";
_tts1.Stop();
BA.debugLineNum = 925;BA.debugLine="DoEvents";
anywheresoftware.b4a.keywords.Common.DoEvents();
BA.debugLineNum = 926;BA.debugLine="TTS1.Speak(disp_spd,True)";
// The speed is spoken as its number text in the chosen language, e.g. 56 is sent as "56".
_tts1.Speak(BA.NumberToString(_disp_spd),anywheresoftware.b4a.keywords.Common.True);
 } 
       catch (Exception e) {
			processBA.setLastException(e);
BA.debugLineNum = 928;BA.debugLine="ToastMessageShow(LastException.Message,True)";
anywheresoftware.b4a.keywords.Common.ToastMessageShow(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),anywheresoftware.b4a.keywords.Common.True);
 };
 };
 };
BA.debugLineNum = 932;BA.debugLine="End Sub";
return "";
}
/**
 * Finishes speech setup: sets rate and pitch, then picks the language from the stored index;
 * TTSReady becomes true only when the language is available.
 */
public static String  _tts1_ready(boolean _success) throws Exception{
String[] _lng = null;
BA.debugLineNum = 896;BA.debugLine="Sub TTS1_Ready (Success As Boolean)";
BA.debugLineNum = 897;BA.debugLine="If Success Then";
if (_success) { 
BA.debugLineNum = 898;BA.debugLine="TTS1.SpeechRate = 1.2\t'sam";
_tts1.setSpeechRate((float) (1.2));
BA.debugLineNum = 899;BA.debugLine="TTS1.Pitch = 1";
_tts1.setPitch((float) (1));
BA.debugLineNum = 900;BA.debugLine="Dim Lng() As String";
_lng = new String[(int) (0)];
Arrays.fill(_lng,"");
BA.debugLineNum = 901;BA.debugLine="Lng = Array As String(\"zh\",\"cs\",\"da\",\"nl\",\"en\",\"fi\",\"fr\",\"de\",\"el\",\"he\",\"hi\",\"hu\",\"it\",\"ja\",\"ko\",\"lv\",\"lt\",\"no\",\"fa\",\"pl\",\"pt\",\"ro\",\"ru\",\"sk\",\"sl\",\"es\",\"sv\",\"th\",\"tr\",\"uk\")";
// 30 language codes, indexes 0 to 29; the default index 4 selects "en".
_lng = new String[]{"zh","cs","da","nl","en","fi","fr","de","el","he","hi","hu","it","ja","ko","lv","lt","no","fa","pl","pt","ro","ru","sk","sl","es","sv","th","tr","uk"};
BA.debugLineNum = 902;BA.debugLine="If tts1.SetLanguage(Lng(SpchLngI), \"\") = False Then";
// If the language data is missing, a toast is shown and TTSReady stays false, so the speech timer
// stays silent.
if (_tts1.SetLanguage(_lng[_spchlngi],"")==anywheresoftware.b4a.keywords.Common.False) { 
BA.debugLineNum = 903;BA.debugLine="ToastMessageShow(\"Language data not found.\" & CRLF & \"Select language installed on your device\", True)";
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Language data not found."+anywheresoftware.b4a.keywords.Common.CRLF+"Select language installed on your device",anywheresoftware.b4a.keywords.Common.True);
BA.debugLineNum = 904;BA.debugLine="Return";
if (true) return "";
 };
BA.debugLineNum = 906;BA.debugLine="TTSReady = True";
_ttsready = anywheresoftware.b4a.keywords.Common.True;
 }else {
BA.debugLineNum = 908;BA.debugLine="TTSReady = False";
_ttsready = anywheresoftware.b4a.keywords.Common.False;
BA.debugLineNum = 909;BA.debugLine="Msgbox(\"Error initializing Speech engine.\", \"\")";
anywheresoftware.b4a.keywords.Common.Msgbox("Error initializing Speech engine.","",mostCurrent.activityBA);
 };
BA.debugLineNum = 911;BA.debugLine="End Sub";
return "";
}
/**
 * Splits a speed into hundreds, tens and units and shows one image per digit, named digit + "m" or
 * "n" (HUD on or off) + ".png", with leading places blank.
 */
public static String  _updatespeed(int _spd) throws Exception{
String _o = "";
String _b100 = "";
String _b10 = "";
String _b1 = "";
int _s100 = 0;
int _s10 = 0;
BA.debugLineNum = 433;BA.debugLine="Sub UpdateSpeed(Spd As Int)";
BA.debugLineNum = 434;BA.debugLine="Dim o As String";
_o = "";
BA.debugLineNum = 435;BA.debugLine="Dim b100 As String";
_b100 = "";
BA.debugLineNum = 436;BA.debugLine="Dim b10 As String";
_b10 = "";
BA.debugLineNum = 437;BA.debugLine="Dim b1 As String";
_b1 = "";
BA.debugLineNum = 438;BA.debugLine="Dim s100 As Int";
_s100 = 0;
BA.debugLineNum = 439;BA.debugLine="Dim s10 As Int";
_s10 = 0;
BA.debugLineNum = 440;BA.debugLine="If HUD = True Then o = \"m\" Else o = \"n\"";
if (_hud==anywheresoftware.b4a.keywords.Common.True) { 
_o = "m";}
else {
_o = "n";};
BA.debugLineNum = 441;BA.debugLine="If Spd < 10 Then";
// Below 10 only the units digit shows, e.g. 7 gives "7n.png" with both other places blank.
if (_spd<10) { 
BA.debugLineNum = 442;BA.debugLine="b100 = \"blank.png\"";
_b100 = "blank.png";
BA.debugLineNum = 443;BA.debugLine="b10 = \"blank.png\"";
_b10 = "blank.png";
BA.debugLineNum = 444;BA.debugLine="b1 = Spd & o & \".png\"";
_b1 = BA.NumberToString(_spd)+_o+".png";
 }else if(_spd<100) { 
BA.debugLineNum = 446;BA.debugLine="b100 = \"blank.png\"";
_b100 = "blank.png";
BA.debugLineNum = 447;BA.debugLine="s10 = Spd/10";
// Division is done in double and truncated, e.g. 56 / 10 = 5.6 gives 5, so the units digit is 56 -
// 50 = 6.
_s10 = (int) (_spd/(double)10);
BA.debugLineNum = 448;BA.debugLine="b10 = s10 & o & \".png\"";
_b10 = BA.NumberToString(_s10)+_o+".png";
BA.debugLineNum = 449;BA.debugLine="b1 = (Spd - (s10*10)) & o & \".png\"";
_b1 = BA.NumberToString((_spd-(_s10*10)))+_o+".png";
 }else {
BA.debugLineNum = 451;BA.debugLine="s100 = Spd/100";
// E.g. 123 gives s100 = 1, s10 = 23 / 10 truncated to 2, and units 123 - 120 = 3.
_s100 = (int) (_spd/(double)100);
BA.debugLineNum = 452;BA.debugLine="s10 = (Spd - (s100 * 100))/10";
_s10 = (int) ((_spd-(_s100*100))/(double)10);
BA.debugLineNum = 453;BA.debugLine="b100 = s100 & o & \".png\"";
_b100 = BA.NumberToString(_s100)+_o+".png";
BA.debugLineNum = 454;BA.debugLine="b10 = s10 & o & \".png\"";
_b10 = BA.NumberToString(_s10)+_o+".png";
BA.debugLineNum = 455;BA.debugLine="b1 = (Spd - ((s100*100)+(s10*10))) & o & \".png\"";
_b1 = BA.NumberToString((_spd-((_s100*100)+(_s10*10))))+_o+".png";
 };
BA.debugLineNum = 457;BA.debugLine="d100.SetBackgroundImage(LoadBitmap(File.DirAssets,b100))";
mostCurrent._d100.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_b100).getObject()));
BA.debugLineNum = 458;BA.debugLine="d10.SetBackgroundImage(LoadBitmap(File.DirAssets,b10))";
mostCurrent._d10.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_b10).getObject()));
BA.debugLineNum = 459;BA.debugLine="d1.SetBackgroundImage(LoadBitmap(File.DirAssets,b1))";
mostCurrent._d1.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_b1).getObject()));
BA.debugLineNum = 460;BA.debugLine="End Sub";
return "";
}
/**
 * Shows exactly one of the four full-screen views for the current State and hides the other three;
 * any other state, such as "Settings", matches no case and leaves visibility as it was.
 */
public static String  _whatisup() throws Exception{
BA.debugLineNum = 866;BA.debugLine="Sub WhatIsUp\t'this sub will decide which panel is visible depending on the state";
BA.debugLineNum = 867;BA.debugLine="Select State";
switch (BA.switchObjectToInt(_state,"Speed","Status","S_Limit","Help")) {
case 0: {
BA.debugLineNum = 869;BA.debugLine="Panel1.Visible = True";
mostCurrent._panel1.setVisible(anywheresoftware.b4a.keywords.Common.True);
BA.debugLineNum = 870;BA.debugLine="pnlStatus.Visible = False";
mostCurrent._pnlstatus.setVisible(anywheresoftware.b4a.keywords.Common.False);
BA.debugLineNum = 871;BA.debugLine="lvSL.Visible = False";
mostCurrent._lvsl.setVisible(anywheresoftware.b4a.keywords.Common.False);
BA.debugLineNum = 872;BA.debugLine="pnlHelp.Visible = False";
mostCurrent._pnlhelp.setVisible(anywheresoftware.b4a.keywords.Common.False);
 break; }
case 1: {
BA.debugLineNum = 878;BA.debugLine="Panel1.Visible = False";
mostCurrent._panel1.setVisible(anywheresoftware.b4a.keywords.Common.False);
BA.debugLineNum = 879;BA.debugLine="pnlStatus.Visible = True";
mostCurrent._pnlstatus.setVisible(anywheresoftware.b4a.keywords.Common.True);
BA.debugLineNum = 880;BA.debugLine="lvSL.Visible = False";
mostCurrent._lvsl.setVisible(anywheresoftware.b4a.keywords.Common.False);
BA.debugLineNum = 881;BA.debugLine="pnlHelp.Visible = False";
mostCurrent._pnlhelp.setVisible(anywheresoftware.b4a.keywords.Common.False);
 break; }
case 2: {
BA.debugLineNum = 883;BA.debugLine="Panel1.Visible = False";
mostCurrent._panel1.setVisible(anywheresoftware.b4a.keywords.Common.False);
BA.debugLineNum = 884;BA.debugLine="pnlStatus.Visible = False";
mostCurrent._pnlstatus.setVisible(anywheresoftware.b4a.keywords.Common.False);
BA.debugLineNum = 885;BA.debugLine="lvSL.Visible = True";
mostCurrent._lvsl.setVisible(anywheresoftware.b4a.keywords.Common.True);
BA.debugLineNum = 886;BA.debugLine="pnlHelp.Visible = False";
mostCurrent._pnlhelp.setVisible(anywheresoftware.b4a.keywords.Common.False);
 break; }
case 3: {
BA.debugLineNum = 888;BA.debugLine="Panel1.Visible = False";
mostCurrent._panel1.setVisible(anywheresoftware.b4a.keywords.Common.False);
BA.debugLineNum = 889;BA.debugLine="pnlStatus.Visible = False";
mostCurrent._pnlstatus.setVisible(anywheresoftware.b4a.keywords.Common.False);
BA.debugLineNum = 890;BA.debugLine="lvSL.Visible = False";
mostCurrent._lvsl.setVisible(anywheresoftware.b4a.keywords.Common.False);
BA.debugLineNum = 891;BA.debugLine="pnlHelp.Visible = True";
mostCurrent._pnlhelp.setVisible(anywheresoftware.b4a.keywords.Common.True);
 break; }
}
;
BA.debugLineNum = 893;BA.debugLine="End Sub";
return "";
}
}
