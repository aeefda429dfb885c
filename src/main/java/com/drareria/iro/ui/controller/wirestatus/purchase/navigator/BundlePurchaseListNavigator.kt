/*
 * Navigator for a bundle purchase list: it supplies a nullable bundle price and completes a
 * purchase for a given id.
 */
package com.drareria.iro.ui.controller.wirestatus.purchase.navigator

import com.drareria.iro.framework.navigator.BaseFragmentNavigator

interface BundlePurchaseListNavigator : BaseFragmentNavigator {

    fun getBundlePrice() : String?
    fun completeBundlePurchase(did: String?)
}
