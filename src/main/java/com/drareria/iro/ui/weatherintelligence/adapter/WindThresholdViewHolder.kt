/*
 * Wraps a wind-threshold row. create inflates the wind layout with data binding and stores that
 * binding on the holder. bind copies in one threshold value and the view model as the binding's
 * handlers. Holders must come from create, because bind reads the lateinit binding that only
 * create assigns.
 */
package com.drareria.iro.ui.weatherintelligence.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.drareria.iro.R
import com.drareria.iro.databinding.ViewholderWeatherthresholdsWindthresholdBinding
import com.drareria.iro.framework.recyclerview.viewholders.BaseViewHolder
import com.drareria.iro.ui.weatherintelligence.viewmodel.BaseWeatherThresholdsViewModel

class WindThresholdViewHolder internal constructor(view: View) : BaseViewHolder(view) {
    /**
     * Assigned by create after construction; until then, any read throws.
     */
    lateinit var binding: ViewholderWeatherthresholdsWindthresholdBinding

    companion object {
        @JvmStatic
        fun create(context: Context, group: ViewGroup): WindThresholdViewHolder {
            // The row is not attached to group here, since RecyclerView attaches item views and
            // group only shapes the layout parameters.
            val binding: ViewholderWeatherthresholdsWindthresholdBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.viewholder_weatherthresholds_windthreshold,
                group,
                false
            )
            val holder = WindThresholdViewHolder(binding.root)
            holder.binding = binding
            return holder
        }
    }

    fun bind(threshold: Double, viewModel: BaseWeatherThresholdsViewModel<*>) {
        binding.state = threshold
        binding.handlers = viewModel
    }
}
