/*
 * Row adapter for zone selection that builds on the select-zone list adapter and runs the
 * RecyclerView's layout animation when attached.
 */
package com.drareria.iro.ui.controller.wirestatus.calibration.adapter

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.recyclerview.widget.RecyclerView
import com.drareria.iro.framework.databinding.RecyclerViewBindingAdapter
import com.drareria.iro.ui.controller.wirestatus.calibration.viewmodel.WireStatusSelectZonesViewModel

class WireStatusZonesAdapter(
    list: ObservableList<*>,
    viewModel: WireStatusSelectZonesViewModel
) : `WireStatusZonesAdapter$$SelectZoneViewHolder`.ObservableListAdapter(list, viewModel),
    RecyclerViewBindingAdapter.RecyclerViewAdapterShim {
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // This runs after the base attach, so the layout animation plays on the next layout pass.
        recyclerView.scheduleLayoutAnimation()
    }

    companion object {
        @JvmStatic
        fun createAdapter(
            list: List<*>,
            viewModel: WireStatusSelectZonesViewModel
        ): WireStatusZonesAdapter {
            // Copies the plain list into a new ObservableArrayList, so later changes to the
            // caller's list do not reach this copy.
            val observable = ObservableArrayList<Any?>()
            observable.addAll(list)
            return WireStatusZonesAdapter(observable, viewModel)
        }
    }
}
