package com.drareria.iro.ui.location.model

import com.drareria.api.core.GeoPoint

/**
 * Something placed on the map whose distance from the user is shown.
 */
interface LocationDistance {
    val geoPoint: GeoPoint
    /**
     * Mutable, so the distance can be refreshed in place while geoPoint stays fixed.
     */
    var distance: Double
}
