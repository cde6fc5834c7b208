package com.caldavo;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: runs the app's main activity in Robolectric as the launcher does, on an 800x480 hdpi
 * (533x320 dp) landscape phone screen with fresh app data, writes target/start.png of what shows
 * (with a dialog on top, taken while its modal loop runs) and prints the dialog's title and message.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w533dp-h320dp-land-hdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {

	@Test
	public void start() throws Exception {
		Driver driver = new Driver();
		AtomicReference<AlertDialog> dialog = driver.answer(DialogInterface.BUTTON_POSITIVE, d -> picture(driver, d));
		driver.start();
		driver.idle(1000);
		System.out.println("Title: " + driver.activity().getTitle());
		if (dialog.get() == null)
			picture(driver, null);
	}

	private static void picture(Driver driver, AlertDialog dialog) {
		View screen = driver.activity().getWindow().getDecorView();
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		screen.draw(canvas);
		if (dialog != null) {
			System.out.println("Dialog: " + shadowOf(dialog).getTitle());
			CharSequence message = shadowOf(dialog).getMessage();
			System.out.println(message != null && message.length() > 0 ? message
					: text(dialog.getWindow().getDecorView(), shadowOf(dialog).getTitle()));
			View d = dialog.getWindow().getDecorView();
			canvas.drawColor(Color.argb(128, 0, 0, 0));
			canvas.translate((screen.getWidth() - d.getWidth()) / 2f, (screen.getHeight() - d.getHeight()) / 2f);
			d.draw(canvas);
		}
		try (FileOutputStream out = new FileOutputStream("target/start.png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		} catch (java.io.IOException e) {
			throw new RuntimeException(e);
		}
		System.out.println("Picture: target/start.png");
	}

	/** The first text in the tree other than the title, for a dialog that shows a view. */
	private static CharSequence text(View v, CharSequence title) {
		for (TextView t : Driver.all(v, TextView.class)) {
			if (t.getText().length() > 0 && !t.getText().toString().equals(title.toString()))
				return t.getText();
		}
		return null;
	}
}
