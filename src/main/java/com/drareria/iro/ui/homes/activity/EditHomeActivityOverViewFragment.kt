/*
 * Provides the first screen of the edit-home activity, returned by its getInitialFragment. The
 * screen binds the activity-scoped EditHomeViewModel to its layout.
 */
package com.drareria.iro.ui.homes.activity

import android.os.Bundle

import androidx.lifecycle.ViewModelProvider

import com.drareria.iro.R
import com.drareria.iro.databinding.FragmentEdithomeOverviewBinding
import com.drareria.iro.framework.fragments.BaseViewModelFragment
import com.drareria.iro.ui.homes.viewmodel.EditHomeViewModel

@BaseViewModelFragment.StatusBarFlags(lightStatusBar = BaseViewModelFragment.Flag.ALWAYS)
open class `EditHomeActivity$$OverViewFragment` : BaseViewModelEditHomeFragment<FragmentEdithomeOverviewBinding>() {

    companion object {

        @JvmStatic
        fun newInstance(): `EditHomeActivity$$OverViewFragment` {
            return `EditHomeActivity$$OverViewFragment`()
        }

    }

    final override fun getBackStackTag(): String = "OverView"

    /**
     * Scoped to the activity, so a recreated fragment gets the same instance back while the
     * activity lives.
     */
    override fun getViewModel(): EditHomeViewModel = ViewModelProvider(requireActivity()).get(EditHomeViewModel::class.java)

    /**
     * Every screen of this activity shown here returns true, each under its own back stack tag.
     */
    final public override fun addToBackStack(): Boolean = true

    override fun getLayout(): Int = R.layout.fragment_edithome_overview

    override fun bindViewModel(binding: FragmentEdithomeOverviewBinding, viewModel: EditHomeViewModel) {

        super.bindViewModel(binding, viewModel)
        binding.viewModel = viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

}
