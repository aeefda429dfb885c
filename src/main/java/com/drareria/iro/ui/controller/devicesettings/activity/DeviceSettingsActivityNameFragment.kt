/*
 * Shows the controller name editor. It is bound to the activity-scoped DeviceSettingsViewModel and
 * always opens the soft keyboard. When the user backs out of it, the activity calls revertName, so
 * a name typed but not saved is thrown away.
 */
package com.drareria.iro.ui.controller.devicesettings.activity

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.analytics.FirebaseAnalytics
import com.drareria.iro.R
import com.drareria.iro.databinding.FragmentDevicesettingsNameBinding
import com.drareria.iro.framework.fragments.BaseViewModelFragment
import com.drareria.iro.ui.controller.devicesettings.viewmodel.DeviceSettingsViewModel

@BaseViewModelFragment.KeyboardFlags(showSoftKeyboard = BaseViewModelFragment.Flag.ALWAYS)
@BaseViewModelFragment.StatusBarFlags(lightStatusBar = BaseViewModelFragment.Flag.ALWAYS)
open class `DeviceSettingsActivity$$NameFragment`() : BaseViewModelDeviceSettingsFragment<FragmentDevicesettingsNameBinding>() {

  override fun getViewModel(): DeviceSettingsViewModel = ViewModelProvider(requireActivity())[DeviceSettingsViewModel::class.java]

  override fun getLayout(): Int = R.layout.fragment_devicesettings_name

  final override fun addToBackStack(): Boolean = true

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val bundle = Bundle()
    bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "controller_name")
    // Logs a screen_view analytics event named controller_name every time onCreate runs.
    FirebaseAnalytics.getInstance(activity!!).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
  }

  override fun bindViewModel(b: FragmentDevicesettingsNameBinding, v: DeviceSettingsViewModel) {
    super.bindViewModel(b, v)
    b.setViewModel(v)
  }

  /**
   * DeviceSettingsActivity recognises this fragment by its type, not by the Name tag, when
   * deciding to revert the name.
   */
  final override fun getBackStackTag(): String = "Name"

  // Creates a new instance of this fragment
  companion object {
    @JvmStatic
    fun newInstance(): `DeviceSettingsActivity$$NameFragment` = `DeviceSettingsActivity$$NameFragment`()
  }
}
