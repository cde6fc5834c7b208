package anywheresoftware.b4a.objects;

import android.content.Context;
import android.widget.SeekBar;

import anywheresoftware.b4a.BA;

/** A slider that raises ValueChanged(value, userChanged), also when code sets the value. */
public class SeekBarWrapper extends ViewWrapper<SeekBar> {

	@Override
	protected SeekBar createView(Context context) {
		return new SeekBar(context);
	}

	@Override
	public void innerInitialize(final BA ba, String eventName) {
		super.innerInitialize(ba, eventName);
		view.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				ba.raiseEvent(view, SeekBarWrapper.this.eventName + "_valuechanged", progress, fromUser);
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
			}
		});
	}

	public void setMax(int max) {
		view.setMax(max);
	}

	public void setValue(int value) {
		view.setProgress(value);
	}

	public int getValue() {
		return view.getProgress();
	}
}
