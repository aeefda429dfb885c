/*
 * Shows the weekday-selection step of program creation. It binds its layout to the activity-held
 * ValveProgramsDaySelectionViewModel, whose toRequest result the activity puts into the request
 * only when the selected interval type is DAY_OF_WEEK. The edit and review fragments bind the same
 * instance, so their summaries reflect choices made here. Like the other steps, it replaces the
 * menu with the close-circle menu and asks to be added to the back stack under the tag
 * DaySelection.
 */
package com.drareria.iro.ui.het.programs.create.activity

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater

import androidx.lifecycle.ViewModelProvider

import com.drareria.iro.R
import com.drareria.iro.databinding.FragmentValveprogramscreateDayselectionBinding
import com.drareria.iro.framework.fragments.BaseViewModelFragment
import com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsDaySelectionViewModel

@BaseViewModelFragment.StatusBarFlags(lightStatusBar = BaseViewModelFragment.Flag.ALWAYS)
open class `ValveProgramsCreateActivity$$DaySelectionFragment` : BaseViewModelFragment<FragmentValveprogramscreateDayselectionBinding, ValveProgramsDaySelectionViewModel>() {

    override fun getViewModel(): ValveProgramsDaySelectionViewModel {
        // Shares one instance across the activity and every fragment that requests this class from
        // the activity.
        return ViewModelProvider(requireActivity())[ValveProgramsDaySelectionViewModel::class.java]
    }

    override fun bindViewModel(binding: FragmentValveprogramscreateDayselectionBinding, model: ValveProgramsDaySelectionViewModel) {
        super.bindViewModel(binding, model)
        binding.viewModel = model
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Removes existing items before inflating, so the menu holds only the close-circle
        // entries.
        menu!!.clear()
        inflater!!.inflate(R.menu.menu_close_circle_white, menu)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Enables the options-menu callback above; without it the close item does not appear.
        setHasOptionsMenu(true)
    }

    final override fun addToBackStack(): Boolean {
        return true
    }

    final override fun getBackStackTag(): String? {
        return "DaySelection"
    }

    override fun getLayout(): Int {
        return R.layout.fragment_valveprogramscreate_dayselection
    }

    companion object {
        @JvmStatic
        fun newInstance(): `ValveProgramsCreateActivity$$DaySelectionFragment` {
            return `ValveProgramsCreateActivity$$DaySelectionFragment`()
        }
    }
}
