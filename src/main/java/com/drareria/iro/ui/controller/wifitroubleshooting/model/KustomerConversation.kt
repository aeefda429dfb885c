/*
 * Wraps one KustomerData, holding its type and id, under a data field.
 */
package com.drareria.iro.ui.controller.wifitroubleshooting.model

data class KustomerConversation (
    val data: KustomerData
)
