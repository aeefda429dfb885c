/*
 * Callback for reporting that a device tile was clicked.
 */
package com.drareria.iro.ui.devices.viewmodel

import com.drareria.iro.ui.devices.model.DeviceTile

interface DeviceTileHandlers {
    fun onDeviceTileClicked(deviceTile: DeviceTile)
}
