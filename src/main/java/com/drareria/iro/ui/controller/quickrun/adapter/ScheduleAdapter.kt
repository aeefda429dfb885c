/*
 * Shows schedule rows in the quick-run list and reports a tapped row to QuickRunViewModel. Row
 * creation and binding come from ScheduleAdapterTwoLineCardViewHolder.ObservableListAdapter. This
 * class only supplies the list and a callback that turns a row into a schedule id.
 */
package com.drareria.iro.ui.controller.quickrun.adapter

import androidx.databinding.ObservableArrayList
import com.drareria.iro.framework.databinding.RecyclerViewBindingAdapter
import com.drareria.iro.framework.views.ListViewHolders
import com.drareria.iro.ui.controller.quickrun.viewmodel.QuickRunViewModel
import com.drareria.iro.ui.controller.schedules.dashboard.model.ScheduleItem

class ScheduleAdapter(schedules: ObservableArrayList<ListViewHolders.SelectableRow>, viewModel: QuickRunViewModel) :
        ScheduleAdapterTwoLineCardViewHolder.ObservableListAdapter(schedules, ListViewHolders.RowCallbacks<ListViewHolders.SelectableRow> { row ->
            val id = (row as ScheduleItem).id
            /**
             * Every row must be a ScheduleItem, or the cast above throws ClassCastException when
             * the row is tapped.
             */
            viewModel.onScheduleSelected(id)
        }), RecyclerViewBindingAdapter.RecyclerViewAdapterShim {

    companion object {
        /**
         * JvmStatic exposes createAdapter as a static method to Java callers.
         */
        @JvmStatic
        fun createAdapter(schedules: ObservableArrayList<ListViewHolders.SelectableRow>, viewModel: QuickRunViewModel): ScheduleAdapter {
            return ScheduleAdapter(
                schedules,
                viewModel
            )
        }
    }
}
