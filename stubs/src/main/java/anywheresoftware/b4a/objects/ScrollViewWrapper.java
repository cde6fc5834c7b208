package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import anywheresoftware.b4a.BA;

/** A vertical scroll view with an inner panel of a given height. */
public class ScrollViewWrapper extends ViewWrapper<ScrollView> {
	private final PanelWrapper panel = new PanelWrapper();

	public void Initialize(BA ba, int innerHeight) {
		setObject(new ScrollView(ba.context));
		panel.Initialize(ba, "");
		view.addView(panel.getObject(), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, innerHeight));
		innerInitialize(ba, "");
	}

	/** The inner panel, as wide as the scroll view. */
	public PanelWrapper getPanel() {
		if (view.getLayoutParams() != null)
			panel.getObject().getLayoutParams().width = view.getLayoutParams().width;
		return panel;
	}

	public void FullScroll(boolean bottom) {
		view.fullScroll(bottom ? View.FOCUS_DOWN : View.FOCUS_UP);
	}
}
