/*
 * Declares the daily-interval row binding: a public title text view and two bindable variables,
 * the interval view model as handlers and an int state, with setters left to the subclass that
 * updates the row.
 */
package com.drareria.iro.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsDailyIntervalViewModel;

public abstract class ViewholderValveprogramsDailyintervalBinding extends ViewDataBinding {
    @NonNull
    public final TextView title;
    @Bindable
    protected ValveProgramsDailyIntervalViewModel mHandlers;
    /**
     * Interval value for this row; the implementation compares it with the view model's editable
     * interval and uses it as the quantity for the title text.
     */
    @Bindable
    protected int mState;

    protected ViewholderValveprogramsDailyintervalBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
    }
    public abstract void setHandlers(@Nullable ValveProgramsDailyIntervalViewModel Handlers);
    public abstract void setState(int State);

    @Nullable
    public ValveProgramsDailyIntervalViewModel getHandlers() {
        return mHandlers;
    }

    @Nullable
    public int getState() {
        return mState;
    }
}
