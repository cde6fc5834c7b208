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
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;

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
	/** The last media player that the app made. */
	public MediaPlayer player;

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
		ShadowMediaPlayer.setCreateListener((mediaPlayer, shadow) -> player = mediaPlayer);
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

	public void set(String name, Object value) throws Exception {
		main.getField(name).set(null, value);
	}

	public Object settingsGet(String name) throws Exception {
		Field f = settings.getDeclaredField(name);
		f.setAccessible(true);
		return f.get(settingsController.get());
	}

	/** The android view of a view wrapper field of main. */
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
		return answer(button, null);
	}

	/** A step that runs on the main thread while the dialog shows, before its button is pressed. */
	public interface Step {
		void run(AlertDialog dialog) throws Exception;
	}

	public AtomicReference<AlertDialog> answer(int button, Step before) {
		return whenShown(dialog -> {
			if (before != null)
				before.run(dialog);
			dialog.getButton(button).performClick();
		});
	}

	/** Runs the step on the main thread once the next dialog shows, while its loop runs. */
	public AtomicReference<AlertDialog> whenShown(Step step) {
		final Dialog previous = ShadowDialog.getLatestDialog();
		final AtomicReference<AlertDialog> shown = new AtomicReference<AlertDialog>();
		Thread t = new Thread(() -> {
			long end = System.currentTimeMillis() + 20000;
			while (System.currentTimeMillis() < end) {
				Dialog d = ShadowDialog.getLatestDialog();
				if (d != null && d != previous && d.isShowing()) {
					shown.set((AlertDialog) d);
					new Handler(Looper.getMainLooper()).post(() -> {
						try {
							step.run((AlertDialog) d);
						} catch (Exception e) {
							throw new RuntimeException(e);
						}
					});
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

	private long fixes;

	/** A GPS fix; speed in m/s, bearing in degrees; null leaves it out. */
	public void fix(Float speed, Float bearing) {
		Location l = new Location(LocationManager.GPS_PROVIDER);
		l.setLatitude(51.5);
		l.setLongitude(-0.1);
		// a second apart, as the app asks the GPS for
		l.setElapsedRealtimeNanos(android.os.SystemClock.elapsedRealtimeNanos() + ++fixes * 1_000_000_000L);
		if (speed != null)
			l.setSpeed(speed);
		if (bearing != null)
			l.setBearing(bearing);
		shadowOf(locationManager).simulateLocation(l);
		idle(10);
	}

	/** Calls a sub of main by name. */
	public Object call(String sub, Object... args) throws Exception {
		for (java.lang.reflect.Method m : main.getDeclaredMethods()) {
			if (m.getName().equals(sub))
				return m.invoke(null, args);
		}
		throw new NoSuchMethodException(sub);
	}

	/** Whether the view's background is the asset image. */
	public boolean shows(View view, String asset) throws IOException {
		try (java.io.InputStream in = app.getAssets().open(asset)) {
			return ((BitmapDrawable) view.getBackground()).getBitmap().sameAs(BitmapFactory.decodeStream(in));
		}
	}

	/** The views of the class in the tree, in order. */
	public static <T extends View> java.util.List<T> all(View root, Class<T> cls) {
		java.util.List<T> found = new java.util.ArrayList<T>();
		if (cls.isInstance(root))
			found.add(cls.cast(root));
		if (root instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++)
				found.addAll(all(((ViewGroup) root).getChildAt(i), cls));
		}
		return found;
	}

	/** The first text view of the class in the tree with that text. */
	public static <T extends TextView> T find(View root, Class<T> cls, String text) {
		for (T v : all(root, cls)) {
			if (v.getText().toString().equals(text))
				return v;
		}
		return null;
	}

	/** All the text in the tree. */
	public static String text(View root) {
		StringBuilder sb = new StringBuilder();
		for (TextView t : all(root, TextView.class))
			sb.append(t.getText()).append('\n');
		return sb.toString();
	}

	/** Presses and releases a key on the activity; whether the press was taken. */
	public static boolean key(Activity activity, int keyCode) {
		boolean taken = activity.onKeyDown(keyCode, new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
		activity.onKeyUp(keyCode, new KeyEvent(KeyEvent.ACTION_UP, keyCode));
		return taken;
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
