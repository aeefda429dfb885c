/*
 * Ties the weather-intelligence screens to a single view model type. Fragments built on this base
 * bind WeatherIntelligenceViewModel, and the nested activity base hosts those fragments.
 */
package com.drareria.iro.ui.weatherintelligence.activity;

import androidx.databinding.ViewDataBinding;

import com.drareria.iro.framework.fragments.BaseViewModelFragment;
import com.drareria.iro.ui.weatherintelligence.viewmodel.WeatherIntelligenceViewModel;

public abstract class BaseViewModelWeatherIntelligenceFragment<BindingType extends ViewDataBinding>
    extends BaseViewModelFragment<BindingType, WeatherIntelligenceViewModel> {

  public static abstract class FragmentViewModelActivity
      extends com.drareria.iro.framework.activity.FragmentViewModelActivity<
          BaseViewModelWeatherIntelligenceFragment<?>, WeatherIntelligenceViewModel> {

    /**
     * The body is empty here. WeatherIntelligenceActivity calls it from onCreate, so as shown that
     * call does nothing.
     */
    void loadChildViewModels() {}
  }
}
