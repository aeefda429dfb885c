/*
 * Shows the transfer-ownership screen with an activity-scoped TransferOwnershipViewModel bound to
 * its layout. Unlike the map and refresh screens, it forwards no lifecycle callbacks to a mixin.
 */
package com.drareria.iro.ui.homes.activity

import android.os.Bundle

import androidx.lifecycle.ViewModelProvider

import com.drareria.iro.R
import com.drareria.iro.databinding.FragmentEdithomeTransferownershipBinding
import com.drareria.iro.framework.fragments.BaseViewModelFragment
import com.drareria.iro.ui.homes.viewmodel.TransferOwnershipViewModel

@BaseViewModelFragment.StatusBarFlags(lightStatusBar = BaseViewModelFragment.Flag.ALWAYS)
open class `EditHomeActivity$$TransferOwnershipFragment` : BaseViewModelFragment<FragmentEdithomeTransferownershipBinding, TransferOwnershipViewModel>() {

    companion object {

        @JvmStatic
        fun newInstance(): `EditHomeActivity$$TransferOwnershipFragment` {
            return `EditHomeActivity$$TransferOwnershipFragment`()
        }

    }

    final override fun getBackStackTag(): String = "TransferOwnership"

    /**
     * The activity is the owner, so this instance outlives the fragment's views and is shared with
     * any other request for the same class there.
     */
    override fun getViewModel(): TransferOwnershipViewModel = ViewModelProvider(requireActivity()).get(TransferOwnershipViewModel::class.java)

    final public override fun addToBackStack(): Boolean = true

    override fun getLayout(): Int = R.layout.fragment_edithome_transferownership

    override fun bindViewModel(binding: FragmentEdithomeTransferownershipBinding, viewModel: TransferOwnershipViewModel) {

        super.bindViewModel(binding, viewModel)
        // Set after the superclass binding step, so the layout sees the view model once the base
        // setup is done.
        binding.viewModel = viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

}
