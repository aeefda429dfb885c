/*
 * Soil selection screen: it binds the activity-scoped ZoneSettingsSoilTypeViewModel to its layout
 * and joins the back stack under the "Soil" tag. The edit zone fragment binds this same instance,
 * and the activity fills it through setSelectedSoilType when a zone is loaded.
 */
package com.drareria.iro.ui.controller.zones.settings.activity

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.drareria.iro.R
import com.drareria.iro.databinding.FragmentZonesettingsSoilBinding
import com.drareria.iro.framework.fragments.BaseViewModelFragment
import com.drareria.iro.ui.controller.zones.settings.viewmodel.ZoneSettingsSoilTypeViewModel

open class `ZoneSettingsActivity$$SoilFragment` : BaseViewModelFragment<FragmentZonesettingsSoilBinding, ZoneSettingsSoilTypeViewModel>() {
    public final override fun getBackStackTag(): String? = "Soil"

    override fun getLayout(): Int = R.layout.fragment_zonesettings_soil

    override fun getViewModel(): ZoneSettingsSoilTypeViewModel {
        // The activity scope makes this the instance the edit zone screen binds, so a choice made
        // here shows there.
        return ViewModelProvider(requireActivity()).get(ZoneSettingsSoilTypeViewModel::class.java)
    }

    override fun bindViewModel(binding: FragmentZonesettingsSoilBinding, viewModel: ZoneSettingsSoilTypeViewModel) {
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
        fun newInstance(): `ZoneSettingsActivity$$SoilFragment` {
            return `ZoneSettingsActivity$$SoilFragment`()
        }
    }
}
