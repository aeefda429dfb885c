package com.drareria.iro.ui.controller.wirestatus.purchase.navigator

import com.drareria.store.StandInBilling
import com.drareria.iro.framework.navigator.BaseFragmentNavigator

interface BasePurchaseNavigator : BaseFragmentNavigator {

    /**
     * Returns a builder so callers can configure the client before building it.
     */
    fun getBillingClient() : StandInBilling.Builder
}
