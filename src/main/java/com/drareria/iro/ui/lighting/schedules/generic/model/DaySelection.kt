/*
 * Pairs a DayOfWeek with a display name and an observable selected flag that starts false.
 */
package com.drareria.iro.ui.lighting.schedules.generic.model

import androidx.lifecycle.MutableLiveData
import com.drareria.apiv4.core.grpc.DayOfWeek

data class DaySelection(
    val dayOfWeek: DayOfWeek,
    val name: String,
    var selected: MutableLiveData<Boolean> = MutableLiveData(false)
)
