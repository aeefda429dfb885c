/*
 * Shows a list of color strings in a RecyclerView, one data-bound row per string.
 * ColorViewHolder.create inflates a row and keeps its binding. The nested ObservableListAdapter
 * creates holders through create and fills each one with the string at its position plus the view
 * model as handlers. ColorSelectionAdapter is the concrete adapter that createAdapter returns, and
 * every row's binding refers to that one shared view model instance.
 */
package com.drareria.iro.ui.het.programs.edit.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableList

import com.drareria.iro.R
import com.drareria.iro.databinding.ViewholderValveprogramsColorBinding
import com.drareria.iro.framework.databinding.RecyclerViewBindingAdapter
import com.drareria.iro.framework.recyclerview.viewholders.BaseViewHolder
import com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsColorViewModel

class ColorSelectionAdapter(list: ObservableList<String>, viewModel: ValveProgramsColorViewModel)
  : ColorViewHolder.ObservableListAdapter<String>(list, viewModel), RecyclerViewBindingAdapter.RecyclerViewAdapterShim {

  companion object {
    /**
     * JvmStatic lets Java callers use this as a static method; it only forwards to the
     * constructor.
     */
    @JvmStatic
    fun createAdapter(list: ObservableList<String>, viewModel: ValveProgramsColorViewModel): ColorSelectionAdapter {
      return ColorSelectionAdapter(list, viewModel)
    }
  }
}

class ColorViewHolder
internal constructor(view: View) : BaseViewHolder(view) {

  companion object {
    @JvmStatic
    fun create(context: Context, group: ViewGroup): ColorViewHolder {
      val inflater = LayoutInflater.from(context)
      // attachToRoot is false because RecyclerView adds the row view itself; the parent is still
      // passed so the root gets layout params from it.
      val binding = DataBindingUtil.inflate<ViewholderValveprogramsColorBinding>(inflater, R.layout.viewholder_valveprograms_color, group, false)
      return ColorViewHolder(binding.root).also {
        it.binding = binding
      }
    }
  }

  // Set by create right after construction; reading it on a holder built without create throws
  // UninitializedPropertyAccessException.
  lateinit var binding: ViewholderValveprogramsColorBinding

  fun bind(state: String?, model: ValveProgramsColorViewModel?) {
    binding.state = state
    binding.handlers = model
  }

  // String is final, so T can only be String; the parameter just fixes the base adapter's item
  // type.
  abstract class ObservableListAdapter<T : String> protected constructor(list: ObservableList<T>, model: ValveProgramsColorViewModel)
    : com.drareria.iro.framework.recyclerview.adapters.ObservableListRecyclerViewAdapter<T, ValveProgramsColorViewModel, ColorViewHolder>(list, model) {

    /**
     * viewType is ignored, so every position gets the same row layout; final keeps subclasses from
     * changing that.
     */
    final override fun onCreateViewHolder(group: ViewGroup, viewType: Int): ColorViewHolder {
      return ColorViewHolder.create(group.context, group)
    }

    override fun onBindViewHolder(holder: ColorViewHolder, position: Int) {
      holder.bind(list[position], handlers)
    }
  }
}
