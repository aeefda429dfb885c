/*
 * Holder and base adapter for device tiles: create inflates the tile layout through data binding,
 * bind sets the tile as state and the DeviceTileHandlers as handlers, and ListAdapter builds and
 * binds these holders for a RecyclerViewListAdapter.
 */
package com.drareria.iro.ui.devices.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.drareria.iro.R
import com.drareria.iro.databinding.ViewholderDevicesTileBinding
import com.drareria.iro.framework.recyclerview.adapters.RecyclerViewListAdapter
import com.drareria.iro.framework.recyclerview.viewholders.BaseViewHolder
import com.drareria.iro.ui.devices.model.DeviceTile
import com.drareria.iro.ui.devices.viewmodel.DeviceTileHandlers

class TileViewHolder internal constructor(view: View) : BaseViewHolder(view) {
    companion object {
        /**
         * Inflates unattached and sets binding; the constructor alone leaves binding unset.
         */
        @JvmStatic
        fun create(context: Context, viewGroup: ViewGroup) =
                DataBindingUtil.inflate<ViewholderDevicesTileBinding>(LayoutInflater.from(context),
                        R.layout.viewholder_devices_tile, viewGroup, false).let { inflated ->
                    TileViewHolder(inflated.root).apply {
                        binding = inflated}
                }

    }

    lateinit var binding: ViewholderDevicesTileBinding

    fun bind(tile: DeviceTile, state: DeviceTileHandlers) {
        binding.state = tile
        binding.handlers = state
    }

    /**
     * Subclasses supply the list and handlers; every view type gets a TileViewHolder, because
     * onCreateViewHolder is final and ignores viewType.
     */
    abstract class ListAdapter protected constructor(list: List<DeviceTile>, handlers: DeviceTileHandlers): RecyclerViewListAdapter(list, handlers) {
        final override fun onCreateViewHolder(group: ViewGroup, viewType: Int) = TileViewHolder.create(group.context, group)

        /**
         * Narrows the holder and hands off to the overload below, which subclasses may override;
         * any holder not built here would fail the cast.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            onBindViewHolder(holder as TileViewHolder, position)
        }

        open fun onBindViewHolder(holder: TileViewHolder, position: Int) {
            holder.bind(list[position] as DeviceTile, handlers as DeviceTileHandlers)
        }
    }

}
