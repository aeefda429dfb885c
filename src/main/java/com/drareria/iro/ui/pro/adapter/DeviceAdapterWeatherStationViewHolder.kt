/*
 * Holds one inflated weather-station row and fills it from a WeatherStation. create inflates the
 * layout through data binding, wraps the root in the holder and stores the binding. bind then
 * hands the layout the station as state and the view model as handlers.
 */
package com.drareria.iro.ui.pro.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.drareria.iro.R
import com.drareria.iro.databinding.ViewholderPropropertiesWeatherstationBinding
import com.drareria.iro.framework.recyclerview.viewholders.BaseViewHolder
import com.drareria.iro.ui.pro.model.WeatherStation
import com.drareria.iro.ui.pro.viewmodel.ProPropertiesViewModel

class `DeviceAdapter$$WeatherStationViewHolder` internal constructor(view: View) : BaseViewHolder(view) {
    /**
     * Initialised only in create, so a holder constructed any other way throws on its first bind.
     */
    lateinit var binding: ViewholderPropropertiesWeatherstationBinding

    companion object {
        @JvmStatic
        fun create(context: Context, group: ViewGroup): `DeviceAdapter$$WeatherStationViewHolder` {
            val layout = R.layout.viewholder_proproperties_weatherstation
            val inflater = LayoutInflater.from(context)
            // Inflated without attaching, since the RecyclerView adds the row, while group still
            // provides the layout params.
            val binding = DataBindingUtil.inflate<ViewholderPropropertiesWeatherstationBinding>(inflater, layout, group, false)
            return `DeviceAdapter$$WeatherStationViewHolder`(binding.root)
                .apply { this.binding = binding }
        }
    }

    /**
     * Runs on each reuse, and both variables are overwritten so the row never keeps an earlier
     * station's values.
     */
    fun bind(weatherStation: WeatherStation, model: ProPropertiesViewModel) {
        binding.state = weatherStation
        binding.handlers = model
    }
}
