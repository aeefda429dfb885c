/*
 * A valve group that the location list can show and that can also be drawn as a map marker.
 * Setting distance also updates a bindable, formatted distance string, and that change refreshes
 * any bound layout. Equality and hash code depend on the id and geoPoint alone.
 */
package com.drareria.iro.ui.location.model

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.drareria.api.core.GeoPoint
import com.drareria.iro.BR
import com.drareria.iro.R
import com.drareria.iro.DrareriaApplication
import com.drareria.iro.util.UnitFormatter

data class ValveGroup(override val id: String,
                      val address: String,
                      override val geoPoint: GeoPoint,
                      var connected: Boolean) : BaseObservable(), Device {

  /**
   * Stays empty until distance is first assigned, because the initial 0.0 value of distance does
   * not run its setter.
   */
  @Bindable
  var formattedDistance: String = ""
    set(value) {
      field = value
      // The layout refreshes on this change.
      notifyPropertyChanged(BR.formattedDistance)
    }

  override var distance: Double = 0.0
    set(value) {
      field = value
      // Each assignment, for example distance = 1200.0, reformats the text and so notifies the
      // bound layout through the formattedDistance setter.
      formattedDistance = UnitFormatter.formatDistanceWithConversion(DrareriaApplication.getInstance(), value)
    }

  override fun getMarkerTitle(): String? {
    return null
  }

  override fun getLatLng(): DoubleArray {
    // Ordered as latitude, then longitude.
    return doubleArrayOf(geoPoint.latitude, geoPoint.longitude)
  }

  override fun showInfoWindow(): Boolean {
    return false
  }

  override fun isDraggable(): Boolean {
    return false
  }

  /**
   * The marker tag is the id, which links a tapped marker back to this group.
   */
  override fun getMarkerTag(): String? {
    return id
  }

  override fun getMarkerIconResource(): Bitmap {
    // Decodes a new Bitmap from the resource on every call.
    return BitmapFactory.decodeResource(DrareriaApplication.getInstance().resources,
        R.drawable.ic_drareria_logo_map_marker)
  }

  /**
   * Lists id, address, geoPoint and connected; the distance fields are left out.
   */
  override fun toString(): String {
    return "ValveGroup(" +
        "id=" + id +
        ", address=" + address +
        ", geoPoint=" + geoPoint +
        ", connected=" + connected +
        ")"
  }

  /**
   * Address and connected are ignored, so two groups with the same id and geoPoint are equal even
   * when their connection state differs.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false

    other as ValveGroup

    if (id != other.id) return false
    if (geoPoint != other.geoPoint) return false

    return true
  }

  override fun hashCode(): Int {
    // Hashes only the fields that equals compares, so equal groups hash alike.
    var result = id.hashCode()
    result = 31 * result + geoPoint.hashCode()
    return result
  }
}
