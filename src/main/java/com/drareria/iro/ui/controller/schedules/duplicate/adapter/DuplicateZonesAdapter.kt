/*
 * Zone adapter that adds nothing to the inherited ListAdapter except the
 * RecyclerViewBindingAdapter shim marker, and createAdapter gives Java callers a static
 * constructor.
 */
package com.drareria.iro.ui.controller.schedules.duplicate.adapter

import com.drareria.iro.framework.databinding.RecyclerViewBindingAdapter
import com.drareria.iro.ui.controller.schedules.duplicate.viewmodel.ScheduleZonesViewModel

class DuplicateZonesAdapter(list: List<*>, viewModel: ScheduleZonesViewModel) : `DuplicateZonesAdapter$$ZoneViewHolder`.ListAdapter(list, viewModel), RecyclerViewBindingAdapter.RecyclerViewAdapterShim {
  companion object {
    @JvmStatic
    fun createAdapter(list: List<*>, viewModel: ScheduleZonesViewModel) = DuplicateZonesAdapter(list, viewModel)
  }
}
