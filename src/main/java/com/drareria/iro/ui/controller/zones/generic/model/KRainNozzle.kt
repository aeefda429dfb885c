/*
 * Implements Nozzle with its type, name and grass flag, and adds a learnMoreLink string.
 */
package com.drareria.iro.ui.controller.zones.generic.model

import com.drareria.api.device.NozzleType

data class KRainNozzle(
    override val type: NozzleType,
    override val name: String,
    override val grassNozzle: Boolean,
    val learnMoreLink: String
) : Nozzle
