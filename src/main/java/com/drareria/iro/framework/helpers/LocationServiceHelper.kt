package com.drareria.iro.framework.helpers

import com.drareria.api.location.DeleteLocationRequest
import com.drareria.api.location.DeleteSharedLocationRequest
import com.drareria.api.location.GetLocationRequest
import com.drareria.api.location.GetLocationResponse
import com.drareria.api.location.ListLocationsRequest
import com.drareria.api.location.ListLocationsResponse
import com.drareria.api.location.LocationSummary
import com.drareria.core.ICoreService
import com.drareria.core.UserState
import com.drareria.core.grpc.ResultCallback
import com.drareria.core.rx.RxUtil
import com.google.protobuf.GeneratedMessageV3

import io.reactivex.rxjava3.core.Observable

/**
 * Requests of the location service: the user's locations (owned and shared with them), one
 * location, and leaving or deleting one.
 */
object LocationServiceHelper {

    /**
     * Mirrors BaseHelper.request. The response type T is named at the call site or inferred from
     * the return type.
     */
    private fun <T : Any> request(coreService: ICoreService, request: GeneratedMessageV3, skipCache: Boolean): Observable<T> =
        RxUtil.wrapRequest { callback: ResultCallback<T> -> coreService.queueRequest(request, skipCache, callback) }

    /**
     * Every location of the user, in one list; includeWaterSummary asks for their water use too.
     */
    @JvmStatic
    fun getLocations(coreService: ICoreService, includeWaterSummary: Boolean, invalidateCache: Boolean): Observable<List<LocationSummary>> =
        request<ListLocationsResponse>(coreService, ListLocationsRequest.newBuilder().setIncludeWaterSummary(includeWaterSummary).build(), invalidateCache)
            .map { it.locationsList }

    /**
     * Emits each location of the user as its own item.
     */
    @JvmStatic
    fun fetchLocations(coreService: ICoreService): Observable<LocationSummary> =
        getLocations(coreService, false, false).flatMapIterable { it }

    /**
     * T is inferred as GetLocationResponse from the return type.
     */
    @JvmStatic
    fun getLocation(coreService: ICoreService, locationId: String, skipCache: Boolean): Observable<GetLocationResponse> =
        request(coreService, GetLocationRequest.newBuilder().setLocationId(locationId).build(), skipCache)

    /**
     * Only the summary part of the one location.
     */
    @JvmStatic
    fun getLocationSummary(coreService: ICoreService, locationId: String, skipCache: Boolean): Observable<LocationSummary> =
        getLocation(coreService, locationId, skipCache).map { it.locationSummary }

    /**
     * The owner deletes the location; anyone else leaves it (their share of it is deleted).
     */
    @JvmStatic
    fun deleteLocation(coreService: ICoreService, locationId: String, own: Boolean): Observable<*> =
        if (own) request<Any>(coreService, DeleteLocationRequest.newBuilder().setLocationId(locationId).build(), true)
        else request<Any>(coreService, DeleteSharedLocationRequest.newBuilder().setLocationId(locationId)
            .setAccountSharedWith(UserState.getInstance().userId).build(), true)
}
