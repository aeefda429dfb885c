/*
 * Feeds wire status items to a RecyclerView. The factory copies the given list into a new
 * ObservableArrayList, so later edits to the caller's list do not reach the adapter; the copy
 * holds the same item objects. View holder creation and binding come from the base adapter nested
 * in WireStatusListItemViewHolder.
 */
package com.drareria.iro.ui.controller.wirestatus.list.adapter

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.recyclerview.widget.RecyclerView

import com.drareria.iro.framework.databinding.RecyclerViewBindingAdapter
import com.drareria.iro.ui.controller.wirestatus.list.viewmodel.WireStatusListViewModel

class WireStatusListAdapter( list : ObservableList<*>, viewModel : WireStatusListViewModel )
         : WireStatusListItemViewHolder.ObservableListAdapter( list, viewModel ), RecyclerViewBindingAdapter.RecyclerViewAdapterShim {

    companion object {
        @JvmStatic
        fun createAdapter( list : List<*>, viewModel : WireStatusListViewModel )
                : WireStatusListAdapter
        {
            val observableList = ObservableArrayList<Any>()
            observableList.addAll( list )
            return WireStatusListAdapter( observableList, viewModel )
        }
    }

    override fun onAttachedToRecyclerView( recyclerView : RecyclerView ) {
        super.onAttachedToRecyclerView( recyclerView )
        // Asks the RecyclerView to run its layout animation on the next layout, so rows animate in
        // whenever this adapter is attached.
        recyclerView.scheduleLayoutAnimation()
    }
}
