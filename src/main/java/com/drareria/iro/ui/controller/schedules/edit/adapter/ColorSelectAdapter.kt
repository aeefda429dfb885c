/*
 * Adapts a list of color strings to RecyclerView rows, inheriting holder creation and binding from
 * the ListAdapter nested in `ColorSelectAdapter$$ColorViewHolder`; the @JvmStatic createAdapter
 * lets Java callers build it without the Companion.
 */
package com.drareria.iro.ui.controller.schedules.edit.adapter

import com.drareria.iro.framework.databinding.RecyclerViewBindingAdapter
import com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleColorViewModel

class ColorSelectAdapter(list: List<String>, viewModel: EditScheduleColorViewModel) : `ColorSelectAdapter$$ColorViewHolder`.ListAdapter(list, viewModel), RecyclerViewBindingAdapter.RecyclerViewAdapterShim {

    companion object {
        @JvmStatic
        fun createAdapter(list: List<String>, viewModel: EditScheduleColorViewModel): ColorSelectAdapter

                = ColorSelectAdapter(list, viewModel)
    }
}
