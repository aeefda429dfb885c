/*
 * Inflates a data-bound row for one copy source and passes the source and view model into that
 * binding. The nested ListAdapter creates one holder per row. On bind, it casts the item at that
 * position to CopySource and the adapter's handlers to CopySettingsViewModel, then passes both to
 * bind.
 */
package com.drareria.iro.ui.controller.onboarding.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import androidx.databinding.DataBindingUtil

import com.drareria.iro.R
import com.drareria.iro.databinding.ViewholderControlleronboardingCopysourceBinding
import com.drareria.iro.framework.recyclerview.adapters.RecyclerViewListAdapter
import com.drareria.iro.framework.recyclerview.viewholders.BaseViewHolder
import com.drareria.iro.ui.controller.onboarding.model.CopySource
import com.drareria.iro.ui.controller.onboarding.viewmodel.CopySettingsViewModel

class CopySourceViewHolder internal constructor(itemView: View) : BaseViewHolder(itemView) {

  /**
   * Assigned only by create, right after construction; a holder built any other way throws when
   * binding is read before assignment.
   */
  lateinit var binding: ViewholderControlleronboardingCopysourceBinding

  companion object {
    @JvmStatic
    fun create(context: Context, parent: ViewGroup): CopySourceViewHolder {
      val binding = DataBindingUtil.inflate<ViewholderControlleronboardingCopysourceBinding>(LayoutInflater.from(context),
          R.layout.viewholder_controlleronboarding_copysource, parent, false)
      val holder = CopySourceViewHolder(binding.root)
      holder.binding = binding
      return holder
    }
  }

  fun bind(source: CopySource?, handler: CopySettingsViewModel?) {
    binding.state = source
    binding.handlers = handler
  }

  abstract class ListAdapter protected constructor(list: MutableList<*>,
                                                   copySettingsViewModel: CopySettingsViewModel)
    : RecyclerViewListAdapter(list, copySettingsViewModel) {

    /**
     * Final, so every subclass uses this one layout; viewType is ignored.
     */
    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CopySourceViewHolder {
      return create(parent.context, parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
      // Every list element must be a CopySource and handlers a CopySettingsViewModel, otherwise
      // these casts throw ClassCastException.
      val source = list[position] as CopySource
      (holder as CopySourceViewHolder).bind(source, handlers as CopySettingsViewModel)
    }
  }
}
