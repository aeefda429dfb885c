/*
 * Flow settings screen: it binds the activity-scoped ZoneSettingsFlowViewModel, which also
 * receives the time zone id and the flow enabling set by the activity, and joins the back stack
 * under "FlowSettings". The view model observes this fragment's lifecycle, and each lifecycle
 * callback is forwarded to a swipe refresh mixin after the base call.
 */
package com.drareria.iro.ui.controller.zones.settings.activity

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.drareria.iro.R
import com.drareria.iro.databinding.FragmentZonesettingsFlowsettingsBinding
import com.drareria.iro.framework.fragments.BaseViewModelFragment
import com.drareria.iro.framework.fragments.FragmentViewModelMixin
import com.drareria.iro.ui.controller.zones.settings.viewmodel.ZoneSettingsFlowViewModel

open class `ZoneSettingsActivity$$FlowSettingsFragment` : BaseViewModelFragment<FragmentZonesettingsFlowsettingsBinding, ZoneSettingsFlowViewModel>() {
    override fun getLayout(): Int = R.layout.fragment_zonesettings_flowsettings

    public final override fun getBackStackTag(): String? = "FlowSettings"

    public override fun getViewModel(): ZoneSettingsFlowViewModel {
        // The same instance serves the activity's calibration and baseline methods, which read the
        // drip flag and the baseline flow from it.
        return ViewModelProvider(requireActivity()).get(ZoneSettingsFlowViewModel::class.java)
    }

    protected override fun bindViewModel(binding: FragmentZonesettingsFlowsettingsBinding, viewModel: ZoneSettingsFlowViewModel) {
        super.bindViewModel(binding, viewModel)
        binding.viewModel = viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model reloads the zone's flow settings each time this screen resumes.
        lifecycle.addObserver(viewModel)
    }

    final override fun addToBackStack(): Boolean {
        return true
    }

    /**
     * Created together with the fragment; every override below calls the base method first and
     * then the matching mixin method.
     */
    private val mixinSwipeRefreshMixin = FragmentViewModelMixin.SwipeRefreshMixin(this)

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
        fun newInstance(): `ZoneSettingsActivity$$FlowSettingsFragment` {
            return `ZoneSettingsActivity$$FlowSettingsFragment`()
        }
    }
}
