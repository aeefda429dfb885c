/*
 * Screen for choosing a zone type, bound to SetupZoneCropTypeViewModel. The grass type screen and
 * the global overlay share the same activity-scoped model. The annotation keeps the status bar
 * light. While this screen is current and has a view, the activity switches to a translucent
 * status bar when a bottom sheet slides above 0.98, and clears it below that. No screen view is
 * logged.
 */
package com.drareria.iro.ui.controller.zones.setup.activity

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import androidx.lifecycle.ViewModelProvider
import com.drareria.iro.R
import com.drareria.iro.databinding.FragmentSetupzonesZonetypeBinding
import com.drareria.iro.framework.fragments.BaseViewModelFragment
import com.drareria.iro.ui.controller.zones.setup.viewmodel.SetupZoneCropTypeViewModel

@BaseViewModelFragment.StatusBarFlags(lightStatusBar = BaseViewModelFragment.Flag.ALWAYS)
open class `SetupZonesActivity$$ZoneTypeFragment` : BaseViewModelFragment<FragmentSetupzonesZonetypeBinding?, SetupZoneCropTypeViewModel?>() {
    final override fun getBackStackTag(): String {
        return "ZoneType"
    }

    /**
     * The grass type screen and the overlay get the same instance, so the crop type selection is
     * shared.
     */
    override fun getViewModel(): SetupZoneCropTypeViewModel {
        return ViewModelProvider(requireActivity()).get(SetupZoneCropTypeViewModel::class.java)
    }

    override fun bindViewModel(binding: FragmentSetupzonesZonetypeBinding?, viewModel: SetupZoneCropTypeViewModel?) {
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
        // Needed for onCreateOptionsMenu to be called.
        setHasOptionsMenu(true)
    }

    final override fun addToBackStack(): Boolean {
        return true
    }

    override fun getLayout(): Int {
        return R.layout.fragment_setupzones_zonetype
    }

    companion object {
        //////////////////////
        // Intents
        @JvmStatic
        fun newInstance(): `SetupZonesActivity$$ZoneTypeFragment` {
            return `SetupZonesActivity$$ZoneTypeFragment`()
        }
    }
}
