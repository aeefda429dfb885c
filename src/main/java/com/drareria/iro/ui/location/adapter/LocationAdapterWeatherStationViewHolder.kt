/*
 * Inflates the weather-station row layout through data binding and binds one weather station to
 * it, with the view model passed as the handlers. Build holders through create, since only create
 * sets the binding.
 */
package com.drareria.iro.ui.location.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.drareria.iro.R
import com.drareria.iro.databinding.ViewholderLocationWeatherstationBinding
import com.drareria.iro.framework.recyclerview.viewholders.BaseViewHolder
import com.drareria.iro.ui.location.model.WeatherStation
import com.drareria.iro.ui.location.viewmodel.LocationsViewModel

class LocationAdapterWeatherStationViewHolder internal constructor(view: View) : BaseViewHolder(view) {
  /**
   * Assigned in create right after inflation; reading it before then throws
   * UninitializedPropertyAccessException.
   */
  lateinit var binding: ViewholderLocationWeatherstationBinding

  fun bind(weatherStation: WeatherStation, model: LocationsViewModel) {
    binding.setState(weatherStation)
    // The whole LocationsViewModel is handed to the layout as its handlers object.
    binding.setHandlers(model)
  }

  companion object {
    @JvmStatic
    fun create(context: Context, parent: ViewGroup): LocationAdapterWeatherStationViewHolder {
      val binding = DataBindingUtil.inflate<ViewholderLocationWeatherstationBinding>(
          LayoutInflater.from(context), R.layout.viewholder_location_weatherstation, parent, false)
      val holder = LocationAdapterWeatherStationViewHolder(binding.root)

      holder.binding = binding
      return holder
    }
  }
}
