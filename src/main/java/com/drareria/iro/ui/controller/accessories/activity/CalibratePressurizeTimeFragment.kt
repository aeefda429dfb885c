/*
 * Defines the pressurize time calibration screen, a back-stack fragment tagged
 * CalibratePressurizeTime whose layout binds the PressurizeTimeViewModel scoped to the host
 * activity.
 */
package com.drareria.iro.ui.controller.accessories.activity

import android.os.Bundle

import androidx.lifecycle.ViewModelProvider

import com.drareria.iro.R
import com.drareria.iro.databinding.FragmentAccessoriesCalibratepressurizetimeBinding
import com.drareria.iro.framework.fragments.BaseViewModelFragment
import com.drareria.iro.ui.controller.flowmeter.calibration.viewmodel.PressurizeTimeViewModel

public open class `AccessoriesActivity$$CalibratePressurizeTimeFragment` : BaseViewModelFragment<FragmentAccessoriesCalibratepressurizetimeBinding, PressurizeTimeViewModel>() {

    public final override fun addToBackStack(): Boolean {
        return true
    }

    /**
     * Scoping to requireActivity instead of the fragment keeps the view model alive across pushes
     * and pops of this screen. A value entered here is still held if the screen is shown again in
     * the same activity, and requireActivity throws if the fragment is detached.
     */
    public override fun getViewModel(): PressurizeTimeViewModel {
        return ViewModelProvider(requireActivity()).get(PressurizeTimeViewModel::class.java)
    }

    override fun getLayout(): Int {
        return R.layout.fragment_accessories_calibratepressurizetime
    }

    final override fun getBackStackTag(): String {
        return "CalibratePressurizeTime"
    }

    override fun bindViewModel(binding: FragmentAccessoriesCalibratepressurizetimeBinding, model: PressurizeTimeViewModel) {
        super.bindViewModel(binding, model)

        binding.viewModel = model
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    companion object {

        @JvmStatic
        fun newInstance(): `AccessoriesActivity$$CalibratePressurizeTimeFragment` {
            return `AccessoriesActivity$$CalibratePressurizeTimeFragment`()
        }
    }
}
