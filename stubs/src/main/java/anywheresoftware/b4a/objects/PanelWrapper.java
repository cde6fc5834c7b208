package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;

import anywheresoftware.b4a.BALayout;

/** A panel: an absolute layout that places its views at left, top, width and height. */
@SuppressWarnings("deprecation")
public class PanelWrapper extends ViewWrapper<ViewGroup> {

	@Override
	protected ViewGroup createView(Context context) {
		return new BALayout(context);
	}

	/** A view that is in another panel moves here, as the disclaimer's box does when it shows again. */
	public void AddView(View child, int left, int top, int width, int height) {
		if (child.getParent() != null)
			((ViewGroup) child.getParent()).removeView(child);
		view.addView(child, new AbsoluteLayout.LayoutParams(width, height, left, top));
	}

	public void SetBackgroundImage(Bitmap bitmap) {
		view.setBackground(new BitmapDrawable(view.getResources(), bitmap));
	}
}
