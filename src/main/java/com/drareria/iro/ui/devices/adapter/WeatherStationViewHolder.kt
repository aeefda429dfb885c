/*
 * Row holder for a WeatherStation: create inflates the weather station layout through data binding
 * and keeps the binding, and bind gives the layout the station as state and the DevicesViewModel
 * as handlers.
 */
package com.drareria.iro.ui.devices.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.drareria.iro.R
import com.drareria.iro.databinding.ViewholderDevicesWeatherstationBinding
import com.drareria.iro.framework.recyclerview.viewholders.BaseViewHolder
import com.drareria.iro.ui.devices.model.WeatherStation
import com.drareria.iro.ui.devices.viewmodel.DevicesViewModel

class WeatherStationViewHolder internal constructor(view: View) : BaseViewHolder(view) {
    companion object {
        /**
         * Inflates without attaching so RecyclerView can add the view; build holders here, since
         * the constructor leaves binding empty.
         */
        @JvmStatic
        fun create(context: Context, viewGroup: ViewGroup) =
                DataBindingUtil.inflate<ViewholderDevicesWeatherstationBinding>(LayoutInflater.from(context),
                        R.layout.viewholder_devices_weatherstation, viewGroup, false).let { inflated ->
                    WeatherStationViewHolder(inflated.root).apply {
                        binding = inflated}
                }
    }

    /**
     * Assigned only in create; reading it earlier throws.
     */
    lateinit var binding: ViewholderDevicesWeatherstationBinding

    fun bind(weatherStation: WeatherStation, viewModel: DevicesViewModel) {
        binding.state = weatherStation
        binding.handlers = viewModel
    }

}
