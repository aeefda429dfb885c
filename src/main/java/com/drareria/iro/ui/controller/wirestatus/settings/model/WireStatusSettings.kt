/*
 * Holds one zone's wire-status settings in a data class that views can observe. Identity and
 * current readings are read-only. The five editable settings sit in underscore vars, exposed
 * through properties whose setters store the value and then call notifyPropertyChanged so that
 * bound views refresh.
 */
package com.drareria.iro.ui.controller.wirestatus.settings.model

import androidx.databinding.BaseObservable

import com.drareria.api.device.ValveBrand
import com.drareria.api.device.WireStatus

/**
 * equals, hashCode and copy include the underscore fields but not any registered observers. copy
 * returns a new object with no listeners attached.
 */
data class WireStatusSettings(val id: String,
                              val name: String,
                              val zoneNumber: Int,
                              var _amperageMonitoringEnabled: Boolean,
                              val wireStatus: WireStatus,
                              val lastCurrentReadingMilliamps: Int,
                              val baselineCurrentMilliamps: Int,
                              var _lowCurrentThresholdPct: Double,
                              var _highCurrentThresholdPct: Double,
                              var _valveBrand: ValveBrand,
                              var _valveCount: Int
) : BaseObservable() {

    constructor() : this("")
    /**
     * Only the name is set: every numeric field becomes -1 and both enums become UNRECOGNIZED.
     */
    constructor(zoneName: String) : this("", zoneName, -1, false, WireStatus.UNRECOGNIZED, -1, -1, -1.0, -1.0, ValveBrand.UNRECOGNIZED, -1)

    // The numbers passed to notifyPropertyChanged are generated data-binding property ids
    var valveBrand: ValveBrand
        get() = _valveBrand
        set(value) {
            // Assigning _valveBrand directly stores the value without notifying anyone, so use
            // this setter whenever views must update. The same holds for the other four properties
            // below.
            _valveBrand = value
            notifyPropertyChanged(539)
        }

    var valveCount: Int
        get() = _valveCount
        set(value) {
            _valveCount = value
            notifyPropertyChanged(541)
        }

    var amperageMonitoringEnabled: Boolean
        get() = _amperageMonitoringEnabled
        set(value) {
            _amperageMonitoringEnabled = value
            notifyPropertyChanged(22)
        }

    var lowCurrentThresholdPct: Double
        get() = _lowCurrentThresholdPct
        set(value) {
            _lowCurrentThresholdPct = value
            notifyPropertyChanged(251)
        }

    var highCurrentThresholdPct: Double
        get() = _highCurrentThresholdPct
        set(value) {
            _highCurrentThresholdPct = value
            notifyPropertyChanged(218)
        }
}
