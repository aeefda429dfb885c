/*
 * Represents one rain-threshold row. The companion create inflates the rain layout through data
 * binding and hands the binding to the new holder. bind later sets the value and the view model,
 * which acts as the handler object, on that stored binding. bind fails unless create has run
 * first.
 */
package com.drareria.iro.ui.weatherintelligence.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.drareria.iro.R
import com.drareria.iro.databinding.ViewholderWeatherthresholdsRainthresholdBinding
import com.drareria.iro.framework.recyclerview.viewholders.BaseViewHolder
import com.drareria.iro.ui.weatherintelligence.viewmodel.BaseWeatherThresholdsViewModel

class RainThresholdViewHolder internal constructor(view: View) : BaseViewHolder(view) {
    /**
     * lateinit field filled only by create; accessing it before that assignment throws.
     */
    lateinit var binding: ViewholderWeatherthresholdsRainthresholdBinding

    companion object {
        @JvmStatic
        fun create(context: Context, group: ViewGroup): RainThresholdViewHolder {
            // attachToParent is false because RecyclerView attaches item views itself, and the
            // parent is used only for layout parameters.
            val binding: ViewholderWeatherthresholdsRainthresholdBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.viewholder_weatherthresholds_rainthreshold,
                group,
                false
            )
            val holder = RainThresholdViewHolder(binding.root)
            holder.binding = binding
            return holder
        }
    }

    fun bind(threshold: Double, viewModel: BaseWeatherThresholdsViewModel<*>) {
        binding.state = threshold
        binding.handlers = viewModel
    }
}
