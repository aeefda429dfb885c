/*
 * Declares what the program edit screen needs from its host: pushing edit fragments, opening
 * weather thresholds, name and color dialogs, the shared Program and the valve program count.
 */
package com.drareria.iro.ui.het.programs.edit.navigator

import com.drareria.iro.framework.fragments.BaseViewModelFragment
import com.drareria.iro.framework.navigator.BaseBottomSheetFragmentNavigator
import com.drareria.iro.ui.het.programs.dashboard.model.Program

interface ValveProgramsEditNavigator : BaseBottomSheetFragmentNavigator {
    fun pushEditFragment(baseViewModelFragment: BaseViewModelFragment<*, *>)
    fun startWeatherThresholdsActivity()
    fun showEditNameDialog()
    fun showColorDialog()
    val valveProgramsSize: Int
    var program: Program?
}
