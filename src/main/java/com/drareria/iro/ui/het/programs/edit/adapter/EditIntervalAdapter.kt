/*
 * Shows IntervalSelection items in a RecyclerView, one data-bound row each.
 * EditIntervalViewHolder.create inflates a row and stores its binding on the new holder. The
 * nested ObservableListAdapter uses create for every holder. It binds each holder to the item at
 * its position and to the view model as handlers, so all rows share one model instance.
 * EditIntervalAdapter is the concrete adapter; createAdapter builds it from a list and a view
 * model.
 */
package com.drareria.iro.ui.het.programs.edit.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableList

import com.drareria.iro.R
import com.drareria.iro.databinding.ViewholderValveprogramsEditintervalBinding
import com.drareria.iro.framework.databinding.RecyclerViewBindingAdapter
import com.drareria.iro.framework.recyclerview.viewholders.BaseViewHolder
import com.drareria.iro.ui.het.programs.edit.model.IntervalSelection
import com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsIntervalSelectionViewModel

class EditIntervalAdapter(tags: ObservableList<IntervalSelection>, viewModel: ValveProgramsIntervalSelectionViewModel)
  : EditIntervalViewHolder.ObservableListAdapter<IntervalSelection>(tags, viewModel), RecyclerViewBindingAdapter.RecyclerViewAdapterShim {

  companion object {
    /**
     * JvmStatic makes this callable from Java as a static method; it only forwards to the
     * constructor.
     */
    @JvmStatic
    fun createAdapter(list: ObservableList<IntervalSelection>, viewModel: ValveProgramsIntervalSelectionViewModel): EditIntervalAdapter {
      return EditIntervalAdapter(list, viewModel)
    }
  }
}

class EditIntervalViewHolder
internal constructor(view: View) : BaseViewHolder(view) {

  companion object {
    @JvmStatic
    fun create(context: Context, group: ViewGroup): EditIntervalViewHolder {
      val inflater = LayoutInflater.from(context)
      // attachToRoot is false because RecyclerView attaches row views itself; passing the parent
      // still yields correct layout params.
      val binding = DataBindingUtil.inflate<ViewholderValveprogramsEditintervalBinding>(inflater, R.layout.viewholder_valveprograms_editinterval, group, false)
      return EditIntervalViewHolder(binding.root).also {
        it.binding = binding
      }
    }
  }

  // Assigned in create right after construction; reading it before then throws
  // UninitializedPropertyAccessException.
  lateinit var binding: ViewholderValveprogramsEditintervalBinding

  // Both arguments may be null and are handed to the binding unchanged.
  fun bind(selection: IntervalSelection?, model: ValveProgramsIntervalSelectionViewModel?) {
    binding.state = selection
    binding.handlers = model
  }

  abstract class ObservableListAdapter<T : IntervalSelection> protected constructor(list: ObservableList<T>, model: ValveProgramsIntervalSelectionViewModel)
    : com.drareria.iro.framework.recyclerview.adapters.ObservableListRecyclerViewAdapter<T, ValveProgramsIntervalSelectionViewModel, EditIntervalViewHolder>(list, model) {

    /**
     * viewType is ignored, so every position uses the same layout; final keeps subclasses from
     * altering row creation.
     */
    final override fun onCreateViewHolder(group: ViewGroup, viewType: Int): EditIntervalViewHolder {
      return EditIntervalViewHolder.create(group.context, group)
    }

    override fun onBindViewHolder(holder: EditIntervalViewHolder, position: Int) {
      // list and handlers are inherited from the base adapter; an index outside list throws.
      holder.bind(list[position], handlers)
    }
  }
}
