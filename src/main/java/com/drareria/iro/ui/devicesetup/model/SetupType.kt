/*
 * Fixed set of nine setup kinds; declaration order sets each ordinal.
 */
package com.drareria.iro.ui.devicesetup.model

enum class SetupType {
    HOME,
    CONTROLLER,
    HET,
    LIGHTS,
    TEMPEST,
    DAVIS_AIRLINK,
    WIRE_STATUS,
    HEAT_WAVE_BOOST,
    SOIL_HEALTH,
}
