/*
 * Shows ProgramRun items in a RecyclerView, one data-bound row per run, with item animations
 * disabled. RunViewHolder.create inflates a row and keeps its binding. The nested
 * ObservableListAdapter creates holders through it and binds each one to the run at its position
 * and to the view model as handlers. ProgramRunsAdapter is the concrete adapter. Its factory takes
 * only the view model and uses the model's editableRuns as the list, so the rows show exactly that
 * list.
 */
package com.drareria.iro.ui.het.programs.edit.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableList
import androidx.recyclerview.widget.RecyclerView

import com.drareria.iro.R
import com.drareria.iro.databinding.ViewholderValveprogramsRunBinding
import com.drareria.iro.framework.databinding.RecyclerViewBindingAdapter
import com.drareria.iro.framework.recyclerview.viewholders.BaseViewHolder
import com.drareria.iro.ui.het.programs.edit.model.ProgramRun
import com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsRunsViewModel

class ProgramRunsAdapter(list: ObservableList<ProgramRun>, viewModel: ValveProgramsRunsViewModel)
  : RunViewHolder.ObservableListAdapter<ProgramRun>(list, viewModel), RecyclerViewBindingAdapter.RecyclerViewAdapterShim {

  /**
   * RecyclerView calls this when the adapter is set on it, so the change applies as soon as the
   * list is shown.
   */
  override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
    // The base class runs its own attach handling first.
    super.onAttachedToRecyclerView(recyclerView)
    // Item animations are turned off for this list
    recyclerView.itemAnimator = null
  }


  companion object {
    @JvmStatic
    fun createAdapter(viewModel: ValveProgramsRunsViewModel): ProgramRunsAdapter {
      // The list comes from the view model itself, so the adapter and its handlers always share
      // the same source.
      return ProgramRunsAdapter(viewModel.editableRuns, viewModel)
    }
  }
}

class RunViewHolder
internal constructor(view: View) : BaseViewHolder(view) {

  companion object {
    @JvmStatic
    fun create(context: Context, group: ViewGroup): RunViewHolder {
      val inflater = LayoutInflater.from(context)
      // attachToRoot is false because RecyclerView adds the row itself; the parent supplies layout
      // params.
      val binding = DataBindingUtil.inflate<ViewholderValveprogramsRunBinding>(inflater, R.layout.viewholder_valveprograms_run, group, false)
      return RunViewHolder(binding.root).also {
        it.binding = binding
      }
    }
  }

  // Set by create; a holder made another way throws UninitializedPropertyAccessException when
  // bound.
  lateinit var binding: ViewholderValveprogramsRunBinding

  fun bind(run: ProgramRun?, model: ValveProgramsRunsViewModel?) {
    binding.state = run
    binding.handlers = model
  }

  abstract class ObservableListAdapter<T : ProgramRun> protected constructor(list: ObservableList<T>, model: ValveProgramsRunsViewModel)
    : com.drareria.iro.framework.recyclerview.adapters.ObservableListRecyclerViewAdapter<T, ValveProgramsRunsViewModel, RunViewHolder>(list, model) {

    /**
     * viewType is ignored, so all runs share one layout; final stops subclasses from changing row
     * creation.
     */
    final override fun onCreateViewHolder(group: ViewGroup, viewType: Int): RunViewHolder {
      return RunViewHolder.create(group.context, group)
    }

    override fun onBindViewHolder(holder: RunViewHolder, position: Int) {
      holder.bind(list[position], handlers)
    }
  }
}
