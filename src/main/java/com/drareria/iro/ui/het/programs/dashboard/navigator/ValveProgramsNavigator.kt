/*
 * Screen actions the valve programs view model triggers: opening program edit or create screens,
 * and checking whether firmware must be upgraded first.
 */
package com.drareria.iro.ui.het.programs.dashboard.navigator

import com.drareria.iro.ui.het.events.navigator.BaseValveEventsNavigator
import com.drareria.iro.ui.het.programs.dashboard.model.Program
import java.util.ArrayList

interface ValveProgramsNavigator : BaseValveEventsNavigator {

    fun startValveProgramsEditActivity(program: Program)

    fun startValveProgramsCreateActivity(programListing: ArrayList<*>)

    fun checkFirmwareNeedsUpgrading(): Boolean
}
