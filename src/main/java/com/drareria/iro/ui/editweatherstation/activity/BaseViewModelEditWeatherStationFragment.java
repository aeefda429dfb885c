package com.drareria.iro.ui.editweatherstation.activity;

import androidx.databinding.ViewDataBinding;

import com.drareria.iro.framework.fragments.BaseViewModelFragment;
import com.drareria.iro.ui.editweatherstation.viewmodel.EditWeatherStationViewModel;

/**
 * BaseFragment that includes <code>EditWeatherStationViewModel</code>
 *
 */
public abstract class BaseViewModelEditWeatherStationFragment<BindingType extends ViewDataBinding> extends BaseViewModelFragment<BindingType, EditWeatherStationViewModel> {
    /**
     * Fragment view model activity specific to <code>EditWeatherStationViewModel</code>
     */
    public static abstract class FragmentViewModelActivity extends com.drareria.iro.framework.activity.FragmentViewModelActivity<BaseViewModelEditWeatherStationFragment<?>, EditWeatherStationViewModel> {
    }
}
