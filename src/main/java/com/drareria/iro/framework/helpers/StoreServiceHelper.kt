/*
 * Keeps a process-wide, in-memory set of purchased product ids and fills it from two paths: a
 * completed purchase and a purchase sync. The purchase flow first looks up the product by id, then
 * starts the store purchase with it. hasPurchasedProduct reads the set and does not ask the store.
 * The set is never cleared, so it only grows until the process ends.
 */
package com.drareria.iro.framework.helpers

import android.app.Activity

import com.drareria.iro.ui.devicesetup.model.StoreError
import com.drareria.iro.ui.devicesetup.model.StoreProduct
import com.drareria.iro.ui.devicesetup.model.asStoreError
import com.drareria.store.StandInPurchases
import com.revenuecat.purchases.PurchaseParams
import com.revenuecat.purchases.models.StoreTransaction

/**
 * In-app purchases through the app store. Knows the products bought since the app started or
 * last synced its purchases.
 */
object StoreServiceHelper {
    /**
     * Union of every id reported by any successful purchase or sync.
     */
    private val purchasedProductIds = mutableSetOf<String>()

    fun purchase(activity: Activity, productIdentifier: String, onSuccess: (StoreTransaction) -> Unit, onErrorListener: (StoreError) -> Unit) {
        val purchases = StandInPurchases.getSharedInstance()
        // A failed lookup goes to onErrorListener, and onSuccess is not called.
        purchases.getProductsWith(listOf(productIdentifier), { onErrorListener(it.asStoreError()) }) { products ->
            val product = products.firstOrNull()
            // An unknown id yields an empty list, which is reported as PurchaseInvalid for that id
            // rather than attempted.
            if (product == null) {
                onErrorListener(StoreError.PurchaseInvalid(productIdentifier))
                return@getProductsWith
            }
            purchases.purchaseWith(PurchaseParams.Builder(activity, product).build(), { error, _ -> onErrorListener(error.asStoreError()) }) { transaction, info ->
                purchasedProductIds.addAll(info.allPurchasedProductIds)
                if (transaction != null) onSuccess(transaction) else onErrorListener(StoreError.Unknown(null))
            }
        }
    }

    /**
     * False for anything bought elsewhere until a purchase or sync in this process reports it.
     */
    fun hasPurchasedProduct(product: StoreProduct) = product.productIdentifier in purchasedProductIds

    /**
     * Sends the store's purchases to the server, which then lists them as unredeemed.
     */
    fun syncPurchases() = StandInPurchases.getSharedInstance().syncPurchasesWith { purchasedProductIds.addAll(it.allPurchasedProductIds) }
}
