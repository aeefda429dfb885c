/*
 * Builds and fills the rows of the setup zone list. onCreateViewHolder in the nested adapter calls
 * the companion create, which inflates the zone row through data binding and stores that binding
 * on the holder. onBindViewHolder reads the SetupZone at the position and passes it with the
 * adapter's ZoneListViewModel handlers to bind. bind sets both on the binding and needs create to
 * have run first.
 */
package com.drareria.iro.ui.controller.zones.setup.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableList
import androidx.recyclerview.widget.RecyclerView

import com.drareria.iro.R
import com.drareria.iro.databinding.ViewholderSetupzonesZoneBinding
import com.drareria.iro.framework.recyclerview.adapters.ObservableListRecyclerViewAdapter
import com.drareria.iro.framework.recyclerview.viewholders.BaseViewHolder
import com.drareria.iro.ui.controller.zones.setup.model.SetupZone
import com.drareria.iro.ui.controller.zones.setup.viewmodel.ZoneListViewModel

class `ZoneListAdapter$$ZoneViewHolder` internal constructor(view: View) : BaseViewHolder(view) {
    /**
     * Null until create fills it; bind on a holder built any other way throws
     * NullPointerException.
     */
    @JvmField
    var binding: ViewholderSetupzonesZoneBinding? = null

    fun bind(zone: SetupZone, model: ZoneListViewModel) {
        binding!!.state = zone
        binding!!.handlers = model
    }

    /**
     * The list is cast to ObservableList<Any?>, so wrong element types surface only at bind time.
     */
    abstract class ObservableListAdapter protected constructor(list: ObservableList<*>, model: ZoneListViewModel) : ObservableListRecyclerViewAdapter<Any?, ZoneListViewModel, RecyclerView.ViewHolder>(list as ObservableList<Any?>, model) {

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
            // Always succeeds because onCreateViewHolder creates only this holder type.
            onBindViewHolder(holder as `ZoneListAdapter$$ZoneViewHolder`, i)
        }

        /**
         * Final and ignores view type i, so every zone row uses the same layout.
         */
        final override fun onCreateViewHolder(group: ViewGroup, i: Int): `ZoneListAdapter$$ZoneViewHolder` {
            return create(group.context, group)
        }

        open fun onBindViewHolder(holder: `ZoneListAdapter$$ZoneViewHolder`, i: Int) {
            // A non-SetupZone item at i throws ClassCastException.
            holder.bind(list[i] as SetupZone, handlers as ZoneListViewModel)
        }
    }

    companion object {

        @JvmStatic
        fun create(context: Context, group: ViewGroup): `ZoneListAdapter$$ZoneViewHolder` {
            // attachToParent is false because RecyclerView attaches the view itself.
            val binding = DataBindingUtil.inflate<ViewholderSetupzonesZoneBinding>(LayoutInflater.from(context), R.layout.viewholder_setupzones_zone, group, false)
            val viewHolder = `ZoneListAdapter$$ZoneViewHolder`(binding.root)
            viewHolder.binding = binding
            return viewHolder
        }
    }
}
