/*
 * Concrete tile adapter: hands the tile list and handlers to TileViewHolder.ListAdapter, which
 * creates and binds the tile holders, and offers a factory that Java can call as a static method.
 */
package com.drareria.iro.ui.devices.adapter

import com.drareria.iro.framework.databinding.RecyclerViewBindingAdapter
import com.drareria.iro.ui.devices.model.DeviceTile
import com.drareria.iro.ui.devices.viewmodel.DeviceTileHandlers

class DeviceTilesAdapter(private val list: List<DeviceTile>, private val handlers: DeviceTileHandlers): TileViewHolder.ListAdapter(list, handlers), RecyclerViewBindingAdapter.RecyclerViewAdapterShim {
    companion object {
        @JvmStatic
        fun createAdapter(list: List<DeviceTile>, viewModel: DeviceTileHandlers) = DeviceTilesAdapter(list, viewModel)
    }
}
