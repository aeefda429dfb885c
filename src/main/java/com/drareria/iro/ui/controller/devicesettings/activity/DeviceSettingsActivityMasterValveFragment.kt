/*
 * Shows the master valve screen. It is bound to the activity-scoped DeviceSettingsViewModel, so
 * edits made here land in the same model that the overview and the activity use.
 */
package com.drareria.iro.ui.controller.devicesettings.activity

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.analytics.FirebaseAnalytics
import com.drareria.iro.R
import com.drareria.iro.databinding.FragmentDevicesettingsMastervalveBinding
import com.drareria.iro.framework.fragments.BaseViewModelFragment
import com.drareria.iro.ui.controller.devicesettings.viewmodel.DeviceSettingsViewModel

@BaseViewModelFragment.StatusBarFlags(lightStatusBar = BaseViewModelFragment.Flag.ALWAYS)
open class `DeviceSettingsActivity$$MasterValveFragment` : BaseViewModelDeviceSettingsFragment<FragmentDevicesettingsMastervalveBinding>() {

  override fun getViewModel(): DeviceSettingsViewModel = ViewModelProvider(requireActivity())[DeviceSettingsViewModel::class.java]

  override fun getLayout(): Int = R.layout.fragment_devicesettings_mastervalve

  final override fun addToBackStack(): Boolean = true

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val bundle = Bundle()
    // The analytics screen name is controller_advanced_wiring, not a name derived from the master
    // valve, so reports for this screen appear under that label.
    bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "controller_advanced_wiring")
    FirebaseAnalytics.getInstance(activity!!).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
  }

  override fun bindViewModel(b: FragmentDevicesettingsMastervalveBinding, v: DeviceSettingsViewModel) {
    super.bindViewModel(b, v)
    b.setViewModel(v)
  }

  /**
   * The MasterValve tag identifies this entry in the back stack, so back returns to the screen
   * beneath it.
   */
  final override fun getBackStackTag(): String = "MasterValve"

  // Creates a new instance of this fragment
  companion object {
    @JvmStatic
    fun newInstance(): `DeviceSettingsActivity$$MasterValveFragment` = `DeviceSettingsActivity$$MasterValveFragment`()
  }
}
