package com.drareria.iro.ui.soilhealth.dashboard.model

/**
 * One purchasable size of a soil product.
 */
data class SoilHealthVariant(
    val price: Double,
    val title: String,
    val sku: String,
)
