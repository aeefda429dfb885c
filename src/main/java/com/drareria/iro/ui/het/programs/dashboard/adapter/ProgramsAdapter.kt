/*
 * Lists a valve's programs in a RecyclerView, one data-bound row per Program. onCreateViewHolder
 * inflates each row through ProgramViewHolder.create. onBindViewHolder then gives the row its
 * Program as state and the shared ValveProgramsViewModel as handlers for the layout. The adapter
 * holds the list reference it was given, and getItemCount reads its current size.
 */
package com.drareria.iro.ui.het.programs.dashboard.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.drareria.iro.R
import com.drareria.iro.databinding.ViewholderValveprogramsProgramBinding
import com.drareria.iro.framework.recyclerview.viewholders.BaseViewHolder
import com.drareria.iro.ui.het.programs.dashboard.model.Program
import com.drareria.iro.ui.het.programs.dashboard.viewmodel.ValveProgramsViewModel

/**
 * One valve's programs; each row's edit button opens its program.
 */
class ProgramsAdapter(private val programs: List<Program>, private val viewModel: ValveProgramsViewModel)
    : RecyclerView.Adapter<ProgramsAdapter.ProgramViewHolder>() {

    companion object {
        @JvmStatic
        fun createAdapter(programs: List<Program>, viewModel: ValveProgramsViewModel): ProgramsAdapter {
            return ProgramsAdapter(programs, viewModel)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProgramViewHolder {
        return ProgramViewHolder.create(parent.context, parent)
    }

    override fun onBindViewHolder(holder: ProgramViewHolder, position: Int) {
        // position comes from RecyclerView and stays below getItemCount(), so indexing programs is
        // in range.
        holder.bind(programs[position], viewModel)
    }

    override fun getItemCount(): Int {
        return programs.size
    }

    /**
     * The constructor is private, so holders come only from create(). create() sets the lateinit
     * binding before any bind(); reading binding earlier would throw
     * UninitializedPropertyAccessException.
     */
    class ProgramViewHolder private constructor(v: View) : BaseViewHolder(v) {
        internal lateinit var binding: ViewholderValveprogramsProgramBinding

        fun bind(program: Program, viewModel: ValveProgramsViewModel) {
            binding.state = program
            binding.handlers = viewModel
        }

        companion object {

            @JvmStatic
            fun create(context: Context, parent: ViewGroup): ProgramViewHolder {
                // attachToParent is false because RecyclerView adds the row view to the parent
                // itself.
                val binding = DataBindingUtil.inflate<ViewholderValveprogramsProgramBinding>(
                    LayoutInflater.from(context),
                    R.layout.viewholder_valveprograms_program,
                    parent,
                    false
                )
                val holder = ProgramViewHolder(binding.root)
                holder.binding = binding
                return holder
            }
        }
    }
}
