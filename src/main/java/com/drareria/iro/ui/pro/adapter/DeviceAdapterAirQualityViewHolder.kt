/*
 * Holds one inflated air-quality row and fills it from an AirQualitySensor. create inflates the
 * layout through data binding, wraps its root view in the holder and stores the binding. bind then
 * sets the sensor as the layout's state and the view model as its handlers.
 */
package com.drareria.iro.ui.pro.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.drareria.iro.R
import com.drareria.iro.databinding.ViewholderPropropertiesAirqualityBinding
import com.drareria.iro.framework.recyclerview.viewholders.BaseViewHolder
import com.drareria.iro.ui.pro.model.AirQualitySensor
import com.drareria.iro.ui.pro.viewmodel.ProPropertiesViewModel

class `DeviceAdapter$$AirQualityViewHolder` internal constructor(view: View) : BaseViewHolder(view) {
    /**
     * Set only inside create, so a holder built directly through the constructor throws on its
     * first bind.
     */
    lateinit var binding: ViewholderPropropertiesAirqualityBinding

    companion object {
        @JvmStatic
        fun create(context: Context, group: ViewGroup): `DeviceAdapter$$AirQualityViewHolder` {
            val layout = R.layout.viewholder_proproperties_airquality
            val inflater = LayoutInflater.from(context)
            // Passing false leaves attaching to the RecyclerView, while the parent still supplies
            // layout params for the root.
            val binding = DataBindingUtil.inflate<ViewholderPropropertiesAirqualityBinding>(inflater, layout, group, false)
            return `DeviceAdapter$$AirQualityViewHolder`(binding.root)
                .apply { this.binding = binding }
        }
    }

    /**
     * Runs each time the holder is reused, and overwrites both variables so nothing from the
     * previous sensor remains.
     */
    fun bind(airQualitySensor: AirQualitySensor, model: ProPropertiesViewModel) {
        binding.state = airQualitySensor
        binding.handlers = model
    }
}
