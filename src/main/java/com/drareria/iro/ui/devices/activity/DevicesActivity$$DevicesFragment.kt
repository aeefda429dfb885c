/*
 * Shows the devices list screen. It binds fragment_devices_devices to the activity-scoped
 * DevicesViewModel and logs a "home" screen_view analytics event when created. Each lifecycle
 * callback it overrides is forwarded to a SwipeRefreshMixin after the superclass call. It is
 * always added to the back stack under the "Devices" tag.
 */
package com.drareria.iro.ui.devices.activity

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.analytics.FirebaseAnalytics
import com.drareria.iro.R
import com.drareria.iro.databinding.FragmentDevicesDevicesBinding
import com.drareria.iro.framework.fragments.BaseViewModelFragment
import com.drareria.iro.framework.fragments.FragmentViewModelMixin
import com.drareria.iro.ui.devices.viewmodel.DevicesViewModel

@BaseViewModelFragment.StatusBarFlags(lightStatusBar = BaseViewModelFragment.Flag.ALWAYS)
open class `DevicesActivity$$DevicesFragment` : BaseViewModelDevicesFragment<FragmentDevicesDevicesBinding>() {

    companion object {

        @JvmStatic
        fun newInstance(): `DevicesActivity$$DevicesFragment` = `DevicesActivity$$DevicesFragment`()

    }

    final override fun getBackStackTag(): String = "Devices"

    /**
     * Built at field initialisation with this fragment. Each lifecycle method below forwards to it
     * only after super has run, so the base fragment's step always comes first.
     */
    private val mixinSwipeRefreshMixin = FragmentViewModelMixin.SwipeRefreshMixin(this)

    override fun getLayout(): Int {
        return R.layout.fragment_devices_devices
    }

    override fun getViewModel(): DevicesViewModel {
        // Scoped to the activity, so this fragment and the properties fragment share one
        // DevicesViewModel and the data it has loaded.
        return ViewModelProvider(requireActivity()).get(DevicesViewModel::class.java)
    }

    override fun bindViewModel(binding: FragmentDevicesDevicesBinding, viewmodel: DevicesViewModel) {
        super.bindViewModel(binding, viewmodel)
        binding.viewModel = viewmodel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Log screen view event to firebase analytics
        val bundle = Bundle().apply { putString(FirebaseAnalytics.Param.SCREEN_NAME, "home") }
        // Logged from onCreate, so it fires every time a fragment instance is created, including
        // after the activity is recreated.
        FirebaseAnalytics.getInstance(requireActivity()).logEvent("screen_view", bundle)
    }

    override fun afterBindingCreated(savedInstanceState: Bundle?) {
        super.afterBindingCreated(savedInstanceState)

        // Called only after super.afterBindingCreated, so the binding already exists when the
        // mixin runs.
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

    final override fun addToBackStack(): Boolean = true

}
