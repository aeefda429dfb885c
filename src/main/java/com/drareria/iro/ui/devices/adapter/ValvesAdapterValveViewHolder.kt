/*
 * Inflates and binds one valve row. The companion's create inflates the data-binding layout and
 * stores the binding on a new holder. The nested abstract adapter calls create for each new row
 * and bind for each position, casting the list item to Valve and the handlers to DevicesViewModel.
 */
package com.drareria.iro.ui.devices.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableList

import com.drareria.iro.R
import com.drareria.iro.databinding.ViewholderDevicesValveBinding
import com.drareria.iro.framework.recyclerview.adapters.ObservableListRecyclerViewAdapter
import com.drareria.iro.framework.recyclerview.viewholders.BaseViewHolder
import com.drareria.iro.ui.devices.model.Valve
import com.drareria.iro.ui.devices.viewmodel.DevicesViewModel

class `ValvesAdapter$$ValveViewHolder` internal constructor(view: View) : BaseViewHolder(view) {
    /**
     * Only create assigns this, so a holder built any other way throws
     * UninitializedPropertyAccessException when bind runs.
     */
    lateinit var binding: ViewholderDevicesValveBinding

    fun bind(valve: Valve, model: DevicesViewModel) {
        binding.state = valve
        binding.handlers = model
    }

    abstract class ObservableListAdapter protected constructor(list: ObservableList<*>, model: DevicesViewModel) : ObservableListRecyclerViewAdapter<Any?, DevicesViewModel, `ValvesAdapter$$ValveViewHolder`>(list as ObservableList<Any?>, model) {
        override fun onBindViewHolder(holder: `ValvesAdapter$$ValveViewHolder`, i: Int) {
            // Every list element must be a non-null Valve, or this cast throws while the row is
            // bound.
            holder.bind(list[i] as Valve, handlers as DevicesViewModel)
        }

        final override fun onCreateViewHolder(group: ViewGroup, i: Int): `ValvesAdapter$$ValveViewHolder` {
            // The view type is ignored, so every row gets the same valve layout.
            return create(group.context, group)
        }
    }

    companion object {
        @JvmStatic
        fun create(context: Context, group: ViewGroup): `ValvesAdapter$$ValveViewHolder` {
            val binding = DataBindingUtil.inflate<ViewholderDevicesValveBinding>(LayoutInflater.from(context),
                    R.layout.viewholder_devices_valve, group, false)

            val holder = `ValvesAdapter$$ValveViewHolder`(binding.root)
            holder.binding = binding

            return holder
        }
    }
}
