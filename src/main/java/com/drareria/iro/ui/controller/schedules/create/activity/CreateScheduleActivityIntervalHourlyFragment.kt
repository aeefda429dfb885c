/*
 * Shows the hourly interval step of the create-schedule flow. It binds the activity-scoped
 * CreateScheduleIntervalViewModel and replaces the menu with a close-circle item, and it logs no
 * analytics event. The model is shared with the other interval step fragments. The activity builds
 * its hourly bottom sheet from an interval view model and can call setHourlyIntervalAndDefaults on
 * one.
 */
package com.drareria.iro.ui.controller.schedules.create.activity

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import androidx.lifecycle.ViewModelProvider
import com.drareria.iro.R
import com.drareria.iro.databinding.FragmentCreatescheduleIntervalhourlyBinding
import com.drareria.iro.framework.fragments.BaseViewModelFragment
import com.drareria.iro.ui.controller.schedules.create.viewmodel.CreateScheduleIntervalViewModel

open class `CreateScheduleActivity$$IntervalHourlyFragment` : BaseViewModelFragment<FragmentCreatescheduleIntervalhourlyBinding, CreateScheduleIntervalViewModel>() {
    final override fun getBackStackTag(): String {
        return "IntervalHourly"
    }

    override fun getViewModel(): CreateScheduleIntervalViewModel {
        // The same interval instance the other interval step fragments receive from the activity's
        // store. requireActivity throws IllegalStateException if the fragment is detached.
        return ViewModelProvider(requireActivity()).get(CreateScheduleIntervalViewModel::class.java)
    }

    override fun bindViewModel(binding: FragmentCreatescheduleIntervalhourlyBinding, model: CreateScheduleIntervalViewModel) {
        super.bindViewModel(binding, model)
        // Set after super has done its binding work.
        binding.viewModel = model
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Clears whatever super added before inflating the close-circle menu.
        menu.clear()
        inflater.inflate(R.menu.menu_close_circle, menu)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Enables menu callbacks for this fragment, so onCreateOptionsMenu above runs.
        setHasOptionsMenu(true)
    }

    override fun getLayout(): Int {
        return R.layout.fragment_createschedule_intervalhourly
    }

    /**
     * Final true: stacked under "IntervalHourly", and subclasses cannot change it.
     */
    final override fun addToBackStack(): Boolean {
        return true
    }

    companion object {
        @JvmStatic
        fun newInstance(): `CreateScheduleActivity$$IntervalHourlyFragment` {

            return `CreateScheduleActivity$$IntervalHourlyFragment`()
        }
    }
}
