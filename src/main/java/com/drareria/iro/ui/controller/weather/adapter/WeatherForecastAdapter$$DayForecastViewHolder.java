/*
 * Holds one day row of the weather forecast list using data binding. create() inflates the row
 * layout, wraps its root in a holder and stores the binding, and bind() later pushes a
 * DayViewModel into that binding.
 */
package com.drareria.iro.ui.controller.weather.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.drareria.iro.R;
import com.drareria.iro.databinding.ViewholderDashboardDayforecastBinding;
import com.drareria.iro.framework.recyclerview.viewholders.BaseViewHolder;
import com.drareria.iro.ui.controller.dayview.model.DayViewModel;

public final class WeatherForecastAdapter$$DayForecastViewHolder extends BaseViewHolder {

    public ViewholderDashboardDayforecastBinding binding;

    /**
     * Package-private so holders are built through create(), which also fills in the binding.
     */
    WeatherForecastAdapter$$DayForecastViewHolder(final View itemView) {
        super(itemView);
    }

    public static WeatherForecastAdapter$$DayForecastViewHolder create(final Context context, final ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the item view itself; parent is passed
        // so the layout params are resolved against it.
        ViewholderDashboardDayforecastBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.viewholder_dashboard_dayforecast, parent, false
        );
        final WeatherForecastAdapter$$DayForecastViewHolder holder = new WeatherForecastAdapter$$DayForecastViewHolder(binding.getRoot());
        // The binding is assigned after construction, so bind() works only on holders that come
        // from create().
        holder.binding = binding;
        return holder;
    }

    public void bind(final DayViewModel dayViewModel) {
        binding.setState(dayViewModel);
    }
}
