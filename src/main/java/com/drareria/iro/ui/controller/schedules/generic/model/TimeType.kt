/*
 * Names four kinds of time anchor: sunset, start time, sunrise and end time.
 */
package com.drareria.iro.ui.controller.schedules.generic.model

enum class TimeType {
    SUNSET,
    START_TIME,
    SUNRISE,
    END_TIME;
}
