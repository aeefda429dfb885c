/*
 * Common contract for the device models, each also a Searchable.
 */
package com.drareria.iro.ui.pro.model

interface Device: Searchable {
    val id: String
    val name: String
    val icon: Int

    var addressLine1: String
    var distance: Double
}
