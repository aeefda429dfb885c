/*
 * Holds a schedule time's title and label, plus a mutable optional TimeType, offset and start
 * Calendar.
 */
package com.drareria.iro.ui.lighting.schedules.generic.model

import androidx.lifecycle.MutableLiveData
import java.util.Calendar

data class ScheduleTime(
    val title: String,
    val label: String,
    var type: TimeType?,
    var offsetTime: Int,
    var startTime: Calendar,
) {
    /**
     * Declared in the body, so equals, hashCode and copy ignore it, and a copy starts unselected.
     */
    var selected: MutableLiveData<Boolean> = MutableLiveData(false)

}
