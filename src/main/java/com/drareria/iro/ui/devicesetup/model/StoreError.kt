/*
 * Closed set of store failures, each a data class that keeps only the error message, so a when
 * over StoreError can cover every variant without an else branch.
 */
package com.drareria.iro.ui.devicesetup.model

sealed class StoreError(open override val message: String?) : Throwable(message) {
    /**
     * The only variant whose message defaults to null.
     */
    data class PurchaseNotAllowed(override val message: String? = null) : StoreError(message)
    /**
     * asStoreError maps purchase cancellation to this variant.
     */
    data class DoNotHandle(override val message: String?) : StoreError(message)
    data class PurchaseInvalid(override val message: String?) : StoreError(message)
    data class PendingPurchase(override val message: String?) : StoreError(message)
    data class ProductAlreadyPurchased(override val message: String?) : StoreError(message)
    data class ReceiptAlreadyInUse(override val message: String?) : StoreError(message)
    data class Unknown(override val message: String?) : StoreError(message)
}
