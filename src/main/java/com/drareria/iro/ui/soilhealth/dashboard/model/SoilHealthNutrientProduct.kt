package com.drareria.iro.ui.soilhealth.dashboard.model

/**
 * A soil product from the shop, as the nutrients tab and the test suggestions list it.
 */
data class SoilHealthNutrientProduct(
    val id: String,
    val title: String,
    val description: String,
    val imageUrl: String,
    val vendor: String,
    val productData: SoilHealthProductData,
    val variants: List<SoilHealthVariant>,
    val shopifyUrl: String,
    val skuPrefix: String,
)
