/*
 * Concrete adapter for the controller list that also implements the binding adapter shim
 * interface. createAdapter copies a plain list of devices into a new observable list, treating
 * each one as a Controller, then passes it and the view model to the constructor.
 */
package com.drareria.iro.ui.controller.wirestatus.purchase.adapter

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList

import com.drareria.iro.framework.databinding.RecyclerViewBindingAdapter
import com.drareria.iro.ui.controller.wirestatus.purchase.model.Controller
import com.drareria.iro.ui.controller.wirestatus.purchase.viewmodel.BaseControllerListViewModel
import com.drareria.iro.ui.devices.model.Device

class WireStatusControllerListAdapter(
    list: ObservableList<Controller>,
    viewModel: BaseControllerListViewModel<*>
) : `WireStatusControllerListAdapter$$ControllerViewHolder`.ObservableListAdapter(list, viewModel), RecyclerViewBindingAdapter.RecyclerViewAdapterShim {

    companion object {
        @JvmStatic
        fun createAdapter(list: List<Device>, viewModel: BaseControllerListViewModel<*>): WireStatusControllerListAdapter {
            val controllers = ObservableArrayList<Controller>()
            // An element that is a Device but not a Controller throws ClassCastException here, and
            // an empty list gives an empty adapter.
            list.forEach { controllers.add(it as Controller) }
            return WireStatusControllerListAdapter(controllers, viewModel)
        }
    }
}
