/*
 * Builds the RecyclerView adapter for ValveType rows on top of the list adapter nested in the
 * valve-type view holder.
 */
package com.drareria.iro.ui.controller.wirestatus.settings.adapter

import androidx.databinding.ObservableList

import com.drareria.iro.framework.databinding.RecyclerViewBindingAdapter
import com.drareria.iro.ui.controller.wirestatus.settings.model.ValveType
import com.drareria.iro.ui.controller.wirestatus.settings.viewmodel.WireStatusValveTypeViewModel

class ValveTypeAdapter(tags: ObservableList<ValveType>,
                       viewModel: WireStatusValveTypeViewModel
)
    : `ValveTypeAdapter$$ValveTypeViewHolder`.ObservableListAdapter(tags, viewModel)
    , RecyclerViewBindingAdapter.RecyclerViewAdapterShim {

    companion object {
        @JvmStatic
        fun createAdapter(list: ObservableList<ValveType>, viewModel: WireStatusValveTypeViewModel): ValveTypeAdapter {
            // The caller's observable list is passed on as is, not copied, so the adapter reads
            // that same list, including any later changes to it.
            return ValveTypeAdapter(list, viewModel)
        }
    }
}
