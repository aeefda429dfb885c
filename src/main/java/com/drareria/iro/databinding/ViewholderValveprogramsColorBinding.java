/*
 * Declares the color-row binding's two bindable variables, a ValveProgramsColorViewModel that
 * handles taps and holds the editable color, and a color string as state; the getters are here and
 * the subclass supplies setters that also refresh the views.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsColorViewModel;

public abstract class ViewholderValveprogramsColorBinding extends ViewDataBinding {
    @Bindable
    protected ValveProgramsColorViewModel mHandlers;
    /**
     * Color string that the implementation parses for the tint and compares, ignoring case, with
     * the view model's editable color.
     */
    @Bindable
    protected String mState;

    protected ViewholderValveprogramsColorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setHandlers(@Nullable ValveProgramsColorViewModel Handlers);
    public abstract void setState(@Nullable String State);

    @Nullable
    public ValveProgramsColorViewModel getHandlers() {
        return mHandlers;
    }

    @Nullable
    public String getState() {
        return mState;
    }
}
