/*
 * Defines a fixed set of three distinct button constants.
 */
package com.drareria.iro.ui.controller.zones.dashboard.model

enum class TopZoneButton{
    WIRE_STATUS,
    K_RAIN,
    SOIL_HEALTH
}
