/*
 * Keeps an hours, minutes and seconds amount that data-binding views can observe. Each setter
 * stores into its underscore field and raises its BR id, so bound views refresh.
 */
package com.drareria.iro.ui.controller.schedules.generic.model

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.drareria.iro.BR

data class ScheduleAdjustTime(
    var _hours : Int,
    var _minutes : Int,
    var _seconds : Int
) : BaseObservable() {
    constructor() : this(0, 0, 0)

    @get:Bindable
    var hours: Int get() = _hours
    set(value) {
        _hours = value
        notifyPropertyChanged(BR.hours)
    }

    @get:Bindable
    var minutes: Int get() = _minutes
    set(value) {
        _minutes = value
        notifyPropertyChanged(BR.minutes)
    }

    @get:Bindable
    var seconds: Int get() = _seconds
    set(value) {
        _seconds = value
        notifyPropertyChanged(BR.seconds)
    }

    @get:Bindable
    var duration: Int get() = (_hours * 3600) + (_minutes * 60) + _seconds
    set(secs) {
        // Splits the total into parts and fires each part's notification too; 3725 seconds gives 1
        // hour, 2 minutes, 5 seconds.
        hours = secs / 3600
        minutes = secs/60 % 60
        seconds = secs % 60
        notifyPropertyChanged(BR.duration)
    }
    constructor(secs:Int) : this() {
        duration = secs
    }

}
