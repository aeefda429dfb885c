/*
 * Slope selection screen: it binds the activity-scoped ZoneSettingsSlopeTypeViewModel to its
 * layout and joins the back stack under the "Slope" tag. The edit zone fragment binds this same
 * instance, and the activity sets its selectedSlopeType when a zone is loaded.
 */
package com.drareria.iro.ui.controller.zones.settings.activity

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.drareria.iro.R
import com.drareria.iro.databinding.FragmentZonesettingsSlopeBinding
import com.drareria.iro.framework.fragments.BaseViewModelFragment
import com.drareria.iro.ui.controller.zones.settings.viewmodel.ZoneSettingsSlopeTypeViewModel

open class `ZoneSettingsActivity$$SlopeFragment` : BaseViewModelFragment<FragmentZonesettingsSlopeBinding, ZoneSettingsSlopeTypeViewModel>() {
    public final override fun getBackStackTag(): String? = "Slope"

    override fun getLayout(): Int = R.layout.fragment_zonesettings_slope

    override fun getViewModel(): ZoneSettingsSlopeTypeViewModel {
        // The activity scope makes this the instance the edit zone screen binds, so a choice made
        // here shows there.
        return ViewModelProvider(requireActivity()).get(ZoneSettingsSlopeTypeViewModel::class.java)
    }

    override fun bindViewModel(binding: FragmentZonesettingsSlopeBinding, viewModel: ZoneSettingsSlopeTypeViewModel) {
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
        fun newInstance(): `ZoneSettingsActivity$$SlopeFragment` {
            return `ZoneSettingsActivity$$SlopeFragment`()
        }
    }
}
