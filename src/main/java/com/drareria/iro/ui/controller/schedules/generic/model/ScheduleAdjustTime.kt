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

    @Bindable
    fun getHours() = _hours
    fun setHours(value:Int) {
        _hours = value
        notifyPropertyChanged(BR.hours)
    }

    @Bindable
    fun getMinutes() = _minutes
    fun setMinutes(value:Int) {
        _minutes = value
        notifyPropertyChanged(BR.minutes)
    }

    @Bindable
    fun getSeconds() = _seconds
    fun setSeconds(value:Int) {
        _seconds = value
        notifyPropertyChanged(BR.seconds)
    }

    @Bindable
    fun getDuration() = (_hours * 3600) + (_minutes * 60) + _seconds
    /**
     * Splits seconds into parts. For example, 3725 gives 1 h, 2 min, 5 s. Hours are not capped. A
     * negative input gives negative parts because division truncates toward zero.
     */
    fun setDuration(secs:Int) {
        setHours(secs / 3600)
        setMinutes( secs/60 % 60)
        setSeconds(secs % 60)
        notifyPropertyChanged(BR.duration)
    }
    constructor(secs:Int) : this() {
        setDuration(secs)
    }

}
