/*
 * Declares what the interval screen needs from its host: the day-selection and daily-interval view
 * models, the Program, and whether the down arrow shows.
 */
package com.drareria.iro.ui.het.programs.edit.navigator

import com.drareria.iro.framework.navigator.BaseFragmentNavigator
import com.drareria.iro.ui.het.programs.dashboard.model.Program
import com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsDailyIntervalViewModel
import com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsDaySelectionViewModel

interface ValveProgramsIntervalNavigator : BaseFragmentNavigator {
    fun getValveProgramsDaySelectionViewModel(): ValveProgramsDaySelectionViewModel
    fun getValveProgramsDailyIntervalViewModel(): ValveProgramsDailyIntervalViewModel
    /**
     * This is read-only here, unlike the var in ValveProgramsEditNavigator.
     */
    val program: Program?
    val isDownArrowVisible: Boolean
}
