/*
 * This is the first screen of DeviceSettingsActivity. It binds the overview layout to the shared
 * DeviceSettingsViewModel and adds swipe-to-refresh through a SwipeRefreshMixin. Each lifecycle
 * override calls super first and then passes the same call on to the mixin, so the mixin sees the
 * fragment's lifecycle in the same order.
 */
package com.drareria.iro.ui.controller.devicesettings.activity

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.analytics.FirebaseAnalytics
import com.drareria.iro.R
import com.drareria.iro.databinding.FragmentDevicesettingsOverviewBinding
import com.drareria.iro.framework.fragments.BaseViewModelFragment
import com.drareria.iro.framework.fragments.FragmentViewModelMixin
import com.drareria.iro.ui.controller.devicesettings.viewmodel.DeviceSettingsViewModel

@BaseViewModelFragment.StatusBarFlags(lightStatusBar = BaseViewModelFragment.Flag.ALWAYS)
open class `DeviceSettingsActivity$$OverviewFragment` : BaseViewModelDeviceSettingsFragment<FragmentDevicesettingsOverviewBinding>() {

  override fun getViewModel(): DeviceSettingsViewModel = ViewModelProvider(requireActivity())[DeviceSettingsViewModel::class.java]

  override fun getLayout(): Int = R.layout.fragment_devicesettings_overview

  final override fun addToBackStack(): Boolean = true

  /**
   * The mixin is built together with the fragment and outlives view destruction. onDestroyView and
   * afterBindingCreated let it follow each new binding.
   */
  private val mixinSwipeRefreshMixin = FragmentViewModelMixin.SwipeRefreshMixin(this)

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val bundle = Bundle()
    bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "controller_settings")
    // Logs a screen_view analytics event named controller_settings every time onCreate runs.
    FirebaseAnalytics.getInstance(activity!!).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
  }

  override fun bindViewModel(b: FragmentDevicesettingsOverviewBinding, v: DeviceSettingsViewModel) {
    super.bindViewModel(b, v)
    b.setViewModel(v)
  }

  override fun afterBindingCreated(savedInstanceState: Bundle?) {
    super.afterBindingCreated(savedInstanceState)
    // The mixin is set up after the base class has created the binding, so the views it needs
    // already exist.
    mixinSwipeRefreshMixin.afterBindingCreated(savedInstanceState)
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    mixinSwipeRefreshMixin.onActivityCreated(savedInstanceState)
  }

  override fun onDestroyView() {
    super.onDestroyView()
    mixinSwipeRefreshMixin.onDestroyView()
  }

  override fun onLowMemory() {
    super.onLowMemory()
    mixinSwipeRefreshMixin.onLowMemory()
  }

  override fun onPause() {
    super.onPause()
    mixinSwipeRefreshMixin.onPause()
  }

  override fun onResume() {
    super.onResume()
    mixinSwipeRefreshMixin.onResume()
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    mixinSwipeRefreshMixin.onSaveInstanceState(outState)
  }

  /**
   * The Overview tag identifies this root entry in the back stack.
   */
  final override fun getBackStackTag(): String = "Overview"

  // Creates a new instance of this fragment
  companion object {
    @JvmStatic
    fun newInstance(): `DeviceSettingsActivity$$OverviewFragment` = `DeviceSettingsActivity$$OverviewFragment`()
  }
}
