/*
 * Shows the read-only technical information screen. It is bound to the activity-scoped
 * DeviceSettingsViewModel, so it shows the same loaded settings as the overview without loading
 * them again.
 */
package com.drareria.iro.ui.controller.devicesettings.activity

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.analytics.FirebaseAnalytics
import com.drareria.iro.R
import com.drareria.iro.databinding.FragmentDevicesettingsTechnicalinfoBinding
import com.drareria.iro.framework.fragments.BaseViewModelFragment
import com.drareria.iro.ui.controller.devicesettings.viewmodel.DeviceSettingsViewModel

@BaseViewModelFragment.StatusBarFlags(lightStatusBar = BaseViewModelFragment.Flag.ALWAYS)
open class `DeviceSettingsActivity$$TechnicalInfoFragment` : BaseViewModelDeviceSettingsFragment<FragmentDevicesettingsTechnicalinfoBinding>() {

  override fun getViewModel(): DeviceSettingsViewModel = ViewModelProvider(requireActivity())[DeviceSettingsViewModel::class.java]

  override fun getLayout(): Int = R.layout.fragment_devicesettings_technicalinfo

  final override fun addToBackStack(): Boolean = true

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val bundle = Bundle()
    bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "controller_technical")
    // Logs a screen_view analytics event named controller_technical every time onCreate runs.
    FirebaseAnalytics.getInstance(activity!!).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
  }

  override fun bindViewModel(b: FragmentDevicesettingsTechnicalinfoBinding, v: DeviceSettingsViewModel) {
    super.bindViewModel(b, v)
    b.setViewModel(v)
  }

  /**
   * The TechnicalInfo tag identifies this entry in the back stack, so back returns to the
   * overview.
   */
  final override fun getBackStackTag(): String = "TechnicalInfo"

  // Creates a new instance of this fragment
  companion object {
    @JvmStatic
    fun newInstance(): `DeviceSettingsActivity$$TechnicalInfoFragment` = `DeviceSettingsActivity$$TechnicalInfoFragment`()
  }
}
