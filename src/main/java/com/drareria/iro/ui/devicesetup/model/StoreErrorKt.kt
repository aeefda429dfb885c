/*
 * Converts a RevenueCat PurchasesError into a StoreError by matching its code, and carries the
 * original message through in every branch. Six codes map to named variants and every other code
 * falls to Unknown.
 */
@file:JvmName("StoreErrorKt")

package com.drareria.iro.ui.devicesetup.model

import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.PurchasesErrorCode

fun PurchasesError.asStoreError(): StoreError {
    return when (code) {
        PurchasesErrorCode.PurchaseNotAllowedError ->
            StoreError.PurchaseNotAllowed(message)

        // Cancellation gets its own DoNotHandle variant instead of falling into Unknown.
        PurchasesErrorCode.PurchaseCancelledError ->
            StoreError.DoNotHandle(message)

        PurchasesErrorCode.PurchaseInvalidError ->
            StoreError.PurchaseInvalid(message)

        PurchasesErrorCode.PaymentPendingError ->
            StoreError.PendingPurchase(message)

        PurchasesErrorCode.ProductAlreadyPurchasedError ->
            StoreError.ProductAlreadyPurchased(message)

        PurchasesErrorCode.ReceiptAlreadyInUseError ->
            StoreError.ReceiptAlreadyInUse(message)

        else -> StoreError.Unknown(message)
    }
}
