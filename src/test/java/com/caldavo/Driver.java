package com.caldavo;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import anywheresoftware.b4a.objects.ViewWrapper;

/**
 * Runs the app under test the way the launcher and the phone do: a fresh process for each test,
 * the GPS provider on, the beep known to the media player, and modal dialogs answered from a
 * second thread while their message loop runs.
 */
public class Driver {
	public final Application app = RuntimeEnvironment.getApplication();
	public final Class<? extends Activity> main;
	public final Class<? extends Activity> settings;
	public final LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
	public ActivityController<? extends Activity> controller;
	public ActivityController<? extends Activity> settingsController;

	@SuppressWarnings("unchecked")
	public Driver() throws Exception {
		main = (Class<? extends Activity>) Class.forName(app.getPackageName() + ".main");
		settings = (Class<? extends Activity>) Class.forName(app.getPackageName() + ".settings");
		// Robolectric keeps static fields between tests; a new process starts with these.
		for (Class<?> c : new Class<?>[] { main, settings }) {
			setStatic(c, "isFirst", true);
			setStatic(c, "processGlobalsRun", false);
			setStatic(c, "afterFirstLayout", false);
			setStatic(c, "mostCurrent", null);
			setStatic(c, "previousOne", null);
		}
		shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
		shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(200, 0));
	}

	private static void setStatic(Class<?> c, String name, Object value) throws Exception {
		Field f = c.getDeclaredField(name);
		f.setAccessible(true);
		f.set(null, value);
	}

	/** Writes the settings file that main reads, one "key=value" line each. */
	public Driver ini(String... lines) throws IOException {
		Files.write(iniFile().toPath(), (String.join("\n", lines) + "\n").getBytes(StandardCharsets.UTF_8));
		return this;
	}

	public File iniFile() {
		return new File(app.getFilesDir(), "EB_GPS_Speed.ini");
	}

	public String iniText() throws IOException {
		return new String(Files.readAllBytes(iniFile().toPath()), StandardCharsets.UTF_8);
	}

	/** Starts main as the launcher does and runs its loop until the first screen has settled. */
	public Activity start() {
		controller = Robolectric.buildActivity(main);
		controller.setup();
		idle(100);
		return controller.get();
	}

	public Activity activity() {
		return controller.get();
	}

	public void idle(long ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	public Object get(String name) throws Exception {
		Field f = main.getDeclaredField(name);
		f.setAccessible(true);
		return f.get(java.lang.reflect.Modifier.isStatic(f.getModifiers()) ? null : activity());
	}

	public Object settingsGet(String name) throws Exception {
		Field f = settings.getDeclaredField(name);
		f.setAccessible(true);
		return f.get(settingsController.get());
	}

	/** The android view of a view wrapper field of main (or of settings with settings = true). */
	@SuppressWarnings("unchecked")
	public <T extends View> T view(String field) throws Exception {
		return ((ViewWrapper<T>) get(field)).getObject();
	}

	@SuppressWarnings("unchecked")
	public <T extends View> T settingsView(String field) throws Exception {
		return ((ViewWrapper<T>) settingsGet(field)).getObject();
	}

	/**
	 * Presses the button (DialogInterface.BUTTON_...) of the next dialog that shows, from another
	 * thread, while the dialog's loop runs; the dialog is handed back.
	 */
	public AtomicReference<AlertDialog> answer(int button) {
		final Dialog before = ShadowDialog.getLatestDialog();
		final AtomicReference<AlertDialog> shown = new AtomicReference<AlertDialog>();
		Thread t = new Thread(() -> {
			long end = System.currentTimeMillis() + 20000;
			while (System.currentTimeMillis() < end) {
				Dialog d = ShadowDialog.getLatestDialog();
				if (d != null && d != before && d.isShowing()) {
					shown.set((AlertDialog) d);
					new Handler(Looper.getMainLooper()).post(() -> ((AlertDialog) d).getButton(button).performClick());
					return;
				}
				try {
					Thread.sleep(5);
				} catch (InterruptedException e) {
					return;
				}
			}
		});
		t.setDaemon(true);
		t.start();
		return shown;
	}

	/** The options menu as main builds it. */
	public Menu menu() {
		RoboMenu menu = new RoboMenu(activity());
		activity().onCreateOptionsMenu(menu);
		return menu;
	}

	public void clickMenu(String title) {
		Menu menu = menu();
		for (int i = 0; i < menu.size(); i++) {
			MenuItem item = menu.getItem(i);
			if (item.getTitle().toString().equals(title))
				((RoboMenuItem) item).click();
		}
		idle(10);
	}

	/** A GPS fix; speed in m/s, bearing in degrees; null leaves it out. */
	public void fix(Float speed, Float bearing) {
		Location l = new Location(LocationManager.GPS_PROVIDER);
		l.setLatitude(51.5);
		l.setLongitude(-0.1);
		l.setTime(System.currentTimeMillis());
		if (speed != null)
			l.setSpeed(speed);
		if (bearing != null)
			l.setBearing(bearing);
		shadowOf(locationManager).simulateLocation(l);
		idle(10);
	}

	public Intent nextStarted() {
		return shadowOf(activity()).getNextStartedActivity();
	}

	/** Opens settings through main's menu, the way the phone starts it. */
	public Activity openSettings() {
		clickMenu("Settings");
		Intent intent = nextStarted();
		controller.pause();
		settingsController = Robolectric.buildActivity(settings, intent);
		settingsController.setup();
		idle(100);
		return settingsController.get();
	}

	/** Back from settings to main. */
	public void closeSettings() {
		settingsController.get().finish();
		settingsController.pause().stop().destroy();
		controller.resume();
		idle(100);
	}
}
