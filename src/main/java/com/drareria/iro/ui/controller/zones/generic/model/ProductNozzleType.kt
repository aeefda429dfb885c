package com.drareria.iro.ui.controller.zones.generic.model

import android.graphics.drawable.Drawable
import com.drareria.api.device.NozzleType

/**
 * A branded nozzle with its product picture, text and store link.
 */
data class ProductNozzleType(
    override val type: NozzleType,
    override val name: String,
    override val category: NozzleCategory?,
    val icon: Int,
    val productImage: Drawable,
    val title: String,
    val body1: String,
    val body2: String,
    val shopUrl: String,
    override val grassNozzle: Boolean = false
) : Nozzle
