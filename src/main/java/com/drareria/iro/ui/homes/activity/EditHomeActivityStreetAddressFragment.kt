/*
 * Shows the street-address screen, which onAddressChangedClicked pushes. The screen binds the
 * activity-scoped StreetAddressViewModel to its layout. A chosen address comes back to the
 * activity's onAddressSelected, which turns its LatLng into a GeoPoint and opens the
 * update-geo-point screen. Like the other map screens, it forwards seven lifecycle callbacks to
 * the map view mixin, always after super.
 */
package com.drareria.iro.ui.homes.activity

import android.os.Bundle

import androidx.lifecycle.ViewModelProvider

import com.drareria.iro.R
import com.drareria.iro.databinding.FragmentEdithomeStreetaddressBinding
import com.drareria.iro.framework.fragments.BaseViewModelFragment
import com.drareria.iro.framework.fragments.FragmentViewModelMixin
import com.drareria.iro.ui.devicesetup.viewmodel.StreetAddressViewModel

/**
 * Both class flags are set to ALWAYS, for the soft keyboard and for the light status bar, and they
 * are the only difference from the other map screens' setup.
 */
@BaseViewModelFragment.KeyboardFlags(showSoftKeyboard = BaseViewModelFragment.Flag.ALWAYS)
@BaseViewModelFragment.StatusBarFlags(lightStatusBar = BaseViewModelFragment.Flag.ALWAYS)
open class `EditHomeActivity$$StreetAddressFragment` : BaseViewModelFragment<FragmentEdithomeStreetaddressBinding, StreetAddressViewModel>() {

    companion object {

        @JvmStatic
        fun newInstance(): `EditHomeActivity$$StreetAddressFragment` {
            return `EditHomeActivity$$StreetAddressFragment`()
        }

    }

    private val mixinMapViewMixin = FragmentViewModelMixin.MapViewMixin(this)

    final override fun getBackStackTag(): String = "StreetAddress"

    /**
     * Activity-scoped, so the same instance comes back on each call for as long as the activity
     * lives.
     */
    override fun getViewModel(): StreetAddressViewModel = ViewModelProvider(requireActivity()).get(StreetAddressViewModel::class.java)

    final public override fun addToBackStack(): Boolean = true

    override fun getLayout(): Int = R.layout.fragment_edithome_streetaddress

    override fun bindViewModel(binding: FragmentEdithomeStreetaddressBinding, viewModel: StreetAddressViewModel) {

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
        // Filling the outgoing bundle lets the mixin get its state back through onActivityCreated
        // when the fragment is recreated.
        mixinMapViewMixin.onSaveInstanceState(outState)
    }
}
