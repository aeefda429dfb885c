/*
 * Shows a list of IntervalSelection items in a RecyclerView, with each row inflated from a
 * data-binding layout and bound to its item and to the shared
 * ValveProgramsIntervalSelectionViewModel. The concrete adapter only fixes the item type. The
 * nested abstract ObservableListAdapter does the work: onCreateViewHolder calls the holder's
 * create factory, which inflates the layout and fills the binding, and onBindViewHolder passes the
 * item at the position, plus the view model, to bind.
 */
package com.drareria.iro.ui.het.programs.create.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableList

import com.drareria.iro.R
import com.drareria.iro.databinding.ViewholderValveprogramsIntervalselectionBinding
import com.drareria.iro.framework.databinding.RecyclerViewBindingAdapter
import com.drareria.iro.framework.recyclerview.adapters.ObservableListRecyclerViewAdapter
import com.drareria.iro.framework.recyclerview.viewholders.BaseViewHolder
import com.drareria.iro.ui.het.programs.edit.model.IntervalSelection
import com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsIntervalSelectionViewModel

class IntervalSelectionAdapter(
    tags: ObservableList<*>,
    viewModel: ValveProgramsIntervalSelectionViewModel
) :
    `IntervalSelectionAdapter$$IntervalSelectionViewHolder`.ObservableListAdapter<IntervalSelection>(tags, viewModel),
    RecyclerViewBindingAdapter.RecyclerViewAdapterShim {

    companion object {
        @JvmStatic
        fun createAdapter(
            list: ObservableList<*>,
            viewModel: ValveProgramsIntervalSelectionViewModel
        ): IntervalSelectionAdapter =
            IntervalSelectionAdapter(list, viewModel)
    }
}

class `IntervalSelectionAdapter$$IntervalSelectionViewHolder` internal constructor(view: View) : BaseViewHolder(view) {

    /**
     * Filled in by create straight after construction; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ViewholderValveprogramsIntervalselectionBinding

    fun bind(state: IntervalSelection, handlers: ValveProgramsIntervalSelectionViewModel) {
        binding.state = state
        binding.handlers = handlers
    }

    companion object {
        @JvmStatic
        fun create(context: Context, viewGroup: ViewGroup): `IntervalSelectionAdapter$$IntervalSelectionViewHolder` {
            // The parent is passed so the row takes its layout params, but attachToRoot is false
            // because RecyclerView adds rows itself.
            val binding = DataBindingUtil.inflate<ViewholderValveprogramsIntervalselectionBinding>(
                LayoutInflater.from(context), R.layout.viewholder_valveprograms_intervalselection, viewGroup, false
            )
            return `IntervalSelectionAdapter$$IntervalSelectionViewHolder`(binding.root).apply {
                this.binding = binding
            }
        }
    }

    /**
     * The cast to ObservableList<T> is unchecked, so a list holding other element types only fails
     * when a row is bound, with a ClassCastException.
     */
    abstract class ObservableListAdapter<T> protected constructor(
        list: ObservableList<*>,
        handlers: ValveProgramsIntervalSelectionViewModel
    ) :
        ObservableListRecyclerViewAdapter<T, ValveProgramsIntervalSelectionViewModel, `IntervalSelectionAdapter$$IntervalSelectionViewHolder`>(
            list as ObservableList<T>,
            handlers
        ) where T : IntervalSelection {

        /**
         * viewType is ignored, so every row uses the one layout.
         */
        final override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): `IntervalSelectionAdapter$$IntervalSelectionViewHolder` {
            return create(viewGroup.context, viewGroup)
        }

        override fun onBindViewHolder(holder: `IntervalSelectionAdapter$$IntervalSelectionViewHolder`, position: Int) {
            holder.bind(list[position] as IntervalSelection, handlers as ValveProgramsIntervalSelectionViewModel)
        }
    }
}
