/*
 * Supplies the RecyclerView adapter for a list of valves. Binding each row is left to the
 * inherited observable-list adapter, with the devices view model as handler. On attach, it
 * enlarges the recycled-view pool for view type 0.
 */
package com.drareria.iro.ui.devices.adapter

import androidx.databinding.ObservableList
import androidx.recyclerview.widget.RecyclerView

import com.drareria.iro.framework.databinding.RecyclerViewBindingAdapter
import com.drareria.iro.ui.devices.viewmodel.DevicesViewModel

class ValvesAdapter constructor(list: ObservableList<*>, viewModel: DevicesViewModel) : `ValvesAdapter$$ValveViewHolder`.ObservableListAdapter(list, viewModel), RecyclerViewBindingAdapter.RecyclerViewAdapterShim {

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)

        // Allow a ton of reuse of the valve viewholders
        recyclerView.recycledViewPool.setMaxRecycledViews(0, 10)
    }

    companion object {
        fun createAdapter(list: ObservableList<*>, viewModel: DevicesViewModel): ValvesAdapter {
            return ValvesAdapter(list, viewModel)
        }
    }
}
