/*
 * Holds the wind skip row of the weather thresholds list. create inflates the row's data-bound
 * layout detached from the parent, wraps its root view and keeps the binding. bind sets the whole
 * WeatherThresholdsViewModel as the layout's state. The row reads everything from that shared view
 * model rather than from a per-position item.
 */
package com.drareria.iro.ui.weatherintelligence.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.drareria.iro.R;
import com.drareria.iro.databinding.ViewholderWeatherthresholdsWindskipBinding;
import com.drareria.iro.framework.recyclerview.viewholders.BaseViewHolder;
import com.drareria.iro.ui.weatherintelligence.viewmodel.WeatherThresholdsViewModel;

public final class WeatherThresholdsParameterAdapter$$WindSkipViewHolder extends BaseViewHolder{
  /**
   * Assigned by create; a null binding here would make bind throw.
   */
  public ViewholderWeatherthresholdsWindskipBinding binding;

  WeatherThresholdsParameterAdapter$$WindSkipViewHolder(View itemView) {
    super(itemView);
  }

  public static WeatherThresholdsParameterAdapter$$WindSkipViewHolder create(final Context context, ViewGroup parent) {
    ViewholderWeatherthresholdsWindskipBinding itemViewBinding = ((ViewholderWeatherthresholdsWindskipBinding)DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.viewholder_weatherthresholds_windskip, parent, false));
    WeatherThresholdsParameterAdapter$$WindSkipViewHolder holder = new WeatherThresholdsParameterAdapter$$WindSkipViewHolder(itemViewBinding.getRoot());
    holder.binding = itemViewBinding;
    return(holder);
  }

  public void bind(WeatherThresholdsViewModel handlers) {
    binding.setState(handlers);
  }

}
