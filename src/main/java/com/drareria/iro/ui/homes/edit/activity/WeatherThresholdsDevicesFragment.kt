/*
 * Shows the device list for weather thresholds that EditHomeActivity pushes from
 * launchDeviceSelector, bound to the WeatherThresholdsDevicesViewModel held in the activity's
 * scope. The activity starts a load on its weatherThresholdsDevicesViewModel during creation. The
 * page always joins the back stack under the WeatherThresholdsDevices tag. A swipe-refresh mixin
 * receives every lifecycle callback after the base class, so overrides in subclasses must call
 * super to keep it in step.
 */
package com.drareria.iro.ui.homes.edit.activity

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.drareria.iro.R
import com.drareria.iro.databinding.FragmentEdithomeWeatherthresholdsdevicesBinding
import com.drareria.iro.framework.fragments.BaseViewModelFragment
import com.drareria.iro.framework.fragments.BaseViewModelFragment.Flag
import com.drareria.iro.framework.fragments.BaseViewModelFragment.StatusBarFlags
import com.drareria.iro.framework.fragments.FragmentViewModelMixin
import com.drareria.iro.ui.homes.edit.viewmodel.WeatherThresholdsDevicesViewModel

@StatusBarFlags(lightStatusBar = Flag.ALWAYS)
open class `EditHomeActivity$$WeatherThresholdsDevicesFragment` : BaseViewModelFragment<FragmentEdithomeWeatherthresholdsdevicesBinding, WeatherThresholdsDevicesViewModel>() {
    override fun getLayout(): Int = R.layout.fragment_edithome_weatherthresholdsdevices
    /**
     * This is final, as is the tag, so subclasses of this open class cannot leave the back stack
     * or rename their entry.
     */
    final override fun addToBackStack(): Boolean = true
    final override fun getBackStackTag(): String = "WeatherThresholdsDevices"
    /**
     * Keyed on requireActivity(), so the list and the activity's other pages share one instance
     * for as long as the activity lives. It throws IllegalStateException if called while the
     * fragment is detached.
     */
    override fun getViewModel(): WeatherThresholdsDevicesViewModel = ViewModelProvider(requireActivity())[WeatherThresholdsDevicesViewModel::class.java]

    /**
     * The mixin is built with this fragment at construction, before any lifecycle callback reaches
     * the forwards below.
     */
    private val mixinSwipeRefreshMixin = FragmentViewModelMixin.SwipeRefreshMixin(this)

    override fun bindViewModel(binding: FragmentEdithomeWeatherthresholdsdevicesBinding, viewModel: WeatherThresholdsDevicesViewModel) {
        super.bindViewModel(binding, viewModel)
        // This is assigned after the base binding, so the layout's expressions resolve against
        // this view model.
        binding.viewModel = viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun afterBindingCreated(savedInstanceState: Bundle?) {
        super.afterBindingCreated(savedInstanceState)
        // The mixin starts its post-binding work only after the base class has finished its own.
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
        // The mixin adds to the same bundle after the base class has saved its state.
        mixinSwipeRefreshMixin.onSaveInstanceState(outState)
    }

    companion object {
        @JvmStatic
        fun newInstance() = `EditHomeActivity$$WeatherThresholdsDevicesFragment`()
    }
}
