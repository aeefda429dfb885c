/*
 * Lists the zones to set up, bound to the activity-scoped ZoneListViewModel. The activity also
 * asks that model for the zones, the selected zone and whether all zones are complete. Back from
 * either completion screen lands on a new instance of this fragment. A SwipeRefreshMixin is driven
 * by forwarding seven lifecycle callbacks to it, each after the fragment's own super call.
 */
package com.drareria.iro.ui.controller.zones.setup.activity

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.analytics.FirebaseAnalytics
import com.drareria.iro.R
import com.drareria.iro.databinding.FragmentSetupzonesZonelistBinding
import com.drareria.iro.framework.fragments.BaseViewModelFragment
import com.drareria.iro.framework.fragments.FragmentViewModelMixin
import com.drareria.iro.ui.controller.zones.setup.viewmodel.ZoneListViewModel

open class `SetupZonesActivity$$ZoneListFragment` : BaseViewModelFragment<FragmentSetupzonesZonelistBinding?, ZoneListViewModel?>() {
    final override fun getBackStackTag(): String {
        return "ZoneList"
    }

    /**
     * Returns the activity-scoped model, so a new instance of this fragment shows the same list
     * and completion state as before.
     */
    override fun getViewModel(): ZoneListViewModel {
        return ViewModelProvider(requireActivity()).get(ZoneListViewModel::class.java)
    }

    override fun bindViewModel(binding: FragmentSetupzonesZonelistBinding?, viewModel: ZoneListViewModel?) {
        super.bindViewModel(binding, viewModel)
        binding?.setViewModel(viewModel)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        menu.clear()
        inflater.inflate(R.menu.menu_close_circle, menu)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = Bundle()
        // Logged from onCreate, so a recreated fragment logs the screen view again.
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "zonesetup_list")
        FirebaseAnalytics.getInstance(requireActivity()).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
        setHasOptionsMenu(true)
    }

    /**
     * Built with the fragment itself at construction, before any lifecycle callback, so every
     * forwarded call below has it.
     */
    private val mixinSwipeRefreshMixin = FragmentViewModelMixin.SwipeRefreshMixin(this)

    /**
     * Every override here calls super before the mixin, so the base fragment finishes its step
     * before the mixin acts. Keep that order when adding another forwarded callback.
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
     * The mixin receives the same outState bundle after the base fragment has written to it.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mixinSwipeRefreshMixin.onSaveInstanceState(outState)
    }

    final override fun addToBackStack(): Boolean {
        return true
    }

    override fun getLayout(): Int {
        return R.layout.fragment_setupzones_zonelist
    }

    companion object {
        @JvmStatic
        fun newInstance(): `SetupZonesActivity$$ZoneListFragment` {
            return `SetupZonesActivity$$ZoneListFragment`()
        }
    }
}
