/*
 * Builds and fills one RecyclerView row for a ScheduleZone from the
 * viewholder_schedule_durationzone data-binding layout. The companion create inflates the layout
 * and stores its binding in a new holder. The nested ListAdapter calls create for every row and
 * sends the generic bind callback through a typed overload into bind. bind sets the zone and the
 * shared view model as the binding's state and handlers.
 */
package com.drareria.iro.ui.controller.schedules.generic.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.drareria.iro.R
import com.drareria.iro.databinding.ViewholderScheduleDurationzoneBinding
import com.drareria.iro.framework.recyclerview.adapters.RecyclerViewListAdapter
import com.drareria.iro.framework.recyclerview.viewholders.BaseViewHolder
import com.drareria.iro.ui.controller.schedules.generic.model.ScheduleZone
import com.drareria.iro.ui.controller.schedules.generic.viewmodel.ScheduleDurationViewModel

class DurationZoneViewHolder internal constructor(itemView: View) : BaseViewHolder(itemView) {
    /**
     * Assigned by create right after construction; because it is lateinit, reading it on a holder
     * that did not come from create throws.
     */
    lateinit var binding: ViewholderScheduleDurationzoneBinding

    fun bind(zone: ScheduleZone, model: ScheduleDurationViewModel<*>) {
        binding.state = zone
        binding.handlers = model
    }

    abstract class ListAdapter(list: List<*>, model: ScheduleDurationViewModel<*>) :
        RecyclerViewListAdapter(list, model) {

        /**
         * Final and ignores viewType, so every row in subclasses uses this one layout.
         */
        final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DurationZoneViewHolder {
            return create(parent.context, parent)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Casts the holder and forwards to the typed overload below, so a subclass override of
            // that overload also runs for RecyclerView's own bind calls.
            onBindViewHolder(holder as DurationZoneViewHolder, position)
        }

        /**
         * Open so subclasses can add per-row wiring after calling super; the item at position must
         * be a ScheduleZone or the cast throws.
         */
        open fun onBindViewHolder(holder: DurationZoneViewHolder, position: Int) {
            holder.bind(list[position] as ScheduleZone, handlers as ScheduleDurationViewModel<*>)
        }

    }

    companion object {
        @JvmStatic
        fun create(context: Context, parent: ViewGroup): DurationZoneViewHolder {
            val binding = DataBindingUtil.inflate<ViewholderScheduleDurationzoneBinding>(
                LayoutInflater.from(context),
                R.layout.viewholder_schedule_durationzone,
                parent,
                false
            )

            return DurationZoneViewHolder(binding.root).apply {
                this.binding = binding
            }
        }
    }
}
