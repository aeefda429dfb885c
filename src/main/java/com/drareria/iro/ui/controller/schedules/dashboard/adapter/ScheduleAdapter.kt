/*
 * Adapts an observable list of schedule items to a RecyclerView of two-line cards, and turns a row
 * selection into a call to the handlers with that item's id.
 */
package com.drareria.iro.ui.controller.schedules.dashboard.adapter

import androidx.databinding.ObservableArrayList
import com.drareria.iro.framework.databinding.RecyclerViewBindingAdapter
import com.drareria.iro.ui.controller.schedules.dashboard.handler.ScheduleHandlers
import com.drareria.iro.ui.controller.schedules.dashboard.model.ScheduleItem

/**
 * Each selected row is cast to ScheduleItem before its id is read, so the list must hold only
 * ScheduleItem instances or selection throws ClassCastException.
 */
class ScheduleAdapter<T : ScheduleItem>(
        schedules: ObservableArrayList<*>,
        handlers: ScheduleHandlers
) : `ScheduleAdapter$$TwoLineCardViewHolder`.ObservableListAdapter<T>(schedules, { row -> handlers.onScheduleSelected((row as ScheduleItem).id) }), RecyclerViewBindingAdapter.RecyclerViewAdapterShim {
    // Fixes the type parameter to ScheduleItem so Java callers can build the adapter through a
    // static method.
    companion object {
        @JvmStatic
        fun createAdapter(schedules: ObservableArrayList<*>, handlers: ScheduleHandlers) = ScheduleAdapter<ScheduleItem>(schedules, handlers)
    }
}
