/*
 * Declares the two bindable variables that the list-type binding reads, a locations State and
 * OptionHandlers, and passes localFieldCount straight to ViewDataBinding.
 */
package com.drareria.iro.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class SnippetLocationsListTypeBinding extends ViewDataBinding {

    @Bindable
    protected com.drareria.iro.ui.location.activity.LocationsActivity.State mState;
    @Bindable
    protected com.drareria.iro.ui.location.fragment.LocationsBottomSheetFragment.OptionHandlers mHandlers;

    protected SnippetLocationsListTypeBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

}
