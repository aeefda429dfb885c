package com.drareria.iro.ui.het.valves.dashboard.model

/**
 * One entry of the remote config "Mobile_Max_Valves_For_Firmware_Version": the valve count allowed
 * from a base station Wi-Fi firmware version on.
 */
data class Versions(
    val firmwareVersion: String,
    val valveCount: Int?,
)
