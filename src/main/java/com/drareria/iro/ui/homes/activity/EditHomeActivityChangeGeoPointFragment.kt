/*
 * Shows the change-geo-point screen, which onEditAddressClicked pushes after setting a location.
 * The screen binds the ValidateAddressViewModel of the host activity to its layout. Because the
 * activity is the view model owner, this screen shares one instance with the update-geo-point
 * screen of the same activity. Seven lifecycle callbacks are forwarded to the map view mixin, each
 * after the fragment's own super call.
 */
package com.drareria.iro.ui.homes.activity

import android.os.Bundle

import androidx.lifecycle.ViewModelProvider

import com.drareria.iro.R
import com.drareria.iro.databinding.FragmentEdithomeChangegeopointBinding
import com.drareria.iro.framework.fragments.BaseViewModelFragment
import com.drareria.iro.framework.fragments.FragmentViewModelMixin
import com.drareria.iro.ui.devicesetup.viewmodel.ValidateAddressViewModel

@BaseViewModelFragment.StatusBarFlags(lightStatusBar = BaseViewModelFragment.Flag.ALWAYS)
open class `EditHomeActivity$$ChangeGeoPointFragment` : BaseViewModelFragment<FragmentEdithomeChangegeopointBinding, ValidateAddressViewModel>() {

    companion object {

        @JvmStatic
        fun newInstance(): `EditHomeActivity$$ChangeGeoPointFragment` {
            return `EditHomeActivity$$ChangeGeoPointFragment`()
        }

    }

    private val mixinMapViewMixin = FragmentViewModelMixin.MapViewMixin(this)

    final override fun getBackStackTag(): String = "ChangeGeoPoint"

    /**
     * Repeated calls return the same instance for as long as the host activity lives, so no state
     * is lost when this fragment's view is rebuilt.
     */
    override fun getViewModel(): ValidateAddressViewModel = ViewModelProvider(requireActivity()).get(ValidateAddressViewModel::class.java)

    final public override fun addToBackStack(): Boolean = true

    override fun getLayout(): Int = R.layout.fragment_edithome_changegeopoint

    override fun bindViewModel(binding: FragmentEdithomeChangegeopointBinding, viewModel: ValidateAddressViewModel) {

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
        // The mixin writes into the same bundle that Android hands back as savedInstanceState on
        // recreation, which onActivityCreated then forwards to the mixin.
        mixinMapViewMixin.onSaveInstanceState(outState)
    }
}
