package com.drareria.iro.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout fragment_controllerevents_weatheradjustbottomsheet: no variables.
 */
public abstract class FragmentControllereventsWeatheradjustbottomsheetBinding extends ViewDataBinding {

    protected FragmentControllereventsWeatheradjustbottomsheetBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
