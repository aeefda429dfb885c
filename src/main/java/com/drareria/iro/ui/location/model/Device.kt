/*
 * A listed item that is also a map marker and carries a distance, identified by a string id.
 */
package com.drareria.iro.ui.location.model

import com.drareria.iro.framework.views.DrareriaMapView

interface Device : DrareriaMapView.Marker, LocationDistance {
  val id: String
}
