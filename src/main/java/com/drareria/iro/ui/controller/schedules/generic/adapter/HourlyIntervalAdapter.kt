/*
 * Concrete adapter for HourlyInterval rows: it adds the RecyclerViewBindingAdapter shim to
 * HourlyIntervalViewHolder.ListAdapter, and createAdapter is a static factory that passes its
 * arguments straight to the constructor.
 */
package com.drareria.iro.ui.controller.schedules.generic.adapter

import com.drareria.iro.framework.databinding.RecyclerViewBindingAdapter
import com.drareria.iro.ui.controller.schedules.generic.viewmodel.ScheduleIntervalViewModel

class HourlyIntervalAdapter(list: List<*>, viewModel: ScheduleIntervalViewModel<*>) :
    HourlyIntervalViewHolder.ListAdapter(list, viewModel),
    RecyclerViewBindingAdapter.RecyclerViewAdapterShim {
    companion object {
        @JvmStatic
        fun createAdapter(list: List<*>, viewModel: ScheduleIntervalViewModel<*>): HourlyIntervalAdapter {
            return HourlyIntervalAdapter(list, viewModel)
        }
    }
}
