/*
 * Shows the flow settings screen. It is bound to the ControllerFlowSettingsViewModel from the host
 * activity's provider, which is the same instance DeviceSettingsActivity updates when pressurize
 * or settle time saves, so those row changes appear here.
 */
package com.drareria.iro.ui.controller.devicesettings.activity

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.analytics.FirebaseAnalytics
import com.drareria.iro.R
import com.drareria.iro.databinding.FragmentDevicesettingsFlowsettingsBinding
import com.drareria.iro.framework.fragments.BaseViewModelFragment
import com.drareria.iro.ui.controller.devicesettings.viewmodel.ControllerFlowSettingsViewModel

@BaseViewModelFragment.StatusBarFlags(lightStatusBar = BaseViewModelFragment.Flag.ALWAYS)
open class `DeviceSettingsActivity$$FlowSettingsFragment` : BaseViewModelFragment<FragmentDevicesettingsFlowsettingsBinding, ControllerFlowSettingsViewModel>() {

  override fun getViewModel(): ControllerFlowSettingsViewModel = ViewModelProvider(requireActivity())[ControllerFlowSettingsViewModel::class.java]

  override fun getLayout(): Int = R.layout.fragment_devicesettings_flowsettings

  final override fun addToBackStack(): Boolean = true

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val bundle = Bundle()
    // Logs a screen_view analytics event named controller_flowsettings every time onCreate runs,
    // including when the fragment is recreated.
    bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "controller_flowsettings")
    FirebaseAnalytics.getInstance(activity!!).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
  }

  override fun bindViewModel(b: FragmentDevicesettingsFlowsettingsBinding, v: ControllerFlowSettingsViewModel) {
    super.bindViewModel(b, v)
    b.setViewModel(v)
  }

  /**
   * The FlowSettings tag identifies this entry in the back stack.
   */
  final override fun getBackStackTag(): String = "FlowSettings"

  // Creates a new instance of this fragment
  companion object {
    @JvmStatic
    fun newInstance(): `DeviceSettingsActivity$$FlowSettingsFragment` = `DeviceSettingsActivity$$FlowSettingsFragment`()
  }
}
