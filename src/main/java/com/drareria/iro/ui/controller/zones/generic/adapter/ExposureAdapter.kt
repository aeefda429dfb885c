/*
 * Builds the exposure type list adapter. It copies the view model's exposureTypes into a new
 * ObservableArrayList and passes that list, with the view model as owner, to the base adapter
 * nested in `ExposureAdapter$$ExposureTypeViewHolder`, which inflates and binds every row.
 */
package com.drareria.iro.ui.controller.zones.generic.adapter

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList

import com.drareria.iro.framework.databinding.RecyclerViewBindingAdapter
import com.drareria.iro.ui.controller.zones.generic.viewmodel.ExposureTypeViewModel

class ExposureAdapter(viewModel: ExposureTypeViewModel) : `ExposureAdapter$$ExposureTypeViewHolder`.ObservableListAdapter(createExposureTypeList(viewModel.exposureTypes), viewModel), RecyclerViewBindingAdapter.RecyclerViewAdapterShim {

    companion object {
        @JvmStatic
        fun createAdapter(viewModel: ExposureTypeViewModel): ExposureAdapter {
            return ExposureAdapter(viewModel)
        }

        /**
         * Copying keeps the item order; the view model's own list is never changed here.
         */
        private fun createExposureTypeList(types: List<*>): ObservableList<Any?> {
            val list = ObservableArrayList<Any?>()
            list.addAll(types)
            return list
        }
    }

}
