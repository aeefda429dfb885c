/*
 * Serves as the base for a header row that has no bound variables; it only passes construction on
 * to ViewDataBinding.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout viewholder_schedules_disabledheader: no variables.
 */
public abstract class ViewholderSchedulesDisabledheaderBinding extends ViewDataBinding {

    /**
     * The subclass passes 0 local fields.
     */
    protected ViewholderSchedulesDisabledheaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
