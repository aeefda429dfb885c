/*
 * Concrete adapter for a list of properties that also implements the binding adapter shim
 * interface. createAdapter copies the given properties into a new observable list. When the
 * adapter is attached to a RecyclerView, it schedules that view's layout animation so the rows
 * animate in.
 */
package com.drareria.iro.ui.controller.wirestatus.purchase.adapter

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.recyclerview.widget.RecyclerView

import com.drareria.iro.framework.databinding.RecyclerViewBindingAdapter
import com.drareria.iro.ui.controller.wirestatus.purchase.viewmodel.BaseControllerListViewModel
import com.drareria.iro.ui.devices.model.Property

class WireStatusPropertyListAdapter(
    list: ObservableList<Property>,
    viewModel: BaseControllerListViewModel<*>
) : `WireStatusPropertyListAdapter$$PropertyViewHolder`.ObservableListAdapter(list, viewModel), RecyclerViewBindingAdapter.RecyclerViewAdapterShim {

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Run the layout animation again once the adapter is attached
        recyclerView.scheduleLayoutAnimation()
    }

    companion object {
        @JvmStatic
        fun createAdapter(list: List<Property>, viewModel: BaseControllerListViewModel<*>): WireStatusPropertyListAdapter {
            val properties = ObservableArrayList<Property>()
            // Only the references are copied, so adding to or removing from the caller's list
            // later does not change the adapter's rows.
            properties.addAll(list)
            return WireStatusPropertyListAdapter(properties, viewModel)
        }
    }
}
