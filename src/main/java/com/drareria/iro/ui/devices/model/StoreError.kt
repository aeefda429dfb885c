/*
 * Defines a closed set of store failure kinds as Throwables, so callers can throw them or match
 * every case exhaustively with when.
 */
package com.drareria.iro.ui.devices.model

sealed class StoreError(
    override val message: String?
) : Throwable(message) {
    data class ProductAlreadyPurchased(override val message: String?) : StoreError(message)
    data class DoNotHandle(override val message: String?) : StoreError(message)
    data class PendingPurchase(override val message: String?) : StoreError(message)
    data class PurchaseInvalid(override val message: String?) : StoreError(message)
    data class Unknown(override val message: String?) : StoreError(message)
    /**
     * Only this case defaults its message to null, so it can be built with no argument.
     */
    data class PurchaseNotAllowed(override val message: String? = null) : StoreError(message)
}
