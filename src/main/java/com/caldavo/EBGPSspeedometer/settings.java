/*
 * Runs a full-screen settings screen that edits values held by main: speed units, heads-up mode,
 * brightness, character color, speed-limit alerts, speech interval and language, and the startup
 * warning. Android lifecycle callbacks are forwarded to a BA event bridge. onCreate installs a
 * BALayout and polls until it has a size, then builds activityBA and raises globals,
 * activity_create and activity_resume in that order. The static underscore methods are the
 * handlers those events and the views' events reach; they get at views and at main only through
 * the static mostCurrent. activity_create builds a scrolling list of setting rows with a hidden
 * color-picker panel over it, and _colorpickerpanel swaps which of the two is shown.
 */
package com.caldavo.EBGPSspeedometer;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class settings extends Activity implements B4AActivity{
	/**
	 * The instance the static handlers act on. It is set in onCreate and onResume and cleared in
	 * onPause, so handlers that run while no instance is current would find it null.
	 */
	static settings mostCurrent;
	/**
	 * Becomes true once WaitForLayout has seen a measured layout. A poll that is still queued from
	 * an earlier post then returns without running creation twice.
	 */
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first activity_create has been raised. It decides whether onCreate
	 * builds processBA and is passed to the handler as firstrun.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * The process-wide event bridge. It is built only on the first onCreate and then reused by
	 * every later instance, which is why its activityBA link is reset on each creation.
	 */
	public static BA processBA;
	/**
	 * The per-instance bridge tied to this activity's layout. It stays null until afterFirstLayout
	 * runs, and onResume uses that null to tell that creation is still pending.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	private static final boolean fullScreen = true;
	private static final boolean includeTitle = false;
    /**
     * A weak link to an instance that paused without finishing. A newer instance's onCreate
     * finishes it, so only one settings screen stays alive; onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;

    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On the very first creation the bridge is built. Later creations instead finish any older
        // instance recorded in previousOne, unless it has already been collected or is this same
        // object.
        if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.caldavo.EBGPSspeedometer", "settings");
			processBA.loadHtSubs(this.getClass());
	        // Screen density goes to BALayout so that dip-based sizes used by the handlers scale
	        // with the device.
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                Common.Log("Killing previous instance (settings).");
				p.finish();
			}
		}			
		// Window features must be requested before setContentView below, or Android refuses the
		// request, so these two steps have to come first.
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);   
        }
		
		
        mostCurrent = this;
		// Drops the link to the previous instance's bridge, so nothing reaches a stale activityBA
		// before afterFirstLayout installs the new one.
		processBA.activityBA = null;
        layout = new BALayout(this);
		setContentView(layout);
		// Views have zero size until the first layout pass. Creation is therefore deferred to
		// WaitForLayout, which is polled on the main handler every 5 ms.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
		BA.handler.postDelayed(wl, 5);

	}
	private static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
            
			// A width of 0 means the layout is not measured yet, so the runnable re-posts itself
			// and tries again in 5 ms.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured size into the layout params so the layout keeps the size it was
			// first given.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			// Runs creation on whichever instance is current at this moment, which may differ from
			// the one that posted the poll.
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
		// The order matters. activityBA and the activity wrapper must exist before globals, and
		// globals must create the view wrappers before activity_create initializes them.
		activityBA = new BA(this, layout, processBA, "com.caldavo.EBGPSspeedometer", "settings");
        processBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        initializeProcessGlobals();		
        initializeGlobals();
        // Restarts view id numbering for the views this instance is about to create.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        
        Common.Log("** Activity (settings) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If another instance became current while activity_create ran, the resume steps below are
		// left to that instance.
		if (this != mostCurrent)
			return;
        // onResume skipped its resume message because activityBA was still null, so the first
        // resume event is raised here instead.
        processBA.setActivityPaused(false);
        Common.Log("** Activity (settings) Resume **");
        processBA.raiseEvent(null, "activity_resume");

	}
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	 public boolean onCreateOptionsMenu(android.view.Menu menu) {
        super.onCreateOptionsMenu(menu);
        // Returning false when nothing was added means no options menu is shown at all.
        if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            // The event name is lower-cased with BA.cul, so a click raises "<name>_click" with the
            // item title as sender.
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
            processBA.raiseEvent(item.getTitle(), eventName + "_click");
            return true;
        }
    }
 /**
  * Returns this activity's class, so other code can refer to the settings screen as a class
  * object.
  */
 public static Class<?> getObject() {
		return settings.class;
	}
    
    /**
     * A null here means "not looked up yet". subExists runs once per instance and its answer is
     * cached for every later key event.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		// A handler result of null or true consumes the key. false falls through to default
		// handling: _activity_keypress returns True for Back only while the picker is visible, so
		// Back in the list is left to Android.
		if (onKeySubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true)
                return true;
            
        }
		return super.onKeyDown(keyCode, event);
	}
	@Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		// Same rule for key-up events: a null or true result from activity_keyup consumes the key,
		// anything else goes to the default handling.
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
        }
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
		// Stores the newest intent, so later getIntent calls see it instead of the one that
		// started the activity.
		this.setIntent(intent);
	}
	@Override 
	public void onPause() {
		super.onPause();
        // A null _activity means afterFirstLayout never ran for this instance, so no pause event
        // is raised.
        if (_activity == null)
            return;
		Msgbox.dismiss(true);
        Common.Log("** Activity (settings) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // isFinishing is passed as userclosed, which lets _activity_pause tell an explicit close
        // from the screen merely going to the background.
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // With mostCurrent cleared, a queued ResumeMessage or a late layout poll will not act on
        // this paused instance.
        mostCurrent = null;
		// Only an instance that is not finishing is remembered, so the next onCreate can finish
		// it.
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
		if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Posting defers the resume event until after the current message, by which time the
        	// activity is fully resumed.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
		}
	}
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            // Skips the event if the activity paused again, or if a different instance became
            // current, before the message ran.
            if (mostCurrent == null || mostCurrent != activity.get())
                return;
			processBA.setActivityPaused(false);
            Common.Log("** Activity (settings) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// Hands activity results to processBA, which routes them to whatever started the request.
		processBA.onActivityResult(requestCode, resultCode, data);
	}
	private static void initializeGlobals() {
		// The "globals" event reaches _globals, which gives this instance fresh view wrappers and
		// resets the shared statics.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * View wrappers shared between the builders and the handlers. _globals creates them, and
 * activity_create or the fill methods initialize them.
 */
public anywheresoftware.b4a.objects.ScrollViewWrapper _svstg = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblbrv = null;
public anywheresoftware.b4a.objects.SeekBarWrapper _sbbrght = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnltxtcolcur = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlcolorp = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlcurcolor = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnok = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btncancel = null;
/**
 * The color picked in the picker. It is committed to main only by _btnok_click, so Cancel just
 * leaves it behind.
 */
public static int _colsel = 0;
/**
 * Horizontal and vertical layout scale factors, set in activity_create and multiplied into most
 * positions and sizes.
 */
public static float _scx = 0f;
public static float _scy = 0f;
/**
 * Main's settings, which every handler here reads and writes.
 */
public com.caldavo.EBGPSspeedometer.main _main = null;
public static String  _activity_create(boolean _firstrun) throws Exception{
// layout scale factors depend on screen width and density
_scx = (float) (1);
_scy = (float) (1);
// For example, a width of 600 with density 2 gives 1 and 1, and a width of 600 with density 1
// gives 1.5 and 1.5. A width of 480 or less takes the other branch.
if (mostCurrent._activity.getWidth()>490) { 
if (anywheresoftware.b4a.keywords.Common.Density>1) { 
_scx = (float) (1);
_scy = (float) (1);
 }else {
_scx = (float) (1.5);
_scy = (float) (1.5);
 };
 }else {
// Only the horizontal factor shrinks here; _scy keeps the 1 set just above.
_scx = (float) (0.9);
 };
mostCurrent._activity.setTitle("EB GPS Speedo Settings");
mostCurrent._main._state = "Status";
// The scroll view's inner panel starts 200 dip high. _fillscrollview later sets its real height
// once all rows are placed.
mostCurrent._svstg.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (200)));
mostCurrent._pnlcolorp.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnlcurcolor.Initialize(mostCurrent.activityBA,"");
mostCurrent._btnok.Initialize(mostCurrent.activityBA,"btnOK");
mostCurrent._btnok.setText("OK");
mostCurrent._btncancel.Initialize(mostCurrent.activityBA,"btnCancel");
mostCurrent._btncancel.setText("Cancel");
mostCurrent._svstg.setColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
// Both panels fill the whole screen. The color picker is added second, so it lies on top of the
// list until _colorpickerpanel hides it.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._svstg.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnlcolorp.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
_fillscrollview();
_fillcolorpanel();
// Both panels are filled first and then the picker is hidden, so the screen opens on the settings
// list.
_colorpickerpanel(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * The returned value goes back to onKeyDown: True consumes the key, False lets Android handle it.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
// back closes the color picker if it is open
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
if (mostCurrent._pnlcolorp.getVisible()) { 
_colorpickerpanel(anywheresoftware.b4a.keywords.Common.False);
return anywheresoftware.b4a.keywords.Common.True;
 };
 };
return anywheresoftware.b4a.keywords.Common.False;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// userclosed comes from isFinishing in onPause. On a pause that is not a close, main's _gps1 is
// stopped instead.
if (_userclosed) { 
mostCurrent._activity.Finish();
 }else {
mostCurrent._main._gps1.Stop();
 };
return "";
}
public static String  _activity_resume() throws Exception{
// Each resume applies main's brightness again, automatic or stored, since the window setting does
// not persist across instances.
if (mostCurrent._main._autobr) { 
// A value of -1 lets the system brightness apply again. Otherwise main's stored fraction between
// 0.05 and 1 is applied.
anywheresoftware.b4a.phone.Phone.SetScreenBrightness(processBA,(float) (-1));
 }else {
anywheresoftware.b4a.phone.Phone.SetScreenBrightness(processBA,mostCurrent._main._brght);
 };
return "";
}
public static String  _btncancel_click() throws Exception{
// Hides the picker without touching main, so whatever was tapped in the grid is dropped.
_colorpickerpanel(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _btnok_click() throws Exception{
// Commits the previewed color to main and repaints the list's swatch. setColor replaces the
// rounded drawable set in _fillscrollview with a plain fill.
_colorpickerpanel(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._main._chrcolor = _colsel;
mostCurrent._pnltxtcolcur.setColor(_colsel);
mostCurrent._main._dirty = anywheresoftware.b4a.keywords.Common.True;
return "";
}
public static String  _c_pnls_click() throws Exception{
// Sender is the tapped grid cell. Every cell is created with the "C_pnls" event in
// _fillcolorpanel, so all of them reach this handler.
anywheresoftware.b4a.objects.PanelWrapper _p = null;
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.setObject((android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
// the panel tag holds its color
_colsel = (int) (BA.ObjectToNumber(_p.getTag()));
// Only the preview swatch changes; main keeps its color until OK is pressed.
mostCurrent._pnlcurcolor.setColor(_colsel);
return "";
}
/**
 * Checked hands brightness to the system and greys out the manual controls. Unchecked re-enables
 * them and applies the seek bar's value at once.
 */
public static String  _chkboxauto_checkedchange(boolean _checked) throws Exception{
if (_checked==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._lblbrv.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._sbbrght.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._main._autobr = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.phone.Phone.SetScreenBrightness(processBA,(float) (-1));
 }else {
mostCurrent._lblbrv.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._sbbrght.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._main._autobr = anywheresoftware.b4a.keywords.Common.False;
// For example, a seek value of 45 gives (45 + 5) / 100 = 0.5.
mostCurrent._main._brght = (float) (((mostCurrent._sbbrght.getValue()+5)/(double)100));
anywheresoftware.b4a.phone.Phone.SetScreenBrightness(processBA,mostCurrent._main._brght);
 };
mostCurrent._main._dirty = anywheresoftware.b4a.keywords.Common.True;
return "";
}
public static String  _chkdiscl_checkedchange(boolean _checked) throws Exception{
// Copies the checkbox state into main's startup-warning flag and marks main dirty.
if (_checked==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._main._show_disclamer = anywheresoftware.b4a.keywords.Common.True;}
else {
mostCurrent._main._show_disclamer = anywheresoftware.b4a.keywords.Common.False;};
mostCurrent._main._dirty = anywheresoftware.b4a.keywords.Common.True;
return "";
}
public static String  _chkhud_checkedchange(boolean _checked) throws Exception{
// Copies the checkbox state into main's _hud flag and marks main dirty.
if (_checked==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._main._hud = anywheresoftware.b4a.keywords.Common.True;}
else {
mostCurrent._main._hud = anywheresoftware.b4a.keywords.Common.False;};
mostCurrent._main._dirty = anywheresoftware.b4a.keywords.Common.True;
return "";
}
public static String  _chkslbl_checkedchange(boolean _checked) throws Exception{
// Copies the Blink checkbox into main's _slbl_en flag and marks main dirty.
if (_checked==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._main._slbl_en = anywheresoftware.b4a.keywords.Common.True;}
else {
mostCurrent._main._slbl_en = anywheresoftware.b4a.keywords.Common.False;};
mostCurrent._main._dirty = anywheresoftware.b4a.keywords.Common.True;
return "";
}
public static String  _chkslsd_checkedchange(boolean _checked) throws Exception{
// Copies the Beep checkbox into main's _slsd_en flag and marks main dirty.
if (_checked==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._main._slsd_en = anywheresoftware.b4a.keywords.Common.True;}
else {
mostCurrent._main._slsd_en = anywheresoftware.b4a.keywords.Common.False;};
mostCurrent._main._dirty = anywheresoftware.b4a.keywords.Common.True;
return "";
}
public static String  _colorpickerpanel(boolean _show) throws Exception{
// toggles between the color picker and the settings list
if (_show) { 
mostCurrent._pnlcolorp.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnlcolorp.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._svstg.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._svstg.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._pnlcolorp.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlcolorp.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._svstg.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._svstg.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Builds the picker once per creation: a title, a current-color preview, two separators, the OK
 * and Cancel buttons, and a grid of tappable color cells.
 */
public static String  _fillcolorpanel() throws Exception{
int[] _c = null;
int _x = 0;
int _y = 0;
anywheresoftware.b4a.objects.LabelWrapper _seloption = null;
anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
anywheresoftware.b4a.objects.PanelWrapper _tpnl = null;
anywheresoftware.b4a.objects.PanelWrapper _bpnl = null;
int _xp = 0;
int _yp = 0;
int _wit = 0;
int _hit = 0;
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
int _col = 0;
anywheresoftware.b4a.objects.drawable.ColorDrawable _back = null;
// selectable colors, laid out as 4 rows of 5
_c = new int[]{-16711936,-256,-3932416,-1835137,-6553701,-65536,-65281,-23044,-31100,-18543,-5395713,-7601921,-16776961,-16741121,-16729089,-16711681,-7036,-7829368,-3355444,-1};
_x = 0;
_y = 0;
_seloption = new anywheresoftware.b4a.objects.LabelWrapper();
_label1 = new anywheresoftware.b4a.objects.LabelWrapper();
_tpnl = new anywheresoftware.b4a.objects.PanelWrapper();
_bpnl = new anywheresoftware.b4a.objects.PanelWrapper();
_label1.Initialize(mostCurrent.activityBA,"");
_label1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL);
_label1.setText("Please select display color");
_label1.setTextSize((float) (23*_scy));
_label1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
_seloption.Initialize(mostCurrent.activityBA,"");
_seloption.setText("Current color ---->");
_seloption.setTextSize((float) (15*_scy));
_tpnl.Initialize(mostCurrent.activityBA,"");
_tpnl.setColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
_bpnl.Initialize(mostCurrent.activityBA,"");
_bpnl.setColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
mostCurrent._btnok.setTextSize((float) (15*_scy));
mostCurrent._btncancel.setTextSize((float) (15*_scy));
// Vertical bands, all scaled by _scy: the title at 5 dip, the preview row at 44 to 47 dip,
// separators at 85 and 253 dip, and the buttons at 265 dip.
mostCurrent._pnlcolorp.AddView((android.view.View)(_label1.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))*_scy),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30))*_scy));
mostCurrent._pnlcolorp.AddView((android.view.View)(_seloption.getObject()),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))*_scx),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (47))*_scy),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (140))*_scx),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30))*_scy));
mostCurrent._pnlcolorp.AddView((android.view.View)(mostCurrent._pnlcurcolor.getObject()),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (170))*_scx),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (44))*_scy),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (340))*_scx),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30))*_scy));
// The separators are a fixed 2 pixels high and are not converted from dip.
mostCurrent._pnlcolorp.AddView((android.view.View)(_tpnl.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (85))*_scy),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (2));
mostCurrent._pnlcolorp.AddView((android.view.View)(_bpnl.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (253))*_scy),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (2));
mostCurrent._pnlcolorp.AddView((android.view.View)(mostCurrent._btnok.getObject()),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (47))*_scx),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (265))*_scy),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (200))*_scx),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))*_scy));
mostCurrent._pnlcolorp.AddView((android.view.View)(mostCurrent._btncancel.getObject()),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (287))*_scx),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (265))*_scy),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (200))*_scx),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))*_scy));
// Grid origin and cell size. Cells are spaced by these sizes plus a 10 dip gap in each direction.
_xp = (int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))*_scx);
_yp = (int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (95))*_scy);
_wit = (int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (90))*_scx);
_hit = (int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30))*_scy);
{
final double step54 = 1;
final double limit54 = 3;
// _y runs from 0 to 3 inclusive, giving 4 rows. The step sign test only allows a loop that could
// count down; here it always counts up.
for (_y = (int) (0); (step54 > 0 && _y <= limit54) || (step54 < 0 && _y >= limit54); _y = (int) (((double)(_y)) + step54) ) {
{
final double step55 = 1;
final double limit55 = 4;
// _x runs from 0 to 4 inclusive, giving 5 columns. Together with the rows this covers all 20
// entries of _c.
for (_x = (int) (0); (step55 > 0 && _x <= limit55) || (step55 < 0 && _x >= limit55); _x = (int) (((double)(_x)) + step55) ) {
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl.Initialize(mostCurrent.activityBA,"C_pnls");
// Row-major index into _c; for example _x = 2 and _y = 1 gives 2 + 5 = 7. The tag is what
// _c_pnls_click reads back.
_pnl.setTag((Object)(_c[_x+_y*5]));
_col = _c[_x+_y*5];
_back = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// The cell is drawn as a rounded drawable with a corner radius of 5 times _scy.
_back.Initialize(_col,(int) (5*_scy));
_pnl.setBackground((android.graphics.drawable.Drawable)(_back.getObject()));
// At scale 1 and density 1, column 2 starts at 20 + 2*(90+10) = 220 and row 3 at 95 + 3*(30+10) =
// 215. The last row ends at 245, above the separator at 253.
mostCurrent._pnlcolorp.AddView((android.view.View)(_pnl.getObject()),(int) (_xp+_x*(_wit+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))*_scx)),(int) (_yp+_y*(_hit+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))*_scy)),_wit,_hit);
 }
};
 }
};
return "";
}
/**
 * Builds the settings list as rows at multiples of _height inside the scroll view's panel, each set
 * from main's current values.
 */
public static String  _fillscrollview() throws Exception{
int _height = 0;
anywheresoftware.b4a.objects.LabelWrapper _labelhz = null;
anywheresoftware.b4a.objects.PanelWrapper _pesp = null;
anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _miles = null;
anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _kilo = null;
anywheresoftware.b4a.objects.PanelWrapper _phud = null;
anywheresoftware.b4a.objects.LabelWrapper _labelhud = null;
anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chkboxhud = null;
anywheresoftware.b4a.objects.PanelWrapper _pbrg = null;
anywheresoftware.b4a.objects.LabelWrapper _labelbrg = null;
anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chkboxauto = null;
anywheresoftware.b4a.objects.PanelWrapper _ptxtcol = null;
anywheresoftware.b4a.objects.LabelWrapper _labelcol = null;
anywheresoftware.b4a.objects.LabelWrapper _labelcolch = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _border = null;
anywheresoftware.b4a.objects.PanelWrapper _chcol = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _back = null;
anywheresoftware.b4a.objects.PanelWrapper _pslw = null;
anywheresoftware.b4a.objects.LabelWrapper _labelspl = null;
anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chkboxslbl = null;
anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chkslsd = null;
anywheresoftware.b4a.objects.PanelWrapper _pspch = null;
anywheresoftware.b4a.objects.LabelWrapper _labelspf = null;
anywheresoftware.b4a.objects.LabelWrapper _labelspl2 = null;
anywheresoftware.b4a.objects.LabelWrapper _labelspeak = null;
anywheresoftware.b4a.objects.SpinnerWrapper _spnspchfr = null;
anywheresoftware.b4a.objects.SpinnerWrapper _spinner1 = null;
anywheresoftware.b4a.objects.PanelWrapper _pdiscl = null;
anywheresoftware.b4a.objects.LabelWrapper _labeldisc = null;
anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chkboxdiscl = null;
anywheresoftware.b4a.objects.PanelWrapper _pbtm = null;
// height of one settings row
_height = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70));
_labelhz = new anywheresoftware.b4a.objects.LabelWrapper();
_pesp = new anywheresoftware.b4a.objects.PanelWrapper();
_miles = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
_kilo = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
_labelhz.Initialize(mostCurrent.activityBA,"");
_labelhz.setTextSize((float) (18));
_labelhz.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_labelhz.setText("Speed Units");
_pesp.Initialize(mostCurrent.activityBA,"");
_pesp.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_miles.Initialize(mostCurrent.activityBA,"miles");
_miles.setText("mph");
_miles.setTextSize((float) (18));
_kilo.Initialize(mostCurrent.activityBA,"kilo");
_kilo.setText("km/h");
_kilo.setTextSize((float) (18));
// Only the horizontal positions use _scx. The y offsets and sizes inside each row are fixed dip
// values.
_pesp.AddView((android.view.View)(_labelhz.getObject()),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))*_scx),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (22)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
_pesp.AddView((android.view.View)(_miles.getObject()),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (230))*_scx),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (22)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (85)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)));
_pesp.AddView((android.view.View)(_kilo.getObject()),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (400))*_scx),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (22)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (85)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)));
// Row n sits at n*_height. Its height of _height - 1 leaves a one-pixel gap below each row.
mostCurrent._svstg.getPanel().AddView((android.view.View)(_pesp.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),(int) (0*_height),mostCurrent._svstg.getPanel().getWidth(),(int) (_height-1));
// The radio button matching main's unit is checked, so the list opens showing the stored choice.
if (mostCurrent._main._mph) { 
_miles.setChecked(anywheresoftware.b4a.keywords.Common.True);}
else {
_kilo.setChecked(anywheresoftware.b4a.keywords.Common.True);};
_phud = new anywheresoftware.b4a.objects.PanelWrapper();
_phud.Initialize(mostCurrent.activityBA,"");
_phud.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_labelhud = new anywheresoftware.b4a.objects.LabelWrapper();
_labelhud.Initialize(mostCurrent.activityBA,"");
_labelhud.setTextSize((float) (18));
_labelhud.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_labelhud.setText("Heads-Up Display (Windshield reflection)");
_chkboxhud = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
_chkboxhud.Initialize(mostCurrent.activityBA,"chkHUD");
_chkboxhud.setText("HUD");
_chkboxhud.setTextSize((float) (18));
_phud.AddView((android.view.View)(_labelhud.getObject()),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))*_scx),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (22)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (385)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
_phud.AddView((android.view.View)(_chkboxhud.getObject()),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (400))*_scx),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (22)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
mostCurrent._svstg.getPanel().AddView((android.view.View)(_phud.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),(int) (1*_height),mostCurrent._svstg.getPanel().getWidth(),(int) (_height-1));
if (mostCurrent._main._hud) { 
_chkboxhud.setChecked(anywheresoftware.b4a.keywords.Common.True);}
else {
_chkboxhud.setChecked(anywheresoftware.b4a.keywords.Common.False);};
_pbrg = new anywheresoftware.b4a.objects.PanelWrapper();
_pbrg.Initialize(mostCurrent.activityBA,"");
_pbrg.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_labelbrg = new anywheresoftware.b4a.objects.LabelWrapper();
_labelbrg.Initialize(mostCurrent.activityBA,"");
_labelbrg.setTextSize((float) (18));
_labelbrg.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_labelbrg.setText("Screen Brightness");
// The label and seek bar are fields, not locals, because the chkBoxAuto and sbBrght handlers must
// change them later.
mostCurrent._lblbrv.Initialize(mostCurrent.activityBA,"");
mostCurrent._lblbrv.setTextSize((float) (18));
mostCurrent._lblbrv.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lblbrv.setText("");
_chkboxauto = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
_chkboxauto.Initialize(mostCurrent.activityBA,"chkBoxAuto");
_chkboxauto.setText("Auto");
_chkboxauto.setTextSize((float) (18));
mostCurrent._sbbrght.Initialize(mostCurrent.activityBA,"sbBrght");
mostCurrent._sbbrght.setMax((int) (95));
// seek bar runs 0..95 for a brightness of 5%..100%
mostCurrent._sbbrght.setValue((int) (mostCurrent._main._brght*100-5));
anywheresoftware.b4a.keywords.Common.DoEvents();
// Sets the same enabled states that _chkboxauto_checkedchange would set for main's current
// auto-brightness flag.
if (mostCurrent._main._autobr==anywheresoftware.b4a.keywords.Common.True) { 
_chkboxauto.setChecked(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblbrv.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._sbbrght.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 }else {
_chkboxauto.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblbrv.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._sbbrght.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
_pbrg.AddView((android.view.View)(_labelbrg.getObject()),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))*_scx),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (22)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (165)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25)));
_pbrg.AddView((android.view.View)(_chkboxauto.getObject()),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (230))*_scx),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (22)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
_pbrg.AddView((android.view.View)(mostCurrent._sbbrght.getObject()),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (330))*_scx),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (185))*_scx),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (29)));
_pbrg.AddView((android.view.View)(mostCurrent._lblbrv.getObject()),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (410))*_scx),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (22)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25)));
mostCurrent._svstg.getPanel().AddView((android.view.View)(_pbrg.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),(int) (2*_height),mostCurrent._svstg.getPanel().getWidth(),(int) (_height-1));
// The label shows the seek value plus 5; for example 45 shows "50%".
mostCurrent._lblbrv.setText(BA.NumberToString(mostCurrent._sbbrght.getValue()+5)+"%");
_ptxtcol = new anywheresoftware.b4a.objects.PanelWrapper();
// The row panel, the hint label and the swatch all share the TxtColChng event, so tapping any of
// them opens the picker through _txtcolchng_click.
_ptxtcol.Initialize(mostCurrent.activityBA,"TxtColChng");
_ptxtcol.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_labelcol = new anywheresoftware.b4a.objects.LabelWrapper();
_labelcol.Initialize(mostCurrent.activityBA,"");
_labelcol.setTextSize((float) (18));
_labelcol.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_labelcol.setText("Character Color");
_labelcolch = new anywheresoftware.b4a.objects.LabelWrapper();
_labelcolch.Initialize(mostCurrent.activityBA,"TxtColChng");
_labelcolch.setTextSize((float) (18));
_labelcolch.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_labelcolch.setText("Click here to change");
_border = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_chcol = new anywheresoftware.b4a.objects.PanelWrapper();
_chcol.Initialize(mostCurrent.activityBA,"");
// A dark grey rounded frame with the color swatch inset 2 dip inside it, which leaves a thin
// border around the swatch.
_border.Initialize(anywheresoftware.b4a.keywords.Common.Colors.DarkGray,(int) (10));
_chcol.setBackground((android.graphics.drawable.Drawable)(_border.getObject()));
mostCurrent._pnltxtcolcur.Initialize(mostCurrent.activityBA,"TxtColChng");
_ptxtcol.AddView((android.view.View)(_labelcol.getObject()),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))*_scx),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (22)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
_ptxtcol.AddView((android.view.View)(_chcol.getObject()),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (237))*_scx),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (277))*_scx),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (47)));
_chcol.AddView((android.view.View)(mostCurrent._pnltxtcolcur.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (272))*_scx),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (43)));
mostCurrent._pnltxtcolcur.AddView((android.view.View)(_labelcolch.getObject()),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (47))*_scx),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (9)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (220)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25)));
mostCurrent._svstg.getPanel().AddView((android.view.View)(_ptxtcol.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),(int) (3*_height),mostCurrent._svstg.getPanel().getWidth(),(int) (_height-1));
_back = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// The swatch shows main's current character color with a corner radius of 8.
_back.Initialize(mostCurrent._main._chrcolor,(int) (8));
mostCurrent._pnltxtcolcur.setBackground((android.graphics.drawable.Drawable)(_back.getObject()));
_pslw = new anywheresoftware.b4a.objects.PanelWrapper();
_pslw.Initialize(mostCurrent.activityBA,"");
_pslw.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_labelspl = new anywheresoftware.b4a.objects.LabelWrapper();
_labelspl.Initialize(mostCurrent.activityBA,"");
_labelspl.setTextSize((float) (18));
_labelspl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_labelspl.setText("Speed limit warning");
_chkboxslbl = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
_chkboxslbl.Initialize(mostCurrent.activityBA,"chkSLBL");
_chkboxslbl.setText("Blink");
_chkboxslbl.setTextSize((float) (18));
_chkslsd = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
_chkslsd.Initialize(mostCurrent.activityBA,"chkSLSD");
_chkslsd.setText("Beep");
_chkslsd.setTextSize((float) (18));
_pslw.AddView((android.view.View)(_labelspl.getObject()),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))*_scx),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (22)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (215)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_pslw.AddView((android.view.View)(_chkboxslbl.getObject()),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (230))*_scx),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (22)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
_pslw.AddView((android.view.View)(_chkslsd.getObject()),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (400))*_scx),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (22)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
mostCurrent._svstg.getPanel().AddView((android.view.View)(_pslw.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),(int) (4*_height),mostCurrent._svstg.getPanel().getWidth(),(int) (_height-1));
// Both alert checkboxes are set from main's flags so the list reflects the stored values.
if (mostCurrent._main._slbl_en==anywheresoftware.b4a.keywords.Common.True) { 
_chkboxslbl.setChecked(anywheresoftware.b4a.keywords.Common.True);}
else {
_chkboxslbl.setChecked(anywheresoftware.b4a.keywords.Common.False);};
if (mostCurrent._main._slsd_en==anywheresoftware.b4a.keywords.Common.True) { 
_chkslsd.setChecked(anywheresoftware.b4a.keywords.Common.True);}
else {
_chkslsd.setChecked(anywheresoftware.b4a.keywords.Common.False);};
_pspch = new anywheresoftware.b4a.objects.PanelWrapper();
_pspch.Initialize(mostCurrent.activityBA,"");
_pspch.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_labelspf = new anywheresoftware.b4a.objects.LabelWrapper();
_labelspl2 = new anywheresoftware.b4a.objects.LabelWrapper();
_labelspeak = new anywheresoftware.b4a.objects.LabelWrapper();
_labelspeak.Initialize(mostCurrent.activityBA,"");
_labelspeak.setTextSize((float) (18));
_labelspeak.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_labelspeak.setText("Announce Speed Every:");
_labelspl2.Initialize(mostCurrent.activityBA,"");
_labelspl2.setTextSize((float) (18));
_labelspl2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_labelspl2.setText("Speech Language:");
_labelspf.Initialize(mostCurrent.activityBA,"");
// The hint is drawn at two thirds of the 18-point size used for the other labels.
_labelspf.setTextSize((float) (18*0.6666));
_labelspf.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Cyan);
_labelspf.setText("(Only languages installed on this device will work)");
_spnspchfr = new anywheresoftware.b4a.objects.SpinnerWrapper();
_spnspchfr.Initialize(mostCurrent.activityBA,"spnSpchFr");
// The entries line up by position with the _freqs table in _spnspchfr_itemclick. The selection is
// restored from the index stored in main.
_spnspchfr.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"OFF (Do not announce)","3 seconds","4 seconds","5 seconds","6 seconds","7 seconds","8 seconds","9 seconds","10 seconds","15 seconds","20 seconds","25 seconds","30 seconds","45 seconds","1 minute","1.5 minutes","2 minutes"}));
_spnspchfr.setSelectedIndex(mostCurrent._main._spkfreqi);
_spinner1 = new anywheresoftware.b4a.objects.SpinnerWrapper();
_spinner1.Initialize(mostCurrent.activityBA,"spnSpchLng");
// Only the selected position is stored, as main's _spchlngi; the entry text is never read here.
_spinner1.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"Chinese - zh","Czech - cs","Danish - da","Dutch - nl","English - en","Finnish - fi","French - fr","German - de","Greek - el","Hebrew - he","Hindi - hi","Hungarian - hu","Italian - it","Japanese - ja","Korean - ko","Latvian / Lettish - lv","Lithuanian - lt","Norwegian - no","Persian - fa","Polish - pl","Portuguese - pt","Romanian - ro","Russian - ru","Slovak - sk","Slovenian - sl","Spanish - es","Swedish - sv","Thai - th","Turkish - tr","Ukrainian - uk"}));
_spinner1.setSelectedIndex(mostCurrent._main._spchlngi);
_pspch.AddView((android.view.View)(_labelspeak.getObject()),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))*_scx),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (22)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (215)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_pspch.AddView((android.view.View)(_spnspchfr.getObject()),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (237))*_scx),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (278))*_scx),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)));
_pspch.AddView((android.view.View)(_labelspl2.getObject()),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))*_scx),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (72)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (215)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_pspch.AddView((android.view.View)(_spinner1.getObject()),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (237))*_scx),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (65)),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (278))*_scx),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)));
_pspch.AddView((android.view.View)(_labelspf.getObject()),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))*_scx),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (115)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (400)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
// the speech row is two rows high
mostCurrent._svstg.getPanel().AddView((android.view.View)(_pspch.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),(int) (5*_height),mostCurrent._svstg.getPanel().getWidth(),(int) (2*_height-1));
_pdiscl = new anywheresoftware.b4a.objects.PanelWrapper();
_pdiscl.Initialize(mostCurrent.activityBA,"");
_pdiscl.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_labeldisc = new anywheresoftware.b4a.objects.LabelWrapper();
_labeldisc.Initialize(mostCurrent.activityBA,"");
_labeldisc.setTextSize((float) (18));
_labeldisc.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_labeldisc.setText("Show Warning at startup");
_chkboxdiscl = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
_chkboxdiscl.Initialize(mostCurrent.activityBA,"chkDiscl");
_chkboxdiscl.setText("");
_chkboxdiscl.setTextSize((float) (18));
_pdiscl.AddView((android.view.View)(_labeldisc.getObject()),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))*_scx),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (22)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (300)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
_pdiscl.AddView((android.view.View)(_chkboxdiscl.getObject()),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (400))*_scx),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (22)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
// The warning row sits at row 7 because the speech row fills rows 5 and 6.
mostCurrent._svstg.getPanel().AddView((android.view.View)(_pdiscl.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),(int) (7*_height),mostCurrent._svstg.getPanel().getWidth(),(int) (_height-1));
if (mostCurrent._main._show_disclamer==anywheresoftware.b4a.keywords.Common.True) { 
_chkboxdiscl.setChecked(anywheresoftware.b4a.keywords.Common.True);}
else {
_chkboxdiscl.setChecked(anywheresoftware.b4a.keywords.Common.False);};
// An empty black row 8 completes the list.
_pbtm = new anywheresoftware.b4a.objects.PanelWrapper();
_pbtm.Initialize(mostCurrent.activityBA,"");
_pbtm.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._svstg.getPanel().AddView((android.view.View)(_pbtm.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),(int) (8*_height),mostCurrent._svstg.getPanel().getWidth(),(int) (_height-1));
// The content height covers 9 rows plus 10 dip; at density 1 that is 9*70 + 10 = 640 pixels, and
// the scroll view scrolls once this exceeds the screen.
mostCurrent._svstg.getPanel().setHeight((int) (9*_height+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
return "";
}
public static void initializeProcessGlobals() {
}
/**
 * Runs on each afterFirstLayout before activity_create. Every new instance thus gets fresh
 * wrappers, and the static picker and scale values start again at zero.
 */
public static String  _globals() throws Exception{
mostCurrent._svstg = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._lblbrv = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._sbbrght = new anywheresoftware.b4a.objects.SeekBarWrapper();
mostCurrent._pnltxtcolcur = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlcolorp = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlcurcolor = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._btnok = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btncancel = new anywheresoftware.b4a.objects.ButtonWrapper();
_colsel = 0;
_scx = 0f;
_scy = 0f;
return "";
}
public static String  _kilo_checkedchange(boolean _checked) throws Exception{
// Only a check writes main's unit, so the uncheck event of the other button leaves it alone. Both
// events still mark main dirty.
if (_checked==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._main._mph = anywheresoftware.b4a.keywords.Common.False;};
mostCurrent._main._dirty = anywheresoftware.b4a.keywords.Common.True;
return "";
}
public static String  _miles_checkedchange(boolean _checked) throws Exception{
// Sets miles per hour when checked. As with the kilo button, the dirty flag is set on either
// event.
if (_checked==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._main._mph = anywheresoftware.b4a.keywords.Common.True;};
mostCurrent._main._dirty = anywheresoftware.b4a.keywords.Common.True;
return "";
}
/**
 * Has nothing to set up; it returns an empty string.
 */
public static String  _process_globals() throws Exception{
return "";
}
public static String  _sbbrght_valuechanged(int _value,boolean _userchanged) throws Exception{
// userchanged is false for the setValue call in _fillscrollview, so building the list neither
// marks main dirty nor changes brightness.
if (_userchanged==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._main._dirty = anywheresoftware.b4a.keywords.Common.True;
// The seek range 0..95 maps to 0.05..1.0; for example 0 gives 0.05 and 95 gives 1.0. The check
// below keeps the value from dropping under 0.05.
mostCurrent._main._brght = (float) (((_value+5)/(double)100));
if (mostCurrent._main._brght<0.05) { 
mostCurrent._main._brght = (float) (0.05);};
anywheresoftware.b4a.phone.Phone.SetScreenBrightness(processBA,mostCurrent._main._brght);
mostCurrent._lblbrv.setText(BA.NumberToString(_value+5)+"%");
 };
return "";
}
public static String  _spnspchfr_itemclick(int _position,Object _value) throws Exception{
int[] _freqs = null;
// announce interval in seconds for each spinner entry
_freqs = new int[]{(int) (0),(int) (3),(int) (4),(int) (5),(int) (6),(int) (7),(int) (8),(int) (9),(int) (10),(int) (15),(int) (20),(int) (25),(int) (30),(int) (45),(int) (60),(int) (90),(int) (120)};
// The position picks the interval in seconds; for example position 14, "1 minute", stores 60. The
// index is kept as well so the spinner can be restored later.
mostCurrent._main._spkfreq = _freqs[_position];
mostCurrent._main._spkfreqi = _position;
mostCurrent._main._dirty = anywheresoftware.b4a.keywords.Common.True;
return "";
}
public static String  _spnspchlng_itemclick(int _position,Object _value) throws Exception{
// Stores the chosen language position in main and marks main dirty.
mostCurrent._main._spchlngi = _position;
mostCurrent._main._dirty = anywheresoftware.b4a.keywords.Common.True;
return "";
}
/**
 * Opens the picker with the preview and _colsel both starting at main's current color, so pressing
 * OK without tapping a cell keeps that color.
 */
public static String  _txtcolchng_click() throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _back = null;
_back = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_back.Initialize(mostCurrent._main._chrcolor,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
mostCurrent._pnlcurcolor.setBackground((android.graphics.drawable.Drawable)(_back.getObject()));
_colsel = mostCurrent._main._chrcolor;
_colorpickerpanel(anywheresoftware.b4a.keywords.Common.True);
return "";
}
}
