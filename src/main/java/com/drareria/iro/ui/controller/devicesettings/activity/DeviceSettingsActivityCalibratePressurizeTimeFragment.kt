/*
 * Shows the pressurize-time calibration screen. Its layout is bound to a PressurizeTimeViewModel
 * obtained from the host activity's ViewModelProvider, so it shares one instance with
 * DeviceSettingsActivity, which sets, reads and resets that same model.
 */
package com.drareria.iro.ui.controller.devicesettings.activity

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.drareria.iro.R
import com.drareria.iro.databinding.FragmentAccessoriesCalibratepressurizetimeBinding
import com.drareria.iro.framework.fragments.BaseViewModelFragment
import com.drareria.iro.ui.controller.flowmeter.calibration.viewmodel.PressurizeTimeViewModel

@BaseViewModelFragment.StatusBarFlags(lightStatusBar = BaseViewModelFragment.Flag.ALWAYS)
open class `DeviceSettingsActivity$$CalibratePressurizeTimeFragment` : BaseViewModelFragment<FragmentAccessoriesCalibratepressurizetimeBinding, PressurizeTimeViewModel>() {

  override fun getViewModel() : PressurizeTimeViewModel = ViewModelProvider(requireActivity())[PressurizeTimeViewModel::class.java]

  override fun getLayout(): Int = R.layout.fragment_accessories_calibratepressurizetime

  /**
   * This screen goes onto the back stack under the CalibratePressurizeTime tag. A back press
   * therefore returns to the previous screen, and the activity resets the pressurize view model so
   * that unsaved values are dropped.
   */
  final override fun addToBackStack(): Boolean = true

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
  }

  override fun bindViewModel(b: FragmentAccessoriesCalibratepressurizetimeBinding, v: PressurizeTimeViewModel) {
    super.bindViewModel(b, v)
    b.setViewModel(v)
  }

  final override fun getBackStackTag(): String = "CalibratePressurizeTime"

  // Creates a new instance of this fragment
  companion object {
    @JvmStatic
    fun newInstance(): `DeviceSettingsActivity$$CalibratePressurizeTimeFragment` = `DeviceSettingsActivity$$CalibratePressurizeTimeFragment`()
  }
}
