// Stand-in for the B4A runtime's SpinnerWrapper: a Spinner of strings raising ItemClick
// (position, item) when the user picks an item; selections made from code raise nothing.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

public class SpinnerWrapper extends ViewWrapper<Spinner> {
	private ArrayAdapter<String> adapter;
	private int dropdownTextColor;
	/** The selection last made from code or reported, so that only a new pick raises ItemClick. */
	private int reported = -1;

	@Override
	public void innerInitialize(final BA ba, final String eventName) {
		adapter = new ArrayAdapter<String>(getObject().getContext(), android.R.layout.simple_spinner_item) {
			@Override
			public View getDropDownView(int position, View convertView, ViewGroup parent) {
				TextView v = (TextView) super.getDropDownView(position, convertView, parent);
				if (dropdownTextColor != 0)
					v.setTextColor(dropdownTextColor);
				return v;
			}
		};
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		getObject().setAdapter(adapter);
		getObject().setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				if (position != reported) {
					reported = position;
					ba.raiseEvent(getObject(), eventName + "_itemclick", position, adapter.getItem(position));
				}
			}

			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
	}

	public void Add(String item) {
		adapter.add(item);
		if (adapter.getCount() == 1)
			setSelectedIndex(0);
	}

	public void Clear() {
		adapter.clear();
		reported = -1;
	}

	public int getSelectedIndex() {
		int i = getObject().getSelectedItemPosition();
		return i < adapter.getCount() ? i : -1;
	}

	public void setSelectedIndex(int index) {
		getObject().setSelection(index);
		reported = index;
	}

	public String getSelectedItem() {
		int i = getSelectedIndex();
		return i < 0 ? "" : adapter.getItem(i);
	}

	public void setDropdownTextColor(int color) {
		dropdownTextColor = color;
	}
}
