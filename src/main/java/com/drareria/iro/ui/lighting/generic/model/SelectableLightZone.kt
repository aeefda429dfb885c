package com.drareria.iro.ui.lighting.generic.model

import com.drareria.apiv4.media.grpc.Photo
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A lighting zone as the lighting screens list it for selection.
 */
data class SelectableLightZone(
    val id: String,
    val name: String,
    val controllerName: String,
    val zoneNumber: Int,
    val enabled: Boolean,
    val dimmable: Boolean,
    val photo: Photo
) {
    /**
     * Outside the constructor, so selection is not part of equality.
     */
    var selected: MutableStateFlow<Boolean> = MutableStateFlow(false)
}
