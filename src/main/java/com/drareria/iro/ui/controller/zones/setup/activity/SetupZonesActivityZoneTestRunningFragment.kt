/*
 * Screen shown while a zone test runs, bound to the same activity-scoped ZoneTestViewModel as the
 * zone test screen, so both work on one state. It is the only screen in this flow that answers
 * false to addToBackStack. The status bar is kept light, a screen view is logged on creation, and
 * only the close-circle menu is shown.
 */
package com.drareria.iro.ui.controller.zones.setup.activity

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.analytics.FirebaseAnalytics
import com.drareria.iro.R
import com.drareria.iro.databinding.FragmentSetupzonesZonetestrunningBinding
import com.drareria.iro.framework.fragments.BaseViewModelFragment
import com.drareria.iro.ui.controller.zones.setup.viewmodel.ZoneTestViewModel

@BaseViewModelFragment.StatusBarFlags(lightStatusBar = BaseViewModelFragment.Flag.ALWAYS)
open class `SetupZonesActivity$$ZoneTestRunningFragment` : BaseViewModelFragment<FragmentSetupzonesZonetestrunningBinding?, ZoneTestViewModel?>() {
    final override fun getBackStackTag(): String {
        return "ZoneTestRunning"
    }

    override fun getViewModel(): ZoneTestViewModel {
        // Shared with the zone test screen through the activity scope.
        return ViewModelProvider(requireActivity()).get(ZoneTestViewModel::class.java)
    }

    override fun bindViewModel(binding: FragmentSetupzonesZonetestrunningBinding?, viewModel: ZoneTestViewModel?) {
        super.bindViewModel(binding, viewModel)
        binding?.setViewModel(viewModel)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Clearing first keeps only the close-circle items.
        menu.clear()
        inflater.inflate(R.menu.menu_close_circle, menu)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "zonesetup_zonetestrunning")
        // Logged in onCreate, so each recreation logs the screen again.
        FirebaseAnalytics.getInstance(requireActivity()).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
        setHasOptionsMenu(true)
    }

    /**
     * False here, while every other setup screen returns true, so the base fragment framework
     * treats this screen as one not to add to the back stack.
     */
    final override fun addToBackStack(): Boolean {
        return false
    }

    override fun getLayout(): Int {
        return R.layout.fragment_setupzones_zonetestrunning
    }

    companion object {
        //////////////////////
        // Intents
        @JvmStatic
        fun newInstance(): `SetupZonesActivity$$ZoneTestRunningFragment` {
            return `SetupZonesActivity$$ZoneTestRunningFragment`()
        }
    }
}
