/*
 * Shows one row per valve and gives each row a nested list of that valve's programs. The adapter
 * keeps its own snapshot of the view model's valve list. When the watched property changes, it
 * diffs the snapshot against the model's current list, replaces the snapshot and then dispatches
 * the changes.
 */
package com.drareria.iro.ui.het.programs.dashboard.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.drareria.iro.R
import com.drareria.iro.databinding.ViewholderValveprogramsValveBinding
import com.drareria.iro.framework.databinding.RecyclerViewBindingAdapter
import com.drareria.iro.framework.recyclerview.adapters.ObservableRecyclerViewAdapter
import com.drareria.iro.framework.recyclerview.adapters.utils.GenericDiffUtil
import com.drareria.iro.framework.recyclerview.viewholders.BaseViewHolder
import com.drareria.iro.ui.het.programs.dashboard.model.Valve
import com.drareria.iro.ui.het.programs.dashboard.viewmodel.ValveProgramsViewModel

class ProgramValvesAdapter(viewModel: ValveProgramsViewModel)
    : ObservableRecyclerViewAdapter<ValveProgramsViewModel, ProgramValvesAdapter.ValveViewHolder>(viewModel)
    , RecyclerViewBindingAdapter.RecyclerViewAdapterShim {

    /**
     * This is the adapter's own copy. It must still hold the old contents while a diff is
     * calculated against the view model's list.
     */
    private val valvePrograms = mutableListOf<Valve>()
    companion object {
        @JvmStatic
        fun createAdapter(viewModel: ValveProgramsViewModel): ProgramValvesAdapter {
            return ProgramValvesAdapter(viewModel)
        }
    }

    init {
        // Seeds the snapshot so the first getItemCount matches the model. The cast throws if state
        // is not a ValveProgramsViewModel.
        valvePrograms.addAll((state as ValveProgramsViewModel).valvePrograms)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ValveViewHolder {
        return ValveViewHolder.create(parent.context, parent)
    }

    override fun onBindViewHolder(holder: ValveViewHolder, position: Int) {
        holder.bind(valvePrograms[position], state as ValveProgramsViewModel)
        // The row layout must contain programs_recyclerView, or the !! throws a
        // NullPointerException.
        val recyclerView = holder.binding.root.findViewById<RecyclerView>(R.id.programs_recyclerView)!!
        val programs = valvePrograms[position].programs
        // A fresh ProgramsAdapter is made on every bind, so a recycled row drops the previous
        // valve's programs.
        recyclerView.adapter = ProgramsAdapter.createAdapter(programs, state as ValveProgramsViewModel)
    }

    override fun getItemCount(): Int {
        return this.valvePrograms.size
    }


    override fun getDiffCallback(): DiffUtil.Callback {
        // The old list is the snapshot and the new list is the model's current valves.
        return GenericDiffUtil(valvePrograms, (state as ValveProgramsViewModel).valvePrograms)
    }

    override fun propertyChanged(propertyId: Int) {
        // The diff must be computed before the snapshot is replaced. Otherwise both sides would
        // hold the same items and no updates would be dispatched.
        val difference = DiffUtil.calculateDiff(diffCallback)
        valvePrograms.clear()
        valvePrograms.addAll((state as ValveProgramsViewModel).valvePrograms)
        // Updates are dispatched after the snapshot is refilled, so getItemCount already reports
        // the new size while RecyclerView applies them.
        difference.dispatchUpdatesTo(this)
    }


    // 459 is the data binding id of the view model's valve programs property
    override fun shouldNotify(propertyId: Int): Boolean = propertyId == 459

    /**
     * The constructor is private, so a holder is made only through create, which assigns binding
     * before returning it.
     */
    class ValveViewHolder private constructor(v: View) : BaseViewHolder(v) {
        internal lateinit var binding: ViewholderValveprogramsValveBinding

        fun bind(valve: Valve, viewModel: ValveProgramsViewModel) {
            binding.state = valve
            binding.handlers = viewModel
        }

        companion object {

            @JvmStatic
            fun create(context: Context, parent: ViewGroup): ValveViewHolder {
                // attachToRoot is false because RecyclerView adds the row view to the parent
                // itself.
                val binding = DataBindingUtil.inflate<ViewholderValveprogramsValveBinding>(
                    LayoutInflater.from(context),
                    R.layout.viewholder_valveprograms_valve,
                    parent,
                    false
                )
                val holder = ValveViewHolder(binding.root)
                holder.binding = binding
                return holder
            }
        }
    }
}
