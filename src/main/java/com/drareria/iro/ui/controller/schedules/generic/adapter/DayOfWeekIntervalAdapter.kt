/*
 * Shows a list of DayOfWeekInterval items as DayOfWeekIntervalViewHolder rows, with the interval
 * view model as their handlers. Creating and binding rows is inherited from
 * DayOfWeekIntervalViewHolder.ListAdapter, and createAdapter is a static factory that only calls
 * the constructor.
 */
package com.drareria.iro.ui.controller.schedules.generic.adapter

import com.drareria.iro.framework.databinding.RecyclerViewBindingAdapter
import com.drareria.iro.ui.controller.schedules.generic.model.DayOfWeekInterval
import com.drareria.iro.ui.controller.schedules.generic.viewmodel.ScheduleIntervalViewModel

class DayOfWeekIntervalAdapter(list: List<DayOfWeekInterval>, viewModel: ScheduleIntervalViewModel<*>) : DayOfWeekIntervalViewHolder.ListAdapter(list, viewModel), RecyclerViewBindingAdapter.RecyclerViewAdapterShim {

    companion object {
        @JvmStatic
        fun createAdapter(list: List<DayOfWeekInterval>, viewModel: ScheduleIntervalViewModel<*>): DayOfWeekIntervalAdapter {
            return DayOfWeekIntervalAdapter(list, viewModel)
        }
    }
}
