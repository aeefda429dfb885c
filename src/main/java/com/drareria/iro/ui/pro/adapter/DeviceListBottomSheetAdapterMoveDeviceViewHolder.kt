/*
 * Defines one row used to move a device, plus an adapter base that only ever produces this row.
 * ListAdapter's onCreateViewHolder always inflates this holder. Its generic onBindViewHolder casts
 * the holder and forwards to the typed overload. That overload casts the list item to Device and
 * the adapter's handlers to ProPropertiesViewModel, then calls bind.
 */
package com.drareria.iro.ui.pro.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.drareria.iro.R
import com.drareria.iro.databinding.ViewholderPropropertiesMovedeviceBinding
import com.drareria.iro.framework.recyclerview.adapters.RecyclerViewListAdapter
import com.drareria.iro.framework.recyclerview.viewholders.BaseViewHolder
import com.drareria.iro.ui.pro.model.Device
import com.drareria.iro.ui.pro.viewmodel.ProPropertiesViewModel

class `DeviceListBottomSheetAdapter$$MoveDeviceViewHolder` internal constructor(view: View) : BaseViewHolder(view) {

    /**
     * Assigned only by create, so bind on a holder built directly through the constructor throws.
     */
    lateinit var binding: ViewholderPropropertiesMovedeviceBinding

    /**
     * Called on each reuse, and replaces both the device state and the handlers.
     */
    fun bind(device: Device, model: ProPropertiesViewModel) {
        binding.state = device
        binding.handlers = model
    }

    companion object {

        @JvmStatic
        fun create(
            context: Context,
            group: ViewGroup
        ): `DeviceListBottomSheetAdapter$$MoveDeviceViewHolder` {
            val layout = R.layout.viewholder_proproperties_movedevice
            val inflater = LayoutInflater.from(context)
            // attachToRoot is false so the RecyclerView can attach the row itself, while the
            // parent still supplies the layout params.
            val binding = DataBindingUtil.inflate<ViewholderPropropertiesMovedeviceBinding>(inflater, layout, group, false)
            return `DeviceListBottomSheetAdapter$$MoveDeviceViewHolder`(binding.root)
                .apply { this.binding = binding }
        }
    }

    /**
     * Subclasses inherit fixed row creation and can only change binding through the open overload.
     */
    abstract class ListAdapter protected constructor(
        list: List<*>,
        model: ProPropertiesViewModel
    ) : RecyclerViewListAdapter(list, model) {

        /**
         * The cast always holds because the final onCreateViewHolder creates nothing but this
         * holder class.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            this.onBindViewHolder((holder as `DeviceListBottomSheetAdapter$$MoveDeviceViewHolder`), position)
        }

        /**
         * Final, so no subclass can return a different holder and break the cast in
         * onBindViewHolder; viewType is ignored because there is only one kind of row.
         */
        final override fun onCreateViewHolder(group: ViewGroup, viewType: Int): `DeviceListBottomSheetAdapter$$MoveDeviceViewHolder` {
            return `DeviceListBottomSheetAdapter$$MoveDeviceViewHolder`.create(group.context, group)
        }

        /**
         * Every list item must be a Device and the handlers must be a ProPropertiesViewModel,
         * otherwise the casts throw before bind runs.
         */
        open fun onBindViewHolder(
            holder: `DeviceListBottomSheetAdapter$$MoveDeviceViewHolder`,
            position: Int
        ) {
            holder.bind(
                list[position] as Device,
                handlers as ProPropertiesViewModel)
        }
    }
}
