/*
 * Shows a bottom sheet with hour and minute pickers and reports the chosen span, in seconds, to
 * the callback passed to bind. onCreateView inflates the layout, sets up the pickers and gives the
 * layout a Handlers object for its cancel and add actions. The two picker listeners copy each new
 * value into the hours and minutes fields and keep the total at or below 24:00. bind must be
 * called before add is pressed; if no callback is bound, add does nothing and the sheet stays
 * open.
 */
package com.drareria.iro.ui.remote.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.drareria.iro.R;
import com.drareria.iro.databinding.FragmentRemoteAddminutesBinding;

public class AddMinutesFragment extends BottomSheetDialogFragment {

    /**
     * These mirror the pickers. Only the change listeners and setPickers write them, and onAdd
     * reads them instead of asking the pickers.
     */
    private int hours, minutes;

    private NumberPicker hourPicker, minutePicker;
    private AddMinutesCallback handlers;

    public interface AddMinutesCallback {
        void onTimeSelected(int seconds);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentRemoteAddminutesBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_remote_addminutes, container, false);
        setPickers(binding.getRoot());
        binding.setHandlers(new Handlers() {
            public void onCancel() {
                dismiss();
            }

            public void onAdd() {
                if (handlers != null) {
                    // Converts to seconds, for example 1 h 30 min gives (60 + 30) * 60 = 5400. A
                    // zero total is ignored and the sheet stays open.
                    int time = (hours * 60 + minutes) * 60;
                    if (time != 0) {
                        handlers.onTimeSelected(time);
                        dismiss();
                    }
                }
            }
        });
        return binding.getRoot();
    }

    private void setPickers(View parent) {
        hourPicker = (NumberPicker)parent.findViewById(R.id.pickerAddMinutesHour);
        hourPicker.setOnValueChangedListener(this::onHourChanged);
        hourPicker.setMinValue(0);
        hourPicker.setMaxValue(24);
        hourPicker.setValue(0);

        minutePicker = (NumberPicker)parent.findViewById(R.id.pickerAddMinutesMinute);
        minutePicker.setOnValueChangedListener(this::onMinuteChanged);
        minutePicker.setMinValue(0);
        minutePicker.setMaxValue(59);
        minutePicker.setValue(3);
        // A value set in code is not delivered to the change listener, so the field is set by hand
        // to match the picker's starting value of 3.
        minutes = 3;
    }

    private void onMinuteChanged(NumberPicker picker, int oldVal, int newVal) {
        minutes = newVal;
        // Changing the minutes while the hour is 24 pulls the hour back to 23, so 24:00 with
        // minutes set to 15 becomes 23:15 and the total never passes 24 hours.
        if (hours == 24) {
            hours = 23;
            hourPicker.setValue(hours);
        }
    }

    private void onHourChanged(NumberPicker picker, int oldVal, int newVal) {
        hours = newVal;
        // Picking 24 forces the minutes to 0, which caps the total at 24:00, or 86400 seconds.
        if (hours == 24) {
            minutes = 0;
            minutePicker.setValue(minutes);
        }
    }

    public interface Handlers {
        void onCancel();
        void onAdd();
    }

    public void bind(AddMinutesCallback handlers) {
        this.handlers = handlers;
    }
}
