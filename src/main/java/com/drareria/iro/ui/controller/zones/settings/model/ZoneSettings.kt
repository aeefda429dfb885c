package com.drareria.iro.ui.controller.zones.settings.model

import com.drareria.api.device.CropType
import com.drareria.api.device.ExposureType
import com.drareria.api.device.NozzleType
import com.drareria.api.device.SlopeType
import com.drareria.api.device.SoilType

/**
 * The zone as zone settings shows it, read from its zone detail; the name changes in place when
 * the user renames the zone.
 */
data class ZoneSettings(
    val id: String,
    var name: String,
    val photoId: String,
    val cropType: CropType,
    val nozzleType: NozzleType,
    val soilType: SoilType,
    val exposureType: ExposureType,
    val slopeType: SlopeType,
    val area: Double,
    val availableWaterCapacity: Double,
    val rootZoneDepth: Double,
    val managedAllowedDepletion: Double,
    val efficiency: Double,
    val cropCoefficient: Double,
    val dynamicCropCoefficientEnabled: Boolean,
    val dynamicCropCoefficient: Double,
    val flowRate: Double
)
