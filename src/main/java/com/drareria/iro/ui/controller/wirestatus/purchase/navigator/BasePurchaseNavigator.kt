/*
 * Extends the fragment navigator with a method that supplies a BillingClient builder for purchase
 * flows.
 */
package com.drareria.iro.ui.controller.wirestatus.purchase.navigator

import com.android.billingclient.api.BillingClient
import com.drareria.iro.framework.navigator.BaseFragmentNavigator

interface BasePurchaseNavigator : BaseFragmentNavigator {

    fun getBillingClient() : BillingClient.Builder
}
