/*
 * Shows the interval selection screen of the program editor, bound to the
 * ValveProgramsIntervalSelectionViewModel held by the activity. The overview fragment gets the
 * same instance from that activity, so choices made here show there. The fragment replaces the
 * options menu with an empty one and goes on the back stack as "Interval".
 */
package com.drareria.iro.ui.het.programs.edit.activity

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater

import androidx.lifecycle.ViewModelProvider

import com.drareria.iro.R
import com.drareria.iro.databinding.FragmentValveprogramseditIntervalBinding
import com.drareria.iro.framework.fragments.BaseViewModelFragment
import com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsIntervalSelectionViewModel

@BaseViewModelFragment.StatusBarFlags(lightStatusBar = BaseViewModelFragment.Flag.ALWAYS)
open class `ValveProgramsEditActivity$$IntervalFragment` :
    BaseViewModelFragment<
        FragmentValveprogramseditIntervalBinding,
        ValveProgramsIntervalSelectionViewModel,
        >() {

    /**
     * Scoping to requireActivity() returns one instance per activity, shared with every fragment
     * that asks for this class.
     */
    override fun getViewModel(): ValveProgramsIntervalSelectionViewModel =
        ViewModelProvider(requireActivity()).get(ValveProgramsIntervalSelectionViewModel::class.java)

    override fun bindViewModel(
        binding: FragmentValveprogramseditIntervalBinding,
        model: ValveProgramsIntervalSelectionViewModel,
    ) {
        super.bindViewModel(binding, model)

        binding.viewModel = model

    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Clearing first removes any items added by super or the activity before the empty menu is
        // inflated.
        menu.clear()
        inflater.inflate(R.menu.menu_empty, menu)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without this flag onCreateOptionsMenu above is never called for this fragment.
        setHasOptionsMenu(true)
    }

    /**
     * Final so subclasses keep this screen on the back stack, letting back return to the previous
     * screen.
     */
    final override fun addToBackStack(): Boolean = true

    final override fun getBackStackTag(): String = "Interval"

    override fun getLayout(): Int = R.layout.fragment_valveprogramsedit_interval

    companion object {
        @JvmStatic
        fun newInstance(): `ValveProgramsEditActivity$$IntervalFragment` =
            `ValveProgramsEditActivity$$IntervalFragment`()
    }

}
