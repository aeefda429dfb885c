/*
 * Lists the two adjustment modes: by percentage or by time.
 */
package com.drareria.iro.ui.controller.schedules.generic.model

enum class ScheduleAdjustType {BY_PERCENT, BY_TIME}
