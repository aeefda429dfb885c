/*
 * Names three offering groups, each tied to a fixed identifier string.
 */
package com.drareria.iro.ui.devices.model

enum class StoreOfferings(val identifier: String) {
    DEFAULT(identifier = "default"),
    HARDWARE(identifier = "hardware"),
    ADD_ON(identifier = "add-on")
}
