/*
 * Shows the valve-selection step. The activity opens the flow here whenever the number of valves
 * passed in is not exactly one. It binds the layout to the activity-held
 * ValveProgramsValveSelectionViewModel, whose selectedValve is what getSelectedValve returns and
 * what setResult sends back. With a single valve, the activity sets selectedValve in onCreate and
 * starts at interval selection instead. The binding type is nullable, and the fragment asks to be
 * added to the back stack under the tag ValveSelection.
 */
package com.drareria.iro.ui.het.programs.create.activity

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater

import androidx.lifecycle.ViewModelProvider

import com.drareria.iro.R
import com.drareria.iro.databinding.FragmentValveprogramscreateValveselectionBinding
import com.drareria.iro.framework.fragments.BaseViewModelFragment
import com.drareria.iro.ui.het.programs.create.viewmodel.ValveProgramsValveSelectionViewModel

@BaseViewModelFragment.StatusBarFlags(lightStatusBar = BaseViewModelFragment.Flag.ALWAYS)
open class `ValveProgramsCreateActivity$$ValveSelectionFragment` : BaseViewModelFragment<FragmentValveprogramscreateValveselectionBinding?, ValveProgramsValveSelectionViewModel>() {

    override fun getViewModel(): ValveProgramsValveSelectionViewModel {
        // Shared with the activity, which reads selectedValve from this instance when it returns
        // its result.
        return ViewModelProvider(requireActivity())[ValveProgramsValveSelectionViewModel::class.java]
    }

    override fun bindViewModel(binding: FragmentValveprogramscreateValveselectionBinding?, model: ValveProgramsValveSelectionViewModel) {
        super.bindViewModel(binding, model)
        // The binding parameter is nullable, so a null binding fails here with
        // NullPointerException.
        binding!!.viewModel = model
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        menu!!.clear()
        // Leaves only the close-circle menu, whose close item the activity handles.
        inflater!!.inflate(R.menu.menu_close_circle_white, menu)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    final override fun addToBackStack(): Boolean {
        return true
    }

    final override fun getBackStackTag(): String? {
        return "ValveSelection"
    }

    override fun getLayout(): Int {
        return R.layout.fragment_valveprogramscreate_valveselection
    }

    companion object {
        @JvmStatic
        fun newInstance(): `ValveProgramsCreateActivity$$ValveSelectionFragment` {
            return `ValveProgramsCreateActivity$$ValveSelectionFragment`()
        }
    }
}
