/*
 * Holds the freeze skip row of the weather thresholds list. create inflates the row's data-bound
 * layout without attaching it, wraps its root view and keeps the binding. bind then hands the
 * whole WeatherThresholdsViewModel to the layout as its state. The row takes no per-position data:
 * the adapter binds it with the same view model it shares with every row.
 */
package com.drareria.iro.ui.weatherintelligence.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.drareria.iro.R;
import com.drareria.iro.databinding.ViewholderWeatherthresholdsFreezeskipBinding;
import com.drareria.iro.framework.recyclerview.viewholders.BaseViewHolder;
import com.drareria.iro.ui.weatherintelligence.viewmodel.WeatherThresholdsViewModel;

public final class WeatherThresholdsParameterAdapter$$FreezeSkipViewHolder extends BaseViewHolder{
  /**
   * Null until create assigns it; bind depends on it being set.
   */
  public ViewholderWeatherthresholdsFreezeskipBinding binding;

  WeatherThresholdsParameterAdapter$$FreezeSkipViewHolder(View itemView) {
    super(itemView);
  }

  public static WeatherThresholdsParameterAdapter$$FreezeSkipViewHolder create(final Context context, ViewGroup parent) {
    ViewholderWeatherthresholdsFreezeskipBinding itemViewBinding = ((ViewholderWeatherthresholdsFreezeskipBinding)DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.viewholder_weatherthresholds_freezeskip, parent, false));
    WeatherThresholdsParameterAdapter$$FreezeSkipViewHolder holder = new WeatherThresholdsParameterAdapter$$FreezeSkipViewHolder(itemViewBinding.getRoot());
    holder.binding = itemViewBinding;
    return(holder);
  }

  public void bind(WeatherThresholdsViewModel handlers) {
    binding.setState(handlers);
  }

}
