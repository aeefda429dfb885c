/*
 * Shows the review screen of program creation. The main model is ValveProgramsCreateViewModel,
 * taken from the create package rather than the edit one. On top of it, five activity-held step
 * models are bound so the layout can repeat the chosen name, interval type, weekdays, daily
 * interval and runs. Color, start and end dates, and rain skip are not bound on this screen. Every
 * child model is set on the binding, has onAttach called, and is added to childViewModels, in the
 * same way as on the edit screen.
 */
package com.drareria.iro.ui.het.programs.create.activity

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater

import androidx.lifecycle.ViewModelProvider

import com.drareria.iro.R
import com.drareria.iro.databinding.FragmentValveprogramscreateReviewBinding
import com.drareria.iro.framework.fragments.BaseViewModelFragment
import com.drareria.iro.ui.het.programs.create.viewmodel.ValveProgramsCreateViewModel
import com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsDailyIntervalViewModel
import com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsDaySelectionViewModel
import com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsIntervalSelectionViewModel
import com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsNameViewModel
import com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsRunsViewModel

@BaseViewModelFragment.StatusBarFlags(lightStatusBar = BaseViewModelFragment.Flag.ALWAYS)
open class `ValveProgramsCreateActivity$$ReviewFragment` : BaseViewModelFragment<FragmentValveprogramscreateReviewBinding, ValveProgramsCreateViewModel>() {

    override fun getViewModel(): ValveProgramsCreateViewModel {
        // The activity is the owner, so the same instance is returned on every lookup within this
        // activity.
        return ViewModelProvider(requireActivity())[ValveProgramsCreateViewModel::class.java]
    }

    /**
     * Gives the layout the same name instance that the name step and the request builder use.
     */
    private fun bindValveProgramsNameViewModel(binding: FragmentValveprogramscreateReviewBinding, model: ValveProgramsNameViewModel) {
        binding.setValveProgramsNameViewModel(model)
        // onAttach is called after the binding holds the model, so the layout is observing before
        // the model attaches.
        model.onAttach()
        // Each call adds the model to the base class's list without checking, so binding twice
        // would list the same model twice.
        childViewModels.add(model)
    }

    /**
     * Both the weekday and the daily-interval models are bound below; which one the request uses
     * follows the interval type selected here.
     */
    private fun bindValveProgramsIntervalSelectionViewModel(binding: FragmentValveprogramscreateReviewBinding, model: ValveProgramsIntervalSelectionViewModel) {
        binding.setValveProgramsIntervalSelectionViewModel(model)
        model.onAttach()
        childViewModels.add(model)
    }

    private fun bindValveProgramsDaySelectionViewModel(binding: FragmentValveprogramscreateReviewBinding, model: ValveProgramsDaySelectionViewModel) {
        binding.setValveProgramsDaySelectionViewModel(model)
        model.onAttach()
        childViewModels.add(model)
    }

    private fun bindValveProgramsDailyIntervalViewModel(binding: FragmentValveprogramscreateReviewBinding, model: ValveProgramsDailyIntervalViewModel) {
        binding.setValveProgramsDailyIntervalViewModel(model)
        model.onAttach()
        childViewModels.add(model)
    }

    /**
     * Runs shown here are the same values the activity puts into the request as planned runs.
     */
    private fun bindValveProgramsRunsViewModel(binding: FragmentValveprogramscreateReviewBinding, model: ValveProgramsRunsViewModel) {
        binding.setValveProgramsRunsViewModel(model)
        model.onAttach()
        childViewModels.add(model)
    }

    /**
     * super.bindViewModel must come first so that the base class has the main model before the
     * children are attached.
     */
    override fun bindViewModel(binding: FragmentValveprogramscreateReviewBinding, model: ValveProgramsCreateViewModel) {
        super.bindViewModel(binding, model)
        binding.viewModel = model

        // The lookups go through the activity, so they return models already filled in by the
        // earlier steps rather than fresh ones.
        bindValveProgramsNameViewModel(binding, ViewModelProvider(requireActivity())[ValveProgramsNameViewModel::class.java])
        bindValveProgramsIntervalSelectionViewModel(binding, ViewModelProvider(requireActivity())[ValveProgramsIntervalSelectionViewModel::class.java])
        bindValveProgramsDaySelectionViewModel(binding, ViewModelProvider(requireActivity())[ValveProgramsDaySelectionViewModel::class.java])
        bindValveProgramsDailyIntervalViewModel(binding, ViewModelProvider(requireActivity())[ValveProgramsDailyIntervalViewModel::class.java])
        bindValveProgramsRunsViewModel(binding, ViewModelProvider(requireActivity())[ValveProgramsRunsViewModel::class.java])
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        menu!!.clear()
        // Replaces any existing items with the close-circle menu.
        inflater!!.inflate(R.menu.menu_close_circle_white, menu)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Enables the options-menu callback for this fragment.
        setHasOptionsMenu(true)
    }

    final override fun addToBackStack(): Boolean {
        return true
    }

    final override fun getBackStackTag(): String? {
        return "Review"
    }

    override fun getLayout(): Int {
        return R.layout.fragment_valveprogramscreate_review
    }

    companion object {
        @JvmStatic
        fun newInstance(): `ValveProgramsCreateActivity$$ReviewFragment` {
            return `ValveProgramsCreateActivity$$ReviewFragment`()
        }
    }
}
