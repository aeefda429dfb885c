/*
 * Declares the settings view model slot for the valve monitoring overview layout. The getter
 * returns the field, and the abstract setter lets the concrete subclass register the view model
 * for change events and mark it dirty before rebinding.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout fragment_wirestatussettings_overview: viewModel.
 */
public abstract class FragmentWirestatussettingsOverviewBinding extends ViewDataBinding {
    @Bindable
    protected com.drareria.iro.ui.controller.wirestatus.settings.viewmodel.WireStatusSettingsViewModel mViewModel;

    /**
     * The concrete subclass passes 3 here, one per observed slot.
     */
    protected FragmentWirestatussettingsOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable com.drareria.iro.ui.controller.wirestatus.settings.viewmodel.WireStatusSettingsViewModel viewModel);

    @Nullable
    public com.drareria.iro.ui.controller.wirestatus.settings.viewmodel.WireStatusSettingsViewModel getViewModel() {
        return mViewModel;
    }
}
