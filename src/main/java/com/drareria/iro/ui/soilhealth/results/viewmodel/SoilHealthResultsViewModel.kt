package com.drareria.iro.ui.soilhealth.results.viewmodel

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.drareria.apiv4.soil.grpc.ListSoilProductsBySoilTestRequest
import com.drareria.apiv4.soil.grpc.ListSoilProductsResponse
import com.drareria.core.rx.RxUtil
import com.drareria.iro.ui.soilhealth.dashboard.model.SoilHealthProductRecommendation
import com.drareria.iro.ui.soilhealth.dashboard.model.SoilHealthResults
import com.drareria.iro.ui.soilhealth.dashboard.model.SoilHealthTestKit
import com.drareria.iro.ui.soilhealth.dashboard.navigator.SoilHealthDashboardNavigator
import com.drareria.iro.ui.soilhealth.dashboard.viewmodel.SoilHealthNutrientsViewModel
import io.reactivex.rxjava3.core.Observable

/**
 * The results tab of the soil health dashboard: the products a soil test suggests.
 */
class SoilHealthResultsViewModel : BaseProductViewModel<SoilHealthDashboardNavigator>() {
    /**
     * The dashboard's test kit with its results, once loaded.
     */
    val kit: MutableLiveData<SoilHealthTestKit> = MutableLiveData()

    /**
     * The nutrients tab, whose reading of the products the suggestions share.
     */
    lateinit var products: SoilHealthNutrientsViewModel

    override fun chainLoad(refresh: Boolean): Observable<Boolean> {
        // The kit id is read from the navigator on every load, so a refresh asks again for the
        // same soil test.
        val request = ListSoilProductsBySoilTestRequest.newBuilder().setSoilTestId(navigator.soilHealthKitId).build()
        return RxUtil.wrapRequest<ListSoilProductsResponse> { coreService.queueRequest(request, refresh, it) }
            .compose(RxUtil.composeThreads())
            .doOnNext { response ->
                val suggested = products.setProducts(response.productsList, response.currentSeason)
                // The name is left empty: only the id and the suggestions are known at this point.
                kit.value = SoilHealthTestKit(navigator.soilHealthKitId, "", SoilHealthResults(suggested.map(::SoilHealthProductRecommendation)))
            }
            .map { true }
            .onErrorReturn {
                // An error becomes false after the navigator shows it, so the load chain completes
                // instead of failing.
                navigator.handleGenericError(it)
                false
            }
    }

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
