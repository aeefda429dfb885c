/*
 * Shows the zone detail overview. It is bound to the activity-scoped ZoneDetailViewModel and,
 * through a second binding variable, to the activity-scoped RemoteViewModel. Each onCreate logs a
 * zone_detail screen view to Firebase Analytics. Swipe-to-refresh comes from a mixin that gets
 * each forwarded lifecycle callback right after the base class has handled it, so the mixin sees
 * the fragment in the state the base class left it.
 */
package com.drareria.iro.ui.controller.zones.details.activity

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.analytics.FirebaseAnalytics
import com.drareria.iro.R
import com.drareria.iro.databinding.FragmentZonedetailOverviewBinding
import com.drareria.iro.framework.fragments.BaseViewModelFragment
import com.drareria.iro.framework.fragments.FragmentViewModelMixin
import com.drareria.iro.ui.controller.remote.viewmodel.RemoteViewModel
import com.drareria.iro.ui.controller.zones.details.viewmodel.ZoneDetailViewModel

@BaseViewModelFragment.StatusBarFlags(lightStatusBar = BaseViewModelFragment.Flag.ALWAYS)
open class `ZoneDetailActivity$$OverviewFragment` : BaseViewModelZoneDetailFragment<FragmentZonedetailOverviewBinding>() {

    /**
     * Built once per fragment instance with this fragment. The overrides below forward
     * afterBindingCreated, onActivityCreated, onDestroyView, onLowMemory, onPause, onResume and
     * onSaveInstanceState to it, each after the super call.
     */
    private val mixinSwipeRefreshMixin = FragmentViewModelMixin.SwipeRefreshMixin(this)

    override fun getLayout(): Int {
        return R.layout.fragment_zonedetail_overview
    }

    final override fun getBackStackTag(): String {
        return "Overview"
    }

    final override fun addToBackStack(): Boolean {
        return true
    }

    override fun getViewModel(): ZoneDetailViewModel {
        return ViewModelProvider(requireActivity()).get(ZoneDetailViewModel::class.java)
    }

    /**
     * Besides setting the binding variable, this calls onAttach on the remote model and adds it to
     * childViewModels from the base class. Because the model is activity-scoped, the same instance
     * is attached again each time bindViewModel runs.
     */
    private fun bindRemoteViewModel(binding: FragmentZonedetailOverviewBinding, remoteViewModel: RemoteViewModel) {
        binding.remoteViewModel = remoteViewModel
        remoteViewModel.onAttach()
        childViewModels.add(remoteViewModel)
    }

    override fun bindViewModel(binding: FragmentZonedetailOverviewBinding, viewModel: ZoneDetailViewModel) {
        super.bindViewModel(binding, viewModel)
        binding.viewModel = viewModel
        // Taken from the activity's ViewModelProvider, so this screen and the bottom sheet
        // fragment share one RemoteViewModel.
        val remoteViewModel = ViewModelProvider(requireActivity()).get(RemoteViewModel::class.java)
        bindRemoteViewModel(binding, remoteViewModel)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val params = Bundle()
        // The screen name is fixed to zone_detail. The event fires on every onCreate, including
        // when the fragment is recreated after a configuration change.
        params.putString(FirebaseAnalytics.Param.SCREEN_NAME, "zone_detail")
        val mFirebaseAnalytics = FirebaseAnalytics.getInstance(requireActivity())
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params)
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

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mixinSwipeRefreshMixin.onSaveInstanceState(outState)
    }

    companion object {

        @JvmStatic
        fun newInstance(): `ZoneDetailActivity$$OverviewFragment` {
            return `ZoneDetailActivity$$OverviewFragment`()
        }
    }
}
