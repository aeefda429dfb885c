/*
 * Holds a type string and an id, shared by the three wrappers.
 */
package com.drareria.iro.ui.controller.wifitroubleshooting.model

data class KustomerData (
    val type:String,
    val id:String
)
