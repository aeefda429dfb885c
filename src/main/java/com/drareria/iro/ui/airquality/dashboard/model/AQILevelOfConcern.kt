package com.drareria.iro.ui.airquality.dashboard.model

/**
 * Bands of the air quality index, from GOOD (0-50) to HAZARDOUS (above 300).
 */
enum class AQILevelOfConcern {
    GOOD, MODERATE, UNHEALTHY_FOR_SENSITIVE_GROUPS, UNHEALTHY, VERY_UNHEALTHY, HAZARDOUS;

    companion object {
        /**
         * Both ends of every range are inclusive, so 100 is MODERATE and 101 is the next band.
         * Anything outside 0..300, negatives included, is HAZARDOUS.
         */
        fun from(index: Int) = when (index) {
            in 0..50 -> GOOD
            in 51..100 -> MODERATE
            in 101..150 -> UNHEALTHY_FOR_SENSITIVE_GROUPS
            in 151..200 -> UNHEALTHY
            in 201..300 -> VERY_UNHEALTHY
            else -> HAZARDOUS
        }
    }
}
