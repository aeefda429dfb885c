/*
 * Lists setup zones through the zone row holder. The factory copies the given list into an
 * observable one, and the RecyclerView's layout animation is scheduled whenever the adapter is
 * attached.
 */
package com.drareria.iro.ui.controller.zones.setup.adapter

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.recyclerview.widget.RecyclerView

import com.drareria.iro.framework.databinding.RecyclerViewBindingAdapter
import com.drareria.iro.ui.controller.zones.setup.viewmodel.ZoneListViewModel

class ZoneListAdapter(list: ObservableList<*>, viewModel: ZoneListViewModel) : `ZoneListAdapter$$ZoneViewHolder`.ObservableListAdapter(list, viewModel), RecyclerViewBindingAdapter.RecyclerViewAdapterShim {

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)

        // Called after super, so the base attach work finishes first. The RecyclerView's layout
        // animation, if one is set, then plays after its next layout pass.
        recyclerView.scheduleLayoutAnimation()
    }

    companion object {

        @JvmStatic
        fun createAdapter(list: List<*>, viewModel: ZoneListViewModel): ZoneListAdapter {
            val observableList = ObservableArrayList<Any?>()
            observableList.addAll(list)
            return ZoneListAdapter(observableList, viewModel)
        }
    }
}
