/*
 * Intro screen for a single zone, bound to ZoneIntroViewModel from the activity scope. The
 * activity's disableZone delegates to a zone intro view model's disableZone. The annotation keeps
 * the status bar light at all times. A screen view is logged on creation, and only the
 * close-circle menu is shown.
 */
package com.drareria.iro.ui.controller.zones.setup.activity

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.analytics.FirebaseAnalytics
import com.drareria.iro.R
import com.drareria.iro.databinding.FragmentSetupzonesZoneintroBinding
import com.drareria.iro.framework.fragments.BaseViewModelFragment
import com.drareria.iro.ui.controller.zones.setup.viewmodel.ZoneIntroViewModel

@BaseViewModelFragment.StatusBarFlags(lightStatusBar = BaseViewModelFragment.Flag.ALWAYS)
open class `SetupZonesActivity$$ZoneIntroFragment` : BaseViewModelFragment<FragmentSetupzonesZoneintroBinding?, ZoneIntroViewModel?>() {
    final override fun getBackStackTag(): String {
        return "ZoneIntro"
    }

    /**
     * The activity-scoped instance survives moving between this screen and the later setup steps
     * while the activity lives.
     */
    override fun getViewModel(): ZoneIntroViewModel {
        return ViewModelProvider(requireActivity()).get(ZoneIntroViewModel::class.java)
    }

    override fun bindViewModel(binding: FragmentSetupzonesZoneintroBinding?, viewModel: ZoneIntroViewModel?) {
        super.bindViewModel(binding, viewModel)
        binding?.setViewModel(viewModel)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Clearing first keeps only the close-circle items, whose action_close the activity
        // handles.
        menu.clear()
        inflater.inflate(R.menu.menu_close_circle, menu)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "zonesetup_zoneintro")
        // Sent from onCreate, so the screen view is logged again whenever the fragment is
        // recreated.
        FirebaseAnalytics.getInstance(requireActivity()).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
        // Required for onCreateOptionsMenu to be called.
        setHasOptionsMenu(true)
    }

    final override fun addToBackStack(): Boolean {
        return true
    }

    override fun getLayout(): Int {
        return R.layout.fragment_setupzones_zoneintro
    }

    companion object {
        //////////////////////
        // Intents
        @JvmStatic
        fun newInstance(): `SetupZonesActivity$$ZoneIntroFragment` {
            return `SetupZonesActivity$$ZoneIntroFragment`()
        }
    }
}
