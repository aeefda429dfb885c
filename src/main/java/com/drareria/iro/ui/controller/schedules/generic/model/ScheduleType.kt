package com.drareria.iro.ui.controller.schedules.generic.model

/**
 * Distinct from com.drareria.api.schedule.ScheduleType, which Schedule.type holds.
 */
enum class ScheduleType {FIXED, FLEX_MONTHLY, GROW_IN, FLEX_DAILY}
