/*
 * Screen for picking the grass variety, bound to SetupZoneCropTypeViewModel. The zone type screen
 * and the overlay's detail sheets use the same activity-scoped model. The annotation asks the base
 * fragment for a translucent status bar at all times, whereas the zone type screen asks for a
 * light one. No screen view is logged here.
 */
package com.drareria.iro.ui.controller.zones.setup.activity

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import androidx.lifecycle.ViewModelProvider
import com.drareria.iro.R
import com.drareria.iro.databinding.FragmentSetupzonesZonegrasstypeBinding
import com.drareria.iro.framework.fragments.BaseViewModelFragment
import com.drareria.iro.ui.controller.zones.setup.viewmodel.SetupZoneCropTypeViewModel

@BaseViewModelFragment.StatusBarFlags(translucentStatusBar = BaseViewModelFragment.Flag.ALWAYS)
open class `SetupZonesActivity$$ZoneGrassTypeFragment` : BaseViewModelFragment<FragmentSetupzonesZonegrasstypeBinding?, SetupZoneCropTypeViewModel?>() {
    final override fun getBackStackTag(): String {
        return "ZoneGrassType"
    }

    /**
     * The zone type screen gets the same instance from the activity scope, so both screens read
     * and write one selection.
     */
    override fun getViewModel(): SetupZoneCropTypeViewModel {
        return ViewModelProvider(requireActivity()).get(SetupZoneCropTypeViewModel::class.java)
    }

    override fun bindViewModel(binding: FragmentSetupzonesZonegrasstypeBinding?, viewModel: SetupZoneCropTypeViewModel?) {
        super.bindViewModel(binding, viewModel)
        binding?.setViewModel(viewModel)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Removes other screens' items so only the close-circle menu remains.
        menu.clear()
        inflater.inflate(R.menu.menu_close_circle, menu)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed for onCreateOptionsMenu to be called.
        setHasOptionsMenu(true)
    }

    final override fun addToBackStack(): Boolean {
        return true
    }

    override fun getLayout(): Int {
        return R.layout.fragment_setupzones_zonegrasstype
    }

    companion object {
        //////////////////////
        // Intents
        @JvmStatic
        fun newInstance(): `SetupZonesActivity$$ZoneGrassTypeFragment` {
            return `SetupZonesActivity$$ZoneGrassTypeFragment`()
        }
    }
}
