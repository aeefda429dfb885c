/*
 * Builds the RecyclerView adapter for ValveCount rows. It reuses the list adapter nested in the
 * valve-number view holder, which creates and binds each row. createAdapter copies a plain array
 * into a new observable list before it calls the constructor.
 */
package com.drareria.iro.ui.controller.wirestatus.settings.adapter

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList

import com.drareria.iro.framework.databinding.RecyclerViewBindingAdapter
import com.drareria.iro.ui.controller.wirestatus.settings.model.ValveCount
import com.drareria.iro.ui.controller.wirestatus.settings.viewmodel.WireStatusValveCountViewModel

class ValveCountAdapter(tags: ObservableList<ValveCount>,
                        viewModel: WireStatusValveCountViewModel)
    : `ValveCountAdapter$$ValveNumberViewHolder`.ObservableListAdapter(tags, viewModel)
    , RecyclerViewBindingAdapter.RecyclerViewAdapterShim {

    companion object {
        @JvmStatic
        fun createAdapter(list: Array<ValveCount>, viewModel: WireStatusValveCountViewModel): ValveCountAdapter {
            val items = ObservableArrayList<ValveCount>()
            // The elements are copied into a new list, so later writes to the passed array are not
            // seen by the adapter.
            items.addAll(list)
            return ValveCountAdapter(items, viewModel)
        }
    }
}
