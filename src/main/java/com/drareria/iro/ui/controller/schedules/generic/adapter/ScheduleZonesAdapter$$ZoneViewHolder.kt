/*
 * Builds and fills the row views for a RecyclerView of ScheduleZone items. The companion create
 * inflates the viewholder_schedule_zone layout into a binding and wraps its root in a holder. The
 * nested ListAdapter calls create for each new row. On each bind it hands bind the item at that
 * position and the one shared view model. So every row gets the same handlers, while only state
 * differs between rows.
 */
package com.drareria.iro.ui.controller.schedules.generic.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.drareria.iro.R
import com.drareria.iro.databinding.ViewholderScheduleZoneBinding
import com.drareria.iro.framework.recyclerview.adapters.RecyclerViewListAdapter
import com.drareria.iro.framework.recyclerview.viewholders.BaseViewHolder
import com.drareria.iro.ui.controller.schedules.generic.model.ScheduleZone
import com.drareria.iro.ui.controller.schedules.generic.viewmodel.ScheduleZonesViewModel

/**
 * Item View Holder
 */
class `ScheduleZonesAdapter$$ZoneViewHolder` private constructor(view: View) : BaseViewHolder(view) {
    /**
     * Set by create right after construction; reading it before that throws, so holders should
     * only come from create.
     */
    lateinit var binding: ViewholderScheduleZoneBinding
    fun bind(zone: ScheduleZone?, model: ScheduleZonesViewModel<*>?) {
        binding.state = zone
        binding.handlers = model
    }

    /**
     * Adapter for this view holder
     */
    abstract class ListAdapter protected constructor(
        list: List<ScheduleZone?>?,
        model: ScheduleZonesViewModel<*>?
    ) : RecyclerViewListAdapter(list, model) {
        /**
         * RecyclerView calls this untyped entry point; the cast throws ClassCastException if a
         * holder of another type arrives, then control passes to the typed overload below.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
            onBindViewHolder(holder as `ScheduleZonesAdapter$$ZoneViewHolder`, i)
        }

        final override fun onCreateViewHolder(group: ViewGroup, i: Int): `ScheduleZonesAdapter$$ZoneViewHolder` {
            return create(group.context, group)
        }

        open fun onBindViewHolder(holder: `ScheduleZonesAdapter$$ZoneViewHolder`, i: Int) {
            holder.bind(list[i] as ScheduleZone?, handlers as ScheduleZonesViewModel<*>?)
        }
    }

    companion object {
        @JvmStatic
        fun create(context: Context?, parent: ViewGroup?): `ScheduleZonesAdapter$$ZoneViewHolder` {
            val binding: ViewholderScheduleZoneBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context), R.layout.viewholder_schedule_zone, parent, false
            )
            val holder = `ScheduleZonesAdapter$$ZoneViewHolder`(binding.root)
            holder.binding = binding
            return holder
        }
    }
}
