/*
 * Shows a list of CopySource items in a RecyclerView, using CopySourceViewHolder's adapter with
 * the CopySettingsViewModel as the handlers object for every row.
 */
package com.drareria.iro.ui.controller.onboarding.adapter

import com.drareria.iro.framework.databinding.RecyclerViewBindingAdapter
import com.drareria.iro.ui.controller.onboarding.viewmodel.CopySettingsViewModel

class CopySourceAdapter(list: MutableList<*>, copySettingsViewModel: CopySettingsViewModel) :
  CopySourceViewHolder.ListAdapter(list, copySettingsViewModel), RecyclerViewBindingAdapter.RecyclerViewAdapterShim {

  companion object {
    @JvmStatic
    fun createAdapter(list: MutableList<*>, viewModel: CopySettingsViewModel): CopySourceAdapter {
      return CopySourceAdapter(list, viewModel)
    }
  }
}
