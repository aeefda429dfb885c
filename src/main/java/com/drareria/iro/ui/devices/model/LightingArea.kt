/*
 * One selectable lighting area holding its zones and controllers, exposed to data binding as a
 * Device.
 */
package com.drareria.iro.ui.devices.model

import androidx.databinding.BaseObservable
import com.drareria.iro.BR

data class LightingArea(
	override val id: String,
	val zones: List<LightingZone>,
	val controllers: List<LightingController>,
	var _selected: Boolean
) : BaseObservable(), Device {
	
	/**
	 * Writes the backing flag and notifies BR.selected so bound views redraw; because _selected is
	 * part of equals and hashCode, changing it also changes equality.
	 */
	var selected: Boolean
		get() = _selected
		set(value) {
			_selected = value
			notifyPropertyChanged(BR.selected)
		}
	
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (javaClass != other?.javaClass) return false
		
		other as LightingArea
		
		// Zones compare by id only, so toggling a zone on or off does not affect whether two areas
		// are equal.
		if (_selected != other._selected) return false
		if (id != other.id) return false
		if (zones != other.zones) return false
		if (controllers != other.controllers) return false
		
		return true
	}
	
	override fun hashCode(): Int {
		var result = _selected.hashCode()
		result = 31 * result + id.hashCode()
		result = 31 * result + zones.hashCode()
		result = 31 * result + controllers.hashCode()
		return result
	}
}
