package com.drareria.iro.ui.controller.schedules.generic.model

import androidx.databinding.BaseObservable

/**
 * A manual cycle and soak option holding an observable duration.
 */
data class ManualCycleSoakOption(var _duration: Int) : BaseObservable() {
    /**
     * Use this setter rather than assigning _duration, so bound views are notified of the new
     * value.
     */
    var duration: Int
        get() = _duration
        set(duration) {
            _duration = duration
            // data binding id of the "duration" property
            notifyPropertyChanged(108)
        }
}
