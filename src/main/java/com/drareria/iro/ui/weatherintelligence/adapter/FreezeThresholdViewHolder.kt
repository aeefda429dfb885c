/*
 * Holds one freeze-threshold row of a list. create inflates the data-binding layout and stores the
 * binding. bind then pushes the threshold value and the view model, as the layout's handlers, into
 * that binding. create must run before bind, because the binding is set only there.
 */
package com.drareria.iro.ui.weatherintelligence.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.drareria.iro.R
import com.drareria.iro.databinding.ViewholderWeatherthresholdsFreezethresholdBinding
import com.drareria.iro.framework.recyclerview.viewholders.BaseViewHolder
import com.drareria.iro.ui.weatherintelligence.viewmodel.BaseWeatherThresholdsViewModel

class FreezeThresholdViewHolder internal constructor(view: View) : BaseViewHolder(view) {
    /**
     * lateinit, so it is assigned only by create, and reading it on a holder built with the bare
     * constructor throws.
     */
    lateinit var binding: ViewholderWeatherthresholdsFreezethresholdBinding

    companion object {
        @JvmStatic
        fun create(context: Context, group: ViewGroup): FreezeThresholdViewHolder {
            // Inflates without attaching to group, because the RecyclerView adds the row itself
            // and group only supplies the layout parameters.
            val binding: ViewholderWeatherthresholdsFreezethresholdBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.viewholder_weatherthresholds_freezethreshold,
                group,
                false
            )
            val holder = FreezeThresholdViewHolder(binding.root)
            holder.binding = binding
            return holder
        }
    }

    fun bind(threshold: Double, viewModel: BaseWeatherThresholdsViewModel<*>) {
        binding.state = threshold
        binding.handlers = viewModel
    }
}
