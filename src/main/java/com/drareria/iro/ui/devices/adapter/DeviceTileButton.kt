/*
 * Declares the three constants that identify a device tile button.
 */
package com.drareria.iro.ui.devices.adapter

enum class DeviceTileButton {
    SOIL_HEALTH,
    SPRINKLER_NOZZLES,
    WEATHER_DEVICES;
}
