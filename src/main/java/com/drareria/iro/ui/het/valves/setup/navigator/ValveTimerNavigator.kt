package com.drareria.iro.ui.het.valves.setup.navigator

import com.drareria.iro.framework.navigator.BaseFragmentNavigator

/**
 * Host of the valve test's timer sheet, which asks whether water is running.
 */
interface ValveTimerNavigator : BaseFragmentNavigator {
    val valveId: String
    fun showValveTimerBottomsheetFragment()
    fun hideValveTimerBottomsheetFragment()
    /**
     * Answers to whether water is running, from the timer sheet.
     */
    fun onYesClicked()
    fun onNoClicked()
}
