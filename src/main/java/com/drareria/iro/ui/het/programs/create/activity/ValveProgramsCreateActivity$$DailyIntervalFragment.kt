/*
 * Shows the daily-interval step of program creation. It binds its layout to the
 * ValveProgramsDailyIntervalViewModel held by the activity, which is the same instance the edit
 * and review fragments bind and that the activity reads when it builds a request for a
 * non-day-of-week interval. The options menu is replaced by the close-circle menu, and the
 * fragment asks to be added to the back stack under the tag DailyInterval.
 */
package com.drareria.iro.ui.het.programs.create.activity

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater

import androidx.lifecycle.ViewModelProvider

import com.drareria.iro.R
import com.drareria.iro.databinding.FragmentValveprogramscreateDailyintervalBinding
import com.drareria.iro.framework.fragments.BaseViewModelFragment
import com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsDailyIntervalViewModel

@BaseViewModelFragment.StatusBarFlags(lightStatusBar = BaseViewModelFragment.Flag.ALWAYS)
open class `ValveProgramsCreateActivity$$DailyIntervalFragment` : BaseViewModelFragment<FragmentValveprogramscreateDailyintervalBinding, ValveProgramsDailyIntervalViewModel>() {

    override fun getViewModel(): ValveProgramsDailyIntervalViewModel {
        // Because the activity is the owner, values entered here remain visible to the activity
        // after this fragment is gone.
        return ViewModelProvider(requireActivity())[ValveProgramsDailyIntervalViewModel::class.java]
    }

    override fun bindViewModel(binding: FragmentValveprogramscreateDailyintervalBinding, model: ValveProgramsDailyIntervalViewModel) {
        super.bindViewModel(binding, model)
        binding.viewModel = model
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Drops any inherited items so that the close item handled by the activity is the only
        // action.
        menu!!.clear()
        inflater!!.inflate(R.menu.menu_close_circle_white, menu)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed so that onCreateOptionsMenu is called for this fragment.
        setHasOptionsMenu(true)
    }

    final override fun addToBackStack(): Boolean {
        return true
    }

    final override fun getBackStackTag(): String? {
        return "DailyInterval"
    }

    override fun getLayout(): Int {
        return R.layout.fragment_valveprogramscreate_dailyinterval
    }

    companion object {
        @JvmStatic
        fun newInstance(): `ValveProgramsCreateActivity$$DailyIntervalFragment` {
            return `ValveProgramsCreateActivity$$DailyIntervalFragment`()
        }
    }
}
