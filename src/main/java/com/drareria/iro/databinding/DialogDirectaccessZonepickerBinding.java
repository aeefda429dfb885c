/*
 * Declares the zone picker dialog layout's two bindable variables, a
 * ZonePickerDialogFragment.State and the ButtonHandlers, with getters that return the last stored
 * value. The setters are abstract: the subclass stores the value, marks it dirty and requests a
 * rebind.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout dialog_directaccess_zonepicker: state, handlers.
 */
public abstract class DialogDirectaccessZonepickerBinding extends ViewDataBinding {
    @Bindable
    protected com.drareria.iro.ui.controller.directaccess.ZonePickerDialogFragment.State mState;
    @Bindable
    protected com.drareria.iro.handlers.ButtonHandlers mHandlers;

    protected DialogDirectaccessZonepickerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setState(@Nullable com.drareria.iro.ui.controller.directaccess.ZonePickerDialogFragment.State state);

    /**
     * Returns null until setState stores a value.
     */
    @Nullable
    public com.drareria.iro.ui.controller.directaccess.ZonePickerDialogFragment.State getState() {
        return mState;
    }

    public abstract void setHandlers(@Nullable com.drareria.iro.handlers.ButtonHandlers handlers);

    /**
     * Returns null until setHandlers stores a value.
     */
    @Nullable
    public com.drareria.iro.handlers.ButtonHandlers getHandlers() {
        return mHandlers;
    }
}
