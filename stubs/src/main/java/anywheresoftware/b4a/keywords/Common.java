package anywheresoftware.b4a.keywords;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

/** The keywords that the apps call as Common.X. */
public class Common {
	public static final boolean True = true;
	public static final boolean False = false;
	public static final Object Null = null;
	public static final String CRLF = "\n";
	public static final String QUOTE = "\"";
	/** The display density; BALayout.setDeviceScale sets it. */
	public static float Density = 1;

	public static int DipToCurrent(int length) {
		return (int) (length * Density);
	}

	/** A percentage of the width of the BA's activity layout. */
	public static int PerXToCurrent(float percentage, BA ba) {
		return (int) (percentage / 100 * ba.vg.getWidth());
	}

	public static int PerYToCurrent(float percentage, BA ba) {
		return (int) (percentage / 100 * ba.vg.getHeight());
	}

	public static long Round(double number) {
		return Math.round(number);
	}

	/** Runs the main thread's messages that are due, without waiting for later ones. */
	public static void DoEvents() {
		anywheresoftware.b4a.Msgbox.loopUntil(null);
	}

	public static void Log(String message) {
		android.util.Log.i("B4A", message);
	}

	public static void ToastMessageShow(String message, boolean longDuration) {
		Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
	}

	/** Starts an Intent, or the activity of the given class. */
	public static void StartActivity(BA ba, Object activity) {
		// Only an Intent or a Class is taken here; B4A's StartActivity also takes the activity
		// module's name as a string, which this cast turns into a ClassCastException.
		Intent intent = activity instanceof Intent ? (Intent) activity : new Intent(ba.context, (Class<?>) activity);
		ba.context.startActivity(intent);
	}

	public static void ExitApplication() {
		android.os.Process.killProcess(android.os.Process.myPid());
	}

	public static void Msgbox(String message, String title, BA ba) {
		Msgbox2(message, title, "OK", "", "", null, ba);
	}

	/** A modal message box; returns the DialogResponse of the pressed button. */
	public static int Msgbox2(String message, String title, String positive, String cancel, String negative,
			Bitmap icon, BA ba) {
		AlertDialog.Builder builder = new AlertDialog.Builder(ba.context).setTitle(title).setMessage(message);
		return anywheresoftware.b4a.Msgbox.show(builder, positive, cancel, negative, icon, ba);
	}

	public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String fileName) throws IOException {
		CanvasWrapper.BitmapWrapper bitmap = new CanvasWrapper.BitmapWrapper();
		bitmap.Initialize(dir, fileName);
		return bitmap;
	}

	public static Exception LastException(BA ba) {
		return ba.getLastException();
	}

	/** The android View (or other object) that raised the running event. */
	public static Object Sender(BA ba) {
		return ba.getSender();
	}

	public static List ArrayToList(Object[] array) {
		List list = new List();
		list.getObject().addAll(Arrays.asList(array));
		return list;
	}

	/** Files in the app's assets (DirAssets) and in plain folders. */
	public static class File {
		private static final String ASSETS = "AssetsDir";

		public static String getDirAssets() {
			return ASSETS;
		}

		public static String getDirInternal() {
			return BA.applicationContext.getFilesDir().toString();
		}

		public static InputStream OpenInput(String dir, String fileName) throws IOException {
			if (dir.equals(ASSETS))
				return BA.applicationContext.getAssets().open(fileName);
			return new FileInputStream(new java.io.File(dir, fileName));
		}

		public static boolean Exists(String dir, String fileName) {
			return new java.io.File(dir, fileName).exists();
		}

		public static String ReadString(String dir, String fileName) throws IOException {
			try (InputStream in = OpenInput(dir, fileName)) {
				return new String(in.readAllBytes(), StandardCharsets.UTF_8);
			}
		}

		/** Writes one "key=value" line for each entry, with the values as text. */
		public static void WriteMap(String dir, String fileName, Map map) throws IOException {
			// Plain key=value lines with no escaping and no header, unlike B4A's WriteMap, which
			// writes the Java properties format; a key holding '=' or a value holding a line break
			// does not read back as written.
			try (Writer out = new OutputStreamWriter(new FileOutputStream(new java.io.File(dir, fileName)),
					StandardCharsets.UTF_8)) {
				for (int i = 0; i < map.getSize(); i++)
					out.write(map.GetKeyAt(i) + "=" + map.GetValueAt(i) + "\n");
			}
		}

		/** Reads what WriteMap wrote: the keys and their values as strings, in file order. */
		public static Map ReadMap(String dir, String fileName) throws IOException {
			Map map = new Map();
			map.Initialize();
			try (BufferedReader in = new BufferedReader(new InputStreamReader(OpenInput(dir, fileName),
					StandardCharsets.UTF_8))) {
				String line;
				while ((line = in.readLine()) != null) {
					// Splits each line at its first '=' and keeps file order, unlike B4A's
					// ReadMap, which parses the properties format (escapes, ':' separators, '#'
					// comments) and may give the entries in another order.
					int eq = line.indexOf('=');
					if (eq > 0)
						map.Put(line.substring(0, eq), line.substring(eq + 1));
				}
			}
			return map;
		}
	}

	public static class Colors {
		public static final int Black = 0xFF000000;
		public static final int Red = 0xFFFF0000;
		public static final int Green = 0xFF00FF00;
		public static final int Blue = 0xFF0000FF;
		public static final int White = 0xFFFFFFFF;
		public static final int Gray = 0xFF888888;
		public static final int DarkGray = 0xFF444444;
		public static final int Cyan = 0xFF00FFFF;
	}

	public static class Gravity {
		public static final int CENTER = android.view.Gravity.CENTER;
		public static final int CENTER_HORIZONTAL = android.view.Gravity.CENTER_HORIZONTAL;
		public static final int CENTER_VERTICAL = android.view.Gravity.CENTER_VERTICAL;
		public static final int LEFT = android.view.Gravity.LEFT;
	}

	public static class Typeface {
		public static final android.graphics.Typeface DEFAULT_BOLD = android.graphics.Typeface.DEFAULT_BOLD;
		public static final android.graphics.Typeface SANS_SERIF = android.graphics.Typeface.SANS_SERIF;

		public static android.graphics.Typeface LoadFromAssets(String fileName) {
			return android.graphics.Typeface.createFromAsset(BA.applicationContext.getAssets(), fileName);
		}
	}

	public static class KeyCodes {
		public static final int KEYCODE_BACK = android.view.KeyEvent.KEYCODE_BACK;
		public static final int KEYCODE_MENU = android.view.KeyEvent.KEYCODE_MENU;
	}

	/** The results of the modal dialogs: Android's BUTTON_ values. */
	public static class DialogResponse {
		/**
		 * Only two responses here; B4A's DialogResponse also has CANCEL, the BUTTON_NEUTRAL that
		 * Msgbox.show returns for the cancel button or a dismissed dialog.
		 */
		public static final int POSITIVE = android.content.DialogInterface.BUTTON_POSITIVE;
		public static final int NEGATIVE = android.content.DialogInterface.BUTTON_NEGATIVE;
	}
}
