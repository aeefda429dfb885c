/*
 * Binds a list of ScheduleZone items and a ScheduleZonesViewModel to the zone row adapter and adds
 * the RecyclerViewAdapterShim interface; createAdapter is a static-callable factory that only
 * forwards its two arguments to the constructor.
 */
package com.drareria.iro.ui.controller.schedules.generic.adapter

import com.drareria.iro.framework.databinding.RecyclerViewBindingAdapter
import com.drareria.iro.ui.controller.schedules.generic.model.ScheduleZone
import com.drareria.iro.ui.controller.schedules.generic.viewmodel.ScheduleZonesViewModel

/**
 * Adapter
 */
class ScheduleZonesAdapter(
    list: List<ScheduleZone?>,
    viewModel: ScheduleZonesViewModel<*>
) : `ScheduleZonesAdapter$$ZoneViewHolder`.ListAdapter(list, viewModel),
    RecyclerViewBindingAdapter.RecyclerViewAdapterShim {
    companion object {
        @JvmStatic
        fun createAdapter(
            list: List<ScheduleZone?>,
            viewModel: ScheduleZonesViewModel<*>
        ): ScheduleZonesAdapter {
            return ScheduleZonesAdapter(list, viewModel)
        }
    }
}
