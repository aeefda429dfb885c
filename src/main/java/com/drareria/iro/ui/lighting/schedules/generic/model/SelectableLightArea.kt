/*
 * Models an area that lists its zone ids, holds zone objects filled in separately, and tracks
 * expanded and selected state as flows.
 */
package com.drareria.iro.ui.lighting.schedules.generic.model

import com.drareria.iro.ui.lighting.generic.model.SelectableLightZone
import kotlinx.coroutines.flow.MutableStateFlow

data class SelectableLightArea(
    val id: String,
    val name: String,
    var zoneIds: List<String>
) {
    /**
     * Starts empty and is not built from zoneIds here; like both flows, it is left out of equals
     * and copy.
     */
    var zones: MutableList<SelectableLightZone> = mutableListOf()
    var expanded: MutableStateFlow<Boolean> = MutableStateFlow(false)
    var selected: MutableStateFlow<Boolean> = MutableStateFlow(false)
}
