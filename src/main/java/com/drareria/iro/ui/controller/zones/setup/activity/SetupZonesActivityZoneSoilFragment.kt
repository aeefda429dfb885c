/*
 * Screen for a zone's soil type, bound to SetupZoneSoilTypeViewModel from the activity scope. The
 * activity sets and reads the soil selection through setSelectedSoilType and getSelectedSoilType
 * rather than a property, both in populateViewModels and in the update request. No screen view is
 * logged.
 */
package com.drareria.iro.ui.controller.zones.setup.activity

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import androidx.lifecycle.ViewModelProvider
import com.drareria.iro.R
import com.drareria.iro.databinding.FragmentSetupzonesZonesoilBinding
import com.drareria.iro.framework.fragments.BaseViewModelFragment
import com.drareria.iro.ui.controller.zones.setup.viewmodel.SetupZoneSoilTypeViewModel

open class `SetupZonesActivity$$ZoneSoilFragment` : BaseViewModelFragment<FragmentSetupzonesZonesoilBinding?, SetupZoneSoilTypeViewModel?>() {
    final override fun getBackStackTag(): String {
        return "ZoneSoil"
    }

    /**
     * Activity scoping lets the selection outlive this fragment.
     */
    override fun getViewModel(): SetupZoneSoilTypeViewModel {
        return ViewModelProvider(requireActivity()).get(SetupZoneSoilTypeViewModel::class.java)
    }

    override fun bindViewModel(binding: FragmentSetupzonesZonesoilBinding?, viewModel: SetupZoneSoilTypeViewModel?) {
        super.bindViewModel(binding, viewModel)
        binding?.setViewModel(viewModel)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Removes items left by other screens before inflating the close-circle menu.
        menu.clear()
        inflater.inflate(R.menu.menu_close_circle, menu)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Required for onCreateOptionsMenu to run.
        setHasOptionsMenu(true)
    }

    final override fun addToBackStack(): Boolean {
        return true
    }

    override fun getLayout(): Int {
        return R.layout.fragment_setupzones_zonesoil
    }

    companion object {
        //////////////////////
        // Intents
        @JvmStatic
        fun newInstance(): `SetupZonesActivity$$ZoneSoilFragment` {
            return `SetupZonesActivity$$ZoneSoilFragment`()
        }
    }
}
