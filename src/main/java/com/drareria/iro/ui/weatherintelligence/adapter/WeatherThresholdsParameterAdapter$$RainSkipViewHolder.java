/*
 * Holds the rain skip row of the weather thresholds list. create inflates the row's data-bound
 * layout detached from the parent, wraps its root view and stores the binding. bind gives the
 * layout the whole WeatherThresholdsViewModel as its state. No item-specific value is passed,
 * because the adapter binds every row with the one shared view model.
 */
package com.drareria.iro.ui.weatherintelligence.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.drareria.iro.R;
import com.drareria.iro.databinding.ViewholderWeatherthresholdsRainskipBinding;
import com.drareria.iro.framework.recyclerview.viewholders.BaseViewHolder;
import com.drareria.iro.ui.weatherintelligence.viewmodel.WeatherThresholdsViewModel;

public final class WeatherThresholdsParameterAdapter$$RainSkipViewHolder extends BaseViewHolder{
  /**
   * Set only by create, so bind must not be called on a holder built any other way.
   */
  public ViewholderWeatherthresholdsRainskipBinding binding;

  WeatherThresholdsParameterAdapter$$RainSkipViewHolder(View itemView) {
    super(itemView);
  }

  public static WeatherThresholdsParameterAdapter$$RainSkipViewHolder create(final Context context, ViewGroup parent) {
    ViewholderWeatherthresholdsRainskipBinding itemViewBinding = ((ViewholderWeatherthresholdsRainskipBinding)DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.viewholder_weatherthresholds_rainskip, parent, false));
    WeatherThresholdsParameterAdapter$$RainSkipViewHolder holder = new WeatherThresholdsParameterAdapter$$RainSkipViewHolder(itemViewBinding.getRoot());
    holder.binding = itemViewBinding;
    return(holder);
  }

  public void bind(WeatherThresholdsViewModel handlers) {
    binding.setState(handlers);
  }

}
