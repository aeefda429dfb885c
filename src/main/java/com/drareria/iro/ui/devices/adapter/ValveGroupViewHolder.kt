/*
 * Row holder for a ValveGroup: create inflates the valve group layout with data binding and holds
 * on to the binding, and bind makes the group the layout's state and the DevicesViewModel its
 * handlers.
 */
package com.drareria.iro.ui.devices.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.drareria.iro.R
import com.drareria.iro.databinding.ViewholderDevicesValvegroupBinding
import com.drareria.iro.framework.recyclerview.viewholders.BaseViewHolder
import com.drareria.iro.ui.devices.model.ValveGroup
import com.drareria.iro.ui.devices.viewmodel.DevicesViewModel

class ValveGroupViewHolder internal constructor(view: View) : BaseViewHolder(view) {
    companion object {
        /**
         * RecyclerView attaches the unattached view itself; only this path sets binding.
         */
        @JvmStatic
        fun create(context: Context, viewGroup: ViewGroup) =
                DataBindingUtil.inflate<ViewholderDevicesValvegroupBinding>(LayoutInflater.from(context),
                        R.layout.viewholder_devices_valvegroup, viewGroup, false).let { inflated ->
                    ValveGroupViewHolder(inflated.root).apply {
                        binding = inflated}
                }
    }

    /**
     * Unset until create assigns it, so bind on a directly built holder throws.
     */
    lateinit var binding: ViewholderDevicesValvegroupBinding

    fun bind(valveGroup: ValveGroup, viewModel: DevicesViewModel) {
        binding.state = valveGroup
        binding.handlers = viewModel
    }

}
