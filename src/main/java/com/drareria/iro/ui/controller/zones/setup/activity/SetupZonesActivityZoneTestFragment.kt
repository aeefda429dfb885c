/*
 * Start screen of a zone test, bound to ZoneTestViewModel from the activity scope. The test
 * running screen uses the same model. Unlike the running screen, this one stays on the back stack.
 * The status bar is kept light, a screen view is logged on creation, and only the close-circle
 * menu is shown.
 */
package com.drareria.iro.ui.controller.zones.setup.activity

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.analytics.FirebaseAnalytics
import com.drareria.iro.R
import com.drareria.iro.databinding.FragmentSetupzonesZonetestBinding
import com.drareria.iro.framework.fragments.BaseViewModelFragment
import com.drareria.iro.ui.controller.zones.setup.viewmodel.ZoneTestViewModel

@BaseViewModelFragment.StatusBarFlags(lightStatusBar = BaseViewModelFragment.Flag.ALWAYS)
open class `SetupZonesActivity$$ZoneTestFragment` : BaseViewModelFragment<FragmentSetupzonesZonetestBinding?, ZoneTestViewModel?>() {
    final override fun getBackStackTag(): String {
        return "ZoneTest"
    }

    /**
     * The running screen gets the same instance, so both screens see one test state.
     */
    override fun getViewModel(): ZoneTestViewModel {
        return ViewModelProvider(requireActivity()).get(ZoneTestViewModel::class.java)
    }

    override fun bindViewModel(binding: FragmentSetupzonesZonetestBinding?, viewModel: ZoneTestViewModel?) {
        super.bindViewModel(binding, viewModel)
        binding?.setViewModel(viewModel)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Removes other items before inflating the close-circle menu.
        menu.clear()
        inflater.inflate(R.menu.menu_close_circle, menu)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "zonesetup_zonetest")
        // Logged from onCreate, so recreation logs it again.
        FirebaseAnalytics.getInstance(requireActivity()).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
        setHasOptionsMenu(true)
    }

    final override fun addToBackStack(): Boolean {
        return true
    }

    override fun getLayout(): Int {
        return R.layout.fragment_setupzones_zonetest
    }

    companion object {
        //////////////////////
        // Intents
        @JvmStatic
        fun newInstance(): `SetupZonesActivity$$ZoneTestFragment` {
            return `SetupZonesActivity$$ZoneTestFragment`()
        }
    }
}
