/*
 * Declares the base binding type for a month-selection layout; it holds the ZoneViewViewModel from
 * which the implementation reads the loading state, the month and the month-boundary flags.
 */
package com.drareria.iro.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.drareria.iro.ui.zones.viewmodel.ZoneViewViewModel;

public abstract class SnippetZoneviewUsagemonthselectBinding extends ViewDataBinding {
    protected ZoneViewViewModel mViewModel;
    protected SnippetZoneviewUsagemonthselectBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
        ) {
        super(bindingComponent, root_, localFieldCount);
    }
        /**
         * Implemented by SnippetZoneviewUsagemonthselectBindingImpl, which also observes the view
         * model for field changes.
         */
        public abstract void setViewModel(ZoneViewViewModel ViewModel);
}
