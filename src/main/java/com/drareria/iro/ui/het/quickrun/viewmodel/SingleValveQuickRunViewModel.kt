/*
 * Starts one valve's quick run: a tap asks the host to show the run titled by the valve's name,
 * and startBottomSheet builds the confirm dialog, whose message is the valve's run time formatted
 * for display.
 */
package com.drareria.iro.ui.het.quickrun.viewmodel

import com.drareria.iro.DrareriaApplication
import com.drareria.iro.R
import com.drareria.iro.framework.viewmodel.BaseViewModel
import com.drareria.iro.ui.het.quickrun.model.QuickRunValve
import com.drareria.iro.ui.het.quickrun.navigator.ValveQuickRunNavigator
import com.drareria.iro.util.UnitFormatter
import io.reactivex.rxjava3.subjects.SingleSubject

/**
 * Quick run of one valve: asks to run it for its run time and reports the start to the host.
 */
class SingleValveQuickRunViewModel : BaseViewModel<ValveQuickRunNavigator>() {

    fun onFabClicked(valve: QuickRunValve) {
        navigator.showSingleValveQuickRun(valve, valve.name)
    }

    fun startBottomSheet(valve: QuickRunValve, title: String): SingleSubject<Any> {
        // It succeeds with the valve only from the start button; cancel leaves it pending, so
        // subscribers get neither a value nor an error.
        val subject = SingleSubject.create<Any>()
        navigator.createDialogBuilder()
            .setTitle(title)
            .setMessage(UnitFormatter.formatDuration(DrareriaApplication.getInstance(), valve.duration))
            .setPositiveButton(R.string.valve_quickrun_start) {
                subject.onSuccess(valve)
                navigator.onQuickRunStarted(listOf(valve))
            }
            .setNegativeButton(R.string.cancel, null)
            .show()
        return subject
    }
}
