/*
 * Declares the bindable surface of a start/end date row. The content layout, the interval title
 * and summary texts, and a radio button are public fields. A StartEndDate state and an
 * EditScheduleDatesViewModel handler sit in protected bindable fields. Subclasses must implement
 * both setters, and the getters return whatever was last stored, possibly null.
 */
package com.drareria.iro.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleDatesViewModel;
import com.drareria.iro.ui.controller.schedules.generic.model.StartEndDate;

public abstract class ViewholderEditscheduleStartendBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout content;
    @NonNull
    public final TextView interval;
    @NonNull
    public final TextView intervalSummary;
    @NonNull
    public final AppCompatRadioButton radioButton;
    @Bindable
    protected StartEndDate mState;
    @Bindable
    protected EditScheduleDatesViewModel mHandlers;
    protected ViewholderEditscheduleStartendBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout content, TextView interval, TextView intervalSummary, AppCompatRadioButton radioButton
        ) {
        // The four views arrive already resolved from the layout, so this constructor only stores
        // them after the base class has taken the observable slot count.
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.interval = interval;
        this.intervalSummary = intervalSummary;
        this.radioButton = radioButton;
    }
    public abstract void setState(@Nullable StartEndDate state);
    public abstract void setHandlers(@Nullable EditScheduleDatesViewModel handlers);

    @Nullable
    public StartEndDate getState() {
        return mState;
    }

    @Nullable
    public EditScheduleDatesViewModel getHandlers() {
        return mHandlers;
    }
}
