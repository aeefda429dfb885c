/*
 * Names the two interval kinds, DAY_OF_WEEK and DAILY, that IntervalSelection tags its entries
 * with.
 */
package com.drareria.iro.ui.het.programs.edit.model

enum class IntervalType {
    DAY_OF_WEEK,
    DAILY
}
