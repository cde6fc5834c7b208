package anywheresoftware.b4a;

import android.content.Context;

import anywheresoftware.b4a.keywords.Common;

/** The absolute-position layout that the activity root and every panel are. */
@SuppressWarnings("deprecation")
public class BALayout extends android.widget.AbsoluteLayout {

	public BALayout(Context context) {
		super(context);
	}

	/** The display density, which DipToCurrent and Common.Density use. */
	public static void setDeviceScale(float scale) {
		Common.Density = scale;
	}
}
