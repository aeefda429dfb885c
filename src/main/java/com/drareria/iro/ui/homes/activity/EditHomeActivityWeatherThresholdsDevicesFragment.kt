/*
 * Shows the weather-thresholds devices screen, which launchDeviceSelector pushes. The screen binds
 * the activity-scoped WeatherThresholdsDevicesViewModel to its layout; the host activity loads a
 * weatherThresholdsDevicesViewModel in onCreate. Instead of the map view mixin, a swipe refresh
 * mixin receives the same seven lifecycle callbacks, each after the fragment's own super call.
 */
package com.drareria.iro.ui.homes.activity

import android.os.Bundle

import androidx.lifecycle.ViewModelProvider

import com.drareria.iro.R
import com.drareria.iro.databinding.FragmentEdithomeWeatherthresholdsdevicesBinding
import com.drareria.iro.framework.fragments.BaseViewModelFragment
import com.drareria.iro.framework.fragments.FragmentViewModelMixin
import com.drareria.iro.ui.homes.viewmodel.WeatherThresholdsDevicesViewModel

@BaseViewModelFragment.StatusBarFlags(lightStatusBar = BaseViewModelFragment.Flag.ALWAYS)
open class `EditHomeActivity$$WeatherThresholdsDevicesFragment` : BaseViewModelFragment<FragmentEdithomeWeatherthresholdsdevicesBinding, WeatherThresholdsDevicesViewModel>() {

    companion object {

        @JvmStatic
        fun newInstance(): `EditHomeActivity$$WeatherThresholdsDevicesFragment` {
            return `EditHomeActivity$$WeatherThresholdsDevicesFragment`()
        }

    }

    /**
     * Created along with the fragment, so it exists before any of the forwarded callbacks below
     * can reach it.
     */
    private val mixinSwipeRefreshMixin = FragmentViewModelMixin.SwipeRefreshMixin(this)

    final override fun getBackStackTag(): String = "WeatherThresholdsDevices"

    /**
     * Activity-scoped, so data already loaded stays in place when this screen is pushed again
     * within the same activity.
     */
    override fun getViewModel(): WeatherThresholdsDevicesViewModel = ViewModelProvider(requireActivity()).get(WeatherThresholdsDevicesViewModel::class.java)

    final public override fun addToBackStack(): Boolean = true

    override fun getLayout(): Int = R.layout.fragment_edithome_weatherthresholdsdevices

    override fun bindViewModel(binding: FragmentEdithomeWeatherthresholdsdevicesBinding, viewModel: WeatherThresholdsDevicesViewModel) {

        super.bindViewModel(binding, viewModel)
        binding.viewModel = viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun afterBindingCreated(savedInstanceState: Bundle?) {
        super.afterBindingCreated(savedInstanceState)
        // Called after super, so the mixin attaches only once the base class has created the
        // binding.
        mixinSwipeRefreshMixin.afterBindingCreated(savedInstanceState)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mixinSwipeRefreshMixin.onActivityCreated(savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The mixin is released only after the fragment's own view teardown.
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
        // The mixin's state goes into the same bundle that comes back as savedInstanceState when
        // the fragment is recreated.
        mixinSwipeRefreshMixin.onSaveInstanceState(outState)
    }
}
