/*
 * Three offering groups, each carrying a fixed string identifier.
 */
package com.drareria.iro.ui.devicesetup.model

enum class StoreOfferings(val identifier: String) {
    DEFAULT("default"),
    HARDWARE("hardware"),
    ADD_ON("add-on")
}
