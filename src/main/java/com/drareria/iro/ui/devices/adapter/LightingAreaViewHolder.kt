/*
 * Row holder for a LightingArea: create inflates the lighting area layout via data binding and
 * keeps that binding, and bind sets the area as the layout's state and the DevicesViewModel as its
 * handlers.
 */
package com.drareria.iro.ui.devices.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.drareria.iro.R
import com.drareria.iro.databinding.ViewholderDevicesLightingareaBinding
import com.drareria.iro.framework.recyclerview.viewholders.BaseViewHolder
import com.drareria.iro.ui.devices.model.LightingArea
import com.drareria.iro.ui.devices.viewmodel.DevicesViewModel

class LightingAreaViewHolder internal constructor(view: View) : BaseViewHolder(view) {
    companion object {
        /**
         * Inflates unattached for RecyclerView to place; the constructor by itself never sets
         * binding.
         */
        @JvmStatic
        fun create(context: Context, viewGroup: ViewGroup) =
                DataBindingUtil.inflate<ViewholderDevicesLightingareaBinding>(LayoutInflater.from(context),
                        R.layout.viewholder_devices_lightingarea, viewGroup, false).let { inflated ->
                    LightingAreaViewHolder(inflated.root).apply {
                        binding = inflated}
                }
    }

    /**
     * Filled only by create; any access before that throws.
     */
    lateinit var binding: ViewholderDevicesLightingareaBinding

    fun bind(lightingArea: LightingArea, viewModel: DevicesViewModel) {
        binding.state = lightingArea
        binding.handlers = viewModel
    }

}
