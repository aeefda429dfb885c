/*
 * Baseline screen: it binds the activity-scoped SetBaselineViewModel from the flow calibration
 * package and joins the back stack under the "SetBaseline" tag. On the activity side, cancel runs
 * onBackPressed and success pops the current fragment.
 */
package com.drareria.iro.ui.controller.zones.settings.activity

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.drareria.iro.R
import com.drareria.iro.databinding.FragmentZonesettingsSetbaselineBinding
import com.drareria.iro.framework.fragments.BaseViewModelFragment
import com.drareria.iro.ui.controller.flowmeter.calibration.viewmodel.SetBaselineViewModel

open class `ZoneSettingsActivity$$SetBaselineFragment` : BaseViewModelFragment<FragmentZonesettingsSetbaselineBinding, SetBaselineViewModel>() {
    public final override fun getBackStackTag(): String? = "SetBaseline"

    override fun getLayout(): Int = R.layout.fragment_zonesettings_setbaseline

    override fun getViewModel(): SetBaselineViewModel {
        // Scoped to the hosting activity, so every request for this class from that activity
        // returns the same instance.
        return ViewModelProvider(requireActivity()).get(SetBaselineViewModel::class.java)
    }

    override fun bindViewModel(binding: FragmentZonesettingsSetbaselineBinding, viewModel: SetBaselineViewModel) {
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
        fun newInstance(): `ZoneSettingsActivity$$SetBaselineFragment` {
            return `ZoneSettingsActivity$$SetBaselineFragment`()
        }
    }
}
