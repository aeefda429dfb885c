/*
 * Ties a list of ScheduleTime items and a ScheduleTimesViewModel to the times row adapter and adds
 * the RecyclerViewAdapterShim interface; createAdapter is a @JvmStatic factory that does nothing
 * but call the constructor with both arguments.
 */
package com.drareria.iro.ui.controller.schedules.generic.adapter

import com.drareria.iro.framework.databinding.RecyclerViewBindingAdapter
import com.drareria.iro.ui.controller.schedules.generic.model.ScheduleTime
import com.drareria.iro.ui.controller.schedules.generic.viewmodel.ScheduleTimesViewModel

/**
 * Adapter
 */
class TimesAdapter(
    list: List<ScheduleTime?>,
    viewModel: ScheduleTimesViewModel<*>
) : `TimesAdapter$$TimesViewHolder`.ListAdapter(list, viewModel),
    RecyclerViewBindingAdapter.RecyclerViewAdapterShim {
    companion object {
        @JvmStatic
        fun createAdapter(
            list: List<ScheduleTime?>,
            viewModel: ScheduleTimesViewModel<*>
        ): TimesAdapter {
            return TimesAdapter(list, viewModel)
        }
    }
}
