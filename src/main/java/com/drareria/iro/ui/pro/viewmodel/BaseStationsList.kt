/*
 * Unwraps a base-stations response into an Iterable of its stations so an Rx stream can emit them
 * individually.
 */
package com.drareria.iro.ui.pro.viewmodel

import com.drareria.apiv4.valve.grpc.BaseStation
import com.drareria.apiv4.valve.grpc.ListBaseStationsResponse
import io.reactivex.rxjava3.functions.Function

object BaseStationsList : Function<ListBaseStationsResponse, Iterable<BaseStation>> {
    override fun apply(t: ListBaseStationsResponse): Iterable<BaseStation> {
        return t.baseStationsList
    }
}
