/*
 * Abstract fragment base typed to ValveWeatherThresholdsViewModel for any data-binding type, with
 * a nested abstract activity base that hosts such fragments over the same view model.
 */
package com.drareria.iro.ui.het.weather.activity;

import androidx.databinding.ViewDataBinding;

import com.drareria.iro.framework.fragments.BaseViewModelFragment;
import com.drareria.iro.ui.het.weather.viewmodel.ValveWeatherThresholdsViewModel;

/**
  * Base fragment bound to the ValveWeatherThresholdsViewModel.
*/
public abstract class BaseViewModelValveWeatherThresholdsFragment<BindingType extends ViewDataBinding>
    extends BaseViewModelFragment<BindingType, ValveWeatherThresholdsViewModel>
{

  /**
    * Used to attach a BaseViewModelValveWeatherThresholdsFragment to a fragment activity.
  */
  public static abstract class FragmentViewModelActivity
      extends com.drareria.iro.framework.activity.FragmentViewModelActivity<BaseViewModelValveWeatherThresholdsFragment<?>, ValveWeatherThresholdsViewModel>
  {
    /**
     * Loads nothing: unlike the shared-access activity base, which fills child view-model fields
     * here, this one has none.
     */
    void loadChildViewModels()
    {
    }
  }
}
