/*
 * Abstract binding for the national stations layout that holds one bindable
 * EditWeatherStationViewModel; FragmentEditweatherstationNationalstationsBindingImpl implements
 * setViewModel, which stores the model here and schedules a rebind.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout fragment_editweatherstation_nationalstations: viewModel.
 */
public abstract class FragmentEditweatherstationNationalstationsBinding extends ViewDataBinding {
    /**
     * Written only through the subclass's setViewModel, so it stays null until a view model is
     * set; getViewModel returns whatever was stored last, including null.
     */
    @Bindable
    protected com.drareria.iro.ui.editweatherstation.viewmodel.EditWeatherStationViewModel mViewModel;

    protected FragmentEditweatherstationNationalstationsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable com.drareria.iro.ui.editweatherstation.viewmodel.EditWeatherStationViewModel viewModel);

    @Nullable
    public com.drareria.iro.ui.editweatherstation.viewmodel.EditWeatherStationViewModel getViewModel() {
        return mViewModel;
    }
}
