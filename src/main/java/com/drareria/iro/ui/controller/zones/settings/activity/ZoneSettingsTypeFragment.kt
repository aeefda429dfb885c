/*
 * Crop type selection screen: it binds the activity-scoped ZoneSettingsCropTypeViewModel and joins
 * the back stack under the "Type" tag. While it is the current fragment, the activity's bottom
 * sheet slide handling switches the status bar between translucent and clear.
 */
package com.drareria.iro.ui.controller.zones.settings.activity

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.drareria.iro.R
import com.drareria.iro.databinding.FragmentZonesettingsTypeBinding
import com.drareria.iro.framework.fragments.BaseViewModelFragment
import com.drareria.iro.ui.controller.zones.settings.viewmodel.ZoneSettingsCropTypeViewModel

open class `ZoneSettingsActivity$$TypeFragment` : BaseViewModelFragment<FragmentZonesettingsTypeBinding, ZoneSettingsCropTypeViewModel>() {
    public final override fun getBackStackTag(): String? = "Type"

    override fun getLayout(): Int = R.layout.fragment_zonesettings_type

    override fun getViewModel(): ZoneSettingsCropTypeViewModel {
        // Shared with the edit zone screen and the overlay's zone type sheet through the activity
        // scope, so a selection made here shows on both.
        return ViewModelProvider(requireActivity()).get(ZoneSettingsCropTypeViewModel::class.java)
    }

    override fun bindViewModel(binding: FragmentZonesettingsTypeBinding, viewModel: ZoneSettingsCropTypeViewModel) {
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
        fun newInstance(): `ZoneSettingsActivity$$TypeFragment` {
            return `ZoneSettingsActivity$$TypeFragment`()
        }
    }
}
