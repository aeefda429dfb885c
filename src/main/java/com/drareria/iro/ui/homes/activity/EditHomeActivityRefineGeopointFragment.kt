/*
 * Shows the refine-geo-point screen, which refineLocation pushes after setting a possibly null geo
 * point on refineGeopointViewModel. The screen binds the activity-scoped RefineGeopointViewModel
 * to its layout. The refined point then reaches the activity's locationRefined, which pops the top
 * fragment unless it is the change-geo-point screen. Seven lifecycle callbacks reach the map view
 * mixin, each after the fragment's own super call.
 */
package com.drareria.iro.ui.homes.activity

import android.os.Bundle

import androidx.lifecycle.ViewModelProvider

import com.drareria.iro.R
import com.drareria.iro.databinding.FragmentEdithomeRefinegeopointBinding
import com.drareria.iro.framework.fragments.BaseViewModelFragment
import com.drareria.iro.framework.fragments.FragmentViewModelMixin
import com.drareria.iro.ui.devicesetup.viewmodel.RefineGeopointViewModel

@BaseViewModelFragment.StatusBarFlags(lightStatusBar = BaseViewModelFragment.Flag.ALWAYS)
open class `EditHomeActivity$$RefineGeopointFragment` : BaseViewModelFragment<FragmentEdithomeRefinegeopointBinding, RefineGeopointViewModel>() {

    companion object {

        @JvmStatic
        fun newInstance(): `EditHomeActivity$$RefineGeopointFragment` {
            return `EditHomeActivity$$RefineGeopointFragment`()
        }

    }

    private val mixinMapViewMixin = FragmentViewModelMixin.MapViewMixin(this)

    final override fun getBackStackTag(): String = "RefineGeopoint"

    /**
     * Activity-scoped, so repeated calls within one activity return the same instance and survive
     * this fragment's view being rebuilt.
     */
    override fun getViewModel(): RefineGeopointViewModel = ViewModelProvider(requireActivity()).get(RefineGeopointViewModel::class.java)

    final public override fun addToBackStack(): Boolean = true

    override fun getLayout(): Int = R.layout.fragment_edithome_refinegeopoint

    override fun bindViewModel(binding: FragmentEdithomeRefinegeopointBinding, viewModel: RefineGeopointViewModel) {

        super.bindViewModel(binding, viewModel)
        binding.viewModel = viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun afterBindingCreated(savedInstanceState: Bundle?) {
        super.afterBindingCreated(savedInstanceState)
        mixinMapViewMixin.afterBindingCreated(savedInstanceState)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The saved bundle passed here is the one onSaveInstanceState filled, including whatever
        // the mixin wrote there.
        mixinMapViewMixin.onActivityCreated(savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The mixin is told the view is gone only after the fragment's own teardown has run.
        mixinMapViewMixin.onDestroyView()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mixinMapViewMixin.onLowMemory()
    }

    override fun onPause() {
        super.onPause()
        mixinMapViewMixin.onPause()
    }

    override fun onResume() {
        super.onResume()
        mixinMapViewMixin.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mixinMapViewMixin.onSaveInstanceState(outState)
    }
}
