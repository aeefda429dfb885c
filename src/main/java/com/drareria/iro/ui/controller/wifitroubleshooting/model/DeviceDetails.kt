/*
 * Flattens a device-details response into one plain DeviceDetails value, whichever of three
 * controller generations the response carries. The companion's from() is the only builder here: it
 * picks one generation's controller and copies the same eight fields from it.
 */
package com.drareria.iro.ui.controller.wifitroubleshooting.model

import com.google.protobuf.Timestamp
import com.drareria.api.device.GetDeviceDetailsResponse

/**
 * Holds the device fields needed on the Wi-Fi troubleshooting screens; created and updated stay as
 * protobuf Timestamps.
 */
data class DeviceDetails(
    val id: String,
    val name: String,
    val macAddress: String,
    val model: String,
    val serialNumber: String,
    val created: Timestamp,
    val updated: Timestamp,
    val masterValve: Boolean
) {
    companion object {
        /**
         * JvmStatic lets Java callers write DeviceDetails.from(response) without going through
         * Companion.
         */
        @JvmStatic
        fun from(details: GetDeviceDetailsResponse): DeviceDetails {
            // Generation 1 is checked first, so if both gen1 and gen2 were set, gen1 would win.
            return if(details.hasGen1IrrigationController()) {
                DeviceDetails(
                    id = details.gen1IrrigationController.id,
                    name = details.gen1IrrigationController.name,
                    macAddress = details.gen1IrrigationController.macAddress,
                    model = details.gen1IrrigationController.model.name,
                    serialNumber = details.gen1IrrigationController.serialNumber,
                    created = details.gen1IrrigationController.created,
                    updated = details.gen1IrrigationController.updated,
                    masterValve = details.gen1IrrigationController.masterValve
                )
            } else if(details.hasGen2IrrigationController()) {
                DeviceDetails(
                    id = details.gen2IrrigationController.id,
                    name = details.gen2IrrigationController.name,
                    macAddress = details.gen2IrrigationController.macAddress,
                    model = details.gen2IrrigationController.model.name,
                    serialNumber = details.gen2IrrigationController.serialNumber,
                    created = details.gen2IrrigationController.created,
                    updated = details.gen2IrrigationController.updated,
                    masterValve = details.gen2IrrigationController.masterValve
                )
            } else {
                // This branch has no presence check: a response with none of the three set still
                // reads gen3, so it gets that message's default values.
                DeviceDetails(
                    id = details.gen3IrrigationController.id,
                    name = details.gen3IrrigationController.name,
                    macAddress = details.gen3IrrigationController.macAddress,
                    model = details.gen3IrrigationController.model.name,
                    serialNumber = details.gen3IrrigationController.serialNumber,
                    created = details.gen3IrrigationController.created,
                    updated = details.gen3IrrigationController.updated,
                    masterValve = details.gen3IrrigationController.masterValve
                )
            }
        }
    }

}
