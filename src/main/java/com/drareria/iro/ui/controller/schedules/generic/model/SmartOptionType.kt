/*
 * Identifies which kind of smart option a SmartOption entry represents.
 */
package com.drareria.iro.ui.controller.schedules.generic.model

enum class SmartOptionType {
    RAIN_SKIP,
    FREEZE_SKIP,
    WIND_SKIP,
    SATURATION_SKIP,
    SEASONAL_SHIFT
}
