/*
 * Shows the Valve entries of an observable list as RecyclerView rows, each inflated from a
 * data-binding layout and bound to its Valve and the shared ValveProgramsValveSelectionViewModel.
 * ValveSelectionAdapter only sets the item type to Valve. The nested ObservableListAdapter makes
 * rows through the holder's create factory and binds the item at each position together with the
 * view model. Because the view model is passed to every row as handlers, row events all reach the
 * same instance.
 */
package com.drareria.iro.ui.het.programs.create.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableList

import com.drareria.iro.R
import com.drareria.iro.databinding.ViewholderValveprogramsValveselectionBinding
import com.drareria.iro.framework.databinding.RecyclerViewBindingAdapter
import com.drareria.iro.framework.recyclerview.adapters.ObservableListRecyclerViewAdapter
import com.drareria.iro.framework.recyclerview.viewholders.BaseViewHolder
import com.drareria.iro.ui.het.programs.create.viewmodel.ValveProgramsValveSelectionViewModel
import com.drareria.iro.ui.het.programs.dashboard.model.Valve

class ValveSelectionAdapter(
    tags: ObservableList<*>,
    viewModel: ValveProgramsValveSelectionViewModel
) :
    `ValveSelectionAdapter$$ValveSelectionViewHolder`.ObservableListAdapter<Valve>(tags, viewModel),
    RecyclerViewBindingAdapter.RecyclerViewAdapterShim {
    companion object {
        @JvmStatic
        fun createAdapter(
            list: ObservableList<*>,
            viewModel: ValveProgramsValveSelectionViewModel
        ): ValveSelectionAdapter =
            ValveSelectionAdapter(list, viewModel)
    }
}

class `ValveSelectionAdapter$$ValveSelectionViewHolder` internal constructor(view: View) : BaseViewHolder(view) {

    /**
     * Assigned inside create before the holder is returned; bind depends on it being set.
     */
    lateinit var binding: ViewholderValveprogramsValveselectionBinding

    fun bind(state: Valve, handlers: ValveProgramsValveSelectionViewModel) {
        binding.state = state
        binding.handlers = handlers
    }

    companion object {
        @JvmStatic
        fun create(context: Context, viewGroup: ViewGroup): `ValveSelectionAdapter$$ValveSelectionViewHolder` {
            // attachToRoot is false since RecyclerView attaches the row; the parent only supplies
            // layout params.
            val binding = DataBindingUtil.inflate<ViewholderValveprogramsValveselectionBinding>(
                LayoutInflater.from(context), R.layout.viewholder_valveprograms_valveselection, viewGroup, false
            )
            return `ValveSelectionAdapter$$ValveSelectionViewHolder`(binding.root).apply {
                this.binding = binding
            }
        }
    }

    /**
     * The list cast is unchecked; a non-Valve element surfaces as a ClassCastException in
     * onBindViewHolder.
     */
    abstract class ObservableListAdapter<T> protected constructor(list: ObservableList<*>, handlers: ValveProgramsValveSelectionViewModel) :
        ObservableListRecyclerViewAdapter<T, ValveProgramsValveSelectionViewModel, `ValveSelectionAdapter$$ValveSelectionViewHolder`>(
            list as ObservableList<T>,
            handlers
        ) where T : Valve {

        /**
         * Final, and viewType is unused, so all rows share one layout.
         */
        final override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): `ValveSelectionAdapter$$ValveSelectionViewHolder` {
            return create(viewGroup.context, viewGroup)
        }

        override fun onBindViewHolder(holder: `ValveSelectionAdapter$$ValveSelectionViewHolder`, position: Int) {
            holder.bind(list[position] as Valve, handlers as ValveProgramsValveSelectionViewModel)
        }
    }
}
