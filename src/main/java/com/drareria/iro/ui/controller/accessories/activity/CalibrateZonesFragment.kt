/*
 * Defines the zone calibration screen, a back-stack fragment tagged CalibrateZones. Its layout
 * binds a CalibrationZonesViewModel scoped to the host activity, the same class whose pressurize
 * time the host sets before calling loadZones.
 */
package com.drareria.iro.ui.controller.accessories.activity

import android.os.Bundle

import androidx.lifecycle.ViewModelProvider

import com.drareria.iro.R
import com.drareria.iro.databinding.FragmentAccessoriesCalibratezonesBinding
import com.drareria.iro.framework.fragments.BaseViewModelFragment
import com.drareria.iro.ui.controller.accessories.viewmodel.CalibrationZonesViewModel

public open class `AccessoriesActivity$$CalibrateZonesFragment` : BaseViewModelFragment<FragmentAccessoriesCalibratezonesBinding, CalibrationZonesViewModel>() {

    public final override fun addToBackStack(): Boolean {
        return true
    }

    public override fun getViewModel(): CalibrationZonesViewModel {
        // Every request from this activity's provider gets one shared instance, and its state
        // outlives this fragment's view.
        return ViewModelProvider(requireActivity()).get(CalibrationZonesViewModel::class.java)
    }

    override fun getLayout(): Int {
        return R.layout.fragment_accessories_calibratezones
    }

    final override fun getBackStackTag(): String {
        return "CalibrateZones"
    }

    override fun bindViewModel(binding: FragmentAccessoriesCalibratezonesBinding, model: CalibrationZonesViewModel) {
        super.bindViewModel(binding, model)

        // Set after super, so the base class finishes its own binding work before the layout
        // receives the model.
        binding.viewModel = model
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    companion object {

        @JvmStatic
        fun newInstance(): `AccessoriesActivity$$CalibrateZonesFragment` {
            return `AccessoriesActivity$$CalibrateZonesFragment`()
        }
    }
}
