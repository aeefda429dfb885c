/*
 * Shows the dates step of the create-schedule flow. It binds the activity-scoped
 * CreateScheduleDatesViewModel to its layout and swaps the menu for a close-circle item. Unlike
 * most step fragments here, it logs no analytics screen view. The activity itself writes
 * selectedStartDate on this same model class when the time zone changes.
 */
package com.drareria.iro.ui.controller.schedules.create.activity

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import androidx.lifecycle.ViewModelProvider
import com.drareria.iro.R
import com.drareria.iro.databinding.FragmentCreatescheduleDatesBinding
import com.drareria.iro.framework.fragments.BaseViewModelFragment
import com.drareria.iro.ui.controller.schedules.create.viewmodel.CreateScheduleDatesViewModel

open class `CreateScheduleActivity$$DatesFragment` : BaseViewModelFragment<FragmentCreatescheduleDatesBinding, CreateScheduleDatesViewModel>() {
    final override fun getBackStackTag(): String {
        return "Dates"
    }

    override fun getViewModel(): CreateScheduleDatesViewModel {
        // Shared through the activity's ViewModelProvider, so the dates entered here remain after
        // this fragment is popped. requireActivity throws IllegalStateException before attachment.
        return ViewModelProvider(requireActivity()).get(CreateScheduleDatesViewModel::class.java)
    }

    override fun bindViewModel(binding: FragmentCreatescheduleDatesBinding, model: CreateScheduleDatesViewModel) {
        super.bindViewModel(binding, model)
        // Set after super so the layout gets its variable once the base binding work is done.
        binding.viewModel = model
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // override the menu to get the correct close button
        menu.clear()
        inflater.inflate(R.menu.menu_close_circle, menu)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Opts this fragment into options-menu callbacks. Without it, onCreateOptionsMenu never
        // runs.
        setHasOptionsMenu(true)
    }

    override fun getLayout(): Int {
        return R.layout.fragment_createschedule_dates
    }

    /**
     * Final true: the step is always stacked, under the "Dates" tag, and subclasses cannot change
     * that.
     */
    final override fun addToBackStack(): Boolean {
        return true
    }

    companion object {
        @JvmStatic
        fun newInstance(): `CreateScheduleActivity$$DatesFragment` {

            return `CreateScheduleActivity$$DatesFragment`()
        }
    }
}
