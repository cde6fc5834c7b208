package anywheresoftware.b4a.agraham.dialogs;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.FrameLayout;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;

public class InputDialog {

	/** A modal dialog that shows a view of the caller's. */
	public static class CustomDialog2 {
		private View view;

		/**
		 * The view gets this size in a frame of its own, since the dialog stretches the view that it
		 * is given; the box grows to it, within the screen.
		 */
		public void AddView(View view, int width, int height) {
			FrameLayout frame = new FrameLayout(view.getContext());
			frame.addView(view, new FrameLayout.LayoutParams(width, height));
			this.view = frame;
		}

		/** Returns the DialogResponse of the pressed button. */
		public int Show(String title, String positive, String cancel, String negative, BA ba, Bitmap icon) {
			AlertDialog.Builder builder = new AlertDialog.Builder(ba.context).setTitle(title).setView(view);
			return Msgbox.show(builder, positive, cancel, negative, icon, ba);
		}
	}
}
