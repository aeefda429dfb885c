/*
 * Builds the soil type list adapter. It copies the view model's soilTypes into a new
 * ObservableArrayList and gives that list, with the view model as owner, to the base adapter
 * nested in `SoilAdapter$$SoilTypeViewHolder`, which inflates and binds the rows.
 */
package com.drareria.iro.ui.controller.zones.generic.adapter

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList

import com.drareria.iro.framework.databinding.RecyclerViewBindingAdapter
import com.drareria.iro.ui.controller.zones.generic.viewmodel.SoilTypeViewModel

class SoilAdapter(viewModel: SoilTypeViewModel) : `SoilAdapter$$SoilTypeViewHolder`.ObservableListAdapter(createSoilTypeList(viewModel.soilTypes), viewModel), RecyclerViewBindingAdapter.RecyclerViewAdapterShim {

    companion object {
        @JvmStatic
        fun createAdapter(viewModel: SoilTypeViewModel): SoilAdapter {
            return SoilAdapter(viewModel)
        }

        private fun createSoilTypeList(types: List<*>): ObservableList<Any?> {
            val list = ObservableArrayList<Any?>()
            list.addAll(types)
            return list
        }
    }

}
