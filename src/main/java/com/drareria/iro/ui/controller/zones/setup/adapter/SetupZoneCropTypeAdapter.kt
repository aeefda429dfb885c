/*
 * Shows a view model's crop types as a list through the crop type row holder and its base adapter.
 * The view model also acts as the row handlers, so it has to be a CropTypeViewModel.
 */
package com.drareria.iro.ui.controller.zones.setup.adapter

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList

import com.drareria.iro.framework.databinding.RecyclerViewBindingAdapter
import com.drareria.iro.ui.controller.zones.setup.viewmodel.SetupZoneCropTypeViewModel

class SetupZoneCropTypeAdapter(viewModel: SetupZoneCropTypeViewModel) : `SetupZoneCropTypeAdapter$$CropTypeViewHolder`.ObservableListAdapter(createCropList(viewModel.cropTypes), viewModel), RecyclerViewBindingAdapter.RecyclerViewAdapterShim {

    companion object {

        @JvmStatic
        fun createAdapter(viewModel: SetupZoneCropTypeViewModel): SetupZoneCropTypeAdapter {
            return SetupZoneCropTypeAdapter(viewModel)
        }

        /**
         * Copies the elements once at construction, so later changes to the source list do not
         * reach this adapter.
         */
        private fun createCropList(list: List<*>): ObservableList<*> {
            val observableList = ObservableArrayList<Any?>()
            observableList.addAll(list)
            return observableList
        }
    }
}
