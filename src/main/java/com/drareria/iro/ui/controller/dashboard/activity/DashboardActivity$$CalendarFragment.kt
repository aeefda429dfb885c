/*
 * Shows the dashboard calendar screen, binding its layout to the activity-scoped
 * DashboardViewModel plus location, calendar, controller-state and remote view models, and
 * forwards lifecycle callbacks to a SwipeRefreshMixin. Each extra view model is set on the
 * binding, attached with onAttach and added to childViewModels, in the order listed in
 * bindViewModel. Every lifecycle override calls super first and then the mixin with the same
 * arguments. The class annotation asks for a light status bar with flag ALWAYS, and getTitle gives
 * the calendar action string.
 */
package com.drareria.iro.ui.controller.dashboard.activity

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.drareria.iro.R
import com.drareria.iro.databinding.FragmentDashboardCalendarBinding
import com.drareria.iro.framework.fragments.BaseViewModelFragment
import com.drareria.iro.framework.fragments.FragmentViewModelMixin
import com.drareria.iro.ui.controller.dashboard.viewmodel.CalendarViewModel
import com.drareria.iro.ui.controller.dashboard.viewmodel.ControllerStateViewModel
import com.drareria.iro.ui.controller.dashboard.viewmodel.DashboardViewModel
import com.drareria.iro.ui.controller.dashboard.viewmodel.LocationViewModel
import com.drareria.iro.ui.controller.remote.viewmodel.RemoteViewModel

@BaseViewModelFragment.StatusBarFlags(lightStatusBar = BaseViewModelFragment.Flag.ALWAYS)
class `DashboardActivity$$CalendarFragment` : BaseViewModelDashboardFragment<FragmentDashboardCalendarBinding>() {

    /**
     * A val set when the fragment object is built, so the same mixin instance is reused when the
     * view is destroyed and created again.
     */
    private val swipeRefreshMixin = FragmentViewModelMixin.SwipeRefreshMixin(this)

    override fun getBackStackTag(): String = "Calendar"

    override fun getLayout(): Int = R.layout.fragment_dashboard_calendar

    override fun getViewModel(): DashboardViewModel =
            ViewModelProvider(requireActivity()).get(DashboardViewModel::class.java)

    private fun bindLocationViewModel(binding: FragmentDashboardCalendarBinding, viewModel: LocationViewModel) {
        binding.locationViewModel = viewModel
        viewModel.onAttach()
        childViewModels.add(viewModel)
    }

    private fun bindCalendarViewModel(binding: FragmentDashboardCalendarBinding, viewModel: CalendarViewModel) {
        binding.calendarViewModel = viewModel
        viewModel.onAttach()
        childViewModels.add(viewModel)
    }

    private fun bindControllerStateViewModel(binding: FragmentDashboardCalendarBinding, viewModel: ControllerStateViewModel) {
        binding.controllerStateViewModel = viewModel
        viewModel.onAttach()
        childViewModels.add(viewModel)
    }

    private fun bindRemoteViewModel(binding: FragmentDashboardCalendarBinding, viewModel: RemoteViewModel) {
        binding.remoteViewModel = viewModel
        viewModel.onAttach()
        childViewModels.add(viewModel)
    }

    override fun bindViewModel(binding: FragmentDashboardCalendarBinding, viewModel: DashboardViewModel) {
        super.bindViewModel(binding, viewModel)
        // The dashboard model goes onto the binding before any child view model is fetched, so it
        // is in place when the four onAttach calls run.
        binding.viewModel = viewModel

        bindLocationViewModel(binding, ViewModelProvider(requireActivity()).get(LocationViewModel::class.java))
        bindCalendarViewModel(binding, ViewModelProvider(requireActivity()).get(CalendarViewModel::class.java))
        bindControllerStateViewModel(binding, ViewModelProvider(requireActivity()).get(ControllerStateViewModel::class.java))
        // Both this fragment and the bottom sheet fragment fetch RemoteViewModel from the
        // activity's ViewModelProvider, so they bind the same instance and each bind calls
        // onAttach on it again.
        bindRemoteViewModel(binding, ViewModelProvider(requireActivity()).get(RemoteViewModel::class.java))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun afterBindingCreated(savedInstanceState: Bundle?) {
        super.afterBindingCreated(savedInstanceState)
        swipeRefreshMixin.afterBindingCreated(savedInstanceState)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        swipeRefreshMixin.onActivityCreated(savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        swipeRefreshMixin.onDestroyView()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        swipeRefreshMixin.onLowMemory()
    }

    override fun onPause() {
        super.onPause()
        swipeRefreshMixin.onPause()
    }

    override fun onResume() {
        super.onResume()
        swipeRefreshMixin.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        swipeRefreshMixin.onSaveInstanceState(outState)
    }

    override fun getTitle(): Int = R.string.dashboard_action_calendar

    override fun addToBackStack(): Boolean = true

    companion object {

        @JvmStatic
        fun newInstance(): `DashboardActivity$$CalendarFragment` {
            return `DashboardActivity$$CalendarFragment`()
        }
    }
}
