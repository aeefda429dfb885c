/*
 * Hosts the bottom sheet used to edit a program during creation. Once the binding exists, it wraps
 * the program_edit_bottomsheet view in a BottomSheetBehavior, and the activity then expands it,
 * hides it and reads its state, mainly when handling back presses. The view model comes from the
 * activity's ViewModelProvider, so it is the same ValveProgramsEditViewModel instance that the
 * activity and the edit fragment use. showProgramedit, hideProgramedit and programeditState
 * dereference slot 0 with !!, so they need afterBindingCreated to have run and the layout to
 * contain that view.
 */
package com.drareria.iro.ui.het.programs.create.activity

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.drareria.core.util.DrareriaLog
import com.drareria.iro.R
import com.drareria.iro.databinding.FragmentValveprogramscreateBottomsheetBinding
import com.drareria.iro.framework.activity.BaseActivity
import com.drareria.iro.framework.bottomsheet.BottomSheetCallbackMultiplexer
import com.drareria.iro.framework.bottomsheet.BottomSheetUtils
import com.drareria.iro.framework.fragments.BaseViewModelFragment
import com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsEditViewModel

open class `ValveProgramsCreateActivity$$BottomSheetFragment` : BaseViewModelFragment<FragmentValveprogramscreateBottomsheetBinding, ValveProgramsEditViewModel>() {
    /**
     * Stays null until afterBindingCreated runs, then becomes a one-slot array. Slot 0 stays null
     * when the layout has no program_edit_bottomsheet view.
     */
    private var bottomSheets: Array<BottomSheetBehavior<*>?>? = null

    override fun getViewModel(): ValveProgramsEditViewModel {
        // The activity is the owner, so this returns the instance the activity and the other
        // create fragments already hold rather than a new one.
        return ViewModelProvider(requireActivity())[ValveProgramsEditViewModel::class.java]
    }

    override fun bindViewModel(binding: FragmentValveprogramscreateBottomsheetBinding, model: ValveProgramsEditViewModel) {
        super.bindViewModel(binding, model)
        binding.viewModel = model
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Clears any items already in the menu so that only the close-circle menu is shown.
        menu!!.clear()
        inflater!!.inflate(R.menu.menu_close_circle_white, menu)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, onCreateOptionsMenu above is never invoked for this fragment.
        setHasOptionsMenu(true)
    }

    fun showProgramedit() {
        bottomSheets!![0]!!.state = BottomSheetBehavior.STATE_EXPANDED
    }

    fun hideProgramedit() {
        bottomSheets!![0]!!.state = BottomSheetBehavior.STATE_HIDDEN
    }

    val programeditState: Int
        get() = bottomSheets!![0]!!.state

    /**
     * Hides the first expanded sheet it finds and returns true. It returns false when none is
     * expanded or when the array has not been created yet. If setting the state throws
     * IllegalArgumentException, the exception is logged and true is still returned, so the element
     * counts as handled.
     */
    override fun hideStackedElement(): Boolean {
        if (bottomSheets != null) {
            for (behavior in bottomSheets!!) {
                if (behavior!!.state == BottomSheetBehavior.STATE_EXPANDED) {
                    try {
                        behavior.state = BottomSheetBehavior.STATE_HIDDEN
                    } catch (e: IllegalArgumentException) {
                        DrareriaLog.logE(this, e)
                    }
                    return true
                }
            }
        }
        return false
    }

    override fun afterBindingCreated(savedInstancse: Bundle?) {
        super.afterBindingCreated(savedInstancse)
        bottomSheets = arrayOfNulls(1)
        if (binding.root.findViewById<View?>(R.id.program_edit_bottomsheet) != null) {
            bottomSheets!![0] = BottomSheetBehavior.from<View>(binding.root.findViewById<View>(R.id.program_edit_bottomsheet)!!)
            // One multiplexer is registered on the behavior and then passed to both link helpers,
            // the analytics one with the name programEdit, so both share that single callback
            // registration.
            val multiplexer = BottomSheetCallbackMultiplexer()
            bottomSheets!![0]!!.addBottomSheetCallback(multiplexer)
            BottomSheetUtils.linkBottomSheetToActivity(activity, multiplexer)
            BottomSheetUtils.linkBottomSheetToAnalytics(activity, "programEdit", multiplexer)
        }
    }

    final override fun addToBackStack(): Boolean {
        return true
    }

    final override fun getBackStackTag(): String? {
        return "BottomSheet"
    }

    override fun getLayout(): Int {
        return R.layout.fragment_valveprogramscreate_bottomsheet
    }

    companion object {
        @JvmStatic
        fun newInstance(): `ValveProgramsCreateActivity$$BottomSheetFragment` {
            return `ValveProgramsCreateActivity$$BottomSheetFragment`()
        }
    }
}
