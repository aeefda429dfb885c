/*
 * Declares the bindable variables of the shared-location delete dialog: a
 * LocationsQuickActionsViewModel named state and an observable checked flag. Both setters are
 * abstract, so a concrete subclass must store the values and schedule rebinding.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.drareria.iro.ui.location.viewmodel.LocationsQuickActionsViewModel;

public abstract class DialogLocationsDeletesharedlocationBinding extends ViewDataBinding {
    @Bindable
    protected LocationsQuickActionsViewModel mState;
    @Bindable
    protected ObservableBoolean mChecked;

    /**
     * The count of observable slots comes from the subclass and is handed unchanged to
     * ViewDataBinding.
     */
    protected DialogLocationsDeletesharedlocationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setState(@Nullable com.drareria.iro.ui.location.viewmodel.LocationsQuickActionsViewModel state);
    public abstract void setChecked(@Nullable androidx.databinding.ObservableBoolean checked);
}
