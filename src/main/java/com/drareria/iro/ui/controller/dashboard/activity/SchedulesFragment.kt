/*
 * Builds the schedules screen from fragment_dashboard_schedules. It attaches the activity-scoped
 * DashboardViewModel, then binds SchedulesViewModel, WeatherAdjustDashboardViewModel and
 * RemoteViewModel through helpers that set the binding variable, call onAttach and record the
 * model in childViewModels. The weather-adjust and remote models are the same activity-scoped
 * instances the dashboard screen binds, so state they hold is shared between the two screens.
 * Every lifecycle override except onCreate calls super and then the swipe-refresh mixin. getTitle
 * supplies the screen's title as a string resource.
 */
package com.drareria.iro.ui.controller.dashboard.activity

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.drareria.iro.R
import com.drareria.iro.databinding.FragmentDashboardSchedulesBinding
import com.drareria.iro.framework.fragments.FragmentViewModelMixin
import com.drareria.iro.ui.controller.dashboard.viewmodel.DashboardViewModel
import com.drareria.iro.ui.controller.remote.viewmodel.RemoteViewModel
import com.drareria.iro.ui.controller.schedules.dashboard.viewmodel.SchedulesViewModel
import com.drareria.iro.ui.controller.weatheradjust.dashboard.viewmodel.WeatherAdjustDashboardViewModel

open class `DashboardActivity$$SchedulesFragment` : BaseViewModelDashboardFragment<FragmentDashboardSchedulesBinding>() {
    private val mixinSwipeRefreshMixin = FragmentViewModelMixin.SwipeRefreshMixin(this)
    /**
     * Back-stack tag for this screen; final, and distinct from the Dashboard and SchedulesTab
     * tags.
     */
    final override fun getBackStackTag(): String {
        return "Schedules"
    }

    /**
     * Returns the same activity-scoped DashboardViewModel instance that the other fragments of
     * this activity return.
     */
    override fun getViewModel(): DashboardViewModel {
        return ViewModelProvider(requireActivity()).get(DashboardViewModel::class.java)
    }

    /**
     * Same three-step pattern as the dashboard helpers: set the binding variable, call onAttach,
     * then add the model to childViewModels.
     */
    private fun bindSchedulesViewModel(
        binding: FragmentDashboardSchedulesBinding,
        model: SchedulesViewModel
    ) {
        binding.schedulesViewModel = model
        model.onAttach()
        childViewModels.add(model)
    }

    private fun bindWeatherAdjustDashboardViewModel(
        binding: FragmentDashboardSchedulesBinding,
        model: WeatherAdjustDashboardViewModel
    ) {
        binding.weatherAdjustDashboardViewModel = model
        model.onAttach()
        childViewModels.add(model)
    }

    private fun bindRemoteViewModel(
        binding: FragmentDashboardSchedulesBinding,
        model: RemoteViewModel
    ) {
        binding.remoteViewModel = model
        model.onAttach()
        childViewModels.add(model)
    }

    override fun bindViewModel(
        binding: FragmentDashboardSchedulesBinding,
        model: DashboardViewModel
    ) {
        // Follows the same order as the dashboard fragment: base binding, then the viewModel
        // variable, then onAttach on the schedules, weather-adjust and remote models, in that
        // order.
        super.bindViewModel(binding, model)
        binding.viewModel = model
        bindSchedulesViewModel(
            binding,
            ViewModelProvider(requireActivity()).get(SchedulesViewModel::class.java)
        )
        bindWeatherAdjustDashboardViewModel(
            binding,
            ViewModelProvider(requireActivity()).get(WeatherAdjustDashboardViewModel::class.java)
        )
        bindRemoteViewModel(binding, ViewModelProvider(requireActivity()).get(RemoteViewModel::class.java))
    }

    /**
     * Only delegates to the superclass; the mixin gets no onCreate call.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun afterBindingCreated(savedInstanceState: Bundle?) {
        super.afterBindingCreated(savedInstanceState)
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

    /**
     * The mixin saves its state after the base class into the same Bundle.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mixinSwipeRefreshMixin.onSaveInstanceState(outState)
    }

    override fun getLayout(): Int {
        return R.layout.fragment_dashboard_schedules
    }

    final override fun addToBackStack(): Boolean {
        return true
    }

    /**
     * Returns a string resource id rather than text; the dashboard fragment does not override this
     * method.
     */
    override fun getTitle(): Int {
        return R.string.dashboard_action_schedules
    }

    companion object {
        /**
         * No-argument factory, exposed to Java as a static method.
         */
        @JvmStatic
        fun newInstance(): `DashboardActivity$$SchedulesFragment` {
            return `DashboardActivity$$SchedulesFragment`()
        }
    }
}
