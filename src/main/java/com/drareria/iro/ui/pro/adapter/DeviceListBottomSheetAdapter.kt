/*
 * Shows a plain list of devices in a RecyclerView where every row is a move-device holder.
 * Creating and binding rows is done by the ListAdapter base nested in that holder class, so this
 * class only supplies a factory registered for data binding.
 */
package com.drareria.iro.ui.pro.adapter

import androidx.databinding.BindingAdapter
import com.drareria.iro.framework.databinding.RecyclerViewBindingAdapter
import com.drareria.iro.ui.pro.viewmodel.ProPropertiesViewModel

class DeviceListBottomSheetAdapter(
    list: List<*>,
    viewModel: ProPropertiesViewModel
)
    : `DeviceListBottomSheetAdapter$$MoveDeviceViewHolder`.ListAdapter(list, viewModel),
    RecyclerViewBindingAdapter.RecyclerViewAdapterShim
{

    companion object {

        /**
         * Registered as a binding adapter for the list and handlers attributes, and requireAll
         * means it applies only when both are set; each call builds a new adapter from them.
         */
        @BindingAdapter(
            value = [
                RecyclerViewBindingAdapter.ATTRIBUTE_LIST_SOURCE,
                RecyclerViewBindingAdapter.ATTRIBUTE_HANDLERS_SOURCE
            ],
            requireAll = true)
        @JvmStatic
        fun createAdapter(list: List<*>, viewModel: ProPropertiesViewModel): DeviceListBottomSheetAdapter {
            return DeviceListBottomSheetAdapter(list, viewModel)
        }
    }
}
