/*
 * Holds a controller's ids, name and optional reason why purchase is unavailable, plus a selected
 * flag that notifies bound views when it changes.
 */
package com.drareria.iro.ui.controller.wirestatus.purchase.model

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.drareria.iro.BR
import com.drareria.iro.ui.devices.model.Device

data class Controller(
    override val id: String,
    val deviceId: String,
    val name: String,
    val purchaseUnavailableReason: String?,
) : BaseObservable(), Device {

    /**
     * Because it is declared outside the constructor, selected is left out of equals, hashCode,
     * copy and toString.
     */
    @get:Bindable
    var selected: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.selected)
        }
}
