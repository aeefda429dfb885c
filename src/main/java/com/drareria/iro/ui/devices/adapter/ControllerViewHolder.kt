/*
 * Row holder for a Controller: create inflates the controller layout with data binding and stores
 * the binding, then bind gives the layout the controller as state and the DevicesViewModel as
 * handlers.
 */
package com.drareria.iro.ui.devices.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.drareria.iro.R
import com.drareria.iro.databinding.ViewholderDevicesControllerBinding
import com.drareria.iro.framework.recyclerview.viewholders.BaseViewHolder
import com.drareria.iro.ui.devices.model.Controller
import com.drareria.iro.ui.devices.viewmodel.DevicesViewModel

class ControllerViewHolder internal constructor(view: View) : BaseViewHolder(view) {
    companion object {
        /**
         * The view is inflated unattached so RecyclerView can add it; holders built with the
         * constructor alone have no binding.
         */
        @JvmStatic
        fun create(context: Context, viewGroup: ViewGroup) =
                DataBindingUtil.inflate<ViewholderDevicesControllerBinding>(LayoutInflater.from(context),
                        R.layout.viewholder_devices_controller, viewGroup, false).let { inflated ->
                    ControllerViewHolder(inflated.root).apply {
                        binding = inflated
                    }
                }
    }

    /**
     * Assigned only inside create, so bind throws on a holder that skipped it.
     */
    lateinit var binding: ViewholderDevicesControllerBinding

    fun bind(controller: Controller, viewModel: DevicesViewModel) {
        binding.state = controller
        binding.handlers = viewModel
    }

}
