/*
 * Builds and fills one RecyclerView row for a ScheduleZoneGroup from the
 * viewholder_schedule_zonegroup data-binding layout. The companion create inflates the layout and
 * keeps its binding in a new holder. On each bind, the nested ListAdapter casts the item at the
 * position and the adapter's handlers and passes both to bind. bind sets them as the binding's
 * state and handlers variables.
 */
package com.drareria.iro.ui.controller.schedules.generic.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.drareria.iro.R
import com.drareria.iro.databinding.ViewholderScheduleZonegroupBinding
import com.drareria.iro.framework.recyclerview.adapters.RecyclerViewListAdapter
import com.drareria.iro.framework.recyclerview.viewholders.BaseViewHolder
import com.drareria.iro.ui.controller.schedules.generic.model.ScheduleZoneGroup
import com.drareria.iro.ui.controller.schedules.generic.viewmodel.ScheduleZonesViewModel

class ZoneGroupViewHolder internal constructor(itemView: View) : BaseViewHolder(itemView) {
    /**
     * Assigned by create right after construction; being lateinit, it throws if read before that.
     */
    lateinit var binding: ViewholderScheduleZonegroupBinding

    fun bind(group: ScheduleZoneGroup, model: ScheduleZonesViewModel<*>) {
        binding.state = group
        binding.handlers = model
    }

    abstract class ListAdapter(list: List<*>, model: ScheduleZonesViewModel<*>) :
        RecyclerViewListAdapter(list, model) {
        /**
         * Final and ignores viewType, so every row uses this one layout.
         */
        final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ZoneGroupViewHolder {
            return create(parent.context, parent)
        }

        /**
         * Throws if the list holds anything but ScheduleZoneGroup items or the handlers are not a
         * ScheduleZonesViewModel.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
             (holder as ZoneGroupViewHolder).bind(list[position] as ScheduleZoneGroup, handlers as ScheduleZonesViewModel<*>)
        }

    }

    companion object {
        @JvmStatic
        fun create(context: Context, parent: ViewGroup): ZoneGroupViewHolder {
            // attachToRoot is false, so the row view is not added to parent here.
            val binding = DataBindingUtil.inflate<ViewholderScheduleZonegroupBinding>(
                LayoutInflater.from(context),
                R.layout.viewholder_schedule_zonegroup,
                parent,
                false,
            )

            return ZoneGroupViewHolder(binding.root).apply {
                this.binding = binding
            }
        }


    }
}
