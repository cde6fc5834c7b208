package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import anywheresoftware.b4a.BA;

/** Check boxes and radio buttons. CheckedChange is raised also when code sets Checked. */
public class CompoundButtonWrapper<T extends CompoundButton> extends TextViewWrapper<T> {

	@Override
	public void innerInitialize(final BA ba, String eventName) {
		super.innerInitialize(ba, eventName);
		view.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton button, boolean isChecked) {
				onChecked(isChecked);
				ba.raiseEvent(button, CompoundButtonWrapper.this.eventName + "_checkedchange", isChecked);
			}
		});
	}

	protected void onChecked(boolean isChecked) {
	}

	public void setChecked(boolean checked) {
		view.setChecked(checked);
	}

	public boolean getChecked() {
		return view.isChecked();
	}

	public static class CheckBoxWrapper extends CompoundButtonWrapper<CheckBox> {
		@Override
		protected CheckBox createView(Context context) {
			return new CheckBox(context);
		}
	}

	/** The radio buttons of one panel exclude each other. */
	public static class RadioButtonWrapper extends CompoundButtonWrapper<RadioButton> {
		@Override
		protected RadioButton createView(Context context) {
			return new RadioButton(context);
		}

		@Override
		protected void onChecked(boolean isChecked) {
			ViewGroup parent = (ViewGroup) view.getParent();
			if (!isChecked || parent == null)
				return;
			for (int i = 0; i < parent.getChildCount(); i++) {
				View sibling = parent.getChildAt(i);
				if (sibling != view && sibling instanceof RadioButton)
					((RadioButton) sibling).setChecked(false);
			}
		}
	}
}
