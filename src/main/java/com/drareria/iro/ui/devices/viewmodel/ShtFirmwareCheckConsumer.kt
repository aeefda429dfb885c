package com.drareria.iro.ui.devices.viewmodel

import io.reactivex.rxjava3.functions.Consumer

/**
 * Accepts any list and ignores its contents. The firmware-update check runs before the busy-state
 * check.
 */
class ShtFirmwareCheckConsumer(private val skipCache: Boolean, private val model: DevicesViewModel) : Consumer<List<*>> {

    override fun accept(t: List<*>) {
        // Only a fresh (non-cached) load triggers the SHT checks
        if (skipCache) {
            model.checkSHTFirmwareUpdates()
            model.checkSHTStuckInBusyState()
        }
    }
}
