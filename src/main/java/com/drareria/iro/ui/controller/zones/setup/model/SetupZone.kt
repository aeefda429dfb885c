/*
 * Holds one zone's setup attributes and a completion flag that bound views observe through
 * data-binding change notifications.
 */
package com.drareria.iro.ui.controller.zones.setup.model

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.drareria.api.device.CropType
import com.drareria.api.device.ExposureType
import com.drareria.api.device.NozzleType
import com.drareria.api.device.SlopeType
import com.drareria.api.device.SoilType
import com.drareria.iro.BR

data class SetupZone(val id: String, val name: String, val photoId: String, val zoneNumber: Int, val cropType: CropType, val nozzleType: NozzleType, val soilType: SoilType, val exposureType: ExposureType, val slopeType: SlopeType): BaseObservable() {

    /**
     * Kept out of the constructor, so equals, hashCode and copy ignore it and a copy starts false.
     */
    private var mCompleted = false

    @Bindable
    fun getCompleted() = mCompleted

    fun setCompleted(completed: Boolean) {
        mCompleted = completed
        // Tells bound views to re-read getCompleted.
        notifyPropertyChanged(BR.completed)
    }

}
