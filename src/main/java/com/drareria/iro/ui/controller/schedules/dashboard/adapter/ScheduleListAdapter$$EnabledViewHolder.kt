/*
 * Wraps one enabled schedule row, which the adapter picks for view type 0. create inflates the
 * layout and stores its data binding. bind then puts the schedule into the layout as state and the
 * view model as handlers, so the layout's actions reach that view model.
 */
package com.drareria.iro.ui.controller.schedules.dashboard.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.drareria.iro.R
import com.drareria.iro.databinding.ViewholderSchedulesEnabledBinding
import com.drareria.iro.framework.recyclerview.viewholders.BaseViewHolder
import com.drareria.iro.ui.controller.schedules.dashboard.viewmodel.SchedulesViewModel
import com.drareria.iro.ui.controller.schedules.generic.model.Schedule

class `ScheduleListAdapter$$EnabledViewHolder` internal constructor(view: View) : BaseViewHolder(view) {
    lateinit var binding: ViewholderSchedulesEnabledBinding

    /**
     * Each rebind overwrites both variables, so a recycled holder shows only the schedule at its
     * new position.
     */
    fun bind(schedule: Schedule, viewmodel: SchedulesViewModel) {
        binding.setState(schedule)
        binding.setHandlers(viewmodel)
    }

    companion object {
        @JvmStatic
        fun create(context: Context, parent: ViewGroup): `ScheduleListAdapter$$EnabledViewHolder` {
            val binding = DataBindingUtil.inflate<ViewholderSchedulesEnabledBinding>(
                LayoutInflater.from(context),
                R.layout.viewholder_schedules_enabled,
                parent,
                false
            )
            return `ScheduleListAdapter$$EnabledViewHolder`(binding.root).apply {
                this.binding = binding
            }
        }
    }
}
