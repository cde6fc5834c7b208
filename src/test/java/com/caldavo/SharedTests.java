/*
 * Holds the behaviour both apps must share, run once in each app's module because each subclass's
 * Robolectric setup finds that app's own main and settings activities. Every test gets a new
 * Driver, which resets main's static fields as a new process would. Most tests start main through
 * launch, which writes an ini file with the startup warning off. Tests that expect a modal dialog
 * arrange its answer before the step that shows it, because that step does not return until the
 * dialog is dismissed. Tests then push location or satellite updates, clicks and keys, and read
 * main's fields by reflection.
 */
package com.caldavo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.location.GnssStatus;
import android.location.LocationManager;
import android.os.PowerManager;
import android.provider.Settings;
import android.speech.tts.TextToSpeech;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import anywheresoftware.b4a.objects.Timer;

/** The tests that both apps pass, run in each app's module through its own main activity. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w533dp-h320dp-land-hdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class SharedTests {
	/**
	 * Replaced in setUp before every test, and once more inside
	 * disclaimerUncheckedIsNotShownNextStart to act as a second process start.
	 */
	protected Driver d;

	@Before
	public void setUp() throws Exception {
		d = new Driver();
	}

	/** Starts main with the startup warning turned off and the given ini lines. */
	protected Activity launch(String... ini) throws Exception {
		// DISCL=false goes first so no warning dialog blocks start; the caller's lines follow it.
		// For example, launch("MPH=false") writes DISCL=false, then MPH=false.
		String[] lines = new String[ini.length + 1];
		lines[0] = "DISCL=false";
		System.arraycopy(ini, 0, lines, 1, ini.length);
		d.ini(lines);
		return d.start();
	}

	protected boolean visible(String field) throws Exception {
		return d.view(field).getVisibility() == View.VISIBLE;
	}

	protected boolean gpsListening() {
		// True while main has a GPS listener registered; the tests use it to see whether pause and
		// resume stop and restart location updates.
		return !shadowOf(d.locationManager).getLocationUpdateListeners(LocationManager.GPS_PROVIDER).isEmpty();
	}

	protected boolean enabled(String timer) throws Exception {
		return ((Timer) d.get(timer)).getEnabled();
	}

	/** Whether the hundreds, tens and ones panels show these images. */
	protected boolean digits(String d100, String d10, String d1) throws Exception {
		// Compares the background bitmaps of the three digit panels with asset images, so
		// "blank.png" stands for a leading digit that is not shown.
		return d.shows(d.view("_d100"), d100) && d.shows(d.view("_d10"), d10) && d.shows(d.view("_d1"), d1);
	}

	protected ListView warningList() throws Exception {
		return d.view("_lvsl");
	}

	protected GnssStatus satellites(boolean... usedInFix) {
		GnssStatus.Builder b = new GnssStatus.Builder();
		for (int i = 0; i < usedInFix.length; i++)
			b.addSatellite(GnssStatus.CONSTELLATION_GPS, i + 1, 30, 45, 90, true, true, usedInFix[i], false, 0, false, 0);
		return b.build();
	}

	@Test
	public void start() throws Exception {
		Activity a = launch();
		assertEquals(a.getPackageManager().getApplicationLabel(a.getApplicationInfo()), a.getTitle());
		assertEquals("Waiting for a GPS fix", ((TextView) d.view("_lblstatus")).getText().toString());
		assertTrue(visible("_pnlstatus"));
		Menu menu = d.menu();
		String[] titles = { "Settings", "Help", "About", "Exit" };
		// Exactly four items, in this order and each with an icon; clickMenu elsewhere finds items
		// by these titles.
		assertEquals(4, menu.size());
		for (int i = 0; i < 4; i++) {
			assertEquals(titles[i], menu.getItem(i).getTitle().toString());
			assertNotNull(menu.getItem(i).getIcon());
		}
	}

	@Test
	public void firstRunDefaults() throws Exception {
		// No launch here, so no ini file exists yet and the warning dialog appears; it is answered
		// before start, which waits for it.
		d.answer(DialogInterface.BUTTON_POSITIVE);
		d.start();
		assertTrue(ShadowToast.showedToast("Loading default settings"));
		String ini = d.iniText();
		for (String line : new String[] { "MPH=true", "HUD=false", "SCOLOR=-3932416", "AutoBr=true", "ScrBr=0.5",
				"SLidx=8", "SL=55", "SLBL_En=true", "SLSD_En=true", "DISCL=true", "SpkFreqI=9", "SpchLngI=4" })
			assertTrue(line, ini.contains(line + "\n"));
		// Twelve lines in all, so the first run writes no key beyond those listed.
		assertEquals(12, ini.split("\n").length);
	}

	@Test
	public void savedSettings() throws Exception {
		launch("MPH=false", "SL=70", "SCOLOR=-16776961");
		// SLidx 11 is not given, yet the list's first entry already reads in km/h because
		// MPH=false.
		assertEquals("Warning at 15 km/h", warningList().getAdapter().getItem(0));
		assertEquals(-16776961, ((ColorDrawable) d.view("_pnlspeed").getBackground()).getColor());
		// At 70 km/h the warning must not fire for 69.8 even though it rounds to 70; 70.2 starts
		// the blink timer.
		d.fix(19.4f, null); // 69.8 km/h
		assertFalse(enabled("_slbltmr"));
		d.fix(19.5f, null); // 70.2 km/h
		assertTrue(enabled("_slbltmr"));
	}

	@Test
	public void badNumberInIniGivesToastAndKeepsTheRest() throws Exception {
		launch("MPH=false", "SL=fast", "SLidx=3");
		// The toast names the value that could not be read.
		assertTrue(ShadowToast.getTextOfLatestToast().contains("fast"));
		// MPH, read before the bad line, is kept, but SL and SLidx end at the defaults 55 and 8
		// even though SLidx=3 was given.
		assertEquals(false, d.get("_mph"));
		assertEquals(55, d.get("_sl"));
		assertEquals(8, d.get("_slidx"));
	}

	@Test
	public void disclaimerAccept() throws Exception {
		AtomicReference<AlertDialog> dialog = d.answer(DialogInterface.BUTTON_POSITIVE);
		d.start();
		assertEquals("Warning!", shadowOf(dialog.get()).getTitle().toString());
		String text = Driver.text(dialog.get().getWindow().getDecorView());
		// The dialog's text has to include the whole disclaimer asset, read here through the same
		// file API the app uses.
		assertTrue(text.contains(anywheresoftware.b4a.keywords.Common.File.ReadString("AssetsDir", "disclamer.txt")));
		assertFalse(ShadowProcess.wasKilled(android.os.Process.myPid()));
		assertTrue(visible("_pnlstatus"));
	}

	@Test
	public void disclaimerDecline() throws Exception {
		d.answer(DialogInterface.BUTTON_NEGATIVE);
		d.start();
		// Declining kills the process, and the ini file still holds DISCL=true, so the warning
		// shows again on the next start.
		assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
		assertTrue(d.iniText().contains("DISCL=true\n"));
	}

	@Test
	public void disclaimerUncheckedIsNotShownNextStart() throws Exception {
		d.answer(DialogInterface.BUTTON_POSITIVE,
				dialog -> Driver.all(dialog.getWindow().getDecorView(), CheckBox.class).get(0).setChecked(false));
		d.start();
		assertTrue(d.iniText().contains("DISCL=false\n"));
		android.app.Dialog shown = ShadowDialog.getLatestDialog();
		// A new Driver resets main's statics, so the second start behaves like a new process
		// reading the ini just written.
		d = new Driver();
		d.start();
		// The latest dialog is still the one from the first start, which proves the second start
		// showed none.
		assertSame(shown, ShadowDialog.getLatestDialog());
		assertTrue(visible("_pnlstatus"));
	}

	@Test
	public void pauseWhileDisclaimerShows() throws Exception {
		// The activity is paused while the warning's modal loop runs, so neither GPS updates nor
		// speech may start until it resumes.
		d.whenShown(dialog -> d.controller.pause());
		d.start();
		assertFalse(gpsListening());
		assertNull(ShadowTextToSpeech.getLastTextToSpeechInstance());
		// Resuming shows the warning again; this answer watches for that new dialog.
		AtomicReference<AlertDialog> dialog = d.answer(DialogInterface.BUTTON_POSITIVE);
		d.controller.resume();
		d.idle(10);
		assertEquals("Warning!", shadowOf(dialog.get()).getTitle().toString());
		assertTrue(visible("_pnlstatus"));
		assertTrue(gpsListening());
	}

	@Test
	public void gpsOffGoesToLocationSettings() throws Exception {
		shadowOf(d.locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
		AtomicReference<AlertDialog> dialog = d.answer(DialogInterface.BUTTON_POSITIVE);
		launch();
		assertEquals("Please enable the GPS device.", shadowOf(dialog.get()).getTitle().toString());
		// The positive answer must open the system location settings and leave main running; the
		// negative answer in the next test finishes it.
		assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, d.nextStarted().getAction());
		assertFalse(d.activity().isFinishing());
	}

	@Test
	public void gpsOffQuitFinishes() throws Exception {
		shadowOf(d.locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
		d.answer(DialogInterface.BUTTON_NEGATIVE);
		launch();
		assertTrue(d.activity().isFinishing());
	}

	@Test
	public void waitingForAFix() throws Exception {
		launch();
		// Two satellites, none used: the status names the count and keeps the speed panel hidden.
		shadowOf(d.locationManager).simulateGnssStatus(satellites(false, false));
		d.idle(10);
		assertEquals("Waiting for a GPS fix\nAcquiring 2 satellites", ((TextView) d.view("_lblstatus")).getText().toString());
		assertTrue(visible("_pnlstatus"));
		assertFalse(visible("_panel1"));
		// One satellite used is enough to swap the status panel for the speed panel.
		shadowOf(d.locationManager).simulateGnssStatus(satellites(false, true));
		d.idle(10);
		assertTrue(visible("_panel1"));
		assertFalse(visible("_pnlstatus"));
	}

	@Test
	public void speedDisplay() throws Exception {
		launch();
		d.fix(25f, null); // 55.9 mph
		assertTrue(digits("blank.png", "5n.png", "6n.png"));
		assertTrue(d.shows(d.view("_uom"), "mph_n.png"));
		assertTrue(visible("_panel1"));
		// 4 m/s is about 8.9 mph; blank tens and hundreds show that leading zeros are hidden.
		d.fix(4f, null); // 8.9 mph
		assertTrue(digits("blank.png", "blank.png", "9n.png"));
		// 50 m/s is about 111.8 mph, which needs the hundreds digit: 1, 1, 2.
		d.fix(50f, null); // 111.8 mph
		assertTrue(digits("1n.png", "1n.png", "2n.png"));
		// An update with no speed brings back the status panel.
		d.fix(null, null);
		assertTrue(visible("_pnlstatus"));
		assertFalse(visible("_panel1"));
	}

	@Test
	public void speedDisplayInKmh() throws Exception {
		launch("MPH=false");
		d.fix(25f, null);
		// 25 m/s times 3.6 is exactly 90 km/h, shown as blank, 9, 0.
		assertTrue(digits("blank.png", "9n.png", "0n.png"));
		assertTrue(d.shows(d.view("_uom"), "kmh_n.png"));
	}

	private String bearing(Float degrees) throws Exception {
		// A speed of 10 m/s keeps the speed panel up, so only the bearing label changes between
		// calls.
		d.fix(10f, degrees);
		return ((TextView) d.view("_lblbearing")).getText().toString();
	}

	@Test
	public void bearing() throws Exception {
		launch();
		assertEquals("N", bearing(0f));
		assertEquals("NE", bearing(45f));
		assertEquals("S", bearing(200f));
		assertEquals("NW", bearing(337.5f));
		// An update with no bearing shows two dashes instead of a compass point.
		assertEquals("--", bearing(null));
	}

	@Test
	public void bearingSectorEdges() throws Exception {
		launch();
		// The edges below are 22.5 degrees apart from one another and each falls into the next
		// point clockwise, except that 337.5 still reads NW and only 337.6 returns to N.
		assertEquals("N", bearing(22.4f));
		assertEquals("NE", bearing(22.5f));
		assertEquals("E", bearing(67.5f));
		assertEquals("SE", bearing(112.5f));
		assertEquals("SW", bearing(202.5f));
		assertEquals("W", bearing(247.5f));
		assertEquals("NW", bearing(292.5f));
		assertEquals("N", bearing(337.6f));
	}

	@Test
	public void speedWarning() throws Exception {
		launch();
		// At the default limit of 55 mph the warning depends on the speed itself, not on the
		// rounded figure.
		d.fix(24.5f, null); // 54.8 mph shows 55, under the warning at 55
		assertFalse(enabled("_slbltmr"));
		d.fix(25f, null); // 55.9 mph
		assertTrue(enabled("_slbltmr"));
		assertTrue(enabled("_beeptmr"));
		// The panel is hidden after 333 ms and shown again after 666 ms, and the beep is playing
		// by 1000 ms.
		d.idle(333);
		assertFalse(visible("_pnlspeed"));
		d.idle(333);
		assertTrue(visible("_pnlspeed"));
		d.idle(334);
		assertTrue(d.player.isPlaying());
		// 10 m/s is about 22.4 mph: both timers stop and the panel must be left visible, not
		// caught in its hidden half.
		d.fix(10f, null);
		assertFalse(enabled("_slbltmr"));
		assertFalse(enabled("_beeptmr"));
		assertTrue(visible("_pnlspeed"));
		assertTrue(digits("blank.png", "2n.png", "2n.png"));
	}

	@Test
	public void chooseWarningSpeed() throws Exception {
		launch();
		d.view("_pnlstatus").performLongClick();
		assertTrue(visible("_lvsl"));
		ListView list = warningList();
		// The 42 entries go up in steps of 5 mph from 15 to 220, so entry i is 15 + 5 * i;
		// position 3 gives 30.
		assertEquals(42, list.getAdapter().getCount());
		assertEquals("Warning at 15 mph", list.getAdapter().getItem(0));
		assertEquals("Warning at 220 mph", list.getAdapter().getItem(41));
		list.performItemClick(null, 3, 3);
		assertEquals(30, d.get("_sl"));
		assertTrue(visible("_panel1"));
		d.view("_panel1").performLongClick();
		assertTrue(visible("_lvsl"));
		// Back closes the list without changing the chosen limit, and the key counts as handled.
		assertTrue(Driver.key(d.activity(), KeyEvent.KEYCODE_BACK));
		assertFalse(visible("_lvsl"));
		assertEquals(30, d.get("_sl"));
	}

	private TextToSpeech speechReady(boolean success) throws Exception {
		TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
		// Robolectric never finishes creating the speech engine, so the test calls its init
		// listener itself with the chosen result.
		shadowOf(tts).getOnInitListener().onInit(success ? TextToSpeech.SUCCESS : TextToSpeech.ERROR);
		return tts;
	}

	@Test
	public void spokenSpeed() throws Exception {
		// Only plain English is made available, and the default language index must map to it, as
		// the next assert checks.
		ShadowTextToSpeech.addLanguageAvailability(new Locale("en", ""));
		launch();
		TextToSpeech tts = speechReady(true);
		assertEquals(new Locale("en", ""), shadowOf(tts).getCurrentLanguage());
		assertEquals(true, d.get("_ttsready"));
		d.fix(25f, null);
		// The first location update is spoken at once, rounded: 55.9 becomes "56".
		assertEquals("56", shadowOf(tts).getLastSpokenText());
		d.fix(30f, null); // 67 mph, spoken at the next tick, 15 s on
		assertEquals("56", shadowOf(tts).getLastSpokenText());
		d.idle(15000);
		assertEquals("67", shadowOf(tts).getLastSpokenText());
	}

	@Test
	public void speechEngineFailureShowsBox() throws Exception {
		launch();
		AtomicReference<AlertDialog> dialog = d.answer(DialogInterface.BUTTON_POSITIVE);
		speechReady(false);
		// A failed engine start brings up a message box, answered here, and speech stays off.
		assertEquals("Error initializing Speech engine.", shadowOf(dialog.get()).getMessage().toString());
		assertEquals(false, d.get("_ttsready"));
	}

	@Test
	public void missingSpeechLanguageGivesToast() throws Exception {
		// Language index 0 names a language that was not made available, so nothing is spoken
		// afterwards.
		launch("SpchLngI=0");
		TextToSpeech tts = speechReady(true);
		assertEquals("Language data not found.\nSelect language installed on your device",
				ShadowToast.getTextOfLatestToast());
		d.fix(25f, null);
		assertNull(shadowOf(tts).getLastSpokenText());
	}

	@Test
	public void speechIntervalTable() throws Exception {
		ShadowTextToSpeech.addLanguageAvailability(new Locale("en", ""));
		// Index 0 leaves the speech timer off and nothing is spoken.
		launch("SpkFreqI=0");
		TextToSpeech tts = speechReady(true);
		d.fix(25f, null);
		assertNull(shadowOf(tts).getLastSpokenText());
		assertFalse(enabled("_spchtmr"));
		// _getfreq turns the index into seconds: index 16 gives 120 here, and index 3 gives 5 in
		// speechSettings.
		d.set("_spkfreqi", 16);
		d.call("_getfreq");
		assertEquals(120, d.get("_spkfreq"));
	}

	@Test
	public void help() throws Exception {
		launch();
		d.clickMenu("Help");
		assertTrue(visible("_pnlhelp"));
		CharSequence text = ((TextView) d.view("_lblhelp")).getText();
		// The help text comes from markup, so no brace may be left over and the first character
		// carries the heading's bold style at 1.5 times size.
		assertTrue(text.toString().startsWith("Speed screen\n"));
		assertFalse(text.toString().contains("{"));
		Spanned spanned = (Spanned) text;
		StyleSpan[] bold = spanned.getSpans(0, 1, StyleSpan.class);
		assertEquals(android.graphics.Typeface.BOLD, bold[0].getStyle());
		assertEquals(1.5f, spanned.getSpans(0, 1, RelativeSizeSpan.class)[0].getSizeChange(), 0);
		for (Class<?> span : new Class<?>[] { ForegroundColorSpan.class, UnderlineSpan.class, URLSpan.class })
			assertTrue(span.getSimpleName(), spanned.getSpans(0, text.length(), span).length > 0);
		// Back closes the help panel and returns to the status panel, and counts as handled.
		assertTrue(Driver.key(d.activity(), KeyEvent.KEYCODE_BACK));
		assertFalse(visible("_pnlhelp"));
		assertTrue(visible("_pnlstatus"));
	}

	@Test
	public void about() throws Exception {
		Activity a = launch();
		AtomicReference<AlertDialog> dialog = d.answer(DialogInterface.BUTTON_POSITIVE);
		d.clickMenu("About");
		String text = Driver.text(dialog.get().getWindow().getDecorView());
		assertTrue(text.contains(a.getPackageManager().getApplicationLabel(a.getApplicationInfo()).toString()));
		assertTrue(text.contains("Version: 1.0"));
		// The dialog's custom view is expected to be 480 dip scaled by main's _scx factor.
		int asked = (int) (anywheresoftware.b4a.keywords.Common.DipToCurrent(480) * (Float) d.get("_scx"));
		assertEquals(asked, dialog.get().findViewById(android.R.id.custom).getWidth());
		// The positive button opens the paid app's store page in both builds.
		assertEquals("market://details?id=com.caldavo.EBGPSspeedometer", d.nextStarted().getDataString());
		d.answer(DialogInterface.BUTTON_NEGATIVE);
		d.clickMenu("About");
		assertTrue(d.nextStarted().getDataString().startsWith("market://search?q=pub:"));
		// The neutral button only closes the dialog, so nothing is started.
		d.answer(DialogInterface.BUTTON_NEUTRAL);
		d.clickMenu("About");
		assertNull(d.nextStarted());
	}

	@Test
	public void tapOnTheScreen() throws Exception {
		Activity a = launch();
		d.view("_pnlstatus").performClick();
		assertEquals("Long-Click the screen to select warning speed", ShadowToast.getTextOfLatestToast());
		assertNotNull(shadowOf(a).getOptionsMenu());
		assertTrue(enabled("_menutmr"));
		d.idle(2000);
		// A second tap restarts the menu timer's count, so it still runs 4 s after the first tap
		// and stops between 2 and 2.5 s after the second.
		d.view("_pnlstatus").performClick(); // the count starts again
		d.idle(2000);
		assertTrue(enabled("_menutmr"));
		d.idle(500);
		assertFalse(enabled("_menutmr"));
		// The menu key reopens the menu and starts the timer again.
		assertTrue(Driver.key(a, KeyEvent.KEYCODE_MENU));
		assertTrue(enabled("_menutmr"));
	}

	@Test
	public void exit() throws Exception {
		launch();
		// Position 11 gives 15 + 5 * 11 = 70, which has to reach the ini file when Exit's pause
		// saves it.
		warningList().performItemClick(null, 11, 11);
		d.clickMenu("Exit");
		assertTrue(d.activity().isFinishing());
		// Exit only finishes the activity; this pause is where the settings are saved and the
		// process is killed.
		d.controller.pause();
		assertTrue(d.iniText().contains("SL=70\n"));
		assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
	}

	@Test
	public void pauseAndResume() throws Exception {
		Activity a = launch();
		TextToSpeech tts = speechReady(true);
		d.fix(25f, null);
		PowerManager.WakeLock wakeLock = ShadowPowerManager.getLatestWakeLock();
		assertTrue(wakeLock.isHeld());
		warningList().performItemClick(null, 3, 3);
		// Pausing stops all three timers, shuts speech down, drops the wake lock and the GPS
		// listener, and saves the chosen limit.
		d.controller.pause();
		assertFalse(enabled("_slbltmr"));
		assertFalse(enabled("_beeptmr"));
		assertFalse(enabled("_spchtmr"));
		assertTrue(shadowOf(tts).isShutdown());
		assertFalse(wakeLock.isHeld());
		assertFalse(gpsListening());
		assertTrue(d.iniText().contains("SL=30\n"));
		d.fix(30f, null); // dropped while paused
		// The speed shown stays at 56 from the 25 m/s update.
		assertEquals(56, d.get("_disp_spd"));
		// Resume must restore automatic brightness, -1, over whatever the window held.
		a.getWindow().getAttributes().screenBrightness = 0.3f;
		d.controller.resume();
		d.idle(10);
		assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
		assertEquals(-1f, a.getWindow().getAttributes().screenBrightness, 0);
		assertTrue(gpsListening());
	}

	@Test
	public void gpsSwitchedOffWhileRunning() throws Exception {
		launch();
		shadowOf(d.locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
		d.idle(10);
		assertEquals("GPS device disabled.\nPlease enable the GPS device.", ShadowToast.getTextOfLatestToast());
		assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, d.nextStarted().getAction());
	}

	@Test
	public void iniRoundTrip() throws Exception {
		launch();
		Object[][] values = { { "_mph", false }, { "_chrcolor", -16776961 }, { "_autobr", false }, { "_brght", 0.75f },
				{ "_slidx", 11 }, { "_sl", 70 }, { "_slbl_en", false }, { "_slsd_en", false }, { "_show_disclamer", false },
				{ "_spkfreqi", 3 }, { "_spchlngi", 6 } };
		for (Object[] v : values)
			d.set((String) v[0], v[1]);
		// Saving, then resuming, reads the ini back into the same static fields that were set
		// here.
		d.call("_savevalues");
		d.call("_activity_resume");
		for (Object[] v : values)
			assertEquals((String) v[0], v[1], d.get((String) v[0]));
	}

	/** The settings screen's views. */
	protected View settingsScreen() {
		return d.settingsController.get().getWindow().getDecorView();
	}

	protected <T extends TextView> T settingsView(Class<T> cls, String text) {
		return Driver.find(settingsScreen(), cls, text);
	}

	@Test
	public void openSettings() throws Exception {
		launch("SpkFreqI=3", "SpchLngI=6", "SLSD_En=false");
		Activity s = d.openSettings();
		assertEquals("settings", s.getClass().getSimpleName());
		assertTrue(settingsView(RadioButton.class, "mph").isChecked());
		assertFalse(settingsView(RadioButton.class, "km/h").isChecked());
		assertTrue(settingsView(CheckBox.class, "Auto").isChecked());
		// With Auto on, the brightness bar starts disabled.
		assertFalse(Driver.all(settingsScreen(), SeekBar.class).get(0).isEnabled());
		assertTrue(settingsView(CheckBox.class, "Blink").isChecked());
		assertFalse(settingsView(CheckBox.class, "Beep").isChecked());
		// The unlabelled checkbox is the startup-warning switch; startupWarning shows it sets
		// _show_disclamer.
		assertFalse(settingsView(CheckBox.class, "").isChecked());
		java.util.List<Spinner> spinners = Driver.all(settingsScreen(), Spinner.class);
		// The first spinner holds the speech interval index and the second the language index, as
		// written by launch.
		assertEquals(3, spinners.get(0).getSelectedItemPosition());
		assertEquals(6, spinners.get(1).getSelectedItemPosition());
		assertEquals(android.content.res.ColorStateList.valueOf(-3932416),
				((android.graphics.drawable.GradientDrawable) d.settingsView("_pnltxtcolcur").getBackground()).getColor());
		// the GPS runs on while settings shows, but main, paused, takes no fix
		assertTrue(gpsListening());
		d.fix(25f, null);
		// main was paused by openSettings, so the update leaves its speed at 0.
		assertEquals(0, d.get("_disp_spd"));
	}

	@Test
	public void units() throws Exception {
		launch();
		d.openSettings();
		settingsView(RadioButton.class, "km/h").performClick();
		// The settings activity writes main's static fields at once and marks them dirty for
		// saving.
		assertEquals(false, d.get("_mph"));
		assertEquals(true, d.get("_dirty"));
		assertFalse(settingsView(RadioButton.class, "mph").isChecked());
		d.closeSettings();
		// Closing settings resumes main, which rebuilds the warning list in km/h.
		assertEquals(42, warningList().getAdapter().getCount());
		assertEquals("Warning at 15 km/h", warningList().getAdapter().getItem(0));
		d.fix(25f, null);
		assertTrue(digits("blank.png", "9n.png", "0n.png"));
	}

	@Test
	public void brightness() throws Exception {
		launch();
		Activity s = d.openSettings();
		SeekBar bar = Driver.all(settingsScreen(), SeekBar.class).get(0);
		settingsView(CheckBox.class, "Auto").performClick();
		assertTrue(bar.isEnabled());
		assertEquals(false, d.get("_autobr"));
		// Turning Auto off applies the stored brightness, 0.5, to the settings window.
		assertEquals(0.5f, s.getWindow().getAttributes().screenBrightness, 0.001);
		assertNotNull(settingsView(TextView.class, "50%"));
		bar.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
		// Each key press moves the bar 5 percent.
		assertEquals(0.55f, s.getWindow().getAttributes().screenBrightness, 0.001);
		assertNotNull(settingsView(TextView.class, "55%"));
		for (int i = 0; i < 20; i++)
			bar.onKeyDown(KeyEvent.KEYCODE_DPAD_LEFT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT));
		// Twenty presses would reach 55 - 100 = -45 percent, but the value stops at 5 percent.
		assertEquals(0.05f, (Float) d.get("_brght"), 0.001);
		assertNotNull(settingsView(TextView.class, "5%"));
		for (int i = 0; i < 20; i++)
			bar.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
		// Twenty presses up from 5 would reach 105 percent but stop at 100.
		assertEquals(1f, (Float) d.get("_brght"), 0.001);
		assertNotNull(settingsView(TextView.class, "100%"));
		settingsView(CheckBox.class, "Auto").performClick();
		assertFalse(bar.isEnabled());
		assertEquals(-1f, s.getWindow().getAttributes().screenBrightness, 0);
		// Pausing and resuming settings must keep automatic brightness.
		d.settingsController.pause().resume();
		d.idle(100);
		assertEquals(-1f, s.getWindow().getAttributes().screenBrightness, 0);
	}

	@Test
	public void colour() throws Exception {
		launch();
		Activity s = d.openSettings();
		int[] colours = { -16711936, -256, -3932416, -1835137, -6553701, -65536, -65281, -23044, -31100, -18543,
				-5395713, -7601921, -16776961, -16741121, -16729089, -16711681, -7036, -7829368, -3355444, -1 };
		View picker = d.settingsView("_pnlcolorp");
		java.util.List<View> swatches = new java.util.ArrayList<View>();
		// Swatches are the views in the picker whose tag is an Integer, the colour they stand for,
		// in tree order.
		for (View v : Driver.all(picker, View.class)) {
			if (v.getTag() instanceof Integer)
				swatches.add(v);
		}
		assertEquals(20, swatches.size());
		for (int i = 0; i < 20; i++)
			assertEquals(colours[i], swatches.get(i).getTag());
		TextView row = settingsView(TextView.class, "Click here to change");
		row.performClick();
		assertTrue(picker.isShown());
		swatches.get(12).performClick();
		// Picking a swatch only changes the preview; main's colour changes on OK.
		assertEquals(colours[12], ((ColorDrawable) d.settingsView("_pnlcurcolor").getBackground()).getColor());
		settingsView(Button.class, "OK").performClick();
		assertFalse(picker.isShown());
		assertEquals(colours[12], d.get("_chrcolor"));
		assertEquals(true, d.get("_dirty"));
		row.performClick();
		swatches.get(5).performClick();
		// Cancel and, below, Back both close the picker and keep the colour chosen earlier.
		settingsView(Button.class, "Cancel").performClick();
		assertEquals(colours[12], d.get("_chrcolor"));
		row.performClick();
		swatches.get(5).performClick();
		assertTrue(Driver.key(s, KeyEvent.KEYCODE_BACK));
		assertFalse(picker.isShown());
		assertEquals(colours[12], d.get("_chrcolor"));
	}

	@Test
	public void warningKind() throws Exception {
		launch();
		d.openSettings();
		settingsView(CheckBox.class, "Blink").performClick();
		assertEquals(false, d.get("_slbl_en"));
		// Each box turns off only its own warning kind.
		assertEquals(true, d.get("_slsd_en"));
		settingsView(CheckBox.class, "Beep").performClick();
		assertEquals(false, d.get("_slsd_en"));
	}

	@Test
	public void speechSettings() throws Exception {
		launch();
		d.openSettings();
		java.util.List<Spinner> spinners = Driver.all(settingsScreen(), Spinner.class);
		spinners.get(0).setSelection(3);
		spinners.get(1).setSelection(7);
		d.idle(10);
		// The interval index takes effect in main without closing settings.
		assertEquals(5, d.get("_spkfreq"));
		assertEquals(3, d.get("_spkfreqi"));
		assertEquals(7, d.get("_spchlngi"));
	}

	@Test
	public void startupWarning() throws Exception {
		launch();
		d.openSettings();
		settingsView(CheckBox.class, "").performClick();
		assertEquals(true, d.get("_show_disclamer"));
		assertEquals(true, d.get("_dirty"));
	}

	@Test
	public void changesKept() throws Exception {
		launch();
		d.openSettings();
		settingsView(CheckBox.class, "Blink").performClick();
		settingsView(RadioButton.class, "km/h").performClick();
		d.closeSettings();
		// Closing settings saves the changed values to the ini file and clears the dirty flag.
		assertTrue(d.iniText().contains("SLBL_En=false\n"));
		assertTrue(d.iniText().contains("MPH=false\n"));
		assertEquals(false, d.get("_slbl_en"));
		assertEquals(false, d.get("_dirty"));
	}
}
