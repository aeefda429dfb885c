/*
 * Shows the overview of a wire-status zone's settings. It is the first screen unless a firmware
 * update was requested, and is also pushed once an update completes. It binds the activity-scoped
 * `WireStatusSettingsViewModel` to its layout after the base binding. Each overridden lifecycle
 * callback calls super first, then forwards to a swipe-refresh mixin.
 */
package com.drareria.iro.ui.controller.wirestatus.settings.activity

import android.os.Bundle

import androidx.lifecycle.ViewModelProvider

import com.drareria.iro.R
import com.drareria.iro.databinding.FragmentWirestatussettingsOverviewBinding
import com.drareria.iro.framework.fragments.BaseViewModelFragment
import com.drareria.iro.framework.fragments.FragmentViewModelMixin
import com.drareria.iro.ui.controller.wirestatus.settings.viewmodel.WireStatusSettingsViewModel

@BaseViewModelFragment.StatusBarFlags(lightStatusBar = BaseViewModelFragment.Flag.ALWAYS)
open class WireStatusSettingsActivityOverviewFragment : BaseViewModelWireStatusEditFragment<FragmentWirestatussettingsOverviewBinding>() {


    companion object {
        fun newInstance(): WireStatusSettingsActivityOverviewFragment {
            return WireStatusSettingsActivityOverviewFragment()
        }
    }

    final override fun getBackStackTag(): String {
        // Fixed back stack tag; `final`, so subclasses cannot change it.
        return "Overview"
    }

    /**
     * Built at field initialisation so it exists before any forwarded lifecycle call.
     */
    private val mixinSwipeRefreshMixin = FragmentViewModelMixin.SwipeRefreshMixin(this)

    /**
     * Activity scope gives the same instance the activity and the advanced fragment use, so all
     * screens show one zone state.
     */
    override fun getViewModel(): WireStatusSettingsViewModel {
        return ViewModelProvider(requireActivity()).get(
            WireStatusSettingsViewModel::class.java
        )
    }

    override fun bindViewModel(
        binding: FragmentWirestatussettingsOverviewBinding,
        viewModel: WireStatusSettingsViewModel
    ) {
        // Base binding runs before this layout's variable is set.
        super.bindViewModel(binding, viewModel)
        binding.viewModel = viewModel
    }


    override fun getLayout(): Int {
        return R.layout.fragment_wirestatussettings_overview
    }

    /**
     * Always added to the back stack; `final` stops subclasses from changing this.
     */
    final override fun addToBackStack(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun afterBindingCreated(savedInstanceState: Bundle?) {
        super.afterBindingCreated(savedInstanceState)
        // The mixin is called only after the base has created the binding.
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
}
