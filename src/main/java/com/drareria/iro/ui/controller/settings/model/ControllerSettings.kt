/*
 * Carries one controller's display and capability data for data binding. Only the standby flag
 * notifies observers, through the inStandby setter; the no-arg constructor builds a placeholder.
 */
package com.drareria.iro.ui.controller.settings.model

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.drareria.iro.BR
import com.drareria.iro.R

data class ControllerSettings (val deviceId: String, val name: String, val image: Int, val isOnline: Boolean,
                                val isOwner: Boolean, var _inStandby: Boolean, val isYardMapEnabled: Boolean,
                                val hasFlow: Boolean) : BaseObservable() {

    /**
     * Placeholder with empty id and name, the placeholder drawable, and every flag false.
     */
    constructor() : this("", "", R.drawable.controller_placeholder, false, false, false, false, false)

    var inStandby: Boolean
        @Bindable get() = this._inStandby
        set(value) {
            this._inStandby = value
            this.notifyPropertyChanged(BR.inStandby)
        }
}
