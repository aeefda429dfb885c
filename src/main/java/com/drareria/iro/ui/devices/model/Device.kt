/*
 * Common contract for device models: each one exposes a string id.
 */
package com.drareria.iro.ui.devices.model

interface Device {
    val id: String
}
