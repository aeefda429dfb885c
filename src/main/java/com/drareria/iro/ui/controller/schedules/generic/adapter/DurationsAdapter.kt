/*
 * Lets the user reorder the view model's editable zones by dragging a row's handle. createAdapter
 * passes the editableZones list object itself, not a copy. Each move in onItemsExchanged therefore
 * reorders that list in place, tells RecyclerView, and raises a property change on the view model.
 * The ItemTouchHelper arrives through setItemTouchHelper and is cleared in onDestroy.
 */
package com.drareria.iro.ui.controller.schedules.generic.adapter

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ItemTouchHelper

import com.drareria.iro.framework.databinding.RecyclerViewBindingAdapter
import com.drareria.iro.framework.recyclerview.DrareriaRecyclerView
import com.drareria.iro.ui.controller.schedules.generic.model.ScheduleZone
import com.drareria.iro.ui.controller.schedules.generic.viewmodel.ScheduleDurationViewModel

class DurationsAdapter(list: MutableList<Any?>, viewModel: ScheduleDurationViewModel<*>) :
    DurationZoneViewHolder.ListAdapter(list, viewModel),
    RecyclerViewBindingAdapter.RecyclerViewAdapterShim,
    DrareriaRecyclerView.DragAndDropAdapter {

    private var itemTouchHelper: ItemTouchHelper? = null

    override fun onItemsExchanged(fromPosition: Int, toPosition: Int): Boolean {
        // Removing first and then inserting turns a move from 0 to 2 in [A,B,C] into [B,C,A],
        // which matches what notifyItemMoved reports.
        val zone = list.removeAt(fromPosition) as ScheduleZone
        (list as MutableList<Any?>).add(toPosition, zone)
        notifyItemMoved(fromPosition, toPosition)
        // 151 is a generated data-binding property id
        (handlers as ScheduleDurationViewModel<*>).notifyPropertyChanged(151)
        return true
    }

    override fun onBindViewHolder(holder: DurationZoneViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)

        // A long press on the handle starts a drag only if a helper has been set, and the press is
        // consumed either way.
        holder.binding.handle.setOnLongClickListener {
            itemTouchHelper?.startDrag(holder)
            return@setOnLongClickListener true
        }
    }

    override fun setItemTouchHelper(itemTouchHelper: ItemTouchHelper?) {
        this.itemTouchHelper = itemTouchHelper
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        itemTouchHelper = null
    }

    /**
     * Every position can be dragged.
     */
    override fun isItemDraggable(position: Int): Boolean = true

    companion object {
        @JvmStatic
        fun createAdapter(viewModel: ScheduleDurationViewModel<*>): DurationsAdapter {
            return DurationsAdapter(viewModel.editableZones as MutableList<Any?>, viewModel)
        }
    }
}
