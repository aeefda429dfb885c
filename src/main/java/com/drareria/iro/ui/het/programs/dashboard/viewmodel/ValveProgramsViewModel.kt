package com.drareria.iro.ui.het.programs.dashboard.viewmodel

import com.drareria.iro.ui.het.programs.dashboard.model.Program

/**
 * Copies only these nine fields onto this instance; any field not listed here, including identity,
 * keeps its old value. List fields are assigned by reference, not copied.
 */
private inline fun Program.update(program: Program) {
    this.enabled = program.enabled
    this.name = program.name
    this.color = program.color
    this.intervalSelection = program.intervalSelection
    this.daySelections = program.daySelections
    this.dailyInterval = program.dailyInterval
    this.runs = program.runs
    this.startDate = program.startDate
    this.endDate = program.endDate
}
