/*
 * Shows the summary screen of a program being created. It binds the activity-held
 * ValveProgramsEditViewModel as the main model, then attaches eight more activity-held step view
 * models (name, color, interval type, weekdays, daily interval, runs, start and end, rain skip) so
 * the layout can display every field at once. Because all of them come from the activity's
 * ViewModelProvider, a value changed in a step fragment shows up here without any copying. Each
 * child model is given to the binding, has onAttach called, and is added to childViewModels, in a
 * fixed order within bindViewModel.
 */
package com.drareria.iro.ui.het.programs.create.activity

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater

import androidx.lifecycle.ViewModelProvider

import com.drareria.iro.R
import com.drareria.iro.databinding.FragmentValveprogramscreateEditBinding
import com.drareria.iro.framework.fragments.BaseViewModelFragment
import com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsColorViewModel
import com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsDailyIntervalViewModel
import com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsDaySelectionViewModel
import com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsEditViewModel
import com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsIntervalSelectionViewModel
import com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsNameViewModel
import com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsRainSkipViewModel
import com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsRunsViewModel
import com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsStartEndViewModel

@BaseViewModelFragment.StatusBarFlags(lightStatusBar = BaseViewModelFragment.Flag.ALWAYS)
open class `ValveProgramsCreateActivity$$EditFragment` : BaseViewModelFragment<FragmentValveprogramscreateEditBinding, ValveProgramsEditViewModel>() {

    override fun getViewModel(): ValveProgramsEditViewModel {
        // The activity owns this model; allowDragging on it is switched off and on by the activity
        // as step fragments are pushed and popped.
        return ViewModelProvider(requireActivity())[ValveProgramsEditViewModel::class.java]
    }

    /**
     * The name shown here is the model's state, and the activity later reads savedName from this
     * same instance for the request.
     */
    private fun bindValveProgramsNameViewModel(binding: FragmentValveprogramscreateEditBinding, model: ValveProgramsNameViewModel) {
        // The binding receives the model before onAttach, so the layout is already observing it
        // when onAttach runs.
        binding.setValveProgramsNameViewModel(model)
        model.onAttach()
        // Adds the model to the base class's childViewModels list next to the main model, so
        // calling this twice would add the same model twice.
        childViewModels.add(model)
    }

    /**
     * Bound so that the layout can show the color that the activity later sends in the request and
     * edits through showColorDialog.
     */
    private fun bindValveProgramsColorViewModel(binding: FragmentValveprogramscreateEditBinding, model: ValveProgramsColorViewModel) {
        binding.setValveProgramsColorViewModel(model)
        model.onAttach()
        childViewModels.add(model)
    }

    /**
     * The interval type selected here decides whether the weekday model or the daily-interval
     * model below is used when the request is built.
     */
    private fun bindValveProgramsIntervalSelectionViewModel(binding: FragmentValveprogramscreateEditBinding, model: ValveProgramsIntervalSelectionViewModel) {
        binding.setValveProgramsIntervalSelectionViewModel(model)
        model.onAttach()
        childViewModels.add(model)
    }

    private fun bindValveProgramsDaySelectionViewModel(binding: FragmentValveprogramscreateEditBinding, model: ValveProgramsDaySelectionViewModel) {
        binding.setValveProgramsDaySelectionViewModel(model)
        model.onAttach()
        childViewModels.add(model)
    }

    private fun bindValveProgramsDailyIntervalViewModel(binding: FragmentValveprogramscreateEditBinding, model: ValveProgramsDailyIntervalViewModel) {
        binding.setValveProgramsDailyIntervalViewModel(model)
        model.onAttach()
        childViewModels.add(model)
    }

    /**
     * Supplies the planned runs, which the activity may reset when a step is backed out of.
     */
    private fun bindValveProgramsRunsViewModel(binding: FragmentValveprogramscreateEditBinding, model: ValveProgramsRunsViewModel) {
        binding.setValveProgramsRunsViewModel(model)
        model.onAttach()
        childViewModels.add(model)
    }

    /**
     * Provides the start date and the optional end date; no end date is set in the request when
     * the end date is null.
     */
    private fun bindValveProgramsStartEndViewModel(binding: FragmentValveprogramscreateEditBinding, model: ValveProgramsStartEndViewModel) {
        binding.setValveProgramsStartEndViewModel(model)
        model.onAttach()
        childViewModels.add(model)
    }

    private fun bindValveProgramsRainSkipViewModel(binding: FragmentValveprogramscreateEditBinding, model: ValveProgramsRainSkipViewModel) {
        binding.setValveProgramsRainSkipViewModel(model)
        model.onAttach()
        childViewModels.add(model)
    }

    /**
     * super.bindViewModel runs first so that the base class sees the main model before any child
     * is attached. The children are then bound in the order their variables are declared.
     */
    override fun bindViewModel(binding: FragmentValveprogramscreateEditBinding, model: ValveProgramsEditViewModel) {
        super.bindViewModel(binding, model)
        binding.viewModel = model

        // Each lookup keyed by class returns the activity's existing instance, or creates one on
        // first request.
        bindValveProgramsNameViewModel(binding, ViewModelProvider(requireActivity())[ValveProgramsNameViewModel::class.java])
        bindValveProgramsColorViewModel(binding, ViewModelProvider(requireActivity())[ValveProgramsColorViewModel::class.java])
        bindValveProgramsIntervalSelectionViewModel(binding, ViewModelProvider(requireActivity())[ValveProgramsIntervalSelectionViewModel::class.java])
        bindValveProgramsDaySelectionViewModel(binding, ViewModelProvider(requireActivity())[ValveProgramsDaySelectionViewModel::class.java])
        bindValveProgramsDailyIntervalViewModel(binding, ViewModelProvider(requireActivity())[ValveProgramsDailyIntervalViewModel::class.java])
        bindValveProgramsRunsViewModel(binding, ViewModelProvider(requireActivity())[ValveProgramsRunsViewModel::class.java])
        bindValveProgramsStartEndViewModel(binding, ViewModelProvider(requireActivity())[ValveProgramsStartEndViewModel::class.java])
        bindValveProgramsRainSkipViewModel(binding, ViewModelProvider(requireActivity())[ValveProgramsRainSkipViewModel::class.java])
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Any inherited items are cleared before the close-circle menu is inflated.
        menu!!.clear()
        inflater!!.inflate(R.menu.menu_close_circle_white, menu)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers the fragment for the options-menu callback above.
        setHasOptionsMenu(true)
    }

    final override fun addToBackStack(): Boolean {
        return true
    }

    final override fun getBackStackTag(): String? {
        return "Edit"
    }

    override fun getLayout(): Int {
        return R.layout.fragment_valveprogramscreate_edit
    }

    companion object {
        @JvmStatic
        fun newInstance(): `ValveProgramsCreateActivity$$EditFragment` {
            return `ValveProgramsCreateActivity$$EditFragment`()
        }
    }
}
