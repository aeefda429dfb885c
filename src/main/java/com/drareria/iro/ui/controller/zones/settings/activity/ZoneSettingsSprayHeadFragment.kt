/*
 * Spray head selection screen: it binds the activity-scoped ZoneSettingsNozzleTypeViewModel to its
 * layout and joins the back stack under the "SprayHead" tag. The edit zone and overlay fragments
 * bind this same instance, and the activity sets its selectedNozzle when a zone is loaded.
 */
package com.drareria.iro.ui.controller.zones.settings.activity

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.drareria.iro.R
import com.drareria.iro.databinding.FragmentZonesettingsSprayheadBinding
import com.drareria.iro.framework.fragments.BaseViewModelFragment
import com.drareria.iro.ui.controller.zones.settings.viewmodel.ZoneSettingsNozzleTypeViewModel

open class `ZoneSettingsActivity$$SprayHeadFragment` : BaseViewModelFragment<FragmentZonesettingsSprayheadBinding, ZoneSettingsNozzleTypeViewModel>() {
    public final override fun getBackStackTag(): String? = "SprayHead"

    override fun getLayout(): Int = R.layout.fragment_zonesettings_sprayhead

    override fun getViewModel(): ZoneSettingsNozzleTypeViewModel {
        // Shared with the overlay's nozzle details sheet and with the edit zone screen through the
        // activity scope.
        return ViewModelProvider(requireActivity()).get(ZoneSettingsNozzleTypeViewModel::class.java)
    }

    override fun bindViewModel(binding: FragmentZonesettingsSprayheadBinding, viewModel: ZoneSettingsNozzleTypeViewModel) {
        super.bindViewModel(binding, viewModel)
        binding.viewModel = viewModel
    }

    final override fun addToBackStack(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    companion object {
        @JvmStatic
        fun newInstance(): `ZoneSettingsActivity$$SprayHeadFragment` {
            return `ZoneSettingsActivity$$SprayHeadFragment`()
        }
    }
}
