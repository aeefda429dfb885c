/*
 * Maps a decimal value onto a SeekBar's integer progress, counted in steps of increment from
 * minValue. The range adapters and the value adapter store their field and call updateRange, which
 * recomputes max and progress and then the text. User drags run the other way in the listener:
 * progress is turned back into value, which goes to the optional listener and then to the two-way
 * binding. updateText rebuilds the shown number whenever value, precision or format changes.
 */
package com.drareria.iro.framework.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;
import androidx.databinding.InverseBindingListener;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * A labelled seek bar over a decimal range: the value moves from minValue to maxValue in steps of
 * increment and is shown rounded to decimalPlaces through valueFormat (a format taking the number
 * as a string, e.g. "%s ft²"). value is two-way bindable.
 */
public class DrareriaSeekbar extends LinearLayout {
    public interface OnValueChangeListener {
        void onValueChanged(double value);
    }

    private final TextView label;
    private final TextView valueText;
    private final SeekBar seekBar;
    private double minValue = 0;
    private double maxValue = 100;
    private double increment = 1;
    private double value;
    private int decimalPlaces;
    private String valueFormat = "%s";

    public DrareriaSeekbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        label = new TextView(context);
        valueText = new TextView(context);
        seekBar = new SeekBar(context);
        addView(label);
        addView(valueText);
        addView(seekBar);
        updateRange();
    }

    public void setLabel(String text) {
        label.setText(text);
    }

    public void setDecimalPlaces(int decimalPlaces) {
        this.decimalPlaces = decimalPlaces;
        updateText();
    }

    public void setValueFormat(String valueFormat) {
        this.valueFormat = valueFormat;
        updateText();
    }

    public double getValue() {
        return value;
    }

    private void updateRange() {
        // Progress counts steps, not units: min 0, max 2.5 and increment 0.1 give max round(25.0)
        // = 25. Increment is the divisor here, so it needs to be positive.
        seekBar.setMax((int) Math.round((maxValue - minValue) / increment));
        seekBar.setProgress((int) Math.round((value - minValue) / increment));
        updateText();
    }

    private void updateText() {
        // BigDecimal.valueOf goes through the double's string form, so 2.675 at 2 places rounds
        // HALF_UP to 2.68 instead of the 2.67 the binary value would give.
        String number = BigDecimal.valueOf(value).setScale(decimalPlaces, RoundingMode.HALF_UP).toPlainString();
        valueText.setText(String.format(valueFormat, number));
    }

    @BindingAdapter("minValue")
    public static void setMinValue(DrareriaSeekbar view, double minValue) {
        view.minValue = minValue;
        view.updateRange();
    }

    @BindingAdapter("maxValue")
    public static void setMaxValue(DrareriaSeekbar view, double maxValue) {
        view.maxValue = maxValue;
        view.updateRange();
    }

    @BindingAdapter("increment")
    public static void setIncrement(DrareriaSeekbar view, double increment) {
        view.increment = increment;
        view.updateRange();
    }

    @BindingAdapter("value")
    public static void setValue(DrareriaSeekbar view, double value) {
        // Ends the two-way loop: after a drag the binding writes back the value getValue just
        // reported, and this check skips recomputing range and text for it.
        if (value != view.value) {
            view.value = value;
            view.updateRange();
        }
    }

    /**
     * Reports the user's moves to the listener and to the two-way binding of value.
     */
    @BindingAdapter(value = {"onValueChange", "valueAttrChanged"}, requireAll = false)
    public static void setValueChangeListener(DrareriaSeekbar view, OnValueChangeListener listener, InverseBindingListener valueAttrChanged) {
        view.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress set by updateRange arrives here with fromUser false and is ignored, so
                // a value pushed in from the binding is not echoed back as a user change.
                if (!fromUser) {
                    return;
                }
                // With min 1 and increment 0.5, progress 3 gives 2.5. Math.min covers a range that
                // is not a whole number of steps: max 1 with increment 0.4 rounds to 3 steps,
                // whose top of 1.2 is clamped to 1.
                view.value = Math.min(view.maxValue, view.minValue + progress * view.increment);
                view.updateText();
                if (listener != null) {
                    listener.onValueChanged(view.value);
                }
                if (valueAttrChanged != null) {
                    valueAttrChanged.onChange();
                }
            }

            @Override public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }
}
