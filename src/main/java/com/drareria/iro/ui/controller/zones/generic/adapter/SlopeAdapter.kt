/*
 * Builds the slope type list adapter. It copies the view model's slopeTypes into a new
 * ObservableArrayList and passes that list, with the view model as owner, to the base adapter
 * nested in `SlopeAdapter$$SlopeTypeViewHolder`, which inflates and binds each row.
 */
package com.drareria.iro.ui.controller.zones.generic.adapter

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList

import com.drareria.iro.framework.databinding.RecyclerViewBindingAdapter
import com.drareria.iro.ui.controller.zones.generic.viewmodel.SlopeTypeViewModel

class SlopeAdapter(viewModel: SlopeTypeViewModel<*>) : `SlopeAdapter$$SlopeTypeViewHolder`.ObservableListAdapter(createSlopeTypeList(viewModel.slopeTypes), viewModel), RecyclerViewBindingAdapter.RecyclerViewAdapterShim {

    companion object {
        @JvmStatic
        fun createAdapter(viewModel: SlopeTypeViewModel<*>): SlopeAdapter {
            return SlopeAdapter(viewModel)
        }

        private fun createSlopeTypeList(types: List<*>): ObservableList<Any?> {
            val list = ObservableArrayList<Any?>()
            list.addAll(types)
            return list
        }
    }

}
