package anywheresoftware.b4a.agraham.dialogs;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;

public class InputDialog {

	/** A modal dialog that shows a view of the caller's. */
	public static class CustomDialog2 {
		private View view;

		public void AddView(View view, int width, int height) {
			view.setLayoutParams(new ViewGroup.LayoutParams(width, height));
			this.view = view;
		}

		/** Returns the DialogResponse of the pressed button. */
		public int Show(String title, String positive, String cancel, String negative, BA ba, Bitmap icon) {
			AlertDialog.Builder builder = new AlertDialog.Builder(ba.context).setTitle(title).setView(view);
			return Msgbox.show(builder, positive, cancel, negative, icon, ba);
		}
	}
}
