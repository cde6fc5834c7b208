/*
 * Runs a full-screen settings screen whose widgets are all built in code, and writes the user's
 * choices into fields of main, raising Main.Dirty when a setting changes. The Android lifecycle
 * methods create one process-wide BA on first launch, wait until the root layout has a measured
 * size, and then raise the named events globals, activity_create and activity_resume, which the
 * underscore methods below handle. Activity_Create works out the scale factors scX and scY, fills
 * a scroll view with one row per setting, and builds a hidden 4x5 color grid; ColorPickerPanel
 * swaps between the two full-screen panels. Static fields such as mostCurrent, ColSel, scX and scY
 * carry state between the handlers.
 */
package com.caldavo.EBGPSspeedometerFree;

import android.app.Activity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * The activity class doubles as the holder of every event handler: the static underscore methods
 * reach the live instance's widgets through mostCurrent, so they only work while an instance is
 * created and not paused.
 */
public class settings extends Activity implements B4AActivity{
	/**
	 * The instance the handlers act on. It is set in onCreate and onResume and cleared in onPause,
	 * so a ResumeMessage that is still queued can tell whether its activity is still current.
	 */
	static settings mostCurrent;
	/**
	 * Becomes true once WaitForLayout has seen a non-zero width and handed off to
	 * afterFirstLayout. It is reset in every onCreate, so a recreated instance waits for its own
	 * layout again.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of this process has been raised. It decides whether
	 * onCreate builds processBA, and it is passed to Activity_Create as FirstTime.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Shared by every instance of this activity because it is created only in the isFirst branch
	 * of onCreate; all events are raised through it.
	 */
	public static BA processBA;
    /**
     * Per-instance BA created in afterFirstLayout. It stays null while the first layout is
     * pending, which onResume uses to tell that creation has not finished.
     */
    BA activityBA;
    /**
     * Wrapper for this activity that Activity_Create adds its panels to. It is null until
     * afterFirstLayout, and onPause returns early while it is null.
     */
    ActivityWrapper _activity;
    /**
     * Created on the first addMenuItem call; while it is null, onCreateOptionsMenu shows no menu.
     */
    ArrayList<B4AMenuItem> menuItems;
	/**
	 * Together with includeTitle below, a fixed switch that onCreate reads to request a
	 * full-screen window without a title bar.
	 */
	private static final boolean fullScreen = true;
	private static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate finishes it
     * if it is a different object, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Caches whether an activity_keypress handler exists; null means the check has not run yet.
     * onKeyUpSubExist below does the same for activity_keyup.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlstgs = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _svstg = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblbrv = null;
public anywheresoftware.b4a.objects.SeekBarWrapper _sbbrght = null;
/**
 * Color swatch in the Character Color row; btnOK repaints it with the confirmed color.
 */
public anywheresoftware.b4a.objects.PanelWrapper _pnltxtcolcur = null;
/**
 * Full-screen color picker overlay, hidden except between TxtColChng_Click and OK, Cancel or the
 * back key.
 */
public anywheresoftware.b4a.objects.PanelWrapper _pnlcolorp = null;
/**
 * Preview strip in the picker that shows the color picked so far.
 */
public anywheresoftware.b4a.objects.PanelWrapper _pnlcurcolor = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnok = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btncancel = null;
/**
 * Color picked in the picker but not yet confirmed. It is seeded from Main.ChrColor when the
 * picker opens and copied back only by btnOK.
 */
public static int _colsel = 0;
/**
 * Horizontal layout multiplier applied to dip x-offsets and widths; scY below does the same for
 * y-offsets, heights and text sizes. Both are chosen in Activity_Create from the screen width and
 * density.
 */
public static float _scx = 0f;
public static float _scy = 0f;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper _adview3 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnupgrade = null;
public com.caldavo.EBGPSspeedometerFree.main _main = null;

/**
 * Deferred activity_resume: onResume posts it to the handler rather than raising the event at
 * once. It holds its activity only weakly, so a queued message does not keep a closed activity
 * alive.
 */
private static class ResumeMessage implements Runnable {
    private final WeakReference<Activity> activity;
    public ResumeMessage(Activity activity) {
        this.activity = new WeakReference<Activity>(activity);
    }
    public void run() {
        // If the activity paused or another instance took over before this ran, the resume event
        // is dropped.
        if (mostCurrent == null || mostCurrent != activity.get())
            return;
        processBA.setActivityPaused(false);
        Common.Log("** Activity (settings) Resume **");
        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
    }
}
/**
 * Collects items that the library adds; they are turned into real menu entries in
 * onCreateOptionsMenu.
 */
@Override
 public void addMenuItem(B4AMenuItem item) {
	if (menuItems == null)
		menuItems = new ArrayList<B4AMenuItem>();
	menuItems.add(item);
}
    @Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
        super.onCreateOptionsMenu(menu);
        // Returning false tells Android not to show a menu when no items were added.
        if (menuItems == null)
			return false;
        for (final B4AMenuItem bmi : menuItems) {
            android.view.MenuItem mi = menu.add(bmi.title);
            if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            // Each entry raises the lowercased event name with "_click" appended, for example
            // "save" becomes "save_click", using BA.cul so the lowercasing does not depend on the
            // device locale.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
        }
        
		return true;
	}   
private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
    private final String eventName;
    public B4AMenuItemsClickListener(String eventName) {
        this.eventName = eventName;
    }
    public boolean onMenuItemClick(android.view.MenuItem item) {
        // The item's title is passed as the sender of the click event.
        processBA.raiseEvent(item.getTitle(), eventName + "_click");
        return true;
    }
}
    public static Class<?> getObject() {
		return settings.class;
	}
	/**
	 * Creation is split in two: this method sets up the window and an empty BALayout, and the rest
	 * waits in afterFirstLayout until that layout has a real size.
	 */
	@Override
	public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the first instance in the process builds processBA and registers the handler
        // methods; later instances reuse both.
        if (isFirst) {
		    processBA = new BA(this.getApplicationContext(), null, null, "com.caldavo.EBGPSspeedometerFree", "settings");
            // Registers this class's handler methods with processBA so the events raised by name
            // can find them.
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            // Stores the display density for the library's dip-based sizing, which the layout math
            // below depends on.
            BALayout.setDeviceScale(deviceScale);
            
		}
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                Common.Log("Killing previous instance (settings).");
				p.finish();
			}
		}
		// The window features must be requested before setContentView below; Android rejects
		// requestFeature once content has been added.
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
		// Set before polling starts because WaitForLayout reads the layout through mostCurrent.
		mostCurrent = this;
        // Drops the link to the old activity BA until afterFirstLayout creates a new one.
        processBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so the polling below runs for this instance even if a former one had already
		// completed its layout.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
	    // The first check runs 5 ms later. WaitForLayout re-posts itself at the same interval
	    // until the layout has a width.
	    BA.handler.postDelayed(wl, 5);

	}
	// Polls until the layout has a size, then runs the deferred creation.
	private static class WaitForLayout implements Runnable {
		public void run() {
			// A duplicate or stale post finds the work already done and stops.
			if (afterFirstLayout)
				return;
            
			// A width of 0 means the layout has not been measured yet, so the runnable tries again
			// in 5 ms.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured pixel size into the layout params, which fixes the root's size
			// at its first measured value for later layout passes.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			// Set before the call so no queued WaitForLayout run can start a second creation.
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
		// The activity BA ties this instance and its layout to the shared processBA, and all
		// widget Initialize calls below use it.
		activityBA = new BA(this, layout, processBA, "com.caldavo.EBGPSspeedometerFree", "settings");
        
        // processBA holds the new activity BA only through a weak reference.
        processBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Globals must run before activity_create: the widget fields start out null and _globals
        // puts fresh wrappers in them, so Activity_Create would fail on the first Initialize call
        // otherwise.
        initializeProcessGlobals();		
        initializeGlobals();
        // Restarts the view id counter before Activity_Create creates any views.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        
        Common.Log("** Activity (settings) Create, isFirst = " + isFirst + " **");
        // Raises activity_create with isFirst as FirstTime. isFirst is cleared on the next line
        // only after the event returns.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If another instance became current while the create event ran, this one does not raise
		// resume.
		if (this != mostCurrent)
			return;
        // Resume is raised here directly because onResume skipped posting a ResumeMessage while
        // activityBA was still null.
        processBA.setActivityPaused(false);
        Common.Log("** Activity (settings) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        

	}
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // The handler lookup runs once per instance and its result is kept in onKeySubExist.
        if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// A null or true result consumes the key. False passes it on to the default handling,
			// which is how the back key closes the screen when the picker is hidden.
			Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res)
				return true;
		}
		return super.onKeyDown(keyCode, event);
	}
    /**
     * Mirrors onKeyDown for key releases, with its own cached lookup of activity_keyup.
     */
    @Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	/**
	 * Stores the new intent so later getIntent calls return it instead of the one that started the
	 * activity.
	 */
	@Override
	public void onNewIntent(android.content.Intent intent) {
		this.setIntent(intent);
	}
    @Override 
	public void onPause() {
		super.onPause();
        // If the activity pauses before afterFirstLayout ran, no pause event is raised, since no
        // handler state exists yet.
        if (_activity == null)
            return;
		// Closes any open message box before the pause event runs.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        Common.Log("** Activity (settings) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // UserClosed is the activity's isFinishing state, so it is true when the activity is going
        // away and false for a plain move to the background.
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
		processBA.setActivityPaused(true);
		// Cleared so a queued ResumeMessage for this instance finds no match and does nothing.
		mostCurrent = null;
		// Only an instance that stays alive is remembered; the next onCreate finishes it if a new
		// instance replaces it.
		if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Dropped so the next onCreate has no instance to finish.
		previousOne = null;
	}
    @Override 
	public void onResume() {
		super.onResume();
		// Becomes current again before the deferred resume is posted, so ResumeMessage's identity
		// check passes.
		mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Posting instead of raising inline means activity_resume runs after onResume has
        	// returned.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
	}
    


    @Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
        // Results of activities started from here are passed on to processBA for dispatch.
        processBA.onActivityResult(requestCode, resultCode, data);
	}
    private static void initializeGlobals() {
		// Raises the globals event, which _globals handles by giving every widget field a fresh
		// wrapper.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

/**
 * Builds the whole screen: it picks the scale factors, creates and places the fixed widgets, fills
 * the settings rows and the color grid, and finally shows the settings panel.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
 BA.debugLineNum = 27;BA.debugLine="Sub Activity_Create(FirstTime As Boolean)";
 BA.debugLineNum = 28;BA.debugLine="scX = 1";
// Defaults of 1; the branches below override them. A screen more than 490 px wide gets 1 and 1
// when Density is above 1, and 1.5 and 1.5 otherwise. A narrower screen gets scX 0.9 and keeps scY
// at 1.
_scx = (float) (1);
 BA.debugLineNum = 29;BA.debugLine="scY = 1";
_scy = (float) (1);
 BA.debugLineNum = 30;BA.debugLine="If Activity.Width > 490 Then";
// Activity.Width is in pixels, so the same physical screen can land in either branch depending on
// its density. For example, 480 px wide gives scX 0.9, and 800 px at Density 1 gives 1.5.
if (mostCurrent._activity.getWidth()>490) { 
 BA.debugLineNum = 31;BA.debugLine="If Density > 1 Then";
if (anywheresoftware.b4a.keywords.Common.Density>1) { 
 BA.debugLineNum = 32;BA.debugLine="scX = 1";
_scx = (float) (1);
 BA.debugLineNum = 33;BA.debugLine="scY = 1";
_scy = (float) (1);
 }else {
 BA.debugLineNum = 35;BA.debugLine="scX = 1.5";
_scx = (float) (1.5);
 BA.debugLineNum = 36;BA.debugLine="scY = 1.5";
_scy = (float) (1.5);
 };
 }else {
 BA.debugLineNum = 39;BA.debugLine="scX = 0.9";
_scx = (float) (0.9);
 };
 BA.debugLineNum = 41;BA.debugLine="Activity.Title = \"EB GPS Speedo Free Settings\"\t'Free Version";
mostCurrent._activity.setTitle((Object)("EB GPS Speedo Free Settings"));
 BA.debugLineNum = 42;BA.debugLine="Main.State = \"Status\"";
mostCurrent._main._state = "Status";
 BA.debugLineNum = 43;BA.debugLine="svStg.Initialize(200dip)\t'this will get readjusted in the code later based on number of setup panels (parameters)";
// The scroll view starts with an inner height of 200dip; FillScrollView replaces it with a height
// worked out from its row count, 640dip with the current rows.
mostCurrent._svstg.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (200)));
 BA.debugLineNum = 44;BA.debugLine="pnlColorP.Initialize(\"\")";
// These three panels get an empty event prefix, while the buttons below get prefixes that match
// their handlers, for example "btnOK" leads to _btnok_click.
mostCurrent._pnlcolorp.Initialize(mostCurrent.activityBA,"");
 BA.debugLineNum = 45;BA.debugLine="pnlCurColor.Initialize(\"\")";
mostCurrent._pnlcurcolor.Initialize(mostCurrent.activityBA,"");
 BA.debugLineNum = 46;BA.debugLine="pnlStgs.Initialize(\"\")";
mostCurrent._pnlstgs.Initialize(mostCurrent.activityBA,"");
 BA.debugLineNum = 47;BA.debugLine="btnOK.Initialize(\"btnOK\")";
mostCurrent._btnok.Initialize(mostCurrent.activityBA,"btnOK");
 BA.debugLineNum = 48;BA.debugLine="btnOK.Text = \"OK\"";
mostCurrent._btnok.setText((Object)("OK"));
 BA.debugLineNum = 49;BA.debugLine="btnCancel.Initialize(\"btnCancel\")";
mostCurrent._btncancel.Initialize(mostCurrent.activityBA,"btnCancel");
 BA.debugLineNum = 50;BA.debugLine="btnCancel.Text = \"Cancel\"";
mostCurrent._btncancel.setText((Object)("Cancel"));
 BA.debugLineNum = 51;BA.debugLine="btnUpgrade.Initialize(\"btnUpgrade\")\t\t'Free Version";
mostCurrent._btnupgrade.Initialize(mostCurrent.activityBA,"btnUpgrade");
 BA.debugLineNum = 52;BA.debugLine="btnUpgrade.Text = \"Purchase Full Version\" 'Free Version";
mostCurrent._btnupgrade.setText((Object)("Purchase Full Version"));
 BA.debugLineNum = 53;BA.debugLine="svStg.Color = Colors.Gray";
// Gray shows through wherever the settings rows leave the scroll view's background uncovered.
mostCurrent._svstg.setColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
 BA.debugLineNum = 54;BA.debugLine="Activity.AddView(pnlColorP, 0dip, 0dip, 100%x, 100%y)";
// The picker panel is added first and the settings panel on top of it, both covering the whole
// screen. ColorPickerPanel hides one of them, so their stacking order does not decide what is
// seen.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnlcolorp.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
 BA.debugLineNum = 55;BA.debugLine="Activity.AddView(pnlStgs,0dip,0dip,100%x,100%y)\t\t'Free Version";
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnlstgs.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
 BA.debugLineNum = 56;BA.debugLine="pnlStgs.AddView(svStg,0,50dip,100%x,270dip*scY)\t\t'Free Version";
// The scroll view starts 50dip down, below the ad strip added later, and is 270dip*scY tall; with
// scY at 1.5 that comes to 405dip.
mostCurrent._pnlstgs.AddView((android.view.View)(mostCurrent._svstg.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (270))*_scy));
 BA.debugLineNum = 57;BA.debugLine="pnlStgs.AddView(btnUpgrade,330dip*scX,5dip,193dip*scX,40dip)\t'Free Version";
// The upgrade button sits to the right of the 320dip ad. With scX at 0.9 and density 1, its x is
// 330*0.9 = 297 px and its width is 193*0.9 = 173.7, truncated to 173 px.
mostCurrent._pnlstgs.AddView((android.view.View)(mostCurrent._btnupgrade.getObject()),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (330))*_scx),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (193))*_scx),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
 BA.debugLineNum = 58;BA.debugLine="FillScrollView";
// Both fill routines need scX and scY already set and the Globals wrappers in place.
// FillColorPanel also positions btnOK and btnCancel, which were initialized above.
_fillscrollview();
 BA.debugLineNum = 59;BA.debugLine="FillColorPanel";
_fillcolorpanel();
 BA.debugLineNum = 61;BA.debugLine="AdView3.Initialize(\"\", \"YOUR_ADMOB_PUBLISHER_ID\") 'publisher id that you received from AdMob.";
mostCurrent._adview3.Initialize(mostCurrent.activityBA,"","YOUR_ADMOB_PUBLISHER_ID");
 BA.debugLineNum = 62;BA.debugLine="pnlStgs.AddView(AdView3, 0dip, 0dip, 320dip, 50dip) 'previously the height was 48dip. Now it is 50dip.";
// The ad takes the top-left 320x50dip strip of the settings panel, directly above the scroll
// view's 50dip offset.
mostCurrent._pnlstgs.AddView((android.view.View)(mostCurrent._adview3.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
 BA.debugLineNum = 63;BA.debugLine="AdView3.LoadAd 'loads an ad";
mostCurrent._adview3.LoadAd();
 BA.debugLineNum = 65;BA.debugLine="ColorPickerPanel(False)";
// The screen opens on the settings panel, with the picker hidden and disabled.
_colorpickerpanel(anywheresoftware.b4a.keywords.Common.False);
 BA.debugLineNum = 66;BA.debugLine="End Sub";
return "";
}
/**
 * The back key closes the color picker when it is open and is consumed; otherwise the method
 * returns False so the default handling applies.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
boolean _kc = false;
 BA.debugLineNum = 84;BA.debugLine="Sub Activity_KeyPress (KeyCode As Int) As Boolean 'return true if you want to consume the event";
 BA.debugLineNum = 85;BA.debugLine="Dim KC As Boolean";
_kc = false;
 BA.debugLineNum = 86;BA.debugLine="If KeyCode = KeyCodes.KEYCODE_BACK Then KC = True";
// Only the back key sets KC; every other key falls through to the final return false.
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
_kc = anywheresoftware.b4a.keywords.Common.True;};
 BA.debugLineNum = 87;BA.debugLine="If KC = True Then\t'if KC was true then back button was pressed. Now we see if we are in the color picker screen and just return to settings panel";
if (_kc==anywheresoftware.b4a.keywords.Common.True) { 
 BA.debugLineNum = 88;BA.debugLine="If pnlColorP.Visible = True Then\t'";
// The picker's visibility is the only state that decides whether back is swallowed.
if (mostCurrent._pnlcolorp.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
 BA.debugLineNum = 89;BA.debugLine="ColorPickerPanel(False)";
_colorpickerpanel(anywheresoftware.b4a.keywords.Common.False);
 BA.debugLineNum = 90;BA.debugLine="Return True\t'this will consume the keypress and keep the activity from closing";
// Returning True consumes the key, so onKeyDown returns true and the activity stays open.
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else {
 BA.debugLineNum = 92;BA.debugLine="Return False";
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
 };
 BA.debugLineNum = 95;BA.debugLine="End Sub";
// Reached for any key other than back; false lets onKeyDown pass it to the default handling.
return false;
}
/**
 * Runs from onPause with UserClosed set to the activity's finishing state.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
 BA.debugLineNum = 76;BA.debugLine="Sub Activity_Pause (UserClosed As Boolean)";
 BA.debugLineNum = 77;BA.debugLine="If UserClosed = True Then";
// When finishing, the activity is told to finish; otherwise main's GPS1 is stopped.
if (_userclosed==anywheresoftware.b4a.keywords.Common.True) { 
 BA.debugLineNum = 78;BA.debugLine="Activity.Finish";
mostCurrent._activity.Finish();
 }else {
 BA.debugLineNum = 80;BA.debugLine="Main.GPS1.Stop";
mostCurrent._main._gps1.Stop();
 };
 BA.debugLineNum = 82;BA.debugLine="End Sub";
return "";
}
/**
 * Reapplies the brightness setting on every resume, so returning to this screen restores the level
 * chosen in main's fields.
 */
public static String  _activity_resume() throws Exception{
 BA.debugLineNum = 68;BA.debugLine="Sub Activity_Resume";
 BA.debugLineNum = 69;BA.debugLine="If Main.AutoBr = True Then\t'screen brightness";
// Auto mode passes -1, the same value that chkBoxAuto_CheckedChange uses; manual mode passes
// Main.Brght, a fraction from 0.05 to 1.0.
if (mostCurrent._main._autobr==anywheresoftware.b4a.keywords.Common.True) { 
 BA.debugLineNum = 70;BA.debugLine="Main.phone1.SetScreenBrightness(-1)";
mostCurrent._main._phone1.SetScreenBrightness(processBA,(float) (-1));
 }else {
 BA.debugLineNum = 72;BA.debugLine="Main.phone1.SetScreenBrightness(Main.Brght)";
mostCurrent._main._phone1.SetScreenBrightness(processBA,mostCurrent._main._brght);
 };
 BA.debugLineNum = 74;BA.debugLine="End Sub";
return "";
}
/**
 * Only hides the picker. Main.ChrColor is untouched, and the stale ColSel is overwritten the next
 * time the picker opens.
 */
public static String  _btncancel_click() throws Exception{
 BA.debugLineNum = 430;BA.debugLine="Sub btnCancel_click";
 BA.debugLineNum = 431;BA.debugLine="ColorPickerPanel(False)";
_colorpickerpanel(anywheresoftware.b4a.keywords.Common.False);
 BA.debugLineNum = 432;BA.debugLine="End Sub";
return "";
}
/**
 * Commits the picked color: it hides the picker, stores ColSel in Main.ChrColor, repaints the
 * settings swatch and marks the settings dirty.
 */
public static String  _btnok_click() throws Exception{
 BA.debugLineNum = 423;BA.debugLine="Sub btnOK_click";
 BA.debugLineNum = 424;BA.debugLine="ColorPickerPanel(False)";
_colorpickerpanel(anywheresoftware.b4a.keywords.Common.False);
 BA.debugLineNum = 425;BA.debugLine="Main.ChrColor = ColSel";
mostCurrent._main._chrcolor = _colsel;
 BA.debugLineNum = 426;BA.debugLine="pnlTxtColCur.Color = ColSel";
mostCurrent._pnltxtcolcur.setColor(_colsel);
 BA.debugLineNum = 427;BA.debugLine="Main.Dirty = True";
mostCurrent._main._dirty = anywheresoftware.b4a.keywords.Common.True;
 BA.debugLineNum = 428;BA.debugLine="End Sub";
return "";
}
/**
 * Opens a store listing through an ACTION_VIEW intent built from a market: URI, started through
 * the activity BA.
 */
public static String  _btnupgrade_click() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _market = null;
String _uri = "";
 BA.debugLineNum = 443;BA.debugLine="Sub btnUpgrade_click\t'Free Version SUB";
 BA.debugLineNum = 444;BA.debugLine="Dim market As Intent, uri As String";
_market = new anywheresoftware.b4a.objects.IntentWrapper();
_uri = "";
 BA.debugLineNum = 445;BA.debugLine="uri=\"market://details?id=com.caldavo.EBGPSspeedometer\"";
_uri = "market://details?id=com.caldavo.EBGPSspeedometer";
 BA.debugLineNum = 446;BA.debugLine="market.Initialize(market.ACTION_VIEW,uri)";
_market.Initialize(_market.ACTION_VIEW,_uri);
 BA.debugLineNum = 447;BA.debugLine="StartActivity(market)";
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_market.getObject()));
 BA.debugLineNum = 448;BA.debugLine="End Sub\t'End Free Version SUB";
return "";
}
/**
 * Shared click handler for all 20 grid cells, which FillColorPanel creates with the prefix
 * "C_pnls". The cell that was tapped is found through Sender.
 */
public static String  _c_pnls_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
 BA.debugLineNum = 364;BA.debugLine="Sub C_pnls_Click";
 BA.debugLineNum = 365;BA.debugLine="Dim p As Panel";
_p = new anywheresoftware.b4a.objects.PanelWrapper();
 BA.debugLineNum = 366;BA.debugLine="p = Sender";
// Sender is the panel that raised the click; wrapping it lets the handler read its Tag.
_p.setObject((android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
 BA.debugLineNum = 367;BA.debugLine="ColSel = p.Tag";
// The Tag holds the cell's int color, set in FillColorPanel, and is converted back to a number.
_colsel = (int)(BA.ObjectToNumber(_p.getTag()));
 BA.debugLineNum = 368;BA.debugLine="pnlCurColor.Color = ColSel";
// Only the preview strip changes; nothing reaches main until btnOK.
mostCurrent._pnlcurcolor.setColor(_colsel);
 BA.debugLineNum = 369;BA.debugLine="End Sub";
return "";
}
/**
 * Switches brightness between automatic and manual, enabling the manual controls only in manual
 * mode and applying the level at once.
 */
public static String  _chkboxauto_checkedchange(boolean _checked) throws Exception{
 BA.debugLineNum = 399;BA.debugLine="Sub chkBoxAuto_CheckedChange(Checked As Boolean)";
 BA.debugLineNum = 400;BA.debugLine="If Checked = True Then";
// Auto mode disables the slider and its label and passes -1 to SetScreenBrightness.
if (_checked==anywheresoftware.b4a.keywords.Common.True) { 
 BA.debugLineNum = 401;BA.debugLine="lblBrV.Enabled = False";
mostCurrent._lblbrv.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 BA.debugLineNum = 402;BA.debugLine="sbBrght.Enabled = False";
mostCurrent._sbbrght.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 BA.debugLineNum = 403;BA.debugLine="Main.AutoBr = True";
mostCurrent._main._autobr = anywheresoftware.b4a.keywords.Common.True;
 BA.debugLineNum = 404;BA.debugLine="Main.phone1.SetScreenBrightness(-1)";
mostCurrent._main._phone1.SetScreenBrightness(processBA,(float) (-1));
 }else {
 BA.debugLineNum = 406;BA.debugLine="lblBrV.Enabled = True";
mostCurrent._lblbrv.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 BA.debugLineNum = 407;BA.debugLine="sbBrght.Enabled = True";
mostCurrent._sbbrght.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 BA.debugLineNum = 408;BA.debugLine="Main.AutoBr = False";
mostCurrent._main._autobr = anywheresoftware.b4a.keywords.Common.False;
 BA.debugLineNum = 409;BA.debugLine="Main.Brght = (sbBrght.Value +5)/100";
// Manual mode reads the slider again: a value of 45 gives (45+5)/100 = 0.5.
mostCurrent._main._brght = (float) ((mostCurrent._sbbrght.getValue()+5)/(double)100);
 BA.debugLineNum = 410;BA.debugLine="Main.phone1.SetScreenBrightness(Main.Brght)";
mostCurrent._main._phone1.SetScreenBrightness(processBA,mostCurrent._main._brght);
 };
 BA.debugLineNum = 412;BA.debugLine="Main.Dirty = True";
// Dirty is raised in both branches.
mostCurrent._main._dirty = anywheresoftware.b4a.keywords.Common.True;
 BA.debugLineNum = 413;BA.debugLine="End Sub";
return "";
}
/**
 * Copies the box's state into Main.Show_Disclamer and marks the settings dirty.
 */
public static String  _chkdiscl_checkedchange(boolean _checked) throws Exception{
 BA.debugLineNum = 384;BA.debugLine="Sub\tchkDiscl_CheckedChange(Checked As Boolean)";
 BA.debugLineNum = 385;BA.debugLine="If Checked = True Then Main.Show_Disclamer = True Else Main.Show_Disclamer = False";
if (_checked==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._main._show_disclamer = anywheresoftware.b4a.keywords.Common.True;}
else {
mostCurrent._main._show_disclamer = anywheresoftware.b4a.keywords.Common.False;};
 BA.debugLineNum = 386;BA.debugLine="Main.Dirty = True";
mostCurrent._main._dirty = anywheresoftware.b4a.keywords.Common.True;
 BA.debugLineNum = 387;BA.debugLine="End Sub";
return "";
}
/**
 * Copies the box's state into Main.HUD, but FillScrollView disables this box, so it only fires if
 * that changes.
 */
public static String  _chkhud_checkedchange(boolean _checked) throws Exception{
 BA.debugLineNum = 379;BA.debugLine="Sub\tchkHUD_CheckedChange(Checked As Boolean)";
 BA.debugLineNum = 380;BA.debugLine="If Checked = True Then Main.HUD = True Else Main.HUD = False";
if (_checked==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._main._hud = anywheresoftware.b4a.keywords.Common.True;}
else {
mostCurrent._main._hud = anywheresoftware.b4a.keywords.Common.False;};
 BA.debugLineNum = 381;BA.debugLine="Main.Dirty = True";
mostCurrent._main._dirty = anywheresoftware.b4a.keywords.Common.True;
 BA.debugLineNum = 382;BA.debugLine="End Sub";
return "";
}
/**
 * The box captioned Blink stores its state in Main.SLBL_En.
 */
public static String  _chkslbl_checkedchange(boolean _checked) throws Exception{
 BA.debugLineNum = 433;BA.debugLine="Sub chkSLBL_CheckedChange(Checked As Boolean)";
 BA.debugLineNum = 434;BA.debugLine="If Checked = True Then Main.SLBL_En = True Else Main.SLBL_En = False";
if (_checked==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._main._slbl_en = anywheresoftware.b4a.keywords.Common.True;}
else {
mostCurrent._main._slbl_en = anywheresoftware.b4a.keywords.Common.False;};
 BA.debugLineNum = 435;BA.debugLine="Main.Dirty = True";
mostCurrent._main._dirty = anywheresoftware.b4a.keywords.Common.True;
 BA.debugLineNum = 436;BA.debugLine="End Sub";
return "";
}
/**
 * The box captioned Beep stores its state in Main.SLSD_En.
 */
public static String  _chkslsd_checkedchange(boolean _checked) throws Exception{
 BA.debugLineNum = 438;BA.debugLine="Sub chkSLSD_CheckedChange(Checked As Boolean)";
 BA.debugLineNum = 439;BA.debugLine="If Checked = True Then Main.SLSD_En = True Else Main.SLSD_En = False";
if (_checked==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._main._slsd_en = anywheresoftware.b4a.keywords.Common.True;}
else {
mostCurrent._main._slsd_en = anywheresoftware.b4a.keywords.Common.False;};
 BA.debugLineNum = 440;BA.debugLine="Main.Dirty = True";
mostCurrent._main._dirty = anywheresoftware.b4a.keywords.Common.True;
 BA.debugLineNum = 441;BA.debugLine="End Sub";
return "";
}
/**
 * CPP true shows the picker and hides the settings panel, false does the reverse. Enabled and
 * Visible are changed together, so after any call the two panels are in opposite states.
 */
public static String  _colorpickerpanel(boolean _cpp) throws Exception{
 BA.debugLineNum = 97;BA.debugLine="Sub ColorPickerPanel(CPP As Boolean)";
 BA.debugLineNum = 98;BA.debugLine="If CPP = True Then";
if (_cpp==anywheresoftware.b4a.keywords.Common.True) { 
 BA.debugLineNum = 99;BA.debugLine="pnlColorP.Enabled = True";
mostCurrent._pnlcolorp.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 BA.debugLineNum = 100;BA.debugLine="pnlColorP.Visible = True";
mostCurrent._pnlcolorp.setVisible(anywheresoftware.b4a.keywords.Common.True);
 BA.debugLineNum = 101;BA.debugLine="pnlStgs.Enabled = False\t\t'Free Version";
mostCurrent._pnlstgs.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 BA.debugLineNum = 102;BA.debugLine="pnlStgs.Visible = False\t\t'Free Version";
mostCurrent._pnlstgs.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else {
 BA.debugLineNum = 104;BA.debugLine="pnlColorP.Enabled = False";
mostCurrent._pnlcolorp.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 BA.debugLineNum = 105;BA.debugLine="pnlColorP.Visible = False";
mostCurrent._pnlcolorp.setVisible(anywheresoftware.b4a.keywords.Common.False);
 BA.debugLineNum = 106;BA.debugLine="pnlStgs.Enabled = True\t\t'Free Version";
mostCurrent._pnlstgs.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 BA.debugLineNum = 107;BA.debugLine="pnlStgs.Visible = True\t\t'Free Version";
mostCurrent._pnlstgs.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
 BA.debugLineNum = 109;BA.debugLine="End Sub";
return "";
}
/**
 * Builds the contents of the picker panel: a title, the current-color preview, two divider lines,
 * OK and Cancel, and a 4x5 grid of tappable color cells, all positioned with scX and scY.
 */
public static String  _fillcolorpanel() throws Exception{
int[] _colorz = null;
anywheresoftware.b4a.objects.LabelWrapper _lbltitle = null;
anywheresoftware.b4a.objects.LabelWrapper _lblcurrent = null;
anywheresoftware.b4a.objects.PanelWrapper _pnlline = null;
anywheresoftware.b4a.objects.PanelWrapper _pnlline1 = null;
int _offsetx = 0;
int _offsety = 0;
int _width = 0;
int _height = 0;
int _y = 0;
int _x = 0;
anywheresoftware.b4a.objects.PanelWrapper _p = null;
int _c = 0;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
 BA.debugLineNum = 316;BA.debugLine="Sub FillColorPanel";
 BA.debugLineNum = 317;BA.debugLine="Dim ColorZ() As Int";
_colorz = new int[(int) (0)];
;
 BA.debugLineNum = 318;BA.debugLine="ColorZ = Array As Int(0xFF00ff00,0xFFFFFF00,0xFFC3FF00,0xFFE3FF7F,0xFF9BFF9B,0xFFff0000,0xFFFF00FF,0xFFFFA5FC,0xFFFF8684,0xFFFFB791,0xFFADAAFF,0xFF8C00FF,0xFF0000ff,0xFF008CFF,0xFF00BBFF,0xFF00FFFF,0xFFFFE484,0xFF888888,0xFFCCCCCC,0xFFFFFFFF)";
// 20 ARGB values in row-major order. The grid loop reads entry y*5+x, so the array must hold
// rows*columns entries.
_colorz = new int[]{(int) (0xff00ff00),(int) (0xffffff00),(int) (0xffc3ff00),(int) (0xffe3ff7f),(int) (0xff9bff9b),(int) (0xffff0000),(int) (0xffff00ff),(int) (0xffffa5fc),(int) (0xffff8684),(int) (0xffffb791),(int) (0xffadaaff),(int) (0xff8c00ff),(int) (0xff0000ff),(int) (0xff008cff),(int) (0xff00bbff),(int) (0xff00ffff),(int) (0xffffe484),(int) (0xff888888),(int) (0xffcccccc),(int) (0xffffffff)};
 BA.debugLineNum = 319;BA.debugLine="Dim lblTitle As Label";
_lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
 BA.debugLineNum = 320;BA.debugLine="Dim lblCurrent As Label";
_lblcurrent = new anywheresoftware.b4a.objects.LabelWrapper();
 BA.debugLineNum = 321;BA.debugLine="lblTitle.Initialize(\"\")";
_lbltitle.Initialize(mostCurrent.activityBA,"");
 BA.debugLineNum = 322;BA.debugLine="lblTitle.Gravity = Gravity.CENTER_HORIZONTAL";
_lbltitle.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL);
 BA.debugLineNum = 323;BA.debugLine="lblTitle.Text = \"Please select display color\"";
_lbltitle.setText((Object)("Please select display color"));
 BA.debugLineNum = 324;BA.debugLine="lblTitle.TextSize = 23 * scY";
// Text sizes scale with scY only, so wide screens at Density 1 get 1.5x text.
_lbltitle.setTextSize((float) (23*_scy));
 BA.debugLineNum = 325;BA.debugLine="lblTitle.TextColor = Colors.Red";
_lbltitle.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
 BA.debugLineNum = 326;BA.debugLine="lblCurrent.Initialize(\"\")";
_lblcurrent.Initialize(mostCurrent.activityBA,"");
 BA.debugLineNum = 327;BA.debugLine="lblCurrent.Text = \"Current color ---->\"";
_lblcurrent.setText((Object)("Current color ---->"));
 BA.debugLineNum = 328;BA.debugLine="lblCurrent.TextSize = 15 * scY";
_lblcurrent.setTextSize((float) (15*_scy));
 BA.debugLineNum = 329;BA.debugLine="Dim pnlLine, pnlLine1 As Panel";
_pnlline = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlline1 = new anywheresoftware.b4a.objects.PanelWrapper();
 BA.debugLineNum = 330;BA.debugLine="pnlLine.Initialize(\"\")";
_pnlline.Initialize(mostCurrent.activityBA,"");
 BA.debugLineNum = 331;BA.debugLine="pnlLine.Color = Colors.DarkGray";
_pnlline.setColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
 BA.debugLineNum = 332;BA.debugLine="pnlLine1.Initialize(\"\")";
_pnlline1.Initialize(mostCurrent.activityBA,"");
 BA.debugLineNum = 333;BA.debugLine="pnlLine1.Color = Colors.DarkGray";
_pnlline1.setColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
 BA.debugLineNum = 334;BA.debugLine="btnOK.TextSize = 15 * scY";
// The picker buttons were created in Activity_Create; only their text size is set here, to match
// this panel's scale.
mostCurrent._btnok.setTextSize((float) (15*_scy));
 BA.debugLineNum = 335;BA.debugLine="btnCancel.TextSize = 15 * scY";
mostCurrent._btncancel.setTextSize((float) (15*_scy));
 BA.debugLineNum = 336;BA.debugLine="pnlColorP.AddView(lblTitle,0dip,5dip*scY,100%x,30dip*scY)";
// At scale 1 the picker runs top to bottom: title at 5dip, preview row at 44 to 74dip, divider at
// 85dip, grid from 95dip, second divider at 253dip and buttons at 265dip.
mostCurrent._pnlcolorp.AddView((android.view.View)(_lbltitle.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))*_scy),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30))*_scy));
 BA.debugLineNum = 337;BA.debugLine="pnlColorP.AddView(lblCurrent,20dip*scX,47dip*scY,140dip*scX,30dip*scY)";
mostCurrent._pnlcolorp.AddView((android.view.View)(_lblcurrent.getObject()),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))*_scx),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (47))*_scy),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (140))*_scx),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30))*_scy));
 BA.debugLineNum = 338;BA.debugLine="pnlColorP.AddView(pnlCurColor,170dip*scX,44dip*scY,340dip*scX,30dip*scY)";
mostCurrent._pnlcolorp.AddView((android.view.View)(mostCurrent._pnlcurcolor.getObject()),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (170))*_scx),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (44))*_scy),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (340))*_scx),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30))*_scy));
 BA.debugLineNum = 339;BA.debugLine="pnlColorP.AddView(pnlLine,0dip,85dip*scY,100%x,2)";
// The divider lines are 2 raw pixels high, not 2dip.
mostCurrent._pnlcolorp.AddView((android.view.View)(_pnlline.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (85))*_scy),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (2));
 BA.debugLineNum = 340;BA.debugLine="pnlColorP.AddView(pnlLine1,0dip,253dip*scY,100%x,2)";
mostCurrent._pnlcolorp.AddView((android.view.View)(_pnlline1.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (253))*_scy),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (2));
 BA.debugLineNum = 341;BA.debugLine="pnlColorP.AddView(btnOK,47dip*scX,265dip*scY,200dip*scX,50dip*scY)";
mostCurrent._pnlcolorp.AddView((android.view.View)(mostCurrent._btnok.getObject()),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (47))*_scx),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (265))*_scy),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (200))*_scx),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))*_scy));
 BA.debugLineNum = 342;BA.debugLine="pnlColorP.AddView(btnCancel,287dip*scX,265dip*scY,200dip*scX,50dip*scY)";
mostCurrent._pnlcolorp.AddView((android.view.View)(mostCurrent._btncancel.getObject()),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (287))*_scx),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (265))*_scy),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (200))*_scx),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))*_scy));
 BA.debugLineNum = 344;BA.debugLine="Dim offsetX, offsetY, width, height, x, y As Int";
_offsetx = 0;
_offsety = 0;
_width = 0;
_height = 0;
_x = 0;
_y = 0;
 BA.debugLineNum = 345;BA.debugLine="offsetX = 20dip*scX";
// Grid origin and cell size in pixels. At density 1 and scale 1, cells are 90x30 with a 10 px gap,
// starting at (20, 95).
_offsetx = (int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))*_scx);
 BA.debugLineNum = 346;BA.debugLine="offsetY = 95dip*scY";
_offsety = (int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (95))*_scy);
 BA.debugLineNum = 347;BA.debugLine="width = 90dip*scX";
_width = (int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (90))*_scx);
 BA.debugLineNum = 348;BA.debugLine="height = 30dip*scY";
_height = (int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30))*_scy);
 BA.debugLineNum = 349;BA.debugLine="For y = 0 To 3";
{
final int step61 = 1;
final int limit61 = (int) (3);
_y = (int) (0) ;
// 4 rows of 5 columns read exactly the 20 colors. A larger bound would index past the array and
// throw.
for (;_y <= limit61 ;_y = _y + step61 ) {
 BA.debugLineNum = 350;BA.debugLine="For x = 0 To 4";
{
final int step62 = 1;
final int limit62 = (int) (4);
_x = (int) (0) ;
for (;_x <= limit62 ;_x = _x + step62 ) {
 BA.debugLineNum = 351;BA.debugLine="Dim p As Panel";
_p = new anywheresoftware.b4a.objects.PanelWrapper();
 BA.debugLineNum = 352;BA.debugLine="p.Initialize(\"C_pnls\") 'All panels share the same event sub";
// Every cell shares the "C_pnls" prefix, so _c_pnls_click handles them all and tells them apart
// only by Tag.
_p.Initialize(mostCurrent.activityBA,"C_pnls");
 BA.debugLineNum = 353;BA.debugLine="p.Tag = ColorZ(y*5+x)";
// The color is stored in the Tag for the click handler and also painted as the background below.
_p.setTag((Object)(_colorz[(int) (_y*5+_x)]));
 BA.debugLineNum = 354;BA.debugLine="Dim c As Int";
_c = 0;
 BA.debugLineNum = 355;BA.debugLine="c = ColorZ(y*5+x)";
_c = _colorz[(int) (_y*5+_x)];
 BA.debugLineNum = 356;BA.debugLine="Dim cd As ColorDrawable";
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
 BA.debugLineNum = 357;BA.debugLine="cd.Initialize(c,5*scY)";
// The corner radius is 5*scY with no dip conversion, for example 7 after truncating 7.5 when scY
// is 1.5.
_cd.Initialize(_c,(int) (5*_scy));
 BA.debugLineNum = 358;BA.debugLine="p.Background = cd";
_p.setBackground(_cd.getObject());
 BA.debugLineNum = 359;BA.debugLine="pnlColorP.AddView(p,offsetX + x * (width + 10dip*scX), offsetY + y * (height + 10dip*scY), width, height)";
// A cell's origin is offset plus index times (size plus gap). At scale 1 and density 1, x=2 and
// y=1 is color 7 at (20+2*100, 95+1*40) = (220, 135); the last row's bottom edge is at 245, above
// the divider at 253.
mostCurrent._pnlcolorp.AddView((android.view.View)(_p.getObject()),(int) (_offsetx+_x*(_width+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))*_scx)),(int) (_offsety+_y*(_height+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))*_scy)),_width,_height);
 }
};
 }
};
 BA.debugLineNum = 362;BA.debugLine="End Sub";
return "";
}
/**
 * Adds one black row panel per setting to svStg's inner panel, each placed at line*height. It
 * loads every control from main's current fields, then sizes the inner panel to fit all the rows.
 */
public static String  _fillscrollview() throws Exception{
int _texts = 0;
int _line = 0;
int _height = 0;
anywheresoftware.b4a.objects.LabelWrapper _lblunits = null;
anywheresoftware.b4a.objects.PanelWrapper _pnlunits = null;
anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _rbmph = null;
anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _rbkph = null;
anywheresoftware.b4a.objects.PanelWrapper _pnlhud = null;
anywheresoftware.b4a.objects.LabelWrapper _lblhud = null;
anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chkhud = null;
anywheresoftware.b4a.objects.PanelWrapper _pnlbrght = null;
anywheresoftware.b4a.objects.LabelWrapper _lblbrght = null;
anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chkboxauto = null;
anywheresoftware.b4a.objects.PanelWrapper _pnltxtcol = null;
anywheresoftware.b4a.objects.LabelWrapper _lbltxtcol = null;
anywheresoftware.b4a.objects.LabelWrapper _lblpresshere = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
anywheresoftware.b4a.objects.PanelWrapper _pnltcbg = null;
anywheresoftware.b4a.objects.PanelWrapper _pnlsl = null;
anywheresoftware.b4a.objects.LabelWrapper _lblsl = null;
anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chkslbl = null;
anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chkslsd = null;
anywheresoftware.b4a.objects.PanelWrapper _pnlspch = null;
anywheresoftware.b4a.objects.LabelWrapper _lblspch = null;
anywheresoftware.b4a.objects.LabelWrapper _lblspchlng = null;
anywheresoftware.b4a.objects.LabelWrapper _lbllngnote = null;
anywheresoftware.b4a.objects.SpinnerWrapper _spnspchfr = null;
anywheresoftware.b4a.objects.SpinnerWrapper _spnspchlng = null;
anywheresoftware.b4a.objects.PanelWrapper _pnldiscl = null;
anywheresoftware.b4a.objects.LabelWrapper _lbldiscl = null;
anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chkdiscl = null;
anywheresoftware.b4a.objects.PanelWrapper _pnlblank = null;
 BA.debugLineNum = 111;BA.debugLine="Sub FillScrollView";
 BA.debugLineNum = 112;BA.debugLine="Dim TextS As Int";
_texts = 0;
 BA.debugLineNum = 113;BA.debugLine="TextS = 18 'was 13dip";
// One text size, 18, is shared by every label and control in the rows; only the language note
// scales it down.
_texts = (int) (18);
 BA.debugLineNum = 114;BA.debugLine="Dim line As Int";
_line = 0;
 BA.debugLineNum = 115;BA.debugLine="Dim height As Int";
_height = 0;
 BA.debugLineNum = 116;BA.debugLine="height = 70dip";
// Each row slot is 70dip. Rows are drawn height-1 tall, leaving a one-pixel strip between
// neighbours.
_height = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70));
 BA.debugLineNum = 118;BA.debugLine="line = 0";
_line = (int) (0);
 BA.debugLineNum = 119;BA.debugLine="Dim lblUnits As Label";
_lblunits = new anywheresoftware.b4a.objects.LabelWrapper();
 BA.debugLineNum = 120;BA.debugLine="Dim pnlUnits As Panel";
_pnlunits = new anywheresoftware.b4a.objects.PanelWrapper();
 BA.debugLineNum = 121;BA.debugLine="Dim rbMPH As RadioButton";
_rbmph = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
 BA.debugLineNum = 122;BA.debugLine="Dim rbKPH As RadioButton";
_rbkph = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
 BA.debugLineNum = 123;BA.debugLine="lblUnits.Initialize(\"\")";
_lblunits.Initialize(mostCurrent.activityBA,"");
 BA.debugLineNum = 124;BA.debugLine="lblUnits.TextSize = TextS";
_lblunits.setTextSize((float) (_texts));
 BA.debugLineNum = 125;BA.debugLine="lblUnits.TextColor = Colors.White";
_lblunits.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 BA.debugLineNum = 126;BA.debugLine="lblUnits.Text = \"Speed Units\"";
_lblunits.setText((Object)("Speed Units"));
 BA.debugLineNum = 127;BA.debugLine="pnlUnits.Initialize(\"\")";
_pnlunits.Initialize(mostCurrent.activityBA,"");
 BA.debugLineNum = 128;BA.debugLine="pnlUnits.Color = Colors.Black";
_pnlunits.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 BA.debugLineNum = 129;BA.debugLine="rbMPH.Initialize(\"miles\")";
// The radio buttons' prefixes "miles" and "kilo" route their changes to _miles_checkedchange and
// _kilo_checkedchange.
_rbmph.Initialize(mostCurrent.activityBA,"miles");
 BA.debugLineNum = 130;BA.debugLine="rbMPH.Text = \"mph\"";
_rbmph.setText((Object)("mph"));
 BA.debugLineNum = 131;BA.debugLine="rbMPH.TextSize = TextS";
_rbmph.setTextSize((float) (_texts));
 BA.debugLineNum = 132;BA.debugLine="rbKPH.Initialize(\"kilo\")";
_rbkph.Initialize(mostCurrent.activityBA,"kilo");
 BA.debugLineNum = 133;BA.debugLine="rbKPH.Text = \"km/h\"";
_rbkph.setText((Object)("km/h"));
 BA.debugLineNum = 134;BA.debugLine="rbKPH.TextSize = TextS";
_rbkph.setTextSize((float) (_texts));
 BA.debugLineNum = 135;BA.debugLine="pnlUnits.AddView(lblUnits,15dip*scX,22dip,150dip,30dip)";
_pnlunits.AddView((android.view.View)(_lblunits.getObject()),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))*_scx),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (22)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
 BA.debugLineNum = 136;BA.debugLine="pnlUnits.AddView(rbMPH,230dip*scX,22dip,85dip,32dip)";
_pnlunits.AddView((android.view.View)(_rbmph.getObject()),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (230))*_scx),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (22)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (85)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)));
 BA.debugLineNum = 137;BA.debugLine="pnlUnits.AddView(rbKPH,400dip*scX,22dip,85dip,32dip)";
_pnlunits.AddView((android.view.View)(_rbkph.getObject()),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (400))*_scx),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (22)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (85)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)));
 BA.debugLineNum = 138;BA.debugLine="svStg.Panel.AddView(pnlUnits,0dip,line*height,svStg.Panel.Width,height -1)";
// Row 0 sits at y 0. Each row panel is as wide as svStg's inner panel and line*height pixels down.
mostCurrent._svstg.getPanel().AddView((android.view.View)(_pnlunits.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),(int) (_line*_height),mostCurrent._svstg.getPanel().getWidth(),(int) (_height-1));
 BA.debugLineNum = 139;BA.debugLine="If Main.MPH = True Then rbMPH.Checked = True Else rbKPH.Checked = True";
// The radio matching Main.MPH is checked; a false value checks km/h.
if (mostCurrent._main._mph==anywheresoftware.b4a.keywords.Common.True) { 
_rbmph.setChecked(anywheresoftware.b4a.keywords.Common.True);}
else {
_rbkph.setChecked(anywheresoftware.b4a.keywords.Common.True);};
 BA.debugLineNum = 141;BA.debugLine="line = line + 1";
_line = (int) (_line+1);
 BA.debugLineNum = 142;BA.debugLine="Dim pnlHUD As Panel";
_pnlhud = new anywheresoftware.b4a.objects.PanelWrapper();
 BA.debugLineNum = 143;BA.debugLine="pnlHUD.Initialize(\"\")";
_pnlhud.Initialize(mostCurrent.activityBA,"");
 BA.debugLineNum = 144;BA.debugLine="pnlHUD.Color = Colors.Black";
_pnlhud.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 BA.debugLineNum = 145;BA.debugLine="Dim lblHUD As Label";
_lblhud = new anywheresoftware.b4a.objects.LabelWrapper();
 BA.debugLineNum = 146;BA.debugLine="lblHUD.Initialize(\"\")";
_lblhud.Initialize(mostCurrent.activityBA,"");
 BA.debugLineNum = 147;BA.debugLine="lblHUD.TextSize = TextS";
_lblhud.setTextSize((float) (_texts));
 BA.debugLineNum = 148;BA.debugLine="lblHUD.TextColor = Colors.White";
_lblhud.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 BA.debugLineNum = 149;BA.debugLine="lblHUD.Text = \"Heads-Up Display (Full Version Only)\"\t\t'Free Version";
// The HUD row is labeled as limited to the full version.
_lblhud.setText((Object)("Heads-Up Display (Full Version Only)"));
 BA.debugLineNum = 150;BA.debugLine="Dim chkHUD As CheckBox";
_chkhud = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
 BA.debugLineNum = 151;BA.debugLine="chkHUD.Initialize(\"chkHUD\")";
_chkhud.Initialize(mostCurrent.activityBA,"chkHUD");
 BA.debugLineNum = 152;BA.debugLine="chkHUD.Text = \"HUD\"";
_chkhud.setText((Object)("HUD"));
 BA.debugLineNum = 153;BA.debugLine="chkHUD.TextSize = TextS";
_chkhud.setTextSize((float) (_texts));
 BA.debugLineNum = 154;BA.debugLine="pnlHUD.AddView(lblHUD,15dip*scX,22dip,385dip,30dip)";
_pnlhud.AddView((android.view.View)(_lblhud.getObject()),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))*_scx),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (22)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (385)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
 BA.debugLineNum = 155;BA.debugLine="pnlHUD.AddView(chkHUD,400dip*scX,22dip,100dip,30dip)";
_pnlhud.AddView((android.view.View)(_chkhud.getObject()),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (400))*_scx),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (22)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
 BA.debugLineNum = 156;BA.debugLine="svStg.Panel.AddView(pnlHUD,0dip,line*height,svStg.Panel.Width,height -1)";
mostCurrent._svstg.getPanel().AddView((android.view.View)(_pnlhud.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),(int) (_line*_height),mostCurrent._svstg.getPanel().getWidth(),(int) (_height-1));
 BA.debugLineNum = 157;BA.debugLine="chkHUD.Checked = False\t\t'Free Version";
// The box is disabled, so the user cannot change it here; the lines below set its checked state to
// match Main.HUD.
_chkhud.setChecked(anywheresoftware.b4a.keywords.Common.False);
 BA.debugLineNum = 158;BA.debugLine="chkHUD.Enabled = False\t\t'Free Version";
_chkhud.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 BA.debugLineNum = 159;BA.debugLine="If Main.HUD = True Then chkHUD.Checked = True Else chkHUD.Checked = False";
if (mostCurrent._main._hud==anywheresoftware.b4a.keywords.Common.True) { 
_chkhud.setChecked(anywheresoftware.b4a.keywords.Common.True);}
else {
_chkhud.setChecked(anywheresoftware.b4a.keywords.Common.False);};
 BA.debugLineNum = 161;BA.debugLine="line = line + 1";
_line = (int) (_line+1);
 BA.debugLineNum = 162;BA.debugLine="Dim pnlBrght As Panel";
_pnlbrght = new anywheresoftware.b4a.objects.PanelWrapper();
 BA.debugLineNum = 163;BA.debugLine="pnlBrght.Initialize(\"\")";
_pnlbrght.Initialize(mostCurrent.activityBA,"");
 BA.debugLineNum = 164;BA.debugLine="pnlBrght.Color = Colors.Black";
_pnlbrght.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 BA.debugLineNum = 165;BA.debugLine="Dim lblBrght As Label";
_lblbrght = new anywheresoftware.b4a.objects.LabelWrapper();
 BA.debugLineNum = 166;BA.debugLine="lblBrght.Initialize(\"\")";
_lblbrght.Initialize(mostCurrent.activityBA,"");
 BA.debugLineNum = 167;BA.debugLine="lblBrght.TextSize = TextS";
_lblbrght.setTextSize((float) (_texts));
 BA.debugLineNum = 168;BA.debugLine="lblBrght.TextColor = Colors.White";
_lblbrght.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 BA.debugLineNum = 169;BA.debugLine="lblBrght.Text = \"Screen Brightness\"";
_lblbrght.setText((Object)("Screen Brightness"));
 BA.debugLineNum = 171;BA.debugLine="lblBrV.Initialize(\"\")";
// lblBrV and sbBrght are fields rather than locals because chkBoxAuto_CheckedChange and
// sbBrght_ValueChanged update them later.
mostCurrent._lblbrv.Initialize(mostCurrent.activityBA,"");
 BA.debugLineNum = 172;BA.debugLine="lblBrV.TextSize = TextS";
mostCurrent._lblbrv.setTextSize((float) (_texts));
 BA.debugLineNum = 173;BA.debugLine="lblBrV.TextColor = Colors.White";
mostCurrent._lblbrv.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 BA.debugLineNum = 174;BA.debugLine="lblBrV.Text = \"\"";
mostCurrent._lblbrv.setText((Object)(""));
 BA.debugLineNum = 175;BA.debugLine="Dim chkBoxAuto As CheckBox";
_chkboxauto = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
 BA.debugLineNum = 176;BA.debugLine="chkBoxAuto.Initialize(\"chkBoxAuto\")";
_chkboxauto.Initialize(mostCurrent.activityBA,"chkBoxAuto");
 BA.debugLineNum = 177;BA.debugLine="chkBoxAuto.Text = \"Auto\"";
_chkboxauto.setText((Object)("Auto"));
 BA.debugLineNum = 178;BA.debugLine="chkBoxAuto.TextSize = TextS";
_chkboxauto.setTextSize((float) (_texts));
 BA.debugLineNum = 180;BA.debugLine="sbBrght.Initialize(\"sbBrght\")";
mostCurrent._sbbrght.Initialize(mostCurrent.activityBA,"sbBrght");
 BA.debugLineNum = 181;BA.debugLine="sbBrght.Max = 95";
// With a maximum of 95 and a +5 offset elsewhere, slider values 0 to 95 map to 5% to 100%
// brightness.
mostCurrent._sbbrght.setMax((int) (95));
 BA.debugLineNum = 182;BA.debugLine="sbBrght.Value = Main.Brght * 100 - 5";
// The inverse of (Value+5)/100: a Brght of 0.5 gives 45 and 1.0 gives 95. Being set in code, it
// reaches sbBrght_ValueChanged with UserChanged false, which ignores it.
mostCurrent._sbbrght.setValue((int) (mostCurrent._main._brght*100-5));
 BA.debugLineNum = 183;BA.debugLine="DoEvents";
anywheresoftware.b4a.keywords.Common.DoEvents();
 BA.debugLineNum = 184;BA.debugLine="If Main.AutoBr = True Then";
// Auto mode shows the box checked and disables the manual slider and its percent label, matching
// what chkBoxAuto_CheckedChange does.
if (mostCurrent._main._autobr==anywheresoftware.b4a.keywords.Common.True) { 
 BA.debugLineNum = 185;BA.debugLine="chkBoxAuto.Checked = True";
_chkboxauto.setChecked(anywheresoftware.b4a.keywords.Common.True);
 BA.debugLineNum = 186;BA.debugLine="lblBrV.Enabled = False";
mostCurrent._lblbrv.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 BA.debugLineNum = 187;BA.debugLine="sbBrght.Enabled = False";
mostCurrent._sbbrght.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 }else {
 BA.debugLineNum = 189;BA.debugLine="chkBoxAuto.Checked = False";
_chkboxauto.setChecked(anywheresoftware.b4a.keywords.Common.False);
 BA.debugLineNum = 190;BA.debugLine="lblBrV.Enabled = True";
mostCurrent._lblbrv.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 BA.debugLineNum = 191;BA.debugLine="sbBrght.Enabled = True";
mostCurrent._sbbrght.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
 BA.debugLineNum = 193;BA.debugLine="pnlBrght.AddView(lblBrght,15dip*scX,22dip,165dip,25dip)";
_pnlbrght.AddView((android.view.View)(_lblbrght.getObject()),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))*_scx),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (22)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (165)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25)));
 BA.debugLineNum = 194;BA.debugLine="pnlBrght.AddView(chkBoxAuto,230dip*scX,22dip,100dip,30dip)";
_pnlbrght.AddView((android.view.View)(_chkboxauto.getObject()),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (230))*_scx),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (22)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
 BA.debugLineNum = 195;BA.debugLine="pnlBrght.AddView(sbBrght,330dip*scX,20dip,185dip*scX,29dip)";
_pnlbrght.AddView((android.view.View)(mostCurrent._sbbrght.getObject()),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (330))*_scx),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (185))*_scx),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (29)));
 BA.debugLineNum = 196;BA.debugLine="pnlBrght.AddView(lblBrV,410dip*scX,22dip,50dip,25dip)";
_pnlbrght.AddView((android.view.View)(mostCurrent._lblbrv.getObject()),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (410))*_scx),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (22)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25)));
 BA.debugLineNum = 197;BA.debugLine="svStg.Panel.AddView(pnlBrght,0dip,line*height,svStg.Panel.Width,height -1)";
mostCurrent._svstg.getPanel().AddView((android.view.View)(_pnlbrght.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),(int) (_line*_height),mostCurrent._svstg.getPanel().getWidth(),(int) (_height-1));
 BA.debugLineNum = 198;BA.debugLine="lblBrV.Text = (sbBrght.Value + 5) & \"%\"";
// The label shows the slider value plus 5, for example 45 shows as "50%".
mostCurrent._lblbrv.setText((Object)(BA.NumberToString(mostCurrent._sbbrght.getValue()+5)+"%"));
 BA.debugLineNum = 200;BA.debugLine="line = line + 1";
_line = (int) (_line+1);
 BA.debugLineNum = 201;BA.debugLine="Dim pnlTxtCol As Panel";
_pnltxtcol = new anywheresoftware.b4a.objects.PanelWrapper();
 BA.debugLineNum = 202;BA.debugLine="pnlTxtCol.Initialize(\"TxtColChng\")";
// The row panel, the swatch and its caption all use the prefix "TxtColChng", so a tap on any of
// them opens the picker through _txtcolchng_click.
_pnltxtcol.Initialize(mostCurrent.activityBA,"TxtColChng");
 BA.debugLineNum = 203;BA.debugLine="pnlTxtCol.Color = Colors.Black";
_pnltxtcol.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 BA.debugLineNum = 204;BA.debugLine="Dim lblTxtCol As Label";
_lbltxtcol = new anywheresoftware.b4a.objects.LabelWrapper();
 BA.debugLineNum = 205;BA.debugLine="lblTxtCol.Initialize(\"\")";
_lbltxtcol.Initialize(mostCurrent.activityBA,"");
 BA.debugLineNum = 206;BA.debugLine="lblTxtCol.TextSize = TextS";
_lbltxtcol.setTextSize((float) (_texts));
 BA.debugLineNum = 207;BA.debugLine="lblTxtCol.TextColor = Colors.White";
_lbltxtcol.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 BA.debugLineNum = 208;BA.debugLine="lblTxtCol.Text = \"Character Color\"";
_lbltxtcol.setText((Object)("Character Color"));
 BA.debugLineNum = 209;BA.debugLine="Dim lblPressHere As Label";
_lblpresshere = new anywheresoftware.b4a.objects.LabelWrapper();
 BA.debugLineNum = 210;BA.debugLine="lblPressHere.Initialize(\"TxtColChng\")";
_lblpresshere.Initialize(mostCurrent.activityBA,"TxtColChng");
 BA.debugLineNum = 211;BA.debugLine="lblPressHere.TextSize = TextS";
_lblpresshere.setTextSize((float) (_texts));
 BA.debugLineNum = 212;BA.debugLine="lblPressHere.TextColor = Colors.Black";
_lblpresshere.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 BA.debugLineNum = 213;BA.debugLine="lblPressHere.Text = \"Click here to change\"";
_lblpresshere.setText((Object)("Click here to change"));
 BA.debugLineNum = 214;BA.debugLine="Dim cd As ColorDrawable";
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
 BA.debugLineNum = 215;BA.debugLine="Dim pnlTCBG As Panel";
_pnltcbg = new anywheresoftware.b4a.objects.PanelWrapper();
 BA.debugLineNum = 216;BA.debugLine="pnlTCBG.Initialize(\"\")";
_pnltcbg.Initialize(mostCurrent.activityBA,"");
 BA.debugLineNum = 217;BA.debugLine="cd.Initialize(Colors.DarkGray,10)";
// A dark gray rounded frame; pnlTxtColCur sits inside it, inset by 2dip.
_cd.Initialize(anywheresoftware.b4a.keywords.Common.Colors.DarkGray,(int) (10));
 BA.debugLineNum = 218;BA.debugLine="pnlTCBG.Background = cd";
_pnltcbg.setBackground(_cd.getObject());
 BA.debugLineNum = 220;BA.debugLine="pnlTxtColCur.Initialize(\"TxtColChng\")";
mostCurrent._pnltxtcolcur.Initialize(mostCurrent.activityBA,"TxtColChng");
 BA.debugLineNum = 221;BA.debugLine="pnlTxtCol.AddView(lblTxtCol,15dip*scX,22dip,150dip,30dip)";
_pnltxtcol.AddView((android.view.View)(_lbltxtcol.getObject()),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))*_scx),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (22)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
 BA.debugLineNum = 222;BA.debugLine="pnlTxtCol.AddView(pnlTCBG,237dip*scX,12dip,277dip*scX,47dip)";
_pnltxtcol.AddView((android.view.View)(_pnltcbg.getObject()),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (237))*_scx),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (277))*_scx),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (47)));
 BA.debugLineNum = 223;BA.debugLine="pnlTCBG.AddView(pnlTxtColCur,2dip,2dip,272dip*scX,43dip)";
_pnltcbg.AddView((android.view.View)(mostCurrent._pnltxtcolcur.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (272))*_scx),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (43)));
 BA.debugLineNum = 224;BA.debugLine="pnlTxtColCur.AddView(lblPressHere,47dip*scX,9dip,220dip,25dip)";
mostCurrent._pnltxtcolcur.AddView((android.view.View)(_lblpresshere.getObject()),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (47))*_scx),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (9)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (220)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25)));
 BA.debugLineNum = 225;BA.debugLine="svStg.Panel.AddView(pnlTxtCol,0dip,line*height,svStg.Panel.Width,height -1)";
mostCurrent._svstg.getPanel().AddView((android.view.View)(_pnltxtcol.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),(int) (_line*_height),mostCurrent._svstg.getPanel().getWidth(),(int) (_height-1));
 BA.debugLineNum = 226;BA.debugLine="Dim cd As ColorDrawable";
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
 BA.debugLineNum = 227;BA.debugLine="cd.Initialize(Main.ChrColor,8)";
// The swatch shows the saved Main.ChrColor with corners of radius 8.
_cd.Initialize(mostCurrent._main._chrcolor,(int) (8));
 BA.debugLineNum = 228;BA.debugLine="pnlTxtColCur.Background = cd";
mostCurrent._pnltxtcolcur.setBackground(_cd.getObject());
 BA.debugLineNum = 230;BA.debugLine="line = line + 1";
_line = (int) (_line+1);
 BA.debugLineNum = 231;BA.debugLine="Dim pnlSL As Panel";
_pnlsl = new anywheresoftware.b4a.objects.PanelWrapper();
 BA.debugLineNum = 232;BA.debugLine="pnlSL.Initialize(\"\")";
_pnlsl.Initialize(mostCurrent.activityBA,"");
 BA.debugLineNum = 233;BA.debugLine="pnlSL.Color = Colors.Black";
_pnlsl.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 BA.debugLineNum = 234;BA.debugLine="Dim lblSL As Label";
_lblsl = new anywheresoftware.b4a.objects.LabelWrapper();
 BA.debugLineNum = 235;BA.debugLine="lblSL.Initialize(\"\")";
_lblsl.Initialize(mostCurrent.activityBA,"");
 BA.debugLineNum = 236;BA.debugLine="lblSL.TextSize = TextS";
_lblsl.setTextSize((float) (_texts));
 BA.debugLineNum = 237;BA.debugLine="lblSL.TextColor = Colors.White";
_lblsl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 BA.debugLineNum = 238;BA.debugLine="lblSL.Text = \"Speed limit warning\"";
_lblsl.setText((Object)("Speed limit warning"));
 BA.debugLineNum = 239;BA.debugLine="Dim chkSLBL As CheckBox";
_chkslbl = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
 BA.debugLineNum = 240;BA.debugLine="chkSLBL.Initialize(\"chkSLBL\")";
// The Blink and Beep boxes route to _chkslbl_checkedchange and _chkslsd_checkedchange through
// these prefixes.
_chkslbl.Initialize(mostCurrent.activityBA,"chkSLBL");
 BA.debugLineNum = 241;BA.debugLine="chkSLBL.Text = \"Blink\"";
_chkslbl.setText((Object)("Blink"));
 BA.debugLineNum = 242;BA.debugLine="chkSLBL.TextSize = TextS";
_chkslbl.setTextSize((float) (_texts));
 BA.debugLineNum = 243;BA.debugLine="Dim chkSLSD As CheckBox";
_chkslsd = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
 BA.debugLineNum = 244;BA.debugLine="chkSLSD.Initialize(\"chkSLSD\")";
_chkslsd.Initialize(mostCurrent.activityBA,"chkSLSD");
 BA.debugLineNum = 245;BA.debugLine="chkSLSD.Text = \"Beep\"";
_chkslsd.setText((Object)("Beep"));
 BA.debugLineNum = 246;BA.debugLine="chkSLSD.TextSize = TextS";
_chkslsd.setTextSize((float) (_texts));
 BA.debugLineNum = 247;BA.debugLine="pnlSL.AddView(lblSL,15dip*scX,22dip,215dip,40dip)";
_pnlsl.AddView((android.view.View)(_lblsl.getObject()),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))*_scx),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (22)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (215)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
 BA.debugLineNum = 248;BA.debugLine="pnlSL.AddView(chkSLBL,230dip*scX,22dip,100dip,30dip)";
_pnlsl.AddView((android.view.View)(_chkslbl.getObject()),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (230))*_scx),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (22)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
 BA.debugLineNum = 249;BA.debugLine="pnlSL.AddView(chkSLSD,400dip*scX,22dip,100dip,30dip)";
_pnlsl.AddView((android.view.View)(_chkslsd.getObject()),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (400))*_scx),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (22)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
 BA.debugLineNum = 250;BA.debugLine="svStg.Panel.AddView(pnlSL,0dip,line*height,svStg.Panel.Width,height -1)";
mostCurrent._svstg.getPanel().AddView((android.view.View)(_pnlsl.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),(int) (_line*_height),mostCurrent._svstg.getPanel().getWidth(),(int) (_height-1));
 BA.debugLineNum = 251;BA.debugLine="If Main.SLBL_En = True Then chkSLBL.Checked = True Else chkSLBL.Checked = False";
if (mostCurrent._main._slbl_en==anywheresoftware.b4a.keywords.Common.True) { 
_chkslbl.setChecked(anywheresoftware.b4a.keywords.Common.True);}
else {
_chkslbl.setChecked(anywheresoftware.b4a.keywords.Common.False);};
 BA.debugLineNum = 252;BA.debugLine="If Main.SLSD_En = True Then chkSLSD.Checked = True Else chkSLSD.Checked = False";
if (mostCurrent._main._slsd_en==anywheresoftware.b4a.keywords.Common.True) { 
_chkslsd.setChecked(anywheresoftware.b4a.keywords.Common.True);}
else {
_chkslsd.setChecked(anywheresoftware.b4a.keywords.Common.False);};
 BA.debugLineNum = 254;BA.debugLine="line = line + 1";
_line = (int) (_line+1);
 BA.debugLineNum = 255;BA.debugLine="Dim pnlSpch As Panel";
_pnlspch = new anywheresoftware.b4a.objects.PanelWrapper();
 BA.debugLineNum = 256;BA.debugLine="pnlSpch.Initialize(\"\")";
_pnlspch.Initialize(mostCurrent.activityBA,"");
 BA.debugLineNum = 257;BA.debugLine="pnlSpch.Color = Colors.Black";
_pnlspch.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 BA.debugLineNum = 258;BA.debugLine="Dim lblSpch As Label";
_lblspch = new anywheresoftware.b4a.objects.LabelWrapper();
 BA.debugLineNum = 259;BA.debugLine="lblSpch.Initialize(\"\")";
_lblspch.Initialize(mostCurrent.activityBA,"");
 BA.debugLineNum = 260;BA.debugLine="lblSpch.TextSize = TextS";
_lblspch.setTextSize((float) (_texts));
 BA.debugLineNum = 261;BA.debugLine="lblSpch.TextColor = Colors.White";
_lblspch.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 BA.debugLineNum = 262;BA.debugLine="lblSpch.Text = \"Announce Speed Every:\"";
_lblspch.setText((Object)("Announce Speed Every:"));
 BA.debugLineNum = 263;BA.debugLine="Dim lblSpchLng As Label";
_lblspchlng = new anywheresoftware.b4a.objects.LabelWrapper();
 BA.debugLineNum = 264;BA.debugLine="lblSpchLng.Initialize(\"\")";
_lblspchlng.Initialize(mostCurrent.activityBA,"");
 BA.debugLineNum = 265;BA.debugLine="lblSpchLng.TextSize = TextS";
_lblspchlng.setTextSize((float) (_texts));
 BA.debugLineNum = 266;BA.debugLine="lblSpchLng.TextColor = Colors.White";
_lblspchlng.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 BA.debugLineNum = 267;BA.debugLine="lblSpchLng.Text = \"Speech Language:\"";
_lblspchlng.setText((Object)("Speech Language:"));
 BA.debugLineNum = 268;BA.debugLine="Dim lblLngNote As Label";
_lbllngnote = new anywheresoftware.b4a.objects.LabelWrapper();
 BA.debugLineNum = 269;BA.debugLine="lblLngNote.Initialize(\"\")";
_lbllngnote.Initialize(mostCurrent.activityBA,"");
 BA.debugLineNum = 270;BA.debugLine="lblLngNote.TextSize = TextS*0.6666";
// The note is two thirds of the row text size: 18*0.6666 = 11.9988.
_lbllngnote.setTextSize((float) (_texts*0.6666));
 BA.debugLineNum = 271;BA.debugLine="lblLngNote.TextColor = Colors.Cyan";
_lbllngnote.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Cyan);
 BA.debugLineNum = 272;BA.debugLine="lblLngNote.Text = \"(Only languages installed on this device will work)\"";
_lbllngnote.setText((Object)("(Only languages installed on this device will work)"));
 BA.debugLineNum = 273;BA.debugLine="Dim spnSpchFr As Spinner";
_spnspchfr = new anywheresoftware.b4a.objects.SpinnerWrapper();
 BA.debugLineNum = 274;BA.debugLine="spnSpchFr.Initialize(\"spnSpchFr\")";
_spnspchfr.Initialize(mostCurrent.activityBA,"spnSpchFr");
 BA.debugLineNum = 275;BA.debugLine="spnSpchFr.AddAll(Array As String(\"OFF (Do not announce)\",\"3 seconds\",\"4 seconds\",\"5 seconds\",\"6 seconds\",\"7 seconds\",\"8 seconds\",\"9 seconds\",\"10 seconds\",\"15 seconds\",\"20 seconds\",\"25 seconds\",\"30 seconds\",\"45 seconds\",\"1 minute\",\"1.5 minutes\",\"2 minutes\"))";
// The 17 entries must stay in the same order as the Frq table in _spnspchfr_itemclick, which maps
// the selected position to seconds.
_spnspchfr.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"OFF (Do not announce)","3 seconds","4 seconds","5 seconds","6 seconds","7 seconds","8 seconds","9 seconds","10 seconds","15 seconds","20 seconds","25 seconds","30 seconds","45 seconds","1 minute","1.5 minutes","2 minutes"}));
 BA.debugLineNum = 276;BA.debugLine="spnSpchFr.SelectedIndex = Main.SpkFreqI";
// The selection is restored from the stored index, not from a seconds value.
_spnspchfr.setSelectedIndex(mostCurrent._main._spkfreqi);
 BA.debugLineNum = 277;BA.debugLine="Dim spnSpchLng As Spinner";
_spnspchlng = new anywheresoftware.b4a.objects.SpinnerWrapper();
 BA.debugLineNum = 278;BA.debugLine="spnSpchLng.Initialize(\"spnSpchLng\")";
_spnspchlng.Initialize(mostCurrent.activityBA,"spnSpchLng");
 BA.debugLineNum = 279;BA.debugLine="spnSpchLng.AddAll(Array As String(\"Chinese - zh\",\"Czech - cs\",\"Danish - da\",\"Dutch - nl\",\"English - en\",\"Finnish - fi\",\"French - fr\",\"German - de\",\"Greek - el\",\"Hebrew - he\",\"Hindi - hi\",\"Hungarian - hu\",\"Italian - it\",\"Japanese - ja\",\"Korean - ko\",\"Latvian / Lettish - lv\",\"Lithuanian - lt\",\"Norwegian - no\",\"Persian - fa\",\"Polish - pl\",\"Portuguese - pt\",\"Romanian - ro\",\"Russian - ru\",\"Slovak - sk\",\"Slovenian - sl\",\"Spanish - es\",\"Swedish - sv\",\"Thai - th\",\"Turkish - tr\",\"Ukrainian - uk\"))";
// 30 language entries; only the chosen position is stored, in Main.SpchLngI, so other code that
// reads it depends on this order.
_spnspchlng.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"Chinese - zh","Czech - cs","Danish - da","Dutch - nl","English - en","Finnish - fi","French - fr","German - de","Greek - el","Hebrew - he","Hindi - hi","Hungarian - hu","Italian - it","Japanese - ja","Korean - ko","Latvian / Lettish - lv","Lithuanian - lt","Norwegian - no","Persian - fa","Polish - pl","Portuguese - pt","Romanian - ro","Russian - ru","Slovak - sk","Slovenian - sl","Spanish - es","Swedish - sv","Thai - th","Turkish - tr","Ukrainian - uk"}));
 BA.debugLineNum = 280;BA.debugLine="spnSpchLng.SelectedIndex = Main.SpchLngI";
_spnspchlng.setSelectedIndex(mostCurrent._main._spchlngi);
 BA.debugLineNum = 281;BA.debugLine="pnlSpch.AddView(lblSpch,15dip*scX,22dip,215dip,40dip)";
_pnlspch.AddView((android.view.View)(_lblspch.getObject()),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))*_scx),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (22)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (215)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
 BA.debugLineNum = 282;BA.debugLine="pnlSpch.AddView(spnSpchFr,237dip*scX,15dip,278dip*scX,45dip)";
_pnlspch.AddView((android.view.View)(_spnspchfr.getObject()),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (237))*_scx),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (278))*_scx),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)));
 BA.debugLineNum = 283;BA.debugLine="pnlSpch.AddView(lblSpchLng,15dip*scX,72dip,215dip,40dip)";
_pnlspch.AddView((android.view.View)(_lblspchlng.getObject()),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))*_scx),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (72)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (215)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
 BA.debugLineNum = 284;BA.debugLine="pnlSpch.AddView(spnSpchLng,237dip*scX,65dip,278dip*scX,45dip)";
_pnlspch.AddView((android.view.View)(_spnspchlng.getObject()),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (237))*_scx),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (65)),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (278))*_scx),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)));
 BA.debugLineNum = 285;BA.debugLine="pnlSpch.AddView(lblLngNote,15dip*scX,115dip,400dip,20dip)";
_pnlspch.AddView((android.view.View)(_lbllngnote.getObject()),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))*_scx),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (115)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (400)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
 BA.debugLineNum = 286;BA.debugLine="svStg.Panel.AddView(pnlSpch,0dip,line*height,svStg.Panel.Width,height*2 -1)\t'double height panel";
mostCurrent._svstg.getPanel().AddView((android.view.View)(_pnlspch.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),(int) (_line*_height),mostCurrent._svstg.getPanel().getWidth(),(int) (_height*2-1));
 BA.debugLineNum = 287;BA.debugLine="line = line + 1 'this panel was double high";
_line = (int) (_line+1);
 BA.debugLineNum = 289;BA.debugLine="line = line + 1";
_line = (int) (_line+1);
 BA.debugLineNum = 290;BA.debugLine="Dim pnlDiscl As Panel";
_pnldiscl = new anywheresoftware.b4a.objects.PanelWrapper();
 BA.debugLineNum = 291;BA.debugLine="pnlDiscl.Initialize(\"\")";
_pnldiscl.Initialize(mostCurrent.activityBA,"");
 BA.debugLineNum = 292;BA.debugLine="pnlDiscl.Color = Colors.Black";
_pnldiscl.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 BA.debugLineNum = 293;BA.debugLine="Dim lblDiscl As Label";
_lbldiscl = new anywheresoftware.b4a.objects.LabelWrapper();
 BA.debugLineNum = 294;BA.debugLine="lblDiscl.Initialize(\"\")";
_lbldiscl.Initialize(mostCurrent.activityBA,"");
 BA.debugLineNum = 295;BA.debugLine="lblDiscl.TextSize = TextS";
_lbldiscl.setTextSize((float) (_texts));
 BA.debugLineNum = 296;BA.debugLine="lblDiscl.TextColor = Colors.White";
_lbldiscl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 BA.debugLineNum = 297;BA.debugLine="lblDiscl.Text = \"Show Warning at startup\"";
_lbldiscl.setText((Object)("Show Warning at startup"));
 BA.debugLineNum = 298;BA.debugLine="Dim chkDiscl As CheckBox";
_chkdiscl = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
 BA.debugLineNum = 299;BA.debugLine="chkDiscl.Initialize(\"chkDiscl\")";
_chkdiscl.Initialize(mostCurrent.activityBA,"chkDiscl");
 BA.debugLineNum = 300;BA.debugLine="chkDiscl.Text = \"\"";
_chkdiscl.setText((Object)(""));
 BA.debugLineNum = 301;BA.debugLine="chkDiscl.TextSize = TextS";
_chkdiscl.setTextSize((float) (_texts));
 BA.debugLineNum = 302;BA.debugLine="pnlDiscl.AddView(lblDiscl,15dip*scX,22dip,300dip,30dip)";
_pnldiscl.AddView((android.view.View)(_lbldiscl.getObject()),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))*_scx),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (22)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (300)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
 BA.debugLineNum = 303;BA.debugLine="pnlDiscl.AddView(chkDiscl,400dip*scX,22dip,60dip,30dip)";
_pnldiscl.AddView((android.view.View)(_chkdiscl.getObject()),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (400))*_scx),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (22)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
 BA.debugLineNum = 304;BA.debugLine="svStg.Panel.AddView(pnlDiscl,0dip,line*height,svStg.Panel.Width,height -1)";
mostCurrent._svstg.getPanel().AddView((android.view.View)(_pnldiscl.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),(int) (_line*_height),mostCurrent._svstg.getPanel().getWidth(),(int) (_height-1));
 BA.debugLineNum = 305;BA.debugLine="If Main.Show_Disclamer = True Then chkDiscl.Checked = True Else chkDiscl.Checked = False";
// The box is checked to match Main.Show_Disclamer.
if (mostCurrent._main._show_disclamer==anywheresoftware.b4a.keywords.Common.True) { 
_chkdiscl.setChecked(anywheresoftware.b4a.keywords.Common.True);}
else {
_chkdiscl.setChecked(anywheresoftware.b4a.keywords.Common.False);};
 BA.debugLineNum = 307;BA.debugLine="line = line + 1";
_line = (int) (_line+1);
 BA.debugLineNum = 308;BA.debugLine="Dim pnlBlank As Panel";
_pnlblank = new anywheresoftware.b4a.objects.PanelWrapper();
 BA.debugLineNum = 309;BA.debugLine="pnlBlank.Initialize(\"\")";
_pnlblank.Initialize(mostCurrent.activityBA,"");
 BA.debugLineNum = 310;BA.debugLine="pnlBlank.Color = Colors.Black";
_pnlblank.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 BA.debugLineNum = 311;BA.debugLine="svStg.Panel.AddView(pnlBlank,0dip,line*height,svStg.Panel.Width,height -1)";
mostCurrent._svstg.getPanel().AddView((android.view.View)(_pnlblank.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),(int) (_line*_height),mostCurrent._svstg.getPanel().getWidth(),(int) (_height-1));
 BA.debugLineNum = 313;BA.debugLine="svStg.Panel.Height = ((line+1)*height) + 10dip";
mostCurrent._svstg.getPanel().setHeight((int) (((_line+1)*_height)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
 BA.debugLineNum = 314;BA.debugLine="End Sub";
return "";
}
public static void initializeProcessGlobals() {
}
/**
 * Runs before activity_create for each new instance. It puts fresh wrappers in the widget fields
 * and zeroes ColSel, scX and scY, which Activity_Create then sets.
 */
public static String  _globals() throws Exception{
 BA.debugLineNum = 7;BA.debugLine="Sub Globals";
 BA.debugLineNum = 10;BA.debugLine="Dim pnlStgs As Panel\t'Free version";
mostCurrent._pnlstgs = new anywheresoftware.b4a.objects.PanelWrapper();
 BA.debugLineNum = 11;BA.debugLine="Dim svStg As ScrollView";
mostCurrent._svstg = new anywheresoftware.b4a.objects.ScrollViewWrapper();
 BA.debugLineNum = 12;BA.debugLine="Dim lblBrV As Label";
mostCurrent._lblbrv = new anywheresoftware.b4a.objects.LabelWrapper();
 BA.debugLineNum = 13;BA.debugLine="Dim sbBrght As SeekBar";
mostCurrent._sbbrght = new anywheresoftware.b4a.objects.SeekBarWrapper();
 BA.debugLineNum = 14;BA.debugLine="Dim pnlTxtColCur As Panel";
mostCurrent._pnltxtcolcur = new anywheresoftware.b4a.objects.PanelWrapper();
 BA.debugLineNum = 15;BA.debugLine="Dim pnlColorP As Panel";
mostCurrent._pnlcolorp = new anywheresoftware.b4a.objects.PanelWrapper();
 BA.debugLineNum = 16;BA.debugLine="Dim pnlCurColor As Panel";
mostCurrent._pnlcurcolor = new anywheresoftware.b4a.objects.PanelWrapper();
 BA.debugLineNum = 17;BA.debugLine="Dim btnOK As Button";
mostCurrent._btnok = new anywheresoftware.b4a.objects.ButtonWrapper();
 BA.debugLineNum = 18;BA.debugLine="Dim btnCancel As Button";
mostCurrent._btncancel = new anywheresoftware.b4a.objects.ButtonWrapper();
 BA.debugLineNum = 19;BA.debugLine="Dim ColSel As Int";
_colsel = 0;
 BA.debugLineNum = 20;BA.debugLine="Dim scX As Float";
_scx = 0f;
 BA.debugLineNum = 21;BA.debugLine="Dim scY As Float";
_scy = 0f;
 BA.debugLineNum = 22;BA.debugLine="Dim AdView3 As AdView\t'Free Version";
mostCurrent._adview3 = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
 BA.debugLineNum = 23;BA.debugLine="Dim btnUpgrade As Button\t'Free Version";
mostCurrent._btnupgrade = new anywheresoftware.b4a.objects.ButtonWrapper();
 BA.debugLineNum = 25;BA.debugLine="End Sub";
return "";
}
/**
 * Only a check sets Main.MPH; the radio that becomes unchecked still raises Dirty without changing
 * anything.
 */
public static String  _kilo_checkedchange(boolean _checked) throws Exception{
 BA.debugLineNum = 375;BA.debugLine="Sub kilo_CheckedChange(Checked As Boolean)";
 BA.debugLineNum = 376;BA.debugLine="If Checked = True Then Main.MPH = False";
if (_checked==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._main._mph = anywheresoftware.b4a.keywords.Common.False;};
 BA.debugLineNum = 377;BA.debugLine="Main.Dirty = True";
mostCurrent._main._dirty = anywheresoftware.b4a.keywords.Common.True;
 BA.debugLineNum = 378;BA.debugLine="End Sub";
return "";
}
/**
 * The counterpart of kilo_CheckedChange: a check sets Main.MPH to true, and an uncheck only raises
 * Dirty.
 */
public static String  _miles_checkedchange(boolean _checked) throws Exception{
 BA.debugLineNum = 370;BA.debugLine="Sub miles_CheckedChange(Checked As Boolean)";
 BA.debugLineNum = 371;BA.debugLine="If Checked = True Then Main.MPH = True";
if (_checked==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._main._mph = anywheresoftware.b4a.keywords.Common.True;};
 BA.debugLineNum = 372;BA.debugLine="Main.Dirty = True";
mostCurrent._main._dirty = anywheresoftware.b4a.keywords.Common.True;
 BA.debugLineNum = 373;BA.debugLine="End Sub";
return "";
}
public static String  _process_globals() throws Exception{
 BA.debugLineNum = 2;BA.debugLine="Sub Process_Globals";
 BA.debugLineNum = 5;BA.debugLine="End Sub";
return "";
}
/**
 * Applies a manual brightness level as the slider moves and keeps the percent label in step.
 */
public static String  _sbbrght_valuechanged(int _value,boolean _userchanged) throws Exception{
 BA.debugLineNum = 389;BA.debugLine="Sub sbBrght_ValueChanged (Value As Int, UserChanged As Boolean)";
 BA.debugLineNum = 390;BA.debugLine="If UserChanged = True Then";
// Changes made by code, such as the setValue in FillScrollView, arrive with UserChanged false and
// are ignored.
if (_userchanged==anywheresoftware.b4a.keywords.Common.True) { 
 BA.debugLineNum = 391;BA.debugLine="Main.Dirty = True";
mostCurrent._main._dirty = anywheresoftware.b4a.keywords.Common.True;
 BA.debugLineNum = 392;BA.debugLine="Main.Brght = (Value +5)/100";
// Maps the slider to a fraction: 0 gives 0.05 and 95 gives 1.0.
mostCurrent._main._brght = (float) ((_value+5)/(double)100);
 BA.debugLineNum = 393;BA.debugLine="If Main.Brght < 0.05 Then Main.Brght = 0.05";
// Keeps the level at 5% or more before it is applied.
if (mostCurrent._main._brght<0.05) { 
mostCurrent._main._brght = (float) (0.05);};
 BA.debugLineNum = 394;BA.debugLine="Main.phone1.SetScreenBrightness(Main.Brght)";
mostCurrent._main._phone1.SetScreenBrightness(processBA,mostCurrent._main._brght);
 BA.debugLineNum = 395;BA.debugLine="lblBrV.Text = (Value + 5) & \"%\"";
mostCurrent._lblbrv.setText((Object)(BA.NumberToString(_value+5)+"%"));
 };
 BA.debugLineNum = 397;BA.debugLine="End Sub";
return "";
}
/**
 * Converts the chosen spinner position into an announcement interval in seconds and stores both
 * the interval and the position.
 */
public static String  _spnspchfr_itemclick(int _position,Object _value) throws Exception{
int[] _frq = null;
 BA.debugLineNum = 450;BA.debugLine="Sub spnSpchFr_ItemClick(Position As Int, Value As Object)";
 BA.debugLineNum = 451;BA.debugLine="Dim Frq() As Int";
_frq = new int[(int) (0)];
;
 BA.debugLineNum = 452;BA.debugLine="Frq = Array As Int(0,3,4,5,6,7,8,9,10,15,20,25,30,45,60,90,120)";
// The entries line up one to one with the spinner labels, for example position 14, "1 minute",
// gives 60 and position 0, OFF, gives 0. A position outside 0 to 16 would throw.
_frq = new int[]{(int) (0),(int) (3),(int) (4),(int) (5),(int) (6),(int) (7),(int) (8),(int) (9),(int) (10),(int) (15),(int) (20),(int) (25),(int) (30),(int) (45),(int) (60),(int) (90),(int) (120)};
 BA.debugLineNum = 453;BA.debugLine="Main.SpkFreq = Frq(Position)";
mostCurrent._main._spkfreq = _frq[_position];
 BA.debugLineNum = 454;BA.debugLine="Main.SpkFreqI = Position";
mostCurrent._main._spkfreqi = _position;
 BA.debugLineNum = 455;BA.debugLine="Main.Dirty = True";
mostCurrent._main._dirty = anywheresoftware.b4a.keywords.Common.True;
 BA.debugLineNum = 456;BA.debugLine="End Sub";
return "";
}
/**
 * Stores only the position in the language list; the label text itself is not kept.
 */
public static String  _spnspchlng_itemclick(int _position,Object _value) throws Exception{
 BA.debugLineNum = 458;BA.debugLine="Sub\tspnSpchLng_ItemClick(Position As Int, Value As Object)";
 BA.debugLineNum = 459;BA.debugLine="Main.SpchLngI = Position";
mostCurrent._main._spchlngi = _position;
 BA.debugLineNum = 460;BA.debugLine="Main.Dirty = True";
mostCurrent._main._dirty = anywheresoftware.b4a.keywords.Common.True;
 BA.debugLineNum = 461;BA.debugLine="End Sub";
return "";
}
/**
 * Opens the picker: it shows the saved color in the preview and seeds ColSel with it, so pressing
 * OK without tapping a cell keeps the color unchanged.
 */
public static String  _txtcolchng_click() throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
 BA.debugLineNum = 415;BA.debugLine="Sub TxtColChng_Click";
 BA.debugLineNum = 416;BA.debugLine="Dim cd As ColorDrawable";
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
 BA.debugLineNum = 417;BA.debugLine="cd.Initialize(Main.ChrColor,5dip)";
// The preview is drawn with 5dip rounded corners in the saved Main.ChrColor.
_cd.Initialize(mostCurrent._main._chrcolor,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
 BA.debugLineNum = 418;BA.debugLine="pnlCurColor.Background = cd";
mostCurrent._pnlcurcolor.setBackground(_cd.getObject());
 BA.debugLineNum = 419;BA.debugLine="ColSel = Main.ChrColor";
_colsel = mostCurrent._main._chrcolor;
 BA.debugLineNum = 420;BA.debugLine="ColorPickerPanel(True)";
_colorpickerpanel(anywheresoftware.b4a.keywords.Common.True);
 BA.debugLineNum = 421;BA.debugLine="End Sub";
return "";
}
}
