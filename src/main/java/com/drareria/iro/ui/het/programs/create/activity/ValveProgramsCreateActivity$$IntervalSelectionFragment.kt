/*
 * Shows the interval-type step of program creation. When exactly one valve is passed in, the
 * activity opens the flow on this step. Its layout is bound to the activity-held
 * ValveProgramsIntervalSelectionViewModel, whose selectedInterval later decides between the
 * weekday and daily-interval parts of the request. The binding type parameter is nullable here, so
 * bindViewModel asserts it non-null. The fragment uses the close-circle menu and asks to be added
 * to the back stack under the tag IntervalSelection.
 */
package com.drareria.iro.ui.het.programs.create.activity

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater

import androidx.lifecycle.ViewModelProvider

import com.drareria.iro.R
import com.drareria.iro.databinding.FragmentValveprogramscreateIntervalselectionBinding
import com.drareria.iro.framework.fragments.BaseViewModelFragment
import com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsIntervalSelectionViewModel

@BaseViewModelFragment.StatusBarFlags(lightStatusBar = BaseViewModelFragment.Flag.ALWAYS)
open class `ValveProgramsCreateActivity$$IntervalSelectionFragment` : BaseViewModelFragment<FragmentValveprogramscreateIntervalselectionBinding?, ValveProgramsIntervalSelectionViewModel>() {

    override fun getViewModel(): ValveProgramsIntervalSelectionViewModel {
        // Uses the activity as the owner, so the choice made here survives this fragment and is
        // read by the activity.
        return ViewModelProvider(requireActivity())[ValveProgramsIntervalSelectionViewModel::class.java]
    }

    override fun bindViewModel(binding: FragmentValveprogramscreateIntervalselectionBinding?, model: ValveProgramsIntervalSelectionViewModel) {
        super.bindViewModel(binding, model)
        // The binding parameter is declared nullable, so a null binding throws
        // NullPointerException here.
        binding!!.viewModel = model
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        menu!!.clear()
        // Replaces any existing menu contents with only the close-circle menu.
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
        return "IntervalSelection"
    }

    override fun getLayout(): Int {
        return R.layout.fragment_valveprogramscreate_intervalselection
    }

    companion object {
        @JvmStatic
        fun newInstance(): `ValveProgramsCreateActivity$$IntervalSelectionFragment` {
            return `ValveProgramsCreateActivity$$IntervalSelectionFragment`()
        }
    }
}
