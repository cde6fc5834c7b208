package anywheresoftware.b4a.objects;

import android.graphics.Typeface;
import android.widget.TextView;

/** The text members of labels, buttons, check boxes and radio buttons. Text sizes are in sp. */
public class TextViewWrapper<T extends TextView> extends ViewWrapper<T> {

	public void setText(Object text) {
		view.setText(text instanceof CharSequence ? (CharSequence) text : String.valueOf(text));
	}

	public void setTextSize(float size) {
		view.setTextSize(size);
	}

	public float getTextSize() {
		return view.getTextSize() / view.getResources().getDisplayMetrics().scaledDensity;
	}

	public void setTextColor(int color) {
		view.setTextColor(color);
	}

	public void setGravity(int gravity) {
		view.setGravity(gravity);
	}

	public void setTypeface(Typeface typeface) {
		view.setTypeface(typeface);
	}
}
