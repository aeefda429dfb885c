/*
 * First screen of zone setup, returned by the activity's getInitialFragment. It binds the
 * activity-scoped SetupZonesViewModel, logs a screen view in onCreate, and shows only the
 * close-circle menu.
 */
package com.drareria.iro.ui.controller.zones.setup.activity

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.analytics.FirebaseAnalytics
import com.drareria.iro.R
import com.drareria.iro.databinding.FragmentSetupzonesWhattoknowBinding
import com.drareria.iro.ui.controller.zones.setup.viewmodel.SetupZonesViewModel

open class `SetupZonesActivity$$WhatToKnowFragment` : BaseViewModelSetupZonesFragment<FragmentSetupzonesWhattoknowBinding?>() {
    final override fun getBackStackTag(): String {
        return "WhatToKnow"
    }

    /**
     * Scoped to the activity, so this screen shares one SetupZonesViewModel with the complete and
     * zone complete screens.
     */
    override fun getViewModel(): SetupZonesViewModel {
        return ViewModelProvider(requireActivity()).get(SetupZonesViewModel::class.java)
    }

    override fun bindViewModel(binding: FragmentSetupzonesWhattoknowBinding?, viewModel: SetupZonesViewModel?) {
        super.bindViewModel(binding, viewModel)
        binding?.setViewModel(viewModel)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Removes inherited items before inflating. The activity handles action_close, asking for
        // confirmation when fragments are on the back stack and finishing directly when none are.
        menu.clear()
        inflater.inflate(R.menu.menu_close_circle, menu)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "zonesetup_whattoknow")
        // Logged from onCreate, so a fragment recreated from saved state logs the screen view
        // again.
        FirebaseAnalytics.getInstance(requireActivity()).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
        setHasOptionsMenu(true)
    }

    final override fun addToBackStack(): Boolean {
        return true
    }

    override fun getLayout(): Int {
        return R.layout.fragment_setupzones_whattoknow
    }

    companion object {
        @JvmStatic
        fun newInstance(): `SetupZonesActivity$$WhatToKnowFragment` {
            return `SetupZonesActivity$$WhatToKnowFragment`()
        }
    }
}
