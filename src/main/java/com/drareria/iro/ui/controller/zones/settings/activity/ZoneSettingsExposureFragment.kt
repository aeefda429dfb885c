/*
 * Exposure selection screen: it binds the activity-scoped ZoneSettingsExposureTypeViewModel to its
 * layout and joins the back stack under the "Exposure" tag. The edit zone fragment binds this same
 * instance, and the activity sets its selectedExposureType when a zone is loaded.
 */
package com.drareria.iro.ui.controller.zones.settings.activity

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.drareria.iro.R
import com.drareria.iro.databinding.FragmentZonesettingsExposureBinding
import com.drareria.iro.framework.fragments.BaseViewModelFragment
import com.drareria.iro.ui.controller.zones.settings.viewmodel.ZoneSettingsExposureTypeViewModel

open class `ZoneSettingsActivity$$ExposureFragment` : BaseViewModelFragment<FragmentZonesettingsExposureBinding, ZoneSettingsExposureTypeViewModel>() {
    public final override fun getBackStackTag(): String? = "Exposure"

    override fun getLayout(): Int = R.layout.fragment_zonesettings_exposure

    override fun getViewModel(): ZoneSettingsExposureTypeViewModel {
        // The activity scope makes this the instance the edit zone screen binds, so a selection
        // made here shows there after going back.
        return ViewModelProvider(requireActivity()).get(ZoneSettingsExposureTypeViewModel::class.java)
    }

    override fun bindViewModel(binding: FragmentZonesettingsExposureBinding, viewModel: ZoneSettingsExposureTypeViewModel) {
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
        fun newInstance(): `ZoneSettingsActivity$$ExposureFragment` {
            return `ZoneSettingsActivity$$ExposureFragment`()
        }
    }
}
