package com.drareria.iro.ui.het.basestation.onboarding.model

/**
 * A base station the user already has, as the existing-base-station list shows it.
 */
data class BaseStation(
    val id: String,
    val serialNumber: String,
    val firmwareUpgradeRequired: Boolean,
    val numberOfValves: Int,
    val wifiFirmwareVersion: String,
)
