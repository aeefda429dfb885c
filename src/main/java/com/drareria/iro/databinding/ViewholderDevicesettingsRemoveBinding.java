/*
 * Declares two bindable fields for the remove row, the row callbacks as mHandlers and the
 * selectable row as mState, with no view handles and no setters in this class.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drareria.iro.framework.recyclerview.viewholders.ListViewHolders;

public abstract class ViewholderDevicesettingsRemoveBinding extends ViewDataBinding {
    @Bindable
    protected ListViewHolders.RowCallbacks mHandlers;
    @Bindable
    protected ListViewHolders.SelectableRow mState;

    protected ViewholderDevicesettingsRemoveBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
