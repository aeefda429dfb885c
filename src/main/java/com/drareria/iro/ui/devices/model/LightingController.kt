/*
 * Holds only a connected flag; any two controllers with the same flag are equal and have the same
 * hash.
 */
package com.drareria.iro.ui.devices.model

data class LightingController(
	val connected: Boolean
) {
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (javaClass != other?.javaClass) return false
		
		other as LightingController
		
		return connected == other.connected
	}
	
	override fun hashCode(): Int = connected.hashCode()
}
