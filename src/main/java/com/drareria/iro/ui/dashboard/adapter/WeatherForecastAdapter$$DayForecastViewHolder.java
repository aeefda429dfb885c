/*
 * Holds one data-bound day-forecast row. create inflates the row and keeps its binding, and bind
 * sets only the Forecast, because WeatherForecastAdapter attaches the click listener to the row's
 * root itself.
 */
package com.drareria.iro.ui.dashboard.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drareria.iro.databinding.ViewholderDashboardDayforecastBinding;
import com.drareria.iro.framework.viewholders.BaseViewHolder;

public final class WeatherForecastAdapter$$DayForecastViewHolder extends BaseViewHolder {
  /**
   * Null until create assigns it; the adapter also reads getRoot() from it to set the click
   * listener.
   */
  public ViewholderDashboardDayforecastBinding binding;

  WeatherForecastAdapter$$DayForecastViewHolder(View root) {
    super(root);
  }

  public static WeatherForecastAdapter$$DayForecastViewHolder create(Context context,
      ViewGroup parent) {
    // attachToParent is false because RecyclerView adds the view.
    ViewholderDashboardDayforecastBinding binding = ((ViewholderDashboardDayforecastBinding)DataBindingUtil.inflate(LayoutInflater.from(context), 2131427814, parent, false));
    WeatherForecastAdapter$$DayForecastViewHolder viewHolder = new WeatherForecastAdapter$$DayForecastViewHolder(binding.getRoot());
    viewHolder.binding = binding;
    return viewHolder;
  }

  @SuppressWarnings("unchecked")
  public void bind(final WeatherForecastAdapter.Forecast state) {
    binding.setState(state);
  }
}
