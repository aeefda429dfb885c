package com.drareria.iro.ui.soilhealth.results.viewmodel

import android.net.Uri
import com.drareria.iro.ui.soilhealth.dashboard.navigator.SoilHealthDashboardNavigator

/**
 * The results tab of the soil health dashboard: the products a soil test suggests.
 */
class SoilHealthResultsViewModel : BaseProductViewModel<SoilHealthDashboardNavigator>() {
    /**
     * With no suggestions, the shop link opens the soil nutrients shop.
     */
    fun shopSoilNutrients() {
        navigator.launchCustomTab(Uri.parse(SHOP_SOIL_NUTRIENTS_URL))
    }

    companion object {
        const val SHOP_SOIL_NUTRIENTS_URL = "https://shop.example/collections/soil-nutrients"
    }
}
