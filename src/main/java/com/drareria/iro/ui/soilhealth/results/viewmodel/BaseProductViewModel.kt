package com.drareria.iro.ui.soilhealth.results.viewmodel

import android.net.Uri
import com.drareria.iro.framework.navigator.BaseNavigator
import com.drareria.iro.framework.viewmodel.RefreshableViewModel
import com.drareria.iro.ui.soilhealth.dashboard.model.SoilHealthNutrientProduct

/**
 * A screen that lists soil products; a product's shop button opens its shop page.
 */
open class BaseProductViewModel<N : BaseNavigator> : RefreshableViewModel<N>() {
    /**
     * isSuggestedProduct is true for a product suggested by a soil test's results.
     */
    open fun shopProduct(product: SoilHealthNutrientProduct, isSuggestedProduct: Boolean) {
        // Subclasses may override this to treat suggested products differently; here both kinds
        // open product.shopifyUrl in a custom tab.
        navigator.launchCustomTab(Uri.parse(product.shopifyUrl))
    }
}
