/*
 * Builds the zones screen from fragment_zones_zones. It binds the activity-scoped
 * DashboardViewModel, then ToolbarViewModel, ZonesViewModel and RemoteViewModel; each is set on
 * the binding, given onAttach and added to childViewModels. ZonesViewModel and RemoteViewModel are
 * the same instances the dashboard screen uses, so zone and remote state carries across both
 * screens. Creation logs a Firebase screen_view named zones, and the later lifecycle overrides
 * forward to a swipe-refresh mixin after super.
 */
package com.drareria.iro.ui.controller.dashboard.activity

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.analytics.FirebaseAnalytics
import com.drareria.iro.R
import com.drareria.iro.databinding.FragmentZonesZonesBinding
import com.drareria.iro.framework.fragments.BaseViewModelFragment
import com.drareria.iro.framework.fragments.FragmentViewModelMixin
import com.drareria.iro.ui.controller.dashboard.viewmodel.DashboardViewModel
import com.drareria.iro.ui.controller.remote.viewmodel.RemoteViewModel
import com.drareria.iro.ui.controller.zones.dashboard.viewmodel.ZonesViewModel
import com.drareria.iro.ui.toolbar.viewmodel.ToolbarViewModel

/**
 * Sets lightStatusBar to ALWAYS, the same flag the schedules tab uses, for the base fragment class
 * to read.
 */
@BaseViewModelFragment.StatusBarFlags(lightStatusBar = BaseViewModelFragment.Flag.ALWAYS)
open class `DashboardActivity$$ZonesFragment` : BaseViewModelDashboardFragment<FragmentZonesZonesBinding>() {
    private val mixinSwipeRefreshMixin = FragmentViewModelMixin.SwipeRefreshMixin(this)

    final override fun getBackStackTag(): String {
        return "Zones"
    }

    /**
     * Returns the shared activity-scoped DashboardViewModel, the same instance the dashboard and
     * schedules fragments bind.
     */
    override fun getViewModel(): DashboardViewModel {
        return ViewModelProvider(requireActivity()).get(DashboardViewModel::class.java)
    }

    private fun bindToolbarViewModel(binding: FragmentZonesZonesBinding, model: ToolbarViewModel) {
        binding.toolbarViewModel = model
        model.onAttach()
        childViewModels.add(model)
    }

    private fun bindZonesViewModel(binding: FragmentZonesZonesBinding, model: ZonesViewModel) {
        binding.zonesViewModel = model
        model.onAttach()
        childViewModels.add(model)
    }

    private fun bindRemoteViewModel(binding: FragmentZonesZonesBinding, model: RemoteViewModel) {
        binding.remoteViewModel = model
        model.onAttach()
        childViewModels.add(model)
    }

    /**
     * onAttach runs in the order toolbar, zones, remote, all after the base binding and the
     * viewModel variable are set.
     */
    override fun bindViewModel(binding: FragmentZonesZonesBinding, model: DashboardViewModel) {
        super.bindViewModel(binding, model)
        binding.viewModel = model
        bindToolbarViewModel(binding, ViewModelProvider(requireActivity()).get(ToolbarViewModel::class.java))
        bindZonesViewModel(binding, ViewModelProvider(requireActivity()).get(ZonesViewModel::class.java))
        bindRemoteViewModel(binding, ViewModelProvider(requireActivity()).get(RemoteViewModel::class.java))
    }

    /**
     * Logs one screen_view per creation, re-creation included; the screen name zones is what tells
     * this screen apart from schedules in the analytics events.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "zones")
        FirebaseAnalytics.getInstance(requireActivity()).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
    }

    /**
     * The mixin is only forwarded to after the superclass call, here and in each later lifecycle
     * override.
     */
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
     * The mixin writes after the base class into the same outState, so a key used by both keeps
     * the mixin's value.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mixinSwipeRefreshMixin.onSaveInstanceState(outState)
    }

    /**
     * Data binding generates FragmentZonesZonesBinding from this layout, and that class must
     * declare the four variables set in bindViewModel.
     */
    override fun getLayout(): Int {
        return R.layout.fragment_zones_zones
    }

    final override fun addToBackStack(): Boolean {
        return true
    }

    companion object {
        @JvmStatic
        fun newInstance(): `DashboardActivity$$ZonesFragment` {
            return `DashboardActivity$$ZonesFragment`()
        }
    }
}
