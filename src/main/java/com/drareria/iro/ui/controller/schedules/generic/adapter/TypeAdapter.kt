/*
 * Shows a caller-supplied list of schedule types in a RecyclerView, with a ScheduleTypeViewModel
 * of any type argument handling row events; createTypeAdapter is a JvmStatic factory that Java can
 * call.
 */
package com.drareria.iro.ui.controller.schedules.generic.adapter

import com.drareria.iro.framework.databinding.RecyclerViewBindingAdapter
import com.drareria.iro.ui.controller.schedules.generic.viewmodel.ScheduleTypeViewModel

class TypeAdapter(list: List<*>, viewModel: ScheduleTypeViewModel<*>) : `TypeAdapter$$TypeViewHolder`.ListAdapter(list, viewModel), RecyclerViewBindingAdapter.RecyclerViewAdapterShim {

    companion object {
        @JvmStatic
        fun createTypeAdapter(list: List<*>, viewModel: ScheduleTypeViewModel<*>): TypeAdapter {
            return TypeAdapter(list, viewModel)
        }
    }
}
