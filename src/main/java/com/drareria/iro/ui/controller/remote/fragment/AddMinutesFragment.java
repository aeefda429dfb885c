/*
 * Bottom sheet that lets the user pick an hours-and-minutes duration and reports it in seconds
 * through a callback. A caller first calls one of the public bind overloads to store the callback,
 * the single-zone flag and the starting minutes. The framework's bind() reads those fields when it
 * sets up the two NumberPickers and the Add and Cancel handlers, so the overloads must be called
 * before that. The picker listeners keep the total at or below 18 hours, and once laid out the
 * sheet is forced fully open.
 */
package com.drareria.iro.ui.controller.remote.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.NumberPicker;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.drareria.iro.R;
import com.drareria.iro.databinding.FragmentRemoteAddminutesBinding;
import com.drareria.iro.framework.bottomsheet.DrareriaBottomSheetDialogFragment;
import com.drareria.iro.util.VibrationUtil;

public class AddMinutesFragment extends DrareriaBottomSheetDialogFragment<FragmentRemoteAddminutesBinding> {

    private boolean singleZone;
    private AddMinutesCallback handlers;
    private int hours, minutes;
    private boolean showHours = true;

    private NumberPicker hourPicker;
    private NumberPicker minutePicker;

    @Override
    protected void bind() {
        setPickers(binding.getRoot());

        binding.setHandlers(new Handlers() {
            @Override
            public void onAdd() {
                // With no callback set, Add does nothing and the sheet stays open.
                if (handlers != null) {
                    // Example: 1 hour 30 minutes gives (60 + 30) * 60 = 5400 seconds.
                    int seconds = (hours * 60 + minutes) * 60;
                    // A zero duration is ignored without dismissing, so the callback never
                    // receives 0.
                    if (seconds == 0)
                        return;
                    handlers.onTimeSelected(seconds);
                    dismiss();
                }
            }

            @Override
            public void onCancel() {
                dismiss();
            }
        });
        binding.setSingleZone(singleZone);
        binding.setShowHours(showHours);
    }

    private void setPickers(View root) {

        hourPicker = root.findViewById(R.id.hourPicker);
        hourPicker.setOnValueChangedListener(this::onHourChanged);
        hourPicker.setMinValue(0);
        // Hours run from 0 to 18, and 18 is kept only with zero minutes by the change listeners
        // below.
        hourPicker.setMaxValue(18);
        hourPicker.setValue(0);

        minutePicker = root.findViewById(R.id.minPicker);
        minutePicker.setOnValueChangedListener(this::onMinuteChanged);
        minutePicker.setMinValue(0);
        // In minutes-only mode the minute column shrinks to 0–20.
        minutePicker.setMaxValue(showHours ? 59 : 20);

        // The stored start values are applied after the ranges are set, because NumberPicker
        // clamps a value to its current range.
        hourPicker.setValue(hours);
        minutePicker.setValue(minutes);
    }

    private void onMinuteChanged(NumberPicker picker, int oldVal, int newVal) {
        minutes = newVal;
        // Keeps the 18-hour cap: at 18:00, moving minutes to 15 gives 17:15.
        if (hours == 18) {
            hours = 17;
            hourPicker.setValue(17);
        }

        VibrationUtil.addHapticFeedback(getActivity(), 3, 30);
    }

    private void onHourChanged(NumberPicker picker, int oldVal, int newVal) {
        hours = newVal;
        // Reaching 18 hours clears the minutes, so the largest duration is 18:00, which is 64800
        // seconds.
        if (hours == 18) {
            minutes = 0;
            minutePicker.setValue(0);
        }

        VibrationUtil.addHapticFeedback(getActivity(), 3, 30);
    }

    public void bind(AddMinutesCallback handlers, boolean singleZone) {
        // Defaults the starting duration to 10 minutes.
        bind(handlers, singleZone, 10);
    }

    public void bind(AddMinutesCallback handlers, boolean singleZone, int minutes) {
        this.handlers = handlers;
        this.singleZone = singleZone;
        // Splits the total minutes into hours and remainder: 90 gives minutes 30 and hours (90 -
        // 30) / 60 = 1.
        this.minutes = minutes % 60;
        this.hours = (minutes - this.minutes) / 60;
    }

    public void bindWithMinutesOnly(AddMinutesCallback handlers, boolean singleZone, int minutes) {
        // Hiding hours here makes setPickers cap minutes at 20, but the bind call below still
        // recomputes hours, so 75 gives 1 hour 15 minutes.
        this.hours = 0;
        this.showHours = false;

        bind(handlers, singleZone, minutes);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_remote_addminutes;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removes itself on the first layout, so the expanded state is set only once.
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                // Get design bottom sheet view.
                FrameLayout bottomSheet = ((BottomSheetDialog) getDialog()).findViewById(R.id.design_bottom_sheet);

                // Get bottom sheet behavior and set initial state to expanded.
                BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                // With a peek height of 0, the collapsed state shows none of the sheet.
                behavior.setPeekHeight(0);
            }
        });
    }

    /**
     * Receives the chosen duration in seconds, which is always above zero.
     */
    public interface AddMinutesCallback {
        void onTimeSelected(int seconds);
    }

    public interface Handlers {
        void onAdd();

        void onCancel();
    }
}
