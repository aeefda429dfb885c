/*
 * Shows a list of integers in a RecyclerView, one data-bound row per value, with the view model
 * shared by every row as its handlers. DailyIntervalViewHolder.create inflates a row and stores
 * its binding, and the nested ObservableListAdapter calls it for each new holder. On bind, the
 * adapter passes the integer at that position and the view model to the holder.
 * DailyIntervalAdapter is the concrete adapter, built through createAdapter.
 */
package com.drareria.iro.ui.het.programs.edit.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableList

import com.drareria.iro.R
import com.drareria.iro.databinding.ViewholderValveprogramsDailyintervalBinding
import com.drareria.iro.framework.databinding.RecyclerViewBindingAdapter
import com.drareria.iro.framework.recyclerview.viewholders.BaseViewHolder
import com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsDailyIntervalViewModel

class DailyIntervalAdapter(tags: ObservableList<Int>, viewModel: ValveProgramsDailyIntervalViewModel)
  : DailyIntervalViewHolder.ObservableListAdapter<Int>(tags, viewModel), RecyclerViewBindingAdapter.RecyclerViewAdapterShim {

  companion object {
    /**
     * JvmStatic exposes the factory to Java callers as a static method; it adds nothing beyond the
     * constructor call.
     */
    @JvmStatic
    fun createAdapter(list: ObservableList<Int>, viewModel: ValveProgramsDailyIntervalViewModel): DailyIntervalAdapter {
      return DailyIntervalAdapter(list, viewModel)
    }
  }
}

class DailyIntervalViewHolder
internal constructor(view: View) : BaseViewHolder(view) {

  companion object {
    @JvmStatic
    fun create(context: Context, group: ViewGroup): DailyIntervalViewHolder {
      val inflater = LayoutInflater.from(context)
      // attachToRoot is false because RecyclerView attaches row views itself; passing the parent
      // still gives the root matching layout params.
      val binding = DataBindingUtil.inflate<ViewholderValveprogramsDailyintervalBinding>(inflater, R.layout.viewholder_valveprograms_dailyinterval, group, false)
      return DailyIntervalViewHolder(binding.root).also {
        it.binding = binding
      }
    }
  }

  // Assigned in create; a holder built without create throws UninitializedPropertyAccessException
  // on first bind.
  lateinit var binding: ViewholderValveprogramsDailyintervalBinding

  fun bind(interval: Int?, model: ValveProgramsDailyIntervalViewModel?) {
    // A null interval is shown as 0, so the binding never receives null: bind(null, m) sets state
    // to 0, bind(5, m) sets 5.
    binding.state = interval ?: 0
    binding.handlers = model
  }

  // Int is final, so T can only be Int.
  abstract class ObservableListAdapter<T : Int> protected constructor(list: ObservableList<T>, model: ValveProgramsDailyIntervalViewModel)
    : com.drareria.iro.framework.recyclerview.adapters.ObservableListRecyclerViewAdapter<T, ValveProgramsDailyIntervalViewModel, DailyIntervalViewHolder>(list, model) {

    final override fun onCreateViewHolder(group: ViewGroup, viewType: Int): DailyIntervalViewHolder {
      return DailyIntervalViewHolder.create(group.context, group)
    }

    override fun onBindViewHolder(holder: DailyIntervalViewHolder, position: Int) {
      // list and handlers come from the base adapter; position must be within list, or the lookup
      // throws.
      holder.bind(list[position], handlers)
    }
  }
}
