/*
 * Pairs an IntervalType with the title and summary text shown for that choice.
 */
package com.drareria.iro.ui.het.programs.edit.model

data class IntervalSelection(
    val intervalType: IntervalType,
    val title: String,
    val summary: String
)
