// Stand-in for betterpickers' calendar date picker dialog, built on the platform DatePicker.
package com.codetroopers.betterpickers.calendardatepicker;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;

import java.util.Calendar;

public class CalendarDatePickerDialogFragment extends DialogFragment {
    public interface OnDateSetListener {
        void onDateSet(CalendarDatePickerDialogFragment dialog, int year, int monthOfYear, int dayOfMonth);
    }

    private OnDateSetListener onDateSetListener;
    private MonthAdapter.CalendarDay minDate, maxDate;
    private MonthAdapter.CalendarDay selected = new MonthAdapter.CalendarDay();

    public CalendarDatePickerDialogFragment setOnDateSetListener(OnDateSetListener listener) {
        onDateSetListener = listener;
        return this;
    }

    /** Either end may be null for no limit. */
    public CalendarDatePickerDialogFragment setDateRange(MonthAdapter.CalendarDay startDate, MonthAdapter.CalendarDay endDate) {
        minDate = startDate;
        maxDate = endDate;
        return this;
    }

    public CalendarDatePickerDialogFragment setPreselectedDate(int year, int monthOfYear, int dayOfMonth) {
        selected = new MonthAdapter.CalendarDay(year, monthOfYear, dayOfMonth);
        return this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        DatePicker picker = new DatePicker(context);
        if (minDate != null) picker.setMinDate(minDate.toMillis());
        if (maxDate != null) picker.setMaxDate(maxDate.toMillis());
        picker.updateDate(selected.year, selected.month, selected.day);

        // The cancel button carries the app's id of the library layout's button, so callers can find and relabel it.
        Button cancel = new Button(context);
        cancel.setId(context.getResources().getIdentifier("cancel_button", "id", context.getPackageName()));
        cancel.setText(android.R.string.cancel);
        cancel.setOnClickListener(v -> dismiss());
        Button done = new Button(context);
        done.setText(android.R.string.ok);
        done.setOnClickListener(v -> {
            picker.clearFocus();
            if (onDateSetListener != null) {
                onDateSetListener.onDateSet(this, picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
            }
            dismiss();
        });

        LinearLayout buttons = new LinearLayout(context);
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, -2, 1f));
        buttons.addView(done, new LinearLayout.LayoutParams(0, -2, 1f));
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(picker);
        layout.addView(buttons);
        return layout;
    }
}
