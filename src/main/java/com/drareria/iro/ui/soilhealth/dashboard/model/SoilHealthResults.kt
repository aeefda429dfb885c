package com.drareria.iro.ui.soilhealth.dashboard.model

/**
 * A soil test's results: the products suggested for the soil, none before the test is read.
 */
data class SoilHealthResults(val productRecommendations: List<SoilHealthProductRecommendation> = emptyList())

/**
 * One suggested product.
 */
data class SoilHealthProductRecommendation(val productData: SoilHealthNutrientProduct)
