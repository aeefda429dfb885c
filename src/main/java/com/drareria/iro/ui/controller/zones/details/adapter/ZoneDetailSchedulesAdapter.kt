/*
 * Shows a ZoneDetailViewModel's schedules as two-line rows and keeps them in step with the view
 * model. The adapter copies the schedules at construction. When a property change passes
 * shouldNotify, propertyChanged diffs that copy against the current list, replaces the copy and
 * dispatches the updates. Tapping a row sends that schedule's id back to the view model.
 */
package com.drareria.iro.ui.controller.zones.details.adapter

import androidx.recyclerview.widget.DiffUtil
import com.drareria.iro.BR
import com.drareria.iro.framework.databinding.RecyclerViewBindingAdapter
import com.drareria.iro.framework.recyclerview.adapters.utils.GenericDiffUtil
import com.drareria.iro.framework.recyclerview.viewholders.ListViewHolders
import com.drareria.iro.framework.recyclerview.viewholders.`ListViewHolders$$TwoLineViewHolder`
import com.drareria.iro.ui.controller.schedules.dashboard.model.ScheduleItem
import com.drareria.iro.ui.controller.zones.details.viewmodel.ZoneDetailViewModel

class ZoneDetailSchedulesAdapter(viewModel: ZoneDetailViewModel) :
    `ListViewHolders$$TwoLineViewHolder`.ObservableAdapter(viewModel),
    RecyclerViewBindingAdapter.RecyclerViewAdapterShim {

    /**
     * This is a snapshot rather than a live view, so it keeps the old list available for the diff.
     */
    private val schedules: MutableList<Any> = mutableListOf()

    init {
        val viewModel = state as ZoneDetailViewModel
        schedules.addAll(viewModel.schedules)
    }

    override fun onBindViewHolder(viewHolder: `ListViewHolders$$TwoLineViewHolder`, position: Int) {
        viewHolder.bind(
            (schedules[position] as com.drareria.iro.framework.views.ListViewHolders.SelectableRow)
        ) { row ->
            val viewModel = state as ZoneDetailViewModel
            viewModel.onScheduleSelected((row as ScheduleItem).id)
        }
    }

    override fun getItemCount(): Int = schedules.size

    override fun getDiffCallback(): DiffUtil.Callback {
        val viewModel = state as ZoneDetailViewModel
        return GenericDiffUtil(schedules, viewModel.schedules)
    }

    override fun propertyChanged(propertyId: Int) {
        val result =
            DiffUtil.calculateDiff(
                getDiffCallback()
            )
        // The diff must be computed before this clear, because getDiffCallback reads schedules as
        // the old list. Swapping the lists first would make both sides equal and nothing would
        // update.
        schedules.clear()
        val viewModel = state as ZoneDetailViewModel
        schedules.addAll(viewModel.schedules)
        result.dispatchUpdatesTo(this)
    }

    override fun shouldNotify(propertyId: Int): Boolean {
        // Only a change to the schedules binding property causes a refresh.
        return propertyId == BR.schedules
    }

    companion object {

        @JvmStatic
        fun createAdapter(viewModel: ZoneDetailViewModel): ZoneDetailSchedulesAdapter {
            return ZoneDetailSchedulesAdapter(viewModel)
        }
    }
}
