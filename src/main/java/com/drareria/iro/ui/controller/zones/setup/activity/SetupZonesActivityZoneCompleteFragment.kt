/*
 * Screen shown after one zone is finished while others remain, pushed by the activity's
 * onZoneComplete. Back from here returns to a new zone list rather than to the previous step. It
 * binds the shared SetupZonesViewModel, logs its screen view, and shows only the close-circle
 * menu.
 */
package com.drareria.iro.ui.controller.zones.setup.activity

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.analytics.FirebaseAnalytics
import com.drareria.iro.R
import com.drareria.iro.databinding.FragmentSetupzonesZonecompleteBinding
import com.drareria.iro.ui.controller.zones.setup.viewmodel.SetupZonesViewModel

open class `SetupZonesActivity$$ZoneCompleteFragment` : BaseViewModelSetupZonesFragment<FragmentSetupzonesZonecompleteBinding?>() {
    final override fun getBackStackTag(): String {
        return "ZoneComplete"
    }

    /**
     * Returns the same activity-scoped instance that the what-to-know and complete screens use.
     */
    override fun getViewModel(): SetupZonesViewModel {
        return ViewModelProvider(requireActivity()).get(SetupZonesViewModel::class.java)
    }

    override fun bindViewModel(binding: FragmentSetupzonesZonecompleteBinding?, viewModel: SetupZonesViewModel?) {
        super.bindViewModel(binding, viewModel)
        binding?.setViewModel(viewModel)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Drops menu items left by other screens before inflating the close-circle menu.
        menu.clear()
        inflater.inflate(R.menu.menu_close_circle, menu)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "zonesetup_zonecomplete")
        FirebaseAnalytics.getInstance(requireActivity()).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
        // Required for this fragment's onCreateOptionsMenu to run.
        setHasOptionsMenu(true)
    }

    final override fun addToBackStack(): Boolean {
        return true
    }

    override fun getLayout(): Int {
        return R.layout.fragment_setupzones_zonecomplete
    }

    companion object {
        //////////////////////
        // Intents
        @JvmStatic
        fun newInstance(): `SetupZonesActivity$$ZoneCompleteFragment` {
            return `SetupZonesActivity$$ZoneCompleteFragment`()
        }
    }
}
