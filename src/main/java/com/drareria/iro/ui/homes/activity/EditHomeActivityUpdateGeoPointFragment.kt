/*
 * Shows the update-geo-point screen, which onAddressSelected pushes right after setting the picked
 * point and address on validateAddressViewModel. The screen binds the activity-scoped
 * ValidateAddressViewModel, the same class and owner as the change-geo-point screen, so both
 * screens read one instance. Each of seven lifecycle callbacks reaches the map view mixin after
 * the fragment's own super call.
 */
package com.drareria.iro.ui.homes.activity

import android.os.Bundle

import androidx.lifecycle.ViewModelProvider

import com.drareria.iro.R
import com.drareria.iro.databinding.FragmentEdithomeUpdategeopointBinding
import com.drareria.iro.framework.fragments.BaseViewModelFragment
import com.drareria.iro.framework.fragments.FragmentViewModelMixin
import com.drareria.iro.ui.devicesetup.viewmodel.ValidateAddressViewModel

@BaseViewModelFragment.StatusBarFlags(lightStatusBar = BaseViewModelFragment.Flag.ALWAYS)
open class `EditHomeActivity$$UpdateGeoPointFragment` : BaseViewModelFragment<FragmentEdithomeUpdategeopointBinding, ValidateAddressViewModel>() {

    companion object {

        @JvmStatic
        fun newInstance(): `EditHomeActivity$$UpdateGeoPointFragment` {
            return `EditHomeActivity$$UpdateGeoPointFragment`()
        }

    }

    private val mixinMapViewMixin = FragmentViewModelMixin.MapViewMixin(this)

    final override fun getBackStackTag(): String = "UpdateGeoPoint"

    /**
     * Same owner and class as the change-geo-point screen, so a location set for one screen is
     * visible to the other.
     */
    override fun getViewModel(): ValidateAddressViewModel = ViewModelProvider(requireActivity()).get(ValidateAddressViewModel::class.java)

    final public override fun addToBackStack(): Boolean = true

    override fun getLayout(): Int = R.layout.fragment_edithome_updategeopoint

    override fun bindViewModel(binding: FragmentEdithomeUpdategeopointBinding, viewModel: ValidateAddressViewModel) {

        super.bindViewModel(binding, viewModel)
        binding.viewModel = viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun afterBindingCreated(savedInstanceState: Bundle?) {
        super.afterBindingCreated(savedInstanceState)
        // Forwarded after super, so the mixin works with the binding the base class has just set
        // up.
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
        // The mixin adds to the bundle that is later returned as savedInstanceState and passed
        // back to it in afterBindingCreated and onActivityCreated.
        mixinMapViewMixin.onSaveInstanceState(outState)
    }
}
