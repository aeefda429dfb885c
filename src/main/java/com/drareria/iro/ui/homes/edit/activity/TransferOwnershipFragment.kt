/*
 * Shows the ownership-transfer page, bound through data binding to the TransferOwnershipViewModel
 * held in the activity's scope, and always added to the back stack under the TransferOwnership
 * tag. Unlike the map and list pages it holds no mixin, so only the base class handles its
 * lifecycle.
 */
package com.drareria.iro.ui.homes.edit.activity

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.drareria.iro.R
import com.drareria.iro.databinding.FragmentEdithomeTransferownershipBinding
import com.drareria.iro.framework.fragments.BaseViewModelFragment
import com.drareria.iro.framework.fragments.BaseViewModelFragment.Flag
import com.drareria.iro.framework.fragments.BaseViewModelFragment.StatusBarFlags
import com.drareria.iro.ui.homes.edit.viewmodel.TransferOwnershipViewModel

@StatusBarFlags(lightStatusBar = Flag.ALWAYS)
open class `EditHomeActivity$$TransferOwnershipFragment` : BaseViewModelFragment<FragmentEdithomeTransferownershipBinding, TransferOwnershipViewModel>() {
    override fun getLayout(): Int = R.layout.fragment_edithome_transferownership
    final override fun addToBackStack(): Boolean = true
    final override fun getBackStackTag(): String = "TransferOwnership"
    /**
     * Keyed on requireActivity(), so every page of the activity shares one instance, and calling
     * this while the fragment is detached throws IllegalStateException.
     */
    override fun getViewModel(): TransferOwnershipViewModel = ViewModelProvider(requireActivity())[TransferOwnershipViewModel::class.java]

    override fun bindViewModel(binding: FragmentEdithomeTransferownershipBinding, viewModel: TransferOwnershipViewModel) {
        super.bindViewModel(binding, viewModel)
        // This is assigned after the base binding so that layout expressions resolve against this
        // view model.
        binding.viewModel = viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    companion object {
        @JvmStatic
        fun newInstance() = `EditHomeActivity$$TransferOwnershipFragment`()
    }
}
