/*
 * Concrete adapter for ScheduleInterval rows: it adds the RecyclerViewBindingAdapter shim to
 * IntervalViewHolder.ListAdapter, and createAdapter is a static factory that passes its arguments
 * straight to the constructor.
 */
package com.drareria.iro.ui.controller.schedules.generic.adapter

import com.drareria.iro.framework.databinding.RecyclerViewBindingAdapter
import com.drareria.iro.ui.controller.schedules.generic.viewmodel.ScheduleIntervalViewModel

class IntervalAdapter(list: List<*>, viewModel: ScheduleIntervalViewModel<*>) :
    IntervalViewHolder.ListAdapter(list, viewModel),
    RecyclerViewBindingAdapter.RecyclerViewAdapterShim {
    companion object {

        @JvmStatic
        fun createAdapter(list: List<*>, viewModel: ScheduleIntervalViewModel<*>): IntervalAdapter {
            return IntervalAdapter(list, viewModel)
        }
    }
}
