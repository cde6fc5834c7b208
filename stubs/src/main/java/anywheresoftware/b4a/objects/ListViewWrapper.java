package anywheresoftware.b4a.objects;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import anywheresoftware.b4a.BA;

/** A list of single-line rows, all styled by the shared SingleLineLayout.Label. */
public class ListViewWrapper extends ViewWrapper<ListView> {
	private final ArrayList<String> rows = new ArrayList<String>();
	private final SingleLineLayout singleLine = new SingleLineLayout();
	private final BaseAdapter adapter = new BaseAdapter() {
		@Override
		public int getCount() {
			return rows.size();
		}

		@Override
		public Object getItem(int position) {
			return rows.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Only the template label's text size and colour reach each row in this stub, with a
			// fixed 10 px padding; the library's ListView also applies the label's other settings,
			// such as gravity and typeface.
			TextView template = singleLine.Label.getObject();
			TextView row = convertView == null ? new TextView(parent.getContext()) : (TextView) convertView;
			row.setText(rows.get(position));
			row.setTextSize(TypedValue.COMPLEX_UNIT_PX, template.getTextSize());
			row.setTextColor(template.getTextColors());
			row.setPadding(10, 10, 10, 10);
			return row;
		}
	};

	/** The row template. */
	public static class SingleLineLayout {
		public LabelWrapper Label = new LabelWrapper();
	}

	@Override
	public void innerInitialize(final BA ba, String eventName) {
		super.innerInitialize(ba, eventName);
		view.setAdapter(adapter);
		view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
				ba.raiseEvent(view, ListViewWrapper.this.eventName + "_itemclick", position, rows.get(position));
			}
		});
	}

	@Override
	protected ListView createView(Context context) {
		singleLine.Label.setObject(new TextView(context));
		return new ListView(context);
	}

	public void AddSingleLine(String text) {
		rows.add(text);
		adapter.notifyDataSetChanged();
	}

	public void Clear() {
		rows.clear();
		adapter.notifyDataSetChanged();
	}

	public SingleLineLayout getSingleLineLayout() {
		return singleLine;
	}

	public void SetSelection(int position) {
		view.setSelection(position);
	}
}
