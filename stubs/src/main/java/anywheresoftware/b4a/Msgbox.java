package anywheresoftware.b4a;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;

import java.lang.reflect.Method;

/**
 * Modal dialogs: the dialog shows and a nested message loop runs until one of its buttons is
 * pressed, or until dismiss closes it, so the caller gets the answer as a return value. A dialog
 * that dismiss closed ends the event sub that showed it.
 */
public class Msgbox {
	public static boolean isDismissing;
	private static AlertDialog visible;
	/** The dialog that dismiss closed: the event sub that showed it does not go on. */
	private static AlertDialog closedByDismiss;

	/** Thrown out of a modal call whose dialog dismiss closed; BA ends the event sub with it. */
	public static class DismissedException extends RuntimeException {
	}

	/** Closes the open modal dialog, as the activity does when it pauses. */
	public static void dismiss(boolean addToQueue) {
		if (visible != null) {
			isDismissing = true;
			closedByDismiss = visible;
			visible.dismiss();
		}
	}

	/**
	 * Shows the builder's dialog with the three buttons (an empty text means no such button) and
	 * returns the DialogInterface.BUTTON_ value of the pressed one, or CANCEL when it was dismissed.
	 */
	public static int show(AlertDialog.Builder builder, String positive, String cancel, String negative, Bitmap icon,
			BA ba) {
		final int[] result = { DialogInterface.BUTTON_NEUTRAL };
		final boolean[] done = { false };
		DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				result[0] = which;
				done[0] = true;
			}
		};
		if (positive.length() > 0)
			builder.setPositiveButton(positive, listener);
		if (cancel.length() > 0)
			builder.setNeutralButton(cancel, listener);
		if (negative.length() > 0)
			builder.setNegativeButton(negative, listener);
		if (icon != null)
			builder.setIcon(new BitmapDrawable(ba.context.getResources(), icon));
		builder.setCancelable(false);
		AlertDialog dialog = builder.create();
		dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface d) {
				done[0] = true;
			}
		});
		AlertDialog outer = visible;
		visible = dialog;
		dialog.show();
		try {
			loopUntil(done);
		} finally {
			visible = outer;
		}
		if (closedByDismiss == dialog) {
			closedByDismiss = null;
			throw new DismissedException();
		}
		if (dialog.isShowing())
			dialog.dismiss();
		return result[0];
	}

	/**
	 * Takes and dispatches the main thread's messages until done[0] is set, or, with no done, until
	 * no message is due (this never waits).
	 */
	public static void loopUntil(boolean[] done) {
		try {
			MessageQueue queue = Looper.myQueue();
			Method next = MessageQueue.class.getDeclaredMethod("next");
			next.setAccessible(true);
			while (done == null ? !queue.isIdle() : !done[0]) {
				Message msg = (Message) next.invoke(queue);
				if (msg == null)
					return;
				msg.getTarget().dispatchMessage(msg);
			}
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}
}
