/*
 * Declares the bindable variables of the delete-location dialog: an observable checked flag and a
 * LocationsQuickActionsViewModel whose name fills the heading. The setters are abstract; the
 * subclass registers each value in its own observable slot and schedules a rebind.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.drareria.iro.ui.location.viewmodel.LocationsQuickActionsViewModel;

public abstract class DialogLocationsDeletelocationBinding extends ViewDataBinding {
    @Bindable
    protected ObservableBoolean mChecked;
    @Bindable
    protected LocationsQuickActionsViewModel mState;

    /**
     * _localFieldCount gives how many observable slots the subclass reserves for checked and
     * state.
     */
    protected DialogLocationsDeletelocationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setChecked(@Nullable androidx.databinding.ObservableBoolean checked);
    public abstract void setState(@Nullable com.drareria.iro.ui.location.viewmodel.LocationsQuickActionsViewModel state);
}
