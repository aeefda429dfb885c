package com.drareria.iro.ui.soilhealth.dashboard.viewmodel

import androidx.lifecycle.MutableLiveData
import com.google.protobuf.GeneratedMessageV3
import com.drareria.apiv4.soil.grpc.ListSoilProductsBySoilTestRequest
import com.drareria.apiv4.soil.grpc.ListSoilProductsRequest
import com.drareria.apiv4.soil.grpc.ListSoilProductsResponse
import com.drareria.apiv4.soil.grpc.RecommendedProduct
import com.drareria.apiv4.soil.grpc.Season
import com.drareria.core.rx.RxUtil
import com.drareria.iro.R
import com.drareria.iro.ui.soilhealth.dashboard.model.SoilHealthNutrientProduct
import com.drareria.iro.ui.soilhealth.dashboard.model.SoilHealthProductData
import com.drareria.iro.ui.soilhealth.dashboard.navigator.SoilHealthDashboardNavigator
import com.drareria.iro.ui.soilhealth.results.viewmodel.BaseProductViewModel
import io.reactivex.rxjava3.core.Observable

/**
 * View model for managing the nutrients tab of the Soil Health Dashboard.
 */
class SoilHealthNutrientsViewModel : BaseProductViewModel<SoilHealthDashboardNavigator>() {

    /**
     * Live Data
     */
    val soilProducts: MutableLiveData<List<SoilHealthNutrientProduct>> = MutableLiveData()

    /**
     * Network calls & data parsing
     */
    override fun chainLoad(refresh: Boolean): Observable<Boolean> {
        // use the soil property id if we have it, if not, use property id
        val soilPropertyId = navigator.soilPropertyId ?: navigator.propertyId
        // if the user is on a shared screen, request soil products by soil property id otherwise, allow for backwards compat using soil test id
        return when (navigator.isShared) {
            // Shared screens always query by property id, even if the fallback to
            // navigator.propertyId is also absent.
            true -> Observable.defer {
                // request products by soil property id
                val request = ListSoilProductsRequest.newBuilder()
                    .setPropertyId(soilPropertyId).build()
                // Converts the queued callback request into an Observable so threading, mapping
                // and error handling can be chained.
                RxUtil.wrapRequest<ListSoilProductsResponse> {
                    coreService.queueRequest(
                        request,
                        refresh,
                        it
                    )
                }
            }
            // Non-shared screens can fall back to the older per-soil-test request.
            false -> {
                // determine available products by property id, or by a particular soil test when there is none
                val request: GeneratedMessageV3 = when (soilPropertyId != null) {
                    // Both request types yield a response with productsList and currentSeason, so
                    // the shared mapping below handles either.
                    true -> ListSoilProductsRequest.newBuilder().setPropertyId(soilPropertyId).build()
                    // Used only when neither the soil property id nor the property id is set; the
                    // request is then keyed by the soil health kit id.
                    false -> ListSoilProductsBySoilTestRequest.newBuilder().setSoilTestId(navigator.soilHealthKitId).build()
                }
                RxUtil.wrapRequest<ListSoilProductsResponse> {
                    coreService.queueRequest(
                        request,
                        refresh,
                        it
                    )
                }
            }
        }.compose(RxUtil.composeThreads())
            .map { response -> setProducts(response.productsList, response.currentSeason) }
            .doOnSubscribe { beforeFetch() }
            .doOnNext { afterFetch() }
            .doOnNext { soilProducts.value = it.toList() }
            .map { true }
            .onErrorReturn {
                // Runs before the error is passed on, so the fetch state is reset even if error
                // handling navigates away.
                onFetchFailed()
                navigator.handleGenericError(it)
                // Emitting false instead of an error keeps the stream alive, so callers can tell a
                // failed load from a successful one.
                false
            }
    }


    //region CLASS METHODS
    /**
     * Returns list data for Recycler view populations
     */
    fun setProducts(
            products: List<RecommendedProduct>,
            currentSeason: Season
    ): List<SoilHealthNutrientProduct> {
        //create local list for mapping data to
        val nutrientProducts = mutableListOf<SoilHealthNutrientProduct>()
        //Iterate through response objects and place in new model
        products.forEach { p ->
            //use case tags are built dynamically depending on product attributes
            val tags = mutableListOf<String>().apply {
                // Tag order is fixed: use cases, then seasons, then the family tag, then types;
                // duplicates are not removed.
                addAll(p.metadata.useCasesList)
                // Season.NONE is dropped so it never shows as a tag; every other season is
                // formatted with its enum name, e.g. a season named SPRING gives the season tag
                // text filled with "SPRING".
                addAll(p.metadata.seasonsList.filter { it != Season.NONE }.map {
                    String.format(
                        navigator.getString(R.string.soil_health_dashboard_tab_nutrients_season_tag),
                        it.name
                    )
                })

                // At most one family tag per product, added only when familySafe is true.
                if (p.metadata.familySafe) {
                    add(
                        navigator.getString(
                            R.string.soil_health_dashboard_tab_nutrients_family_tag
                        )
                    )
                }

                // Types come last, so they appear after the descriptive tags.
                addAll(p.metadata.typesList)
            }

            //prepare model for collection insert
            nutrientProducts.add(
                SoilHealthNutrientProduct(
                    p.shopifyId,
                    p.title,
                    p.description,
                    p.imageUrl,
                    p.vendor,
                    SoilHealthProductData(
                        tags,
                        currentSeason,
                        p.metadata.seasonsList,
                        p.metadata.familySafe,
                        p.metadata.stateRestrictionsList,
                        // the garden class gets a longer display label, other classes are shown upper-cased
                        when (p.metadata.class_.uppercase() == "GARDEN") {
                            // The comparison is upper-cased, so "garden", "Garden" and "GARDEN"
                            // all get this label.
                            true -> "GARDEN, TRESS, AND SHRUBS"
                            false -> p.metadata.class_.uppercase()
                        }

                    ),
                    p.variantsList.getSoilVariants(),
                    p.shopifyUrl,
                    p.skuPrefix
                )
            )
        }

        //return completed list
        return nutrientProducts
    }
    //endregion
}
