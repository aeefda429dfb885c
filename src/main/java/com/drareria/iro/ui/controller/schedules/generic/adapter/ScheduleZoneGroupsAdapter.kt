/*
 * Concrete adapter for ScheduleZoneGroup rows: it adds the RecyclerViewBindingAdapter shim to
 * ZoneGroupViewHolder.ListAdapter, and createAdapter is a static factory that passes its arguments
 * straight to the constructor.
 */
package com.drareria.iro.ui.controller.schedules.generic.adapter

import com.drareria.iro.framework.databinding.RecyclerViewBindingAdapter
import com.drareria.iro.ui.controller.schedules.generic.viewmodel.ScheduleZonesViewModel

class ScheduleZoneGroupsAdapter(list: List<*>, viewModel: ScheduleZonesViewModel<*>) :
    ZoneGroupViewHolder.ListAdapter(list, viewModel),
    RecyclerViewBindingAdapter.RecyclerViewAdapterShim {

    companion object {
        @JvmStatic
        fun createAdapter(list: List<*>, viewModel: ScheduleZonesViewModel<*>): ScheduleZoneGroupsAdapter {
            return ScheduleZoneGroupsAdapter(list, viewModel)
        }
    }
}
