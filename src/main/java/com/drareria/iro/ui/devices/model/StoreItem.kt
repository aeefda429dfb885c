/*
 * Pairs a StoreProduct with display text, an optional price and whether it is already purchased.
 */
package com.drareria.iro.ui.devices.model

import com.drareria.iro.ui.devicesetup.model.StoreProduct

data class StoreItem(
    val title: String,
    val description: String,
    val price: String?,
    val storeProduct: StoreProduct,
    val isPurchased: Boolean
)
