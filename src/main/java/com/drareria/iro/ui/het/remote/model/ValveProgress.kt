/*
 * Holds a valve's watering state for data binding; every assignment, even of the same value,
 * notifies all bound views.
 */
package com.drareria.iro.ui.het.remote.model

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

/**
 * Whether a valve is watering now.
 */
class ValveProgress : BaseObservable() {
    enum class State { IDLE, RUNNING }

    @get:Bindable
    var state = State.IDLE
        set(value) {
            field = value
            notifyChange()
        }
}
