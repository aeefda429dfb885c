/*
 * Inflates the wireless sensor row layout through data binding and keeps that binding on the
 * holder, so the adapter can later set a meter as state and the view model as handlers. create
 * must run before bind, because binding is lateinit and is assigned only in create.
 */
package com.drareria.iro.ui.controller.accessories.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.drareria.iro.R
import com.drareria.iro.databinding.ViewholderAccessoriesWirelesssensorBinding
import com.drareria.iro.framework.recyclerview.viewholders.BaseViewHolder
import com.drareria.iro.ui.controller.accessories.model.WirelessFlowMeter
import com.drareria.iro.ui.controller.accessories.viewmodel.AccessoriesViewModel

class WirelessSensorViewHolder internal constructor(view: View): BaseViewHolder(view) {

    lateinit var binding: ViewholderAccessoriesWirelesssensorBinding

    fun bind(meter: WirelessFlowMeter, model: AccessoriesViewModel) {
        binding.state = meter
        binding.handlers = model
    }

    companion object {

        @JvmStatic
        fun create(context: Context, group: ViewGroup): WirelessSensorViewHolder {
            // Passing false leaves attaching the row to RecyclerView, while group still supplies
            // the layout parameters.
            val binding = DataBindingUtil.inflate<ViewholderAccessoriesWirelesssensorBinding>(LayoutInflater.from(context), R.layout.viewholder_accessories_wirelesssensor,
                    group, false)

            val holder = WirelessSensorViewHolder(binding.root)
            holder.binding = binding

            return holder
        }

    }
}
