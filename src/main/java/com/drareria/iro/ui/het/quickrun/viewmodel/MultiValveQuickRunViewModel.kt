/*
 * Keeps the valves offered for a multi-valve quick run in an observable list for data binding,
 * opens the sheet's first page, and on start gives the host the picked valves. onStartClicked
 * reads only what the latest onFabClicked stored, so an empty or wholly unpicked list reaches the
 * host as an empty list.
 */
package com.drareria.iro.ui.het.quickrun.viewmodel

import androidx.databinding.ObservableArrayList
import com.drareria.iro.R
import com.drareria.iro.framework.viewmodel.BaseViewModel
import com.drareria.iro.ui.het.quickrun.fragment.`MultiValveRunFragment$$SelectValvesFragment`
import com.drareria.iro.ui.het.quickrun.model.QuickRunValve
import com.drareria.iro.ui.het.quickrun.model.ValveSelection
import com.drareria.iro.ui.het.quickrun.navigator.ValveQuickRunNavigator

/**
 * Quick run of several valves: the valves offered, the ones picked, and the start.
 */
class MultiValveQuickRunViewModel : BaseViewModel<ValveQuickRunNavigator>() {
    val valves = ObservableArrayList<ValveSelection>()

    fun onFabClicked(selections: List<ValveSelection>) {
        valves.clear()
        valves.addAll(selections)
        navigator.pushFragment(`MultiValveRunFragment$$SelectValvesFragment`(), R.id.multivalve_quickrun_fragment, true)
        navigator.showMultiValveQuickRun()
    }

    fun onStartClicked() {
        // Three valves offered with two selected gives two QuickRunValves, kept in list order.
        navigator.onQuickRunStarted(valves.filter { it.selected }
            .map { QuickRunValve(it.id, it.connectionId, it.name, it.connected, it.duration) })
    }

    /**
     * Goes back one page of the multi-valve sheet.
     */
    fun popFragment() {
        navigator.popFragment(R.id.multivalve_quickrun_fragment)
    }
}
