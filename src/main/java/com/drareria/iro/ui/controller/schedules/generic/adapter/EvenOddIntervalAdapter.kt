/*
 * Concrete adapter for EvenOddInterval rows: it adds the RecyclerViewBindingAdapter shim to
 * EvenOddIntervalViewHolder.ListAdapter, and createAdapter is a static factory that passes its
 * arguments straight to the constructor.
 */
package com.drareria.iro.ui.controller.schedules.generic.adapter

import com.drareria.iro.framework.databinding.RecyclerViewBindingAdapter
import com.drareria.iro.ui.controller.schedules.generic.viewmodel.ScheduleIntervalViewModel

class EvenOddIntervalAdapter(list: List<*>, viewModel: ScheduleIntervalViewModel<*>) :
    EvenOddIntervalViewHolder.ListAdapter(list, viewModel),
    RecyclerViewBindingAdapter.RecyclerViewAdapterShim {
    companion object {
        @JvmStatic
        fun createAdapter(list: List<*>, viewModel: ScheduleIntervalViewModel<*>): EvenOddIntervalAdapter {
            return EvenOddIntervalAdapter(list, viewModel)
        }
    }
}
