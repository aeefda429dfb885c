/*
 * Three kinds of schedule time: sunset, a fixed start time or sunrise.
 */
package com.drareria.iro.ui.lighting.schedules.generic.model

enum class TimeType {
    SUNSET,
    START_TIME,
    SUNRISE
}
