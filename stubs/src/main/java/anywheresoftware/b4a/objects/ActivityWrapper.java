package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;

/** The activity: its root layout, menu, title and layout files. */
public class ActivityWrapper extends PanelWrapper {

	public ActivityWrapper(BA ba, String eventName) {
		setObject(ba.vg);
		this.ba = ba;
		this.eventName = eventName;
	}

	/**
	 * Adds the views of the layout resource of that name. Each view whose tag is a name fills the
	 * activity field "_" + lower-cased name, and raises its events under that name.
	 */
	public void LoadLayout(String layoutName, BA ba) throws ReflectiveOperationException {
		// This stub inflates an Android layout resource, whereas B4A itself loads Designer layout
		// files from the assets.
		int id = ba.context.getResources().getIdentifier(layoutName.toLowerCase(BA.cul), "layout",
				ba.context.getPackageName());
		View root = LayoutInflater.from(ba.context).inflate(id, view, false);
		view.addView(root);
		bind(root, ba);
	}

	@SuppressWarnings("unchecked")
	private void bind(View v, BA ba) throws ReflectiveOperationException {
		if (v.getTag() instanceof String) {
			String name = ((String) v.getTag()).toLowerCase(BA.cul);
			ViewWrapper<View> wrapper = (ViewWrapper<View>) ba.activity.getClass().getField("_" + name)
					.get(ba.activity);
			wrapper.setObject(v);
			wrapper.innerInitialize(ba, name);
		}
		if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				bind(((ViewGroup) v).getChildAt(i), ba);
		}
	}

	public void AddMenuItem2(String title, String eventName, Bitmap bitmap) {
		BitmapDrawable icon = bitmap == null ? null : new BitmapDrawable(ba.context.getResources(), bitmap);
		((B4AActivity) ba.activity).addMenuItem(new B4AMenuItem(title, icon, eventName));
	}

	public void setTitle(Object title) {
		ba.activity.setTitle(String.valueOf(title));
	}

	public void OpenMenu() {
		ba.activity.openOptionsMenu();
	}

	public void CloseMenu() {
		ba.activity.closeOptionsMenu();
	}

	public void Finish() {
		ba.activity.finish();
	}
}
