/*
 * Helpers for run lists: copy refills a list with each element's copy() so that the two lists
 * share no elements, and convert turns server planned runs into ProgramRun entries holding a
 * Calendar start and a duration in seconds.
 */
@file:JvmName("ValveProgramsRunsViewModelKt")

package com.drareria.iro.ui.het.programs.edit.viewmodel

import com.drareria.apiv4.program.grpc.PlannedRuns
import com.drareria.iro.ui.het.programs.edit.model.ProgramRun
import com.drareria.iro.ui.het.quickrun.model.QuickRunValve
import com.drareria.iro.util.DateUtilV4

fun ArrayList<ProgramRun>.copy(list: ArrayList<ProgramRun>) {
    clear()
    addAll(list.map { it.copy() })
}

fun PlannedRuns.convert(): List<ProgramRun> {
    val list = arrayListOf<ProgramRun>()
    runsList.forEach {
        val runTime = QuickRunValve("", it.durationSec.toInt())
        val startTime = DateUtilV4.convertV4TimeToCalendar(it.startAt)
        list.add(ProgramRun(startTime, runTime))
    }
    return list
}
