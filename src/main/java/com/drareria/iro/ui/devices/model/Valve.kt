/*
 * Holds one valve's state as a data class built from gRPC message types. A few fields can be
 * changed in place, and a progress value is kept outside the constructor.
 */
package com.drareria.iro.ui.devices.model

import com.google.protobuf.Timestamp
import com.drareria.apiv4.media.grpc.Photo
import com.drareria.apiv4.valve.grpc.BatteryStatus
import com.drareria.apiv4.valve.grpc.ValveColor
import com.drareria.iro.ui.het.remote.model.ValveProgress

data class Valve(val id: String,
                 val connectionId: String,
                 val name: String,
                 val photo: Photo,
                 val color: ValveColor,
                 var duration: Int,
                 var connected: Boolean,
                 var firmwareUpgradeRequired: Boolean,
                 var batteryStatus: BatteryStatus,
                 val matches: Boolean,
                 val lastStateUpdate: Timestamp,
                 val updated: Timestamp,
                 val firmwareRetryRequired: Boolean,
                 val firmwareUpdateAvailable: Boolean,
                 val firmwareUpgradeInProgress: Boolean) {
    /**
     * Declared in the body, so the generated equals, hashCode, toString and copy ignore it, and a
     * copy starts with a fresh ValveProgress().
     */
    var progress: ValveProgress = ValveProgress()
}
