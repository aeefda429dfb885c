/*
 * Hosts the two cycle-soak bottom sheets of the create-schedule flow, bound to the activity-scoped
 * CreateScheduleViewModel and CreateScheduleCycleSoakViewModel. afterBindingCreated finds the
 * sheet views, wraps each in a BottomSheetBehavior and registers a callback multiplexer that is
 * linked to the activity. It stores the manual sheet in slot 0 and the delay sheet in slot 1. The
 * show, collapse and state members read those slots, so they need afterBindingCreated to have run.
 * hideStackedElement hides the first expanded sheet it finds.
 */
package com.drareria.iro.ui.controller.schedules.create.activity

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.drareria.core.util.DrareriaLog
import com.drareria.iro.R
import com.drareria.iro.databinding.FragmentCreatescheduleBottomsheetBinding
import com.drareria.iro.framework.bottomsheet.BottomSheetCallbackMultiplexer
import com.drareria.iro.framework.bottomsheet.BottomSheetUtils
import com.drareria.iro.ui.controller.schedules.create.viewmodel.CreateScheduleCycleSoakViewModel
import com.drareria.iro.ui.controller.schedules.create.viewmodel.CreateScheduleViewModel

open class `CreateScheduleActivity$$BottomSheetFragment` : BaseViewModelCreateScheduleFragment<FragmentCreatescheduleBottomsheetBinding>() {

    /**
     * Null until afterBindingCreated runs. After that it has two slots: the manual sheet at 0 and
     * the delay sheet at 1. A slot stays null when the layout lacks that sheet's view.
     */
    private var bottomSheets: Array<BottomSheetBehavior<*>?>? = null

    final override fun getBackStackTag(): String {
        return "BottomSheet"
    }

    /**
     * Scoped to the activity, so this returns the same instance the activity and its other
     * fragments obtain for this class.
     */
    override fun getViewModel(): CreateScheduleViewModel {
        return ViewModelProvider(requireActivity()).get(CreateScheduleViewModel::class.java)
    }

    private fun bindCreateScheduleCycleSoakViewModel(binding: FragmentCreatescheduleBottomsheetBinding, model: CreateScheduleCycleSoakViewModel) {
        // Sets the layout variable, calls onAttach, then adds the model to childViewModels so
        // base-class code that goes through that list includes it.
        binding.createScheduleCycleSoakViewModel = model
        model.onAttach()
        childViewModels.add(model)
    }

    override fun bindViewModel(binding: FragmentCreatescheduleBottomsheetBinding, model: CreateScheduleViewModel) {
        super.bindViewModel(binding, model)
        binding.viewModel = model
        // Taken from the activity's provider, so this is the same cycle-soak instance the
        // cycle-soak step fragment edits.
        bindCreateScheduleCycleSoakViewModel(binding, ViewModelProvider(requireActivity()).get(CreateScheduleCycleSoakViewModel::class.java))
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // override the menu to get the correct close button
        menu.clear()
        inflater.inflate(R.menu.menu_close_circle, menu)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setHasOptionsMenu(true)
    }

    override fun getLayout(): Int {
        return R.layout.fragment_createschedule_bottomsheet
    }

    final override fun addToBackStack(): Boolean {
        return true
    }

    fun showManualcyclesoak() {
        bottomSheets!![0]!!.state = BottomSheetBehavior.STATE_EXPANDED
    }

    fun collapseManualcyclesoak() {
        bottomSheets!![0]!!.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    /**
     * Returns a BottomSheetBehavior state constant, which the activity's back handling compares
     * with STATE_COLLAPSED.
     */
    fun getManualcyclesoakState(): Int {
        return bottomSheets!![0]!!.state
    }

    fun showDelaycyclesoak() {
        bottomSheets!![1]!!.state = BottomSheetBehavior.STATE_EXPANDED
    }

    fun collapseDelaycyclesoak() {
        bottomSheets!![1]!!.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    val delaycyclesoakState: Int
        get() = bottomSheets!![1]!!.state

    /**
     * Returns true after acting on an expanded sheet, which consumes the step. Returns false when
     * the array is unset or no sheet is expanded. Slots are checked in order, so if both sheets
     * are expanded, one call hides only the manual sheet.
     */
    override fun hideStackedElement(): Boolean {
        if (bottomSheets != null) {
            for (bottomSheet in bottomSheets!!) {
                if (bottomSheet!!.state == BottomSheetBehavior.STATE_EXPANDED) {
                    try {
                        bottomSheet.state = BottomSheetBehavior.STATE_HIDDEN
                    } catch (e: IllegalArgumentException) {
                        DrareriaLog.logE(this, e)
                    }

                    return true
                }
            }
        }
        return false
    }

    override fun afterBindingCreated(savedInstanceState: Bundle?) {
        super.afterBindingCreated(savedInstanceState)

        // A fresh two-slot array is created on every binding, replacing any behaviors held from an
        // earlier view.
        bottomSheets = arrayOfNulls(2)
        if (binding.root.findViewById<View?>(R.id.cyclesoak_manual_options) != null) {
            // BottomSheetBehavior.from throws IllegalArgumentException unless the view is a
            // CoordinatorLayout child whose layout params carry a BottomSheetBehavior.
            bottomSheets!![0] = BottomSheetBehavior.from<View>(binding.root.findViewById<View>(R.id.cyclesoak_manual_options)!!)

            // The multiplexer is registered as this sheet's callback and then passed, with the
            // host activity, to BottomSheetUtils.linkBottomSheetToActivity.
            val manualMultiplexer: BottomSheetCallbackMultiplexer = BottomSheetCallbackMultiplexer()
            bottomSheets!![0]!!.addBottomSheetCallback(manualMultiplexer)

            BottomSheetUtils.linkBottomSheetToActivity(activity, manualMultiplexer)
        }

        if (binding.root.findViewById<View?>(R.id.cyclesoak_delay_options) != null) {
            // Same setup for the delay sheet in slot 1, with its own multiplexer.
            bottomSheets!![1] = BottomSheetBehavior.from<View>(binding.root.findViewById<View>(R.id.cyclesoak_delay_options)!!)

            val delayMultiplexer: BottomSheetCallbackMultiplexer = BottomSheetCallbackMultiplexer()
            bottomSheets!![1]!!.addBottomSheetCallback(delayMultiplexer)

            BottomSheetUtils.linkBottomSheetToActivity(activity, delayMultiplexer)
        }

    }

    companion object {
        @JvmStatic
        fun newInstance(): `CreateScheduleActivity$$BottomSheetFragment` {

            return `CreateScheduleActivity$$BottomSheetFragment`()
        }
    }
}
