/*
 * Shows the advanced wire-status settings. It binds the activity-scoped
 * `WireStatusSettingsViewModel` and three activity-scoped child view models, for thresholds, valve
 * type and valve count. In `bindViewModel`, the main model is bound after the base binding. Each
 * child is then set on the binding, attached and added to `childViewModels`. Every overridden
 * lifecycle callback calls super first, then forwards to a swipe-refresh mixin. The fragment goes
 * on the back stack under a fixed tag.
 */
package com.drareria.iro.ui.controller.wirestatus.settings.activity

import android.os.Bundle

import androidx.lifecycle.ViewModelProvider

import com.drareria.iro.R
import com.drareria.iro.databinding.FragmentWirestatussettingsAdvancedBinding
import com.drareria.iro.framework.fragments.BaseViewModelFragment
import com.drareria.iro.framework.fragments.FragmentViewModelMixin
import com.drareria.iro.ui.controller.wirestatus.settings.viewmodel.WireStatusSettingsViewModel
import com.drareria.iro.ui.controller.wirestatus.settings.viewmodel.WireStatusThresholdsViewModel
import com.drareria.iro.ui.controller.wirestatus.settings.viewmodel.WireStatusValveCountViewModel
import com.drareria.iro.ui.controller.wirestatus.settings.viewmodel.WireStatusValveTypeViewModel

@BaseViewModelFragment.StatusBarFlags(lightStatusBar = BaseViewModelFragment.Flag.ALWAYS)
open class WireStatusSettingsActivityAdvancedFragment : BaseViewModelWireStatusEditFragment<FragmentWirestatussettingsAdvancedBinding>() {

    companion object {
        fun newInstance(): WireStatusSettingsActivityAdvancedFragment {
            return WireStatusSettingsActivityAdvancedFragment()
        }
    }

    final override fun getBackStackTag(): String {
        // Fixed tag under which this screen is pushed on the back stack. `final` prevents
        // subclasses from changing it.
        return "Advanced"
    }

    /**
     * Created at field initialisation with this fragment, so it exists before any lifecycle
     * callback forwards to it.
     */
    private val mixinSwipeRefreshMixin = FragmentViewModelMixin.SwipeRefreshMixin(this)

    /**
     * Scoped to the activity, so this returns the same instance the activity and the overview
     * fragment use. Edits made here are therefore visible on the other screens.
     */
    override fun getViewModel(): WireStatusSettingsViewModel {
        return ViewModelProvider(requireActivity()).get(
            WireStatusSettingsViewModel::class.java
        )
    }

    /**
     * The three bind helpers share one order: set the binding variable, call `onAttach`, then
     * register the model in `childViewModels`.
     */
    private fun bindWireStatusThresholdsViewModel(
        binding: FragmentWirestatussettingsAdvancedBinding,
        viewModel: WireStatusThresholdsViewModel
    ) {
        binding.wireStatusThresholdsViewModel = viewModel
        viewModel.onAttach()
        childViewModels.add(viewModel)
    }

    private fun bindWireStatusValveTypeViewModel(
        binding: FragmentWirestatussettingsAdvancedBinding,
        viewModel: WireStatusValveTypeViewModel
    ) {
        binding.wireStatusValveTypeViewModel = viewModel
        viewModel.onAttach()
        childViewModels.add(viewModel)
    }

    private fun bindWireStatusValveCountViewModel(
        binding: FragmentWirestatussettingsAdvancedBinding,
        viewModel: WireStatusValveCountViewModel
    ) {
        binding.wireStatusValveCountViewModel = viewModel
        viewModel.onAttach()
        childViewModels.add(viewModel)
    }

    override fun bindViewModel(
        binding: FragmentWirestatussettingsAdvancedBinding,
        viewModel: WireStatusSettingsViewModel
    ) {
        // Base binding runs first, before any variable is set on this layout.
        super.bindViewModel(binding, viewModel)
        binding.viewModel = viewModel

        // Each provider call is scoped to the activity. A recreated view therefore gets the same
        // child instances again, and each is attached and registered again.
        bindWireStatusThresholdsViewModel(binding, ViewModelProvider(requireActivity())[WireStatusThresholdsViewModel::class.java])
        bindWireStatusValveTypeViewModel(binding, ViewModelProvider(requireActivity())[WireStatusValveTypeViewModel::class.java])
        bindWireStatusValveCountViewModel(binding, ViewModelProvider(requireActivity())[WireStatusValveCountViewModel::class.java])
    }

    override fun getLayout(): Int {
        return R.layout.fragment_wirestatussettings_advanced
    }

    /**
     * `final`: this screen always goes on the back stack, so Back returns to the previous
     * fragment.
     */
    final override fun addToBackStack(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun afterBindingCreated(savedInstanceState: Bundle?) {
        super.afterBindingCreated(savedInstanceState)
        // The mixin hooks in only after the binding exists, since it is called after
        // `super.afterBindingCreated`.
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
