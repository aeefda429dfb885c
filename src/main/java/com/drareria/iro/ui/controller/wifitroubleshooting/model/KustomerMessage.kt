/*
 * Message payload: one KustomerData, its type and id, under data.
 */
package com.drareria.iro.ui.controller.wifitroubleshooting.model

data class KustomerMessage (
    val data : KustomerData
)
