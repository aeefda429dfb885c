/*
 * Opens the weather-thresholds flow for a property, starting on its overview fragment.
 */
package com.drareria.iro.ui.weatherintelligence.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.drareria.android.compiler.annotations.EntryPoint;
import com.drareria.iro.framework.activity.BaseActivity;
import com.drareria.iro.framework.fragments.BaseViewModelFragment;

@EntryPoint
public class WeatherThresholdsActivity
    extends BaseViewModelWeatherThresholdsFragment.FragmentViewModelActivity
    implements BaseActivity.AnimatesInFromRight {

  /**
   * Stores the property id with putLocationId and starts without asking for a result. Unlike
   * WeatherIntelligenceActivity, nothing is returned to the caller.
   */
  public static void start(Context context, String propertyId) {
    Intent intent = new Intent(context, WeatherThresholdsActivity.class);
    BaseActivity.putLocationId(intent, propertyId);
    context.startActivity(intent);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  protected BaseViewModelFragment getInitialFragment() {
    // Supplies the screen the activity shows first.
    return WeatherThresholdsActivity$$OverviewFragment.newInstance();
  }
}
