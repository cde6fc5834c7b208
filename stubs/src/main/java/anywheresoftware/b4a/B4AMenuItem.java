package anywheresoftware.b4a;

import android.graphics.drawable.Drawable;

/** One options menu item: its title, icon and the event name whose _click sub it raises. */
public class B4AMenuItem {
	public final CharSequence title;
	public final Drawable drawable;
	public final String eventName;

	public B4AMenuItem(CharSequence title, Drawable drawable, String eventName) {
		this.title = title;
		this.drawable = drawable;
		this.eventName = eventName;
	}
}
