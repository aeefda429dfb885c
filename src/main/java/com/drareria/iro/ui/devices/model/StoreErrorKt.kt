/*
 * Maps RevenueCat purchase error codes onto StoreError cases and passes each error's message
 * through; any code not listed becomes Unknown.
 */
@file:JvmName("StoreErrorKt")

package com.drareria.iro.ui.devices.model

import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.PurchasesErrorCode

fun PurchasesError.asStoreError(): StoreError {
    return when (code) {
        PurchasesErrorCode.PurchaseNotAllowedError -> StoreError.PurchaseNotAllowed(message)
        // A cancelled purchase maps to DoNotHandle rather than to any failure case.
        PurchasesErrorCode.PurchaseCancelledError -> StoreError.DoNotHandle(message)
        PurchasesErrorCode.PurchaseInvalidError -> StoreError.PurchaseInvalid(message)
        PurchasesErrorCode.PaymentPendingError -> StoreError.PendingPurchase(message)
        PurchasesErrorCode.ProductAlreadyPurchasedError -> StoreError.ProductAlreadyPurchased(message)
        else -> StoreError.Unknown(message)
    }
}
