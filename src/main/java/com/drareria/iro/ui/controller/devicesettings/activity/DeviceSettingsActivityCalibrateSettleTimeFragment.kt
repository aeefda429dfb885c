/*
 * Shows the settle-time calibration screen. Its layout is bound to a SettleTimeViewModel scoped to
 * the host activity, so DeviceSettingsActivity sets, reads and resets the same instance this
 * screen displays.
 */
package com.drareria.iro.ui.controller.devicesettings.activity

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.drareria.iro.R
import com.drareria.iro.databinding.FragmentDevicesettingsCalibratesettletimeBinding
import com.drareria.iro.framework.fragments.BaseViewModelFragment
import com.drareria.iro.ui.controller.flowmeter.calibration.viewmodel.SettleTimeViewModel

@BaseViewModelFragment.StatusBarFlags(lightStatusBar = BaseViewModelFragment.Flag.ALWAYS)
open class `DeviceSettingsActivity$$CalibrateSettleTimeFragment` : BaseViewModelFragment<FragmentDevicesettingsCalibratesettletimeBinding, SettleTimeViewModel>() {

  override fun getViewModel() : SettleTimeViewModel = ViewModelProvider(requireActivity())[SettleTimeViewModel::class.java]

  override fun getLayout(): Int = R.layout.fragment_devicesettings_calibratesettletime

  /**
   * This screen goes onto the back stack under the CalibrateSettleTime tag. On back, the activity
   * recognises this fragment type and resets the settle view model, discarding unsaved values.
   */
  final override fun addToBackStack(): Boolean = true

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
  }

  override fun bindViewModel(b: FragmentDevicesettingsCalibratesettletimeBinding, v: SettleTimeViewModel) {
    super.bindViewModel(b, v)
    b.setViewModel(v)
  }

  final override fun getBackStackTag(): String = "CalibrateSettleTime"

  // Creates a new instance of this fragment
  companion object {
    @JvmStatic
    fun newInstance(): `DeviceSettingsActivity$$CalibrateSettleTimeFragment` = `DeviceSettingsActivity$$CalibrateSettleTimeFragment`()
  }
}
