/*
 * Shows the home overview page, which EditHomeActivity supplies as its initial fragment, bound
 * through data binding to the EditHomeViewModel held in the activity's scope. Unlike the other
 * pages it extends BaseViewModelEditHomeFragment, which takes only the binding type as a type
 * argument.
 */
package com.drareria.iro.ui.homes.edit.activity

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.drareria.iro.R
import com.drareria.iro.databinding.FragmentEdithomeOverviewBinding
import com.drareria.iro.framework.fragments.BaseViewModelFragment.Flag
import com.drareria.iro.framework.fragments.BaseViewModelFragment.StatusBarFlags
import com.drareria.iro.ui.homes.edit.viewmodel.EditHomeViewModel

@StatusBarFlags(lightStatusBar = Flag.ALWAYS)
open class `EditHomeActivity$$OverViewFragment` : BaseViewModelEditHomeFragment<FragmentEdithomeOverviewBinding>() {
    override fun getLayout(): Int = R.layout.fragment_edithome_overview
    final override fun addToBackStack(): Boolean = true
    /**
     * This is final, so subclasses of this open class keep the OverView back-stack tag.
     */
    final override fun getBackStackTag(): String = "OverView"
    /**
     * Keyed on the activity, so the page gets the same instance that other users of this class in
     * the activity get.
     */
    override fun getViewModel(): EditHomeViewModel = ViewModelProvider(requireActivity())[EditHomeViewModel::class.java]

    override fun bindViewModel(binding: FragmentEdithomeOverviewBinding, viewModel: EditHomeViewModel) {
        super.bindViewModel(binding, viewModel)
        // This is assigned after the base binding, so layout expressions resolve against the
        // shared view model.
        binding.viewModel = viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    companion object {
        @JvmStatic
        fun newInstance() = `EditHomeActivity$$OverViewFragment`()
    }
}
