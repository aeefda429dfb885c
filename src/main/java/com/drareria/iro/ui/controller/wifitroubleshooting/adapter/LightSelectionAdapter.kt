/*
 * Supplies the wifi troubleshooting screen with an adapter over four light choices, FIRST to
 * FOURTH, each with a localized description. The companion builds the list once, on its first
 * access, from the application's string resources. Every adapter from createAdapter shares that
 * one list and the view model it is given, and the view model acts as the click handler for the
 * rows.
 */
package com.drareria.iro.ui.controller.wifitroubleshooting.adapter

import com.drareria.iro.R
import com.drareria.iro.DrareriaApplication
import com.drareria.iro.framework.databinding.RecyclerViewBindingAdapter
import com.drareria.iro.ui.controller.wifitroubleshooting.model.LightEnum
import com.drareria.iro.ui.controller.wifitroubleshooting.model.LightSelection
import com.drareria.iro.ui.controller.wifitroubleshooting.viewmodel.BaseWifiTroubleShootingViewModel

class LightSelectionAdapter(
    list: List<LightSelection>,
    viewModel: BaseWifiTroubleShootingViewModel<*>
): SelectLightViewHolder.ListAdapter(list, viewModel), RecyclerViewBindingAdapter.RecyclerViewAdapterShim {

    companion object {
        /**
         * The descriptions are resolved when the companion initializes. After that, the same
         * strings are reused by every adapter for the life of the process.
         */
        private val lights: List<LightSelection> = ArrayList(listOf(
            LightSelection(
                lightCount = LightEnum.FIRST,
                lightDescription = DrareriaApplication.getInstance().getString(R.string.wifitroubleshooting_light_one)
            ),

            LightSelection(
                lightCount = LightEnum.SECOND,
                lightDescription = DrareriaApplication.getInstance().getString(R.string.wifitroubleshooting_light_two)
            ),

            LightSelection(
                lightCount = LightEnum.THIRD,
                lightDescription = DrareriaApplication.getInstance().getString(R.string.wifitroubleshooting_light_three)
            ),

            LightSelection(
                lightCount = LightEnum.FOURTH,
                lightDescription = DrareriaApplication.getInstance().getString(R.string.wifitroubleshooting_light_four)
            )
        ))

        /**
         * With JvmStatic, Java and binding code can call this as a static method of the class.
         */
        @JvmStatic
        fun createAdapter(viewModel: BaseWifiTroubleShootingViewModel<*>) = LightSelectionAdapter(
            list = lights,
            viewModel = viewModel
        )
    }
}
