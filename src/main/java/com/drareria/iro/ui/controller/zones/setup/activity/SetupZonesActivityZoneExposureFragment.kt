/*
 * Screen for choosing a zone's exposure type, bound directly to SetupZoneExposureTypeViewModel
 * taken from the activity scope. The activity presets a selectedExposureType from the chosen zone
 * in populateViewModels and reads it back into the exposure wrapper of the update request. Unlike
 * several setup screens, this one logs no screen view.
 */
package com.drareria.iro.ui.controller.zones.setup.activity

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import androidx.lifecycle.ViewModelProvider
import com.drareria.iro.R
import com.drareria.iro.databinding.FragmentSetupzonesZoneexposureBinding
import com.drareria.iro.framework.fragments.BaseViewModelFragment
import com.drareria.iro.ui.controller.zones.setup.viewmodel.SetupZoneExposureTypeViewModel

open class `SetupZonesActivity$$ZoneExposureFragment` : BaseViewModelFragment<FragmentSetupzonesZoneexposureBinding?, SetupZoneExposureTypeViewModel?>() {
    final override fun getBackStackTag(): String {
        return "ZoneExposure"
    }

    /**
     * Because the model is activity-scoped, the selection outlives this fragment for as long as
     * the activity lives.
     */
    override fun getViewModel(): SetupZoneExposureTypeViewModel {
        return ViewModelProvider(requireActivity()).get(SetupZoneExposureTypeViewModel::class.java)
    }

    override fun bindViewModel(binding: FragmentSetupzonesZoneexposureBinding?, viewModel: SetupZoneExposureTypeViewModel?) {
        super.bindViewModel(binding, viewModel)
        binding?.setViewModel(viewModel)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Clearing first leaves only the close-circle items on this screen.
        menu.clear()
        inflater.inflate(R.menu.menu_close_circle, menu)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Turns on the fragment's onCreateOptionsMenu callback.
        setHasOptionsMenu(true)
    }

    final override fun addToBackStack(): Boolean {
        return true
    }

    override fun getLayout(): Int {
        return R.layout.fragment_setupzones_zoneexposure
    }

    companion object {
        @JvmStatic
        fun newInstance(): `SetupZonesActivity$$ZoneExposureFragment` {
            return `SetupZonesActivity$$ZoneExposureFragment`()
        }
    }
}
