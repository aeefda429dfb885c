/*
 * Date picker dialog that keeps its own copy of the date listener, so that its relabelled update
 * button can report DateFormatter.NEVER with zero month and day and then close, instead of
 * reporting a picked date.
 */
package com.drareria.iro.ui.schedules.picker;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.codetroopers.betterpickers.calendardatepicker.CalendarDatePickerDialogFragment;
import com.drareria.iro.R;
import com.drareria.iro.framework.pickers.DrareriaCalendarDatePickerDialogFragment;
import com.drareria.iro.ui.utils.DateFormatter;

public class NeverEndCalendarDatePickerDialogFragment extends DrareriaCalendarDatePickerDialogFragment {
	private CalendarDatePickerDialogFragment.OnDateSetListener listener;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View layout = super.onCreateView(inflater, container, savedInstanceState);
		// Repurpose the picker's button to report an open-ended date
		Button update = (Button) layout.findViewById(R.id.update);
		update.setText("Never End");
		update.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// setOnDateSetListener must have been called before the button is tapped, because
				// this call reads the saved field.
				listener.onDateSet(NeverEndCalendarDatePickerDialogFragment.this, DateFormatter.NEVER, 0, 0);
				dismiss();
			}
		});

		return layout;
	}

	@Override
	public CalendarDatePickerDialogFragment setOnDateSetListener(CalendarDatePickerDialogFragment.OnDateSetListener listener) {
		this.listener = listener;
		// Also passes the listener to the parent, so ordinary date picks still reach it.
		return super.setOnDateSetListener(listener);
	}
}
