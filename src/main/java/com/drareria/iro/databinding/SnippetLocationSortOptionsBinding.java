/*
 * Declares the base type for the location sort options snippet binding, which holds a
 * LocationsActivity.State and the bottom sheet's OptionHandlers for its implementation; it
 * declares no views or setters, and the constructor only passes the observation-slot count up.
 */
package com.drareria.iro.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.drareria.iro.ui.location.activity.LocationsActivity;
import com.drareria.iro.ui.location.fragment.LocationsBottomSheetFragment;

public abstract class SnippetLocationSortOptionsBinding extends ViewDataBinding {
    // variables
    protected LocationsActivity.State mState;
    protected LocationsBottomSheetFragment.OptionHandlers mHandlers;

    protected SnippetLocationSortOptionsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }
}
