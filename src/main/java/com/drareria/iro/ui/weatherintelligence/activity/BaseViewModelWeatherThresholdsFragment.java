/*
 * Pairs the weather-thresholds fragments with WeatherThresholdsViewModel. The nested activity base
 * that hosts these fragments is given the same view model type, so the host and its fragments
 * agree on one type.
 */
package com.drareria.iro.ui.weatherintelligence.activity;

import androidx.databinding.ViewDataBinding;

import com.drareria.iro.framework.fragments.BaseViewModelFragment;
import com.drareria.iro.ui.weatherintelligence.viewmodel.WeatherThresholdsViewModel;

public abstract class BaseViewModelWeatherThresholdsFragment<BindingType extends ViewDataBinding>
    extends BaseViewModelFragment<BindingType, WeatherThresholdsViewModel> {

  public static abstract class FragmentViewModelActivity
      extends com.drareria.iro.framework.activity.FragmentViewModelActivity<
          BaseViewModelWeatherThresholdsFragment<?>, WeatherThresholdsViewModel> {}
}
