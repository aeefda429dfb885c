/*
 * Holds one zone's data for a schedule screen and is Parcelable, so it can be passed between
 * Android components. The selected and duration properties wrap the underscore fields so
 * data-binding observers hear each change. Equality compares every constructor field.
 */
package com.drareria.iro.ui.controller.schedules.generic.model

import android.os.Parcelable
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.drareria.api.device.CropType
import com.drareria.iro.BR
import kotlinx.parcelize.Parcelize

@Parcelize
data class ScheduleZone(
    val id: String,
    val zoneNumber: Int,
    var name: String,
    val enabled: Boolean,
    val photoId: String,
    val cropType: CropType,
    var orderId: Int = 0,
    var _duration: Int = 0,
    var _selected: Boolean = false): BaseObservable(), Parcelable {

        /**
         * Writing _selected directly changes the value without notifying bound views, so use this
         * property when the UI must refresh.
         */
        var selected: Boolean
        @Bindable get() = _selected
            set(value) {
                _selected = value
                notifyPropertyChanged(BR.selected)
            }

        var duration: Int
        @Bindable get() = _duration
            set(value) {
                _duration = value
                notifyPropertyChanged(BR.duration)
            }

        /**
         * This is declared outside the constructor, so Parcelize does not write it and equals
         * ignores it. It is false again after unparcelling.
         */
        var existsInFlexDailySchedule = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ScheduleZone

        if (id != other.id) return false
        if (zoneNumber != other.zoneNumber) return false
        if (name != other.name) return false
        if (enabled != other.enabled) return false
        if (photoId != other.photoId) return false
        if (cropType != other.cropType) return false
        if (orderId != other.orderId) return false
        if (_duration != other._duration) return false
        return _selected == other._selected
    }
}
