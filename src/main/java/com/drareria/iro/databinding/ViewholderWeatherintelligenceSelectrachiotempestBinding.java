/*
 * Declares the variables of a weather-station selection row, a weather-intelligence view model
 * used as handlers and a weather station as state, with abstract setters that an implementation
 * uses to store them and schedule a rebind.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.drareria.iro.ui.devices.model.WeatherStation;
import com.drareria.iro.ui.weatherintelligence.viewmodel.WeatherIntelligenceViewModel;

public abstract class ViewholderWeatherintelligenceSelectrachiotempestBinding
    extends ViewDataBinding {
  // variables
  protected WeatherIntelligenceViewModel mHandlers;
  protected WeatherStation mState;

  protected ViewholderWeatherintelligenceSelectrachiotempestBinding(Object _bindingComponent,
      View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Both setters are abstract; a subclass decides how each value is stored and when the views
   * refresh.
   */
  public abstract void setHandlers(WeatherIntelligenceViewModel Handlers);
  public abstract void setState(WeatherStation State);
}
