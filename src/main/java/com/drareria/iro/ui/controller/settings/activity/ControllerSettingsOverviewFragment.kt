/*
 * Shows the controller settings overview, getting its ControllerSettingsViewModel from the host
 * activity's scope so the activity and other fragments in it share one instance. bindViewModel
 * hands that view model to the layout's data binding. A swipe-refresh mixin has no lifecycle of
 * its own: each lifecycle override calls super first and then forwards the same call to the mixin,
 * so the mixin sees callbacks in the fragment's order. getBackStackTag and addToBackStack are
 * final, so subclasses always place this screen on the back stack tagged "Overview".
 */
package com.drareria.iro.ui.controller.settings.activity

import android.os.Bundle

import androidx.lifecycle.ViewModelProvider

import com.drareria.iro.R
import com.drareria.iro.databinding.FragmentControllersettingsOverviewBinding
import com.drareria.iro.framework.fragments.BaseViewModelFragment
import com.drareria.iro.framework.fragments.FragmentViewModelMixin
import com.drareria.iro.ui.controller.settings.viewmodel.ControllerSettingsViewModel

/**
 * The Controller Settings Overview Fragment is the top fragment of a stack of fragments organized
 * to configure and troubleshoot the Drareria Controller.
 */
@BaseViewModelFragment.StatusBarFlags(lightStatusBar = BaseViewModelFragment.Flag.ALWAYS)
open class `ControllerSettingsActivity$$OverviewFragment` :
    BaseViewModelFragment<FragmentControllersettingsOverviewBinding, ControllerSettingsViewModel>() {

    /**
     * Created with the fragment and driven only by the forwarding overrides below; a lifecycle
     * override that skipped the forward would leave the mixin out of step.
     */
    private val mixinSwipeRefreshMixin: FragmentViewModelMixin.SwipeRefreshMixin =
        FragmentViewModelMixin.SwipeRefreshMixin(this)

    companion object {
        @JvmStatic
        fun newInstance(): `ControllerSettingsActivity$$OverviewFragment` {
            return `ControllerSettingsActivity$$OverviewFragment`()
        }
    }

    final override fun getBackStackTag(): String {
        return "Overview"
    }

    final override fun addToBackStack(): Boolean {
        return true
    }

    override fun getViewModel(): ControllerSettingsViewModel {
        // Activity scope makes every call return the instance shared with the host; calling before
        // the fragment is attached throws IllegalStateException from requireActivity().
        return ViewModelProvider(requireActivity()).get(ControllerSettingsViewModel::class.java)
    }

    override fun bindViewModel(
        binding: FragmentControllersettingsOverviewBinding,
        viewModel: ControllerSettingsViewModel
    ) {
        super.bindViewModel(binding, viewModel)
        // Sets the layout's viewModel binding variable so its expressions read from this view
        // model.
        binding.setViewModel(viewModel)
    }

    override fun getLayout(): Int = R.layout.fragment_controllersettings_overview

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun afterBindingCreated(savedInstanceState: Bundle?) {
        super.afterBindingCreated(savedInstanceState)
        // Forwarded after super so the binding already exists when the mixin hooks into it.
        mixinSwipeRefreshMixin.afterBindingCreated(savedInstanceState);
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
