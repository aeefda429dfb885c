package com.drareria.iro.ui.controller.schedules.generic.model

/**
 * The type of cycle-and-soak intervals allowed.
 */
enum class CycleSoakType {
    MANUAL,
    SMART,
    DELAY,
    NONE
}
