/*
 * Holds one zone's fixed details plus selected and reading, whose setters call
 * notifyPropertyChanged so bound views refresh.
 */
package com.drareria.iro.ui.controller.wirestatus.calibration.model

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.drareria.iro.BR

/**
 * As a data class, its equals and hashCode include _selected but not reading.
 */
data class WireStatusZone(
    val zoneId: String,
    val name: String,
    val number: Int,
    val enabled: Boolean,
    var _selected: Boolean = false
) : BaseObservable() {

    @get:Bindable
    var selected: Boolean
        get() = _selected
        set(selected) {
            _selected = selected
            notifyPropertyChanged(BR.selected)
        }

    var reading: Int? = null
        set(reading) {
            field = reading
            notifyPropertyChanged(353)
        }
}
