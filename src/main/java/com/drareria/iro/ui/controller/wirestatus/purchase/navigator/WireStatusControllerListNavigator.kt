/*
 * Declares what the purchase controller list needs from its host: the displayed price, and
 * completion of a purchase for a device id.
 */
package com.drareria.iro.ui.controller.wirestatus.purchase.navigator

import com.drareria.iro.framework.navigator.BaseFragmentNavigator

interface WireStatusControllerListNavigator : BaseFragmentNavigator
{
  val formattedPrice : String
  fun completeWireStatusPurchase(deviceId: String)
}
