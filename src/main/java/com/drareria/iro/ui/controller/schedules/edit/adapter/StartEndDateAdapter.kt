/*
 * Shows the schedule-dates view model's startEndDates in a RecyclerView, with the same view model
 * as the rows' event handlers; createAdapter is JvmStatic so Java can call it without Companion.
 */
package com.drareria.iro.ui.controller.schedules.edit.adapter

import com.drareria.iro.framework.databinding.RecyclerViewBindingAdapter
import com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleDatesViewModel

/**
 * startEndDates is read once, here at construction.
 */
class StartEndDateAdapter(viewModel: EditScheduleDatesViewModel) : `StartEndDateAdapter$$StartEndViewHolder`.ListAdapter(viewModel.startEndDates, viewModel), RecyclerViewBindingAdapter.RecyclerViewAdapterShim {

    companion object {
        @JvmStatic
        fun createAdapter(viewModel: EditScheduleDatesViewModel): StartEndDateAdapter {
            return StartEndDateAdapter(viewModel)
        }
    }
}
