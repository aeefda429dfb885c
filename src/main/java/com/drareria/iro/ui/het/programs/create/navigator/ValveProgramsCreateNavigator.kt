package com.drareria.iro.ui.het.programs.create.navigator

import com.drareria.apiv4.program.grpc.CreateProgramRequest
import com.drareria.iro.framework.navigator.BaseFragmentNavigator
import com.drareria.iro.ui.het.programs.dashboard.model.Program
import com.drareria.iro.ui.het.programs.dashboard.model.Valve

/**
 * Supplies the selected valve and program request, and takes back the created program.
 */
interface ValveProgramsCreateNavigator : BaseFragmentNavigator {

    /**
     * Its id is the entity the new program is assigned to.
     */
    fun getSelectedValve(): Valve
    val valves: ArrayList<Valve>
    fun createProgramRequest(): CreateProgramRequest

    /**
     * Puts a back stack entry under the name, so that back first undoes what follows it.
     */
    fun addToBackStack(name: String)
    var program: Program?
}
