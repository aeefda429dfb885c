/*
 * Lists the two signs an adjustment can take: add or subtract.
 */
package com.drareria.iro.ui.controller.schedules.generic.model

enum class ScheduleAdjustAddSubtract {ADD, SUBTRACT}
