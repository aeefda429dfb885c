/*
 * Wraps one disabled schedule row. The adapter picks it for view type 1, which is a Schedule whose
 * enabled flag is false. create inflates the row layout and keeps its data binding. The adapter
 * then calls bind for each position to give the layout the schedule as state and the view model as
 * handlers.
 */
package com.drareria.iro.ui.controller.schedules.dashboard.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.drareria.iro.R
import com.drareria.iro.databinding.ViewholderSchedulesDisabledBinding
import com.drareria.iro.framework.recyclerview.viewholders.BaseViewHolder
import com.drareria.iro.ui.controller.schedules.dashboard.viewmodel.SchedulesViewModel
import com.drareria.iro.ui.controller.schedules.generic.model.Schedule

class `ScheduleListAdapter$$DisabledViewHolder` internal constructor(view: View) : BaseViewHolder(view) {
    lateinit var binding: ViewholderSchedulesDisabledBinding

    /**
     * Must follow create, since binding is lateinit and reading it before it is set throws.
     */
    fun bind(schedule: Schedule, viewmodel: SchedulesViewModel) {
        binding.setState(schedule)
        binding.setHandlers(viewmodel)
    }

    companion object {
        @JvmStatic
        fun create(context: Context, parent: ViewGroup): `ScheduleListAdapter$$DisabledViewHolder` {
            val binding = DataBindingUtil.inflate<ViewholderSchedulesDisabledBinding>(
                LayoutInflater.from(context),
                R.layout.viewholder_schedules_disabled,
                parent,
                false
            )
            return `ScheduleListAdapter$$DisabledViewHolder`(binding.root).apply {
                this.binding = binding
            }
        }
    }
}
