/*
 * Pairs a start/end mode with the title text shown for it.
 */
package com.drareria.iro.ui.controller.schedules.generic.model

data class StartEndDate(
    var type: StartEndType,
    var title: String
)
