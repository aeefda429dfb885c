/*
 * Maps each product variant to a dashboard variant holding its price, title and SKU, keeping the
 * input order.
 */
@file:JvmName("SoilHealthNutrientsViewModelKt")

package com.drareria.iro.ui.soilhealth.dashboard.viewmodel

import com.drareria.apiv4.soil.grpc.RecommendedProduct
import com.drareria.iro.ui.soilhealth.dashboard.model.SoilHealthVariant

/**
 * An empty variant list gives an empty result.
 */
fun List<RecommendedProduct.Variant>.getSoilVariants(): List<SoilHealthVariant> = mapTo(mutableListOf()) {
    SoilHealthVariant(
        it.price,
        it.title,
        it.sku
    )
}
