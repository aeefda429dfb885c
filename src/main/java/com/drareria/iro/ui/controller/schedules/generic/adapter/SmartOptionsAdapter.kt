/*
 * Ties a list of SmartOption items and a ScheduleSmartOptionsViewModel to the smart option row
 * adapter and adds the RecyclerViewAdapterShim interface; @JvmStatic on createAdapter lets Java
 * code call it on the class, and it only forwards both arguments.
 */
package com.drareria.iro.ui.controller.schedules.generic.adapter

import com.drareria.iro.framework.databinding.RecyclerViewBindingAdapter
import com.drareria.iro.ui.controller.schedules.generic.model.SmartOption
import com.drareria.iro.ui.controller.schedules.generic.viewmodel.ScheduleSmartOptionsViewModel

/**
 * Adapter
 */
class SmartOptionsAdapter(
    list: List<SmartOption?>,
    viewModel: ScheduleSmartOptionsViewModel<*>
) : `SmartOptionsAdapter$$SmartOptionViewHolder`.ListAdapter(list, viewModel),
    RecyclerViewBindingAdapter.RecyclerViewAdapterShim {
    companion object {
        @JvmStatic
        fun createAdapter(
            list: List<SmartOption?>,
            viewModel: ScheduleSmartOptionsViewModel<*>
        ): SmartOptionsAdapter {
            return SmartOptionsAdapter(list, viewModel)
        }
    }
}
