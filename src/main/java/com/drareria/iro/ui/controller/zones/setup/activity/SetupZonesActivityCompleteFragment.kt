/*
 * Final screen of zone setup, pushed by the activity once every zone is complete. Back from here
 * goes to a new zone list. The screen binds the activity-scoped SetupZonesViewModel, logs a screen
 * view when created, and shows only the close-circle menu.
 */
package com.drareria.iro.ui.controller.zones.setup.activity

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.analytics.FirebaseAnalytics
import com.drareria.iro.R
import com.drareria.iro.databinding.FragmentSetupzonesCompleteBinding
import com.drareria.iro.ui.controller.zones.setup.viewmodel.SetupZonesViewModel

open class `SetupZonesActivity$$CompleteFragment` : BaseViewModelSetupZonesFragment<FragmentSetupzonesCompleteBinding?>() {
    final override fun getBackStackTag(): String {
        return "Complete"
    }

    /**
     * ViewModelProvider keyed on the activity returns the same SetupZonesViewModel instance that
     * the other setup screens receive, so this screen sees their state.
     */
    override fun getViewModel(): SetupZonesViewModel {
        return ViewModelProvider(requireActivity()).get(SetupZonesViewModel::class.java)
    }

    override fun bindViewModel(binding: FragmentSetupzonesCompleteBinding?, viewModel: SetupZonesViewModel?) {
        super.bindViewModel(binding, viewModel)
        binding?.setViewModel(viewModel)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Clearing first leaves only the close-circle items, whatever the activity or earlier
        // fragments added. The activity handles action_close and asks for confirmation when
        // fragments are stacked.
        menu.clear()
        inflater.inflate(R.menu.menu_close_circle, menu)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "zonesetup_complete")
        FirebaseAnalytics.getInstance(requireActivity()).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
        // Without this call the fragment's onCreateOptionsMenu is not invoked.
        setHasOptionsMenu(true)
    }

    final override fun addToBackStack(): Boolean {
        return true
    }

    override fun getLayout(): Int {
        return R.layout.fragment_setupzones_complete
    }

    companion object {
        //////////////////////
        // Intents
        @JvmStatic
        fun newInstance(): `SetupZonesActivity$$CompleteFragment` {
            return `SetupZonesActivity$$CompleteFragment`()
        }
    }
}
