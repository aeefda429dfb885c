/*
 * Shows a list of DailyInterval items as DayIntervalViewHolder rows, with the interval view model
 * as their handlers. Row creation and binding come from DayIntervalViewHolder.ListAdapter, and the
 * static createAdapter only calls the constructor.
 */
package com.drareria.iro.ui.controller.schedules.generic.adapter

import com.drareria.iro.framework.databinding.RecyclerViewBindingAdapter
import com.drareria.iro.ui.controller.schedules.generic.model.DailyInterval
import com.drareria.iro.ui.controller.schedules.generic.viewmodel.ScheduleIntervalViewModel

class DailyIntervalAdapter(list: List<DailyInterval>, viewModel: ScheduleIntervalViewModel<*>) : DayIntervalViewHolder.ListAdapter(list, viewModel), RecyclerViewBindingAdapter.RecyclerViewAdapterShim {
    companion object {
        @JvmStatic
        fun createAdapter(list: List<DailyInterval>, viewModel: ScheduleIntervalViewModel<*>): DailyIntervalAdapter {
            return DailyIntervalAdapter(list, viewModel)
        }
    }
}
