/*
 * Redeems a code for the WireStatus product against the controller id the navigator holds, and
 * after redemption completes it pushes the purchased fragment.
 */
package com.drareria.iro.ui.controller.wirestatus.purchase.viewmodel

import com.drareria.iro.ui.controller.wirestatus.purchase.activity.`WireStatusPurchaseActivity$$PurchasedFragment`
import com.drareria.iro.ui.controller.wirestatus.purchase.navigator.WireStatusPurchaseNavigator
import com.drareria.iro.ui.devicesetup.model.StoreProduct

class WireStatusEnterCodeViewModel : BaseEnterCodeViewModel<WireStatusPurchaseNavigator>() {

    override fun getDeviceId(): String? = navigator.getWireStatusControllerId()

    fun onNextClicked() {
        attemptRedeemCode(StoreProduct.WireStatus.productIdentifier)
    }

    override fun onRedemptionComplete() {
        navigator.pushForwardFragment(`WireStatusPurchaseActivity$$PurchasedFragment`.newInstance())
    }
}
