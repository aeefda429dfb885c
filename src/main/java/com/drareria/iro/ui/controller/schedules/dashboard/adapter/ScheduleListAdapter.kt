/*
 * Feeds the schedules dashboard list from the view model's adapterList, which mixes Schedule items
 * with other items such as a header. Each item maps to a view type, and the type picks one of
 * three holders. Enabled and disabled rows are bound to their schedule, but the header is not.
 * When the view model reports BR.schedules, propertyChanged diffs the held list against the new
 * one, swaps in the new contents and dispatches the changes.
 */
package com.drareria.iro.ui.controller.schedules.dashboard.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.drareria.iro.BR
import com.drareria.iro.framework.databinding.RecyclerViewBindingAdapter
import com.drareria.iro.framework.recyclerview.adapters.ObservableRecyclerViewAdapter
import com.drareria.iro.framework.recyclerview.adapters.utils.GenericDiffUtil
import com.drareria.iro.ui.controller.schedules.dashboard.model.ISchedule
import com.drareria.iro.ui.controller.schedules.dashboard.viewmodel.SchedulesViewModel
import com.drareria.iro.ui.controller.schedules.generic.model.Schedule

class ScheduleListAdapter(viewModel: SchedulesViewModel) : ObservableRecyclerViewAdapter<SchedulesViewModel, RecyclerView.ViewHolder>(viewModel), RecyclerViewBindingAdapter.RecyclerViewAdapterShim {
    /**
     * The adapter reads this list for the count, the view types and binding, and propertyChanged
     * replaces its contents.
     */
    private val schedules = (state as SchedulesViewModel).adapterList

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        recyclerView.scheduleLayoutAnimation()
    }

    /**
     * For example, an enabled Schedule gives 0, a disabled one gives 1, and a DisabledHeader gives
     * 2.
     */
    override fun getItemViewType(position: Int): Int {
        return when (val impl = schedules[position]) {
            is Schedule -> if (impl.enabled) 0 else 1
            // anything that is not a schedule is the disabled header
            else -> 2
        }
    }

    override fun getItemCount(): Int {
        return schedules.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        0 -> `ScheduleListAdapter$$EnabledViewHolder`.create(parent.context, parent)
        1 -> `ScheduleListAdapter$$DisabledViewHolder`.create(parent.context, parent)
        else -> `ScheduleListAdapter$$DisabledHeaderViewHolder`.create(parent.context, parent)
    }

    /**
     * The casts hold because only Schedule items get types 0 and 1. Header holders match no branch
     * and get nothing bound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val schedule = schedules[position]

        when (holder) {
            is `ScheduleListAdapter$$EnabledViewHolder` -> holder.bind(schedule as Schedule, state as SchedulesViewModel)
            is `ScheduleListAdapter$$DisabledViewHolder` -> holder.bind(schedule as Schedule, state as SchedulesViewModel)
        }
    }

    fun getDiffCallback(newList: List<Any>): DiffUtil.Callback = GenericDiffUtil(schedules, newList)

    override fun propertyChanged(propertyId: Int) {
        val newList = (state as SchedulesViewModel).adapterList
        // The diff runs before clear because the callback reads the old items from schedules.
        // Dispatching after addAll means rebinding sees the new items.
        val result = DiffUtil.calculateDiff(getDiffCallback(newList))
        schedules.clear()
        schedules.addAll(newList)
        result.dispatchUpdatesTo(this)
    }

    override fun isDumb() = false

    override fun shouldNotify(propertyId: Int) = propertyId == BR.schedules

    companion object {
        @JvmStatic
        fun createAdapter(scheduleViewModel: SchedulesViewModel) = ScheduleListAdapter(scheduleViewModel)
    }
}
