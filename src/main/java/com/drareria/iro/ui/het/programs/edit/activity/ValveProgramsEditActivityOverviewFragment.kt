/*
 * Shows the program overview screen, bound to ValveProgramsEditViewModel and to nine field view
 * models, all taken from the activity scope. Because of that scope, these are the same instances
 * the activity fills on creation and the edit fragments bind to. Each field model is attached and
 * registered in childViewModels as it is bound. A swipe-refresh mixin receives every lifecycle
 * callback this fragment overrides, always after the matching super call.
 */
package com.drareria.iro.ui.het.programs.edit.activity

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater

import androidx.lifecycle.ViewModelProvider

import com.drareria.iro.R
import com.drareria.iro.databinding.FragmentValveprogramseditOverviewBinding
import com.drareria.iro.framework.fragments.BaseViewModelFragment
import com.drareria.iro.framework.fragments.FragmentViewModelMixin
import com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsColorViewModel
import com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsDailyIntervalViewModel
import com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsDaySelectionViewModel
import com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsEditViewModel
import com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsEnableViewModel
import com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsIntervalSelectionViewModel
import com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsNameViewModel
import com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsRainSkipViewModel
import com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsRunsViewModel
import com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsStartEndViewModel

/**
 * The activity treats this fragment as the commit point: back pressed here sets the activity
 * result.
 */
@BaseViewModelFragment.StatusBarFlags(lightStatusBar = BaseViewModelFragment.Flag.ALWAYS)
open class `ValveProgramsEditActivity$$OverviewFragment` :
    BaseViewModelFragment<
        FragmentValveprogramseditOverviewBinding,
        ValveProgramsEditViewModel,
        >() {

    /**
     * Holds no state of its own here; it only receives the lifecycle callbacks forwarded below.
     */
    private val swipeRefreshMixin = FragmentViewModelMixin.SwipeRefreshMixin(this)

    override fun getViewModel(): ValveProgramsEditViewModel =
        ViewModelProvider(requireActivity()).get(ValveProgramsEditViewModel::class.java)

    /**
     * Each bind helper follows the same three steps: set the layout variable, call onAttach, then
     * add the model to childViewModels.
     */
    private fun bindValveProgramsEnableViewModel(
        binding: FragmentValveprogramseditOverviewBinding,
        model: ValveProgramsEnableViewModel,
    ) {
        binding.valveProgramsEnableViewModel = model
        model.onAttach()
        childViewModels.add(model)
    }

    private fun bindValveProgramsNameViewModel(
        binding: FragmentValveprogramseditOverviewBinding,
        model: ValveProgramsNameViewModel,
    ) {
        binding.valveProgramsNameViewModel = model
        model.onAttach()
        childViewModels.add(model)
    }

    private fun bindValveProgramsColorViewModel(
        binding: FragmentValveprogramseditOverviewBinding,
        model: ValveProgramsColorViewModel,
    ) {
        binding.valveProgramsColorViewModel = model
        model.onAttach()
        childViewModels.add(model)
    }

    private fun bindValveProgramsIntervalSelectionViewModel(
        binding: FragmentValveprogramseditOverviewBinding,
        model: ValveProgramsIntervalSelectionViewModel,
    ) {
        binding.valveProgramsIntervalSelectionViewModel = model
        model.onAttach()
        childViewModels.add(model)
    }

    private fun bindValveProgramsDaySelectionViewModel(
        binding: FragmentValveprogramseditOverviewBinding,
        model: ValveProgramsDaySelectionViewModel,
    ) {
        binding.valveProgramsDaySelectionViewModel = model
        model.onAttach()
        childViewModels.add(model)
    }

    private fun bindValveProgramsDailyIntervalViewModel(
        binding: FragmentValveprogramseditOverviewBinding,
        model: ValveProgramsDailyIntervalViewModel,
    ) {
        binding.valveProgramsDailyIntervalViewModel = model
        model.onAttach()
        childViewModels.add(model)
    }

    private fun bindValveProgramsRunsViewModel(
        binding: FragmentValveprogramseditOverviewBinding,
        model: ValveProgramsRunsViewModel,
    ) {
        binding.valveProgramsRunsViewModel = model
        model.onAttach()
        childViewModels.add(model)
    }

    private fun bindValveProgramsStartEndViewModel(
        binding: FragmentValveprogramseditOverviewBinding,
        model: ValveProgramsStartEndViewModel,
    ) {
        binding.valveProgramsStartEndViewModel = model
        model.onAttach()
        childViewModels.add(model)
    }

    private fun bindValveProgramsRainSkipViewModel(
        binding: FragmentValveprogramseditOverviewBinding,
        model: ValveProgramsRainSkipViewModel,
    ) {
        binding.valveProgramsRainSkipViewModel = model
        model.onAttach()
        childViewModels.add(model)
    }

    /**
     * The order of the binds only changes the order of entries in childViewModels. Both the day
     * selection and the daily interval models are bound, whatever interval type the program uses.
     */
    override fun bindViewModel(binding: FragmentValveprogramseditOverviewBinding, model: ValveProgramsEditViewModel) {
        super.bindViewModel(binding, model)

        binding.viewModel = model
        bindValveProgramsEnableViewModel(
            binding, ViewModelProvider(requireActivity()).get(ValveProgramsEnableViewModel::class.java)
        )
        bindValveProgramsNameViewModel(
            binding, ViewModelProvider(requireActivity()).get(ValveProgramsNameViewModel::class.java)
        )
        bindValveProgramsColorViewModel(
            binding, ViewModelProvider(requireActivity()).get(ValveProgramsColorViewModel::class.java)
        )
        bindValveProgramsIntervalSelectionViewModel(
            binding, ViewModelProvider(requireActivity()).get(ValveProgramsIntervalSelectionViewModel::class.java)
        )
        bindValveProgramsDaySelectionViewModel(
            binding, ViewModelProvider(requireActivity()).get(ValveProgramsDaySelectionViewModel::class.java)
        )
        bindValveProgramsDailyIntervalViewModel(
            binding, ViewModelProvider(requireActivity()).get(ValveProgramsDailyIntervalViewModel::class.java)
        )
        bindValveProgramsRunsViewModel(
            binding, ViewModelProvider(requireActivity()).get(ValveProgramsRunsViewModel::class.java)
        )
        bindValveProgramsStartEndViewModel(
            binding, ViewModelProvider(requireActivity()).get(ValveProgramsStartEndViewModel::class.java)
        )
        bindValveProgramsRainSkipViewModel(
            binding, ViewModelProvider(requireActivity()).get(ValveProgramsRainSkipViewModel::class.java)
        )
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Clearing first removes inherited items, so only the empty menu remains.
        menu.clear()
        inflater.inflate(R.menu.menu_empty, menu)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Needed for onCreateOptionsMenu above to be called.
        setHasOptionsMenu(true)
    }

    override fun afterBindingCreated(savedInstanceState: Bundle?) {
        super.afterBindingCreated(savedInstanceState)

        // Each forwarding override calls super first, so the mixin runs after the base fragment
        // has handled the same callback.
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

    override fun onSaveInstanceState(savedInstanceState: Bundle) {
        super.onSaveInstanceState(savedInstanceState)

        swipeRefreshMixin.onSaveInstanceState(savedInstanceState)
    }

    /**
     * Final so the overview always stays on the back stack under the tag "Overview".
     */
    final override fun addToBackStack(): Boolean = true

    final override fun getBackStackTag(): String = "Overview"

    override fun getLayout(): Int = R.layout.fragment_valveprogramsedit_overview

    companion object {
        @JvmStatic
        fun newInstance(): `ValveProgramsEditActivity$$OverviewFragment` =
            `ValveProgramsEditActivity$$OverviewFragment`()
    }

}
