/*
 * Models a home with its address, entities and weather station, observable for data binding and
 * able to be written to a Parcel. Its geo point comes from the address through LocationUtil, and
 * the distance and favorite setters notify bound views with fixed property ids. Devices are added
 * to the mutable devices list after construction. writeToParcel and createFromParcel must keep the
 * same field order, and devices and distance are not written, so a restored instance starts with
 * no devices and distance 0.0.
 */
package com.drareria.iro.ui.devices.model

import android.os.Parcel
import android.os.Parcelable

import androidx.databinding.BaseObservable

import com.drareria.api.core.GeoPoint
import com.drareria.apiv4.core.grpc.Address
import com.drareria.apiv4.property.grpc.Entity
import com.drareria.iro.ui.location.model.LocationDistance
import com.drareria.iro.ui.pro.model.ProProperty
import com.drareria.iro.util.LocationUtil

open class Property(
	var id: String?,
	var name: String,
	var address: Address,
	val entitiesList: List<Entity>,
	val shared: Boolean,
	var _favorite: Boolean,
	val weatherStationId: String
) : BaseObservable(), LocationDistance, Parcelable {
	
	/**
	 * Filled by callers after construction; equals compares it, but it is not written to the
	 * Parcel.
	 */
	val devices = mutableListOf<Device>()
	
	/**
	 * Recomputed on every read from address, so it follows any change to the mutable address.
	 */
	override val geoPoint: GeoPoint
		get() = LocationUtil.convertV4GeoPoint(address.geoPoint)
	
	override var distance = 0.0
		set(value) {
			field = value
			notifyPropertyChanged(103)
		}
	
	var favorite: Boolean
		get() = _favorite
		set(value) {
			_favorite = value
			notifyPropertyChanged(179)
		}
	
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (javaClass != other?.javaClass) return false
		
		other as Property
		
		// Also compares the derived geoPoint and the current distance and devices, so two copies
		// of the same home stop being equal once one gets a new distance or device; the hash
		// shifts the same way.
		if (id != other.id) return false
		if (name != other.name) return false
		if (address != other.address) return false
		if (entitiesList != other.entitiesList) return false
		if (shared != other.shared) return false
		if (favorite != other.favorite) return false
		if (geoPoint != other.geoPoint) return false
		if (distance != other.distance) return false
		if (devices != other.devices) return false
		if (weatherStationId != other.weatherStationId) return false
		
		return true
	}
	
	override fun hashCode(): Int {
		// A null id hashes to 0 through Kotlin's nullable hashCode.
		var result = id.hashCode()
		result = 31 * result + name.hashCode()
		result = 31 * result + address.hashCode()
		result = 31 * result + entitiesList.hashCode()
		result = 31 * result + shared.hashCode()
		result = 31 * result + favorite.hashCode()
		result = 31 * result + geoPoint.hashCode()
		result = 31 * result + distance.hashCode()
		result = 31 * result + devices.hashCode()
		result = 31 * result + weatherStationId.hashCode()
		return result
	}
	
	/**
	 * The same home for the pro properties screen, not selected; its devices are attached later.
	 */
	fun toProProperty() = ProProperty(id, name, address, entitiesList, shared, favorite, false, weatherStationId)
	
	override fun describeContents() = 0
	
	override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
		writeString(id)
		writeString(name)
		writeSerializable(address)
		
		// The count is written first so the reader knows how many serialized entities follow.
		val entitiesLength = entitiesList.size
		writeInt(entitiesLength)
		entitiesList.forEach { writeSerializable(it) }
		
		writeInt(if (shared) 1 else 0)
		writeInt(if (favorite) 1 else 0)
		writeString(weatherStationId)
	}
	
	companion object CREATOR : Parcelable.Creator<Property> {
		override fun createFromParcel(source: Parcel) = with(source) {
			val id = readString()
			val name = readString()
			
			val address = readSerializable() as Address
			
			val entitiesLength = readInt()
			val entitiesList = mutableListOf<Entity>()
			repeat(entitiesLength) { entitiesList.add(readSerializable() as Entity) }
			// Any nonzero int reads as true, which matches the 1 or 0 written above.
			val shared = readInt() != 0
			val favorite = readInt() != 0
			
			val wsId = readString()!!
			
			Property(id, name!!, address, entitiesList, shared, favorite, wsId)
		}
		
		override fun newArray(size: Int) = arrayOfNulls<Property?>(size)
	}
}
