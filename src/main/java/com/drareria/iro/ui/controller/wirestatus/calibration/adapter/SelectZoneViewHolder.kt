/*
 * Binds each WireStatusZone of an observable list into the select-zone row layout, using a
 * WireStatusSelectZonesViewModel as the handlers variable. Rows are made by the companion create,
 * which inflates the binding and sets it on the holder before returning it. The nested adapter
 * fills each row by casting the list item at that position and calling bind.
 */
package com.drareria.iro.ui.controller.wirestatus.calibration.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableList
import com.drareria.iro.R
import com.drareria.iro.databinding.ViewholderWirestatusSelectzoneBinding
import com.drareria.iro.framework.recyclerview.adapters.ObservableListRecyclerViewAdapter
import com.drareria.iro.framework.recyclerview.viewholders.BaseViewHolder
import com.drareria.iro.ui.controller.wirestatus.calibration.model.WireStatusZone
import com.drareria.iro.ui.controller.wirestatus.calibration.viewmodel.WireStatusSelectZonesViewModel

class `WireStatusZonesAdapter$$SelectZoneViewHolder` internal constructor(view: View?) : BaseViewHolder(view)
{
    fun bind(zone: WireStatusZone, model: WireStatusSelectZonesViewModel)
    {
        binding.state = zone
        binding.handlers = model
    }

    /**
     * This must be assigned before bind is called, and create does that, so holders should come
     * from create.
     */
    lateinit var binding: ViewholderWirestatusSelectzoneBinding

    /**
     * The list is cast to ObservableList<Any?>, so item types are checked only when a row is
     * bound.
     */
    abstract class ObservableListAdapter protected constructor(
        zones: ObservableList<*>,
        handlers: WireStatusSelectZonesViewModel
    ) : ObservableListRecyclerViewAdapter<Any?, WireStatusSelectZonesViewModel, `WireStatusZonesAdapter$$SelectZoneViewHolder`>(zones as ObservableList<Any?>, handlers)
    {
        /**
         * viewType is not used, so all rows share one layout.
         */
        final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): `WireStatusZonesAdapter$$SelectZoneViewHolder`
        {
            return create(parent.context, parent)
        }

        override fun onBindViewHolder(holder: `WireStatusZonesAdapter$$SelectZoneViewHolder`, position: Int)
        {
            // An item that is not a WireStatusZone throws ClassCastException.
            holder.bind(
                list.get(position) as WireStatusZone,
                handlers
            )
        }
    }

    companion object
    {
        @JvmStatic
        fun create(context: Context?, parent: ViewGroup?): `WireStatusZonesAdapter$$SelectZoneViewHolder`
        {
            val binding = DataBindingUtil.inflate<ViewholderWirestatusSelectzoneBinding>(
                LayoutInflater.from(context),
                R.layout.viewholder_wirestatus_selectzone,
                parent,
                false
            )
            val holder = `WireStatusZonesAdapter$$SelectZoneViewHolder`(binding.getRoot())
            holder.binding = binding
            return holder
        }
    }
}
