/*
 * Three calibration status values with no fields or behavior attached.
 */
package com.drareria.iro.ui.controller.wirestatus.calibration.model

enum class CalibrationStatus
{
    OPEN_LINE,
    NORMAL,
    CHECK_HIGH
}
