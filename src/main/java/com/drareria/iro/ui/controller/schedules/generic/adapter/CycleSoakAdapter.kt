/*
 * Shows a list of cycle-soak options as CycleSoakViewHolder rows, with the view model set as their
 * handlers. Row creation and binding are inherited from CycleSoakViewHolder.ListAdapter, and
 * createAdapter is a static entry point that only calls the constructor.
 */
package com.drareria.iro.ui.controller.schedules.generic.adapter

import com.drareria.iro.framework.databinding.RecyclerViewBindingAdapter
import com.drareria.iro.ui.controller.schedules.generic.model.CycleSoakOption
import com.drareria.iro.ui.controller.schedules.generic.viewmodel.ScheduleCycleSoakViewModel

class CycleSoakAdapter(list: List<CycleSoakOption>, viewModel: ScheduleCycleSoakViewModel<*>) : CycleSoakViewHolder.ListAdapter(list, viewModel), RecyclerViewBindingAdapter.RecyclerViewAdapterShim {
    companion object {
        @JvmStatic
        fun createAdapter(list: List<CycleSoakOption>, viewModel: ScheduleCycleSoakViewModel<*>): CycleSoakAdapter {
            return CycleSoakAdapter(list, viewModel)
        }
    }
}
