/*
 * Shows DaySelection items in a RecyclerView with a fixed row height supplied by the caller.
 * DaySelectionViewHolder.create inflates a data-bound row and keeps its binding. The nested
 * ObservableListAdapter binds each holder to the item at its position and to the shared view
 * model. DaySelectionAdapter overrides that binding to also push the height, rounded to whole
 * pixels, into every row. createAdapter is the static entry point that builds it.
 */
package com.drareria.iro.ui.het.programs.edit.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList

import com.drareria.iro.R
import com.drareria.iro.databinding.ViewholderValveprogramsDayselectionBinding
import com.drareria.iro.framework.databinding.RecyclerViewBindingAdapter
import com.drareria.iro.framework.recyclerview.viewholders.BaseViewHolder
import com.drareria.iro.ui.het.programs.edit.model.DaySelection
import com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsDaySelectionViewModel

import kotlin.math.roundToInt

/**
 * height is kept as a Float and rounded at every bind, so the same value goes to every row.
 */
class DaySelectionAdapter(tags: ObservableList<DaySelection>, viewModel: ValveProgramsDaySelectionViewModel, private val height: Float)
  : DaySelectionViewHolder.ObservableListAdapter<DaySelection>(tags, viewModel), RecyclerViewBindingAdapter.RecyclerViewAdapterShim {

  /**
   * Replaces the inherited bind so each row gets height in addition to state and handlers.
   */
  override fun onBindViewHolder(holder: DaySelectionViewHolder, position: Int) {
    holder.bind(list[position], handlers)
    // roundToInt rounds to the nearest integer, with ties going up: 47.5f gives 48 and 47.4f gives
    // 47.
    holder.binding.height = height.roundToInt()
  }

  companion object {
    @JvmStatic
    fun createAdapter(list: ObservableArrayList<DaySelection>, viewModel: ValveProgramsDaySelectionViewModel, height: Float): DaySelectionAdapter {
      return DaySelectionAdapter(list, viewModel, height)
    }
  }
}

class DaySelectionViewHolder
internal constructor(view: View) : BaseViewHolder(view) {

  companion object {
    @JvmStatic
    fun create(context: Context, group: ViewGroup): DaySelectionViewHolder {
      val inflater = LayoutInflater.from(context)
      // attachToRoot is false because RecyclerView adds the view itself; the parent supplies
      // layout params.
      val binding = DataBindingUtil.inflate<ViewholderValveprogramsDayselectionBinding>(inflater, R.layout.viewholder_valveprograms_dayselection, group, false)
      return DaySelectionViewHolder(binding.root).also {
        it.binding = binding
      }
    }
  }

  // Set by create; on a holder made any other way it throws UninitializedPropertyAccessException
  // when first read.
  lateinit var binding: ViewholderValveprogramsDayselectionBinding

  fun bind(selection: DaySelection?, model: ValveProgramsDaySelectionViewModel?) {
    binding.state = selection
    binding.handlers = model
  }

  abstract class ObservableListAdapter<T : DaySelection> protected constructor(list: ObservableList<T>, model: ValveProgramsDaySelectionViewModel)
    : com.drareria.iro.framework.recyclerview.adapters.ObservableListRecyclerViewAdapter<T, ValveProgramsDaySelectionViewModel, DaySelectionViewHolder>(list, model) {

    /**
     * viewType is ignored, so all positions share one layout; final prevents subclasses from
     * overriding it.
     */
    final override fun onCreateViewHolder(group: ViewGroup, viewType: Int): DaySelectionViewHolder {
      return DaySelectionViewHolder.create(group.context, group)
    }

    override fun onBindViewHolder(holder: DaySelectionViewHolder, position: Int) {
      // Binds state and handlers only; DaySelectionAdapter overrides this to add the row height.
      holder.bind(list[position], handlers)
    }
  }
}
