/*
 * Holds the valves shown in the valve step of program creation and decides what happens when one
 * is tapped. onCreate copies the navigator's valves into an observable list for the bound views. A
 * tap stores the valve, counts its enabled programs, and then either opens interval selection or
 * shows a dialog when the valve is at its limit.
 */
package com.drareria.iro.ui.het.programs.create.viewmodel

import com.drareria.iro.ui.het.programs.create.activity.`ValveProgramsCreateActivity$$IntervalSelectionFragment` as IntervalSelectionFragment
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import com.drareria.iro.R
import com.drareria.iro.framework.viewmodel.BaseViewModel
import com.drareria.iro.ui.het.programs.create.activity.ValveProgramsCreateActivity
import com.drareria.iro.ui.het.programs.create.navigator.ValveProgramsCreateNavigator
import com.drareria.iro.ui.het.programs.dashboard.model.Valve

class ValveProgramsValveSelectionViewModel: BaseViewModel<ValveProgramsCreateNavigator>() {
    val valves: ObservableList<Valve> = ObservableArrayList<Valve>()
    /**
     * Set only by onValveSelectionClicked, before the limit check, so it holds the tapped valve
     * even when the dialog is shown. Reading it before any tap throws
     * UninitializedPropertyAccessException.
     */
    lateinit var selectedValve: Valve

    override fun onCreate() {
        valves.addAll(navigator.valves)
    }

    fun onValveSelectionClicked(valve: Valve) {
        selectedValve = valve

        //Handle scheduling 19 max.
        val currentSchedulesCount = valve.programs.filter { it.enabled == true }.size

        if (currentSchedulesCount >= 19) {
            navigator.createDialogBuilder()
                .setMessage(R.string.valve_max_schedules_allowed)
                .setPositiveButton(R.string.schedules_label) {
                    // The positive button ends the flow through navigator.finish(). The negative
                    // button has no listener and only closes the dialog.
                    navigator.finish()
                }
                .setNegativeButton(R.string.close, null).show()
        } else {
            navigator.pushForwardFragment(IntervalSelectionFragment.newInstance())
        }
    }
}
