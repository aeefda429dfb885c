/*
 * Models a property for list and map screens: favorite, selected and distance are bindable and
 * notify observers on change, and devices is an observable list. As a map marker it picks its pin
 * from its state and places it at geoPoint, which is converted from the address on every access.
 * asProperty maps it back to the plain Property model, dropping selection, distance and devices.
 */
package com.drareria.iro.ui.pro.model

import android.graphics.Bitmap
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.toBitmap
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import com.drareria.api.core.GeoPoint
import com.drareria.apiv4.core.grpc.Address
import com.drareria.apiv4.property.grpc.Entity
import com.drareria.iro.BR
import com.drareria.iro.R
import com.drareria.iro.DrareriaApplication
import com.drareria.iro.framework.views.DrareriaMapView
import com.drareria.iro.ui.devices.model.Property
import com.drareria.iro.ui.location.model.LocationDistance
import com.drareria.iro.util.LocationUtil

class ProProperty(
    var id: String?,
    var name: String,
    var address: Address,
    @get:Bindable
    val entitiesList: List<Entity>,
    val shared: Boolean,
    var _favorite: Boolean,
    var _selected: Boolean,
    val weatherStationId: String
): BaseObservable(), LocationDistance, DrareriaMapView.Marker, Searchable, IProProperty {
    /**
     * Wraps _favorite so data binding hears of each change through BR.favorite; assigning
     * _favorite directly sends no notification.
     */
    @get:Bindable
    var favorite: Boolean
        get() = _favorite
        set(value) {
            _favorite = value
            notifyPropertyChanged(BR.favorite)
        }

    @get:Bindable
    var selected: Boolean
        get() = _selected
        set(value) {
            _selected = value
            notifyPropertyChanged(BR.selected)
        }

    @get:Bindable
    override var distance: Double = 0.0
        set(value) {
            field = value
            notifyPropertyChanged(BR.distance)
        }

    @get:Bindable
    val devices: ObservableList<Any> = ObservableArrayList()

    @get:Bindable
    override val geoPoint: GeoPoint get()  = LocationUtil.convertV4GeoPoint(address.geoPoint)

    fun getMovableDevices(): List<Device> {
        // Throws ClassCastException on the first element that is not a Device, then drops every
        // LightingArea; an empty list gives an empty result.
        return devices.map { it as Device }.filter { it !is LightingArea }
    }

    override fun getLatLng(): DoubleArray = doubleArrayOf(geoPoint.latitude, geoPoint.longitude)

    /**
     * Picks one of four pins from selected and favorite, e.g. selected true with favorite false
     * gives ic_pin_selected_2; the !! throws if the drawable cannot be loaded.
     */
    override fun getMarkerIconResource(): Bitmap? = AppCompatResources.getDrawable(
            DrareriaApplication.getInstance(), when (selected) {
                true -> when (favorite) {
                    true -> R.drawable.ic_pin_selected_favorite_2
                    else -> R.drawable.ic_pin_selected_2
                }
                else -> when (favorite) {
                    true -> R.drawable.ic_pin_unselected_favorite_2
                    else -> R.drawable.ic_pin_unselected_2
                }
            }
        )!!.toBitmap()
    override fun getMarkerTitle(): String? = null
    /**
     * Tags the marker with the property id, which may be null.
     */
    override fun getMarkerTag(): String? = id
    override fun isDraggable(): Boolean = false
    override fun showInfoWindow(): Boolean = false

    /**
     * Compares every constructor value plus distance and devices, so any change to selection,
     * favorite, distance or the device list makes two instances unequal and shifts hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ProProperty

        if (id != other.id) return false
        if (name != other.name) return false
        if (address != other.address) return false
        if (entitiesList != other.entitiesList) return false
        if (shared != other.shared) return false
        if (_favorite != other._favorite) return false
        if (_selected != other._selected) return false
        if (distance != other.distance) return false
        if (devices != other.devices) return false
        if (weatherStationId != other.weatherStationId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + name.hashCode()
        result = 31 * result + address.hashCode()
        result = 31 * result + entitiesList.hashCode()
        result = 31 * result + shared.hashCode()
        result = 31 * result + _favorite.hashCode()
        result = 31 * result + _selected.hashCode()
        result = 31 * result + distance.hashCode()
        result = 31 * result + devices.hashCode()
        result = 31 * result + weatherStationId.hashCode()
        return result
    }

    fun asProperty() = Property(
        id = id,
        name = name,
        address = address,
        entitiesList = entitiesList,
        shared = shared,
        _favorite = _favorite,
        weatherStationId = weatherStationId
    )
}
