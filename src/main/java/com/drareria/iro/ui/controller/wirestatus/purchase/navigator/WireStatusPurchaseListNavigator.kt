/*
 * Navigator for the wire status purchase list, which reads a non-null price, records the chosen
 * controller id and completes a purchase.
 */
package com.drareria.iro.ui.controller.wirestatus.purchase.navigator

import com.drareria.iro.framework.navigator.BaseFragmentNavigator

interface WireStatusPurchaseListNavigator : BaseFragmentNavigator {

    fun getWireStatusPrice() : String
    fun completeWireStatusPurchase(did:String?)
    fun setWireStatusControllerId(deviceId: String?)

}
