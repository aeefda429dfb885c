package com.drareria.iro.ui.controller.wirestatus.purchase.navigator

import com.android.billingclient.api.BillingClient
import com.drareria.iro.framework.navigator.BaseFragmentNavigator

import io.reactivex.rxjava3.core.Single

/**
 * A navigator provides the public interfaces for a fragment to communicate
 * with a base fragment (such as information about the controller) and anything
 * outside of a fragment such as navigating to a new activity.
 *
 * A fragment will have both a ViewModel and Navigator. A view model contains
 * data and methods that are used by a view directly. A navigator contains
 * methods and data that can only be used outside of a view (navigating to new
 * activities, fragments that are handled by the activities, etc).
 *
 * @see BaseViewModel
 */
interface PurchaseWireStatusNavigator : BaseFragmentNavigator
{
  // Emits once the purchase flow for wire status has run; the element type is left open, so
  // callers only react to success or error.
  fun purchaseWireStatus() : Single<*>
  // Called after valve monitoring is bought so the navigator can move on from the purchase screen.
  fun onValveMonitoringPurchased()
  // A builder rather than a client, so each caller can set its own listeners before building.
  fun getBillingClient() : BillingClient.Builder
}
