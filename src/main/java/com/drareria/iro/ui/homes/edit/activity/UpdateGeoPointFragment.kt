/*
 * Shows the map page that EditHomeActivity pushes from onAddressSelected after storing the picked
 * point and address on its address-validation view model. It binds the ValidateAddressViewModel
 * from the hosting activity's scope and is always added to the back stack under the UpdateGeoPoint
 * tag. Its map mixin gets each lifecycle callback once the base class has run. This class does not
 * extend the ChangeGeoPoint page, so locationRefined in the activity takes its else branch while
 * this page is on top.
 */
package com.drareria.iro.ui.homes.edit.activity

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.drareria.iro.R
import com.drareria.iro.databinding.FragmentEdithomeUpdategeopointBinding
import com.drareria.iro.framework.fragments.BaseViewModelFragment
import com.drareria.iro.framework.fragments.BaseViewModelFragment.Flag
import com.drareria.iro.framework.fragments.BaseViewModelFragment.StatusBarFlags
import com.drareria.iro.framework.fragments.FragmentViewModelMixin
import com.drareria.iro.ui.homes.create.viewmodel.ValidateAddressViewModel

@StatusBarFlags(translucentStatusBar = Flag.ALWAYS)
open class `EditHomeActivity$$UpdateGeoPointFragment` : BaseViewModelFragment<FragmentEdithomeUpdategeopointBinding, ValidateAddressViewModel>() {
    override fun getLayout(): Int = R.layout.fragment_edithome_updategeopoint
    /**
     * This is final together with the tag, so subclasses of this open class always join the back
     * stack as UpdateGeoPoint.
     */
    final override fun addToBackStack(): Boolean = true
    final override fun getBackStackTag(): String = "UpdateGeoPoint"
    /**
     * The activity scope makes this the same instance for every page that requests the class. It
     * throws IllegalStateException if called while the fragment is detached.
     */
    override fun getViewModel(): ValidateAddressViewModel = ViewModelProvider(requireActivity())[ValidateAddressViewModel::class.java]

    /**
     * The mixin is constructed with this fragment before any lifecycle method runs, so each
     * forward below can reach it.
     */
    private val mixinMapViewMixin = FragmentViewModelMixin.MapViewMixin(this)

    override fun bindViewModel(binding: FragmentEdithomeUpdategeopointBinding, viewModel: ValidateAddressViewModel) {
        super.bindViewModel(binding, viewModel)
        // This is set after the base binding so that layout expressions read the shared view
        // model.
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
        mixinMapViewMixin.onActivityCreated(savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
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
        // The mixin sees the bundle only after the base class has written its own state into it.
        mixinMapViewMixin.onSaveInstanceState(outState)
    }

    companion object {
        @JvmStatic
        fun newInstance() = `EditHomeActivity$$UpdateGeoPointFragment`()
    }
}
