/*
 * One product's display text, nullable price string and purchased flag.
 */
package com.drareria.iro.ui.devicesetup.model

data class StoreItem(
    val title: String,
    val description: String,
    val price: String?,
    val storeProduct: StoreProduct,
    val isPurchased: Boolean
)
