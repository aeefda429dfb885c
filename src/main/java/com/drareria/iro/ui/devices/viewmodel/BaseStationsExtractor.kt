/*
 * Exposes the base stations of a list response as an iterable, so a stream can flatten them into
 * single items.
 */
package com.drareria.iro.ui.devices.viewmodel

import com.drareria.apiv4.valve.grpc.ListBaseStationsResponse

import io.reactivex.rxjava3.functions.Function

internal object BaseStationsExtractor : Function<ListBaseStationsResponse, Iterable<Any>> {
    override fun apply(response: ListBaseStationsResponse) = response.baseStationsList
}
