/*
 * Values for StartEndDate.type: repeat, start and end, or start only.
 */
package com.drareria.iro.ui.controller.schedules.generic.model

enum class StartEndType {
    Repeat,
    StartEnd,
    Start
}
