/*
 * Shows the planned-runs step of program creation. It binds the layout to the activity-held
 * ValveProgramsRunsViewModel, whose plannedRuns the activity copies into the request. The same
 * instance is bound on the edit and review screens, and the activity calls resetRuns on it during
 * some back presses. The binding type is nullable, so bindViewModel asserts it. The fragment uses
 * the close-circle menu and asks to be added to the back stack under the tag Runs.
 */
package com.drareria.iro.ui.het.programs.create.activity

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater

import androidx.lifecycle.ViewModelProvider

import com.drareria.iro.R
import com.drareria.iro.databinding.FragmentValveprogramscreateRunsBinding
import com.drareria.iro.framework.fragments.BaseViewModelFragment
import com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsRunsViewModel

@BaseViewModelFragment.StatusBarFlags(lightStatusBar = BaseViewModelFragment.Flag.ALWAYS)
open class `ValveProgramsCreateActivity$$RunsFragment` : BaseViewModelFragment<FragmentValveprogramscreateRunsBinding?, ValveProgramsRunsViewModel>() {

    override fun getViewModel(): ValveProgramsRunsViewModel {
        // Shared with the activity, which reads and resets runs on this same instance.
        return ViewModelProvider(requireActivity())[ValveProgramsRunsViewModel::class.java]
    }

    override fun bindViewModel(binding: FragmentValveprogramscreateRunsBinding?, model: ValveProgramsRunsViewModel) {
        super.bindViewModel(binding, model)
        // Throws NullPointerException if the nullable binding arrives as null.
        binding!!.viewModel = model
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        menu!!.clear()
        // Clears the menu before inflating, so the close-circle item stands alone.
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
        return "Runs"
    }

    override fun getLayout(): Int {
        return R.layout.fragment_valveprogramscreate_runs
    }

    companion object {
        @JvmStatic
        fun newInstance(): `ValveProgramsCreateActivity$$RunsFragment` {
            return `ValveProgramsCreateActivity$$RunsFragment`()
        }
    }
}
