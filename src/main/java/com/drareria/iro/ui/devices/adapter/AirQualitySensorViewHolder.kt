/*
 * Row holder for an AirQualitySensor: create inflates the item layout through data binding and
 * keeps the binding, and bind points the layout's state at the sensor and its handlers at the
 * DevicesViewModel.
 */
package com.drareria.iro.ui.devices.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.drareria.iro.R
import com.drareria.iro.databinding.ViewholderDevicesAirqualitysensorBinding
import com.drareria.iro.framework.recyclerview.viewholders.BaseViewHolder
import com.drareria.iro.ui.devices.model.AirQualitySensor
import com.drareria.iro.ui.devices.viewmodel.DevicesViewModel

class AirQualitySensorViewHolder internal constructor(view: View) : BaseViewHolder(view) {
    companion object {
        /**
         * Inflates without attaching, leaving RecyclerView to add the view; use this rather than
         * the constructor, which leaves binding unset.
         */
        @JvmStatic
        fun create(context: Context, viewGroup: ViewGroup) =
                DataBindingUtil.inflate<ViewholderDevicesAirqualitysensorBinding>(LayoutInflater.from(context),
                        R.layout.viewholder_devices_airqualitysensor, viewGroup, false).let { inflated ->
                    AirQualitySensorViewHolder(inflated.root).apply {
                        binding = inflated}
                }

    }

    /**
     * Set only by create; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ViewholderDevicesAirqualitysensorBinding

    fun bind(airQualitySensor: AirQualitySensor, viewModel: DevicesViewModel) {
        binding.state = airQualitySensor
        binding.handlers = viewModel
    }

}
