/*
 * Screen for a zone's nozzle type, bound to SetupZoneNozzleTypeViewModel. The global overlay also
 * binds this model as a child for its nozzle detail sheet. The annotation keeps the status bar
 * light at all times. A screen view is logged on creation under its own name, and only the
 * close-circle menu is shown.
 */
package com.drareria.iro.ui.controller.zones.setup.activity

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.analytics.FirebaseAnalytics
import com.drareria.iro.R
import com.drareria.iro.databinding.FragmentSetupzonesZonesprayheadBinding
import com.drareria.iro.framework.fragments.BaseViewModelFragment
import com.drareria.iro.ui.controller.zones.setup.viewmodel.SetupZoneNozzleTypeViewModel

@BaseViewModelFragment.StatusBarFlags(lightStatusBar = BaseViewModelFragment.Flag.ALWAYS)
open class `SetupZonesActivity$$ZoneSprayHeadFragment` : BaseViewModelFragment<FragmentSetupzonesZonesprayheadBinding?, SetupZoneNozzleTypeViewModel?>() {
    final override fun getBackStackTag(): String {
        return "ZoneSprayHead"
    }

    /**
     * Same activity-scoped instance as the overlay's, so a choice made here is what the nozzle
     * sheet shows and what the activity puts in the request.
     */
    override fun getViewModel(): SetupZoneNozzleTypeViewModel {
        return ViewModelProvider(requireActivity()).get(SetupZoneNozzleTypeViewModel::class.java)
    }

    override fun bindViewModel(binding: FragmentSetupzonesZonesprayheadBinding?, viewModel: SetupZoneNozzleTypeViewModel?) {
        super.bindViewModel(binding, viewModel)
        binding?.setViewModel(viewModel)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Clearing first leaves only the close-circle items.
        menu.clear()
        inflater.inflate(R.menu.menu_close_circle, menu)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "zone_nozzle")
        // Fires on every onCreate, including recreation from saved state.
        FirebaseAnalytics.getInstance(requireActivity()).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
        setHasOptionsMenu(true)
    }

    final override fun addToBackStack(): Boolean {
        return true
    }

    override fun getLayout(): Int {
        return R.layout.fragment_setupzones_zonesprayhead
    }

    companion object {
        //////////////////////
        // Intents
        @JvmStatic
        fun newInstance(): `SetupZonesActivity$$ZoneSprayHeadFragment` {
            return `SetupZonesActivity$$ZoneSprayHeadFragment`()
        }
    }
}
