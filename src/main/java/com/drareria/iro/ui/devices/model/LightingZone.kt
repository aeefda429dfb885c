/*
 * A lighting zone with an id and an on/off flag.
 */
package com.drareria.iro.ui.devices.model

data class LightingZone(
	val id: String,
	var toggledOn: Boolean
) {
	// Zones are identified by id alone
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (javaClass != other?.javaClass) return false
		
		other as LightingZone
		
		if (id != other.id) return false
		
		return true
	}
	
	/**
	 * toggledOn is left out of the hash, so flipping it keeps a zone's place in hashed sets.
	 */
	override fun hashCode(): Int = id.hashCode()
}
