package com.drareria.iro.framework.views

import android.graphics.Bitmap

/**
 * The members of DrareriaMapView.Marker. Kotlin markers override them as properties, Java markers
 * implement their getters (showInfoWindow() by that name).
 */
interface MapMarker {
    val markerTitle: String?

    /**
     * Latitude then longitude.
     */
    val latLng: DoubleArray

    val markerIconResource: Bitmap?

    val markerTag: String?

    @Suppress("INAPPLICABLE_JVM_NAME")
    @get:JvmName("showInfoWindow")
    val showInfoWindow: Boolean

    val isDraggable: Boolean
}
