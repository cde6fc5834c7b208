package anywheresoftware.b4a.admobwrapper;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

/**
 * Stand-in for the ad service's banner view: the ad service is not rebuilt here. It is a plain grey
 * view that shows where the banner sits, and loads nothing.
 */
public class AdViewWrapper {
	private TextView view;

	public void Initialize(BA ba, String eventName, String publisherId) {
		// Ignores eventName and publisherId, so raises no ad events.
		view = new TextView(ba.context);
		view.setBackgroundColor(Color.LTGRAY);
		view.setTextColor(Color.BLACK);
		view.setGravity(Gravity.CENTER);
	}

	/** Shows that an ad would be here. */
	public void LoadAd() {
		view.setText("Ad");
	}

	public View getObject() {
		return view;
	}
}
