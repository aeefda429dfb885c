/*
 * Shows the start and end date screen, bound to the ValveProgramsStartEndViewModel held by the
 * activity, the same instance the overview and the activity use. Back pressed here makes the
 * activity call resetDates before popping. The fragment shows an empty options menu and goes on
 * the back stack as "StartEnd".
 */
package com.drareria.iro.ui.het.programs.edit.activity

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater

import androidx.lifecycle.ViewModelProvider

import com.drareria.iro.R
import com.drareria.iro.databinding.FragmentValveprogramseditStartendBinding
import com.drareria.iro.framework.fragments.BaseViewModelFragment
import com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsStartEndViewModel

@BaseViewModelFragment.StatusBarFlags(lightStatusBar = BaseViewModelFragment.Flag.ALWAYS)
open class `ValveProgramsEditActivity$$StartEndFragment` :
    BaseViewModelFragment<
        FragmentValveprogramseditStartendBinding,
        ValveProgramsStartEndViewModel,
        >() {

    /**
     * Activity scope makes this the shared start/end model, not a fragment-local copy.
     */
    override fun getViewModel(): ValveProgramsStartEndViewModel =
        ViewModelProvider(requireActivity()).get(ValveProgramsStartEndViewModel::class.java)

    override fun bindViewModel(
        binding: FragmentValveprogramseditStartendBinding,
        model: ValveProgramsStartEndViewModel,
    ) {
        super.bindViewModel(binding, model)

        binding.viewModel = model
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Clears inherited items before inflating the empty menu.
        menu.clear()
        inflater.inflate(R.menu.menu_empty, menu)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Required for onCreateOptionsMenu to be called.
        setHasOptionsMenu(true)
    }

    /**
     * Final so this screen stays on the back stack and back pops it to reach the overview.
     */
    final override fun addToBackStack(): Boolean = true

    final override fun getBackStackTag(): String = "StartEnd"

    override fun getLayout(): Int = R.layout.fragment_valveprogramsedit_startend

    companion object {
        @JvmStatic
        fun newInstance(): `ValveProgramsEditActivity$$StartEndFragment` =
            `ValveProgramsEditActivity$$StartEndFragment`()
    }

}
