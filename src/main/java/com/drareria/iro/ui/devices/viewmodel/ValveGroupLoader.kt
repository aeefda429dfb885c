/*
 * Bound to one base station and a properties list, it passes each list valves response to the view
 * model. The source the view model returns becomes the stream's next stage.
 */
package com.drareria.iro.ui.devices.viewmodel

import com.drareria.apiv4.valve.grpc.BaseStation
import com.drareria.apiv4.valve.grpc.ListValvesResponse
import com.drareria.iro.ui.devices.model.Property

import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

/**
 * Add the valves of a base station to the properties as a valve group.
 */
internal class ValveGroupLoader(
    private val model: DevicesViewModel,
    private val properties: MutableList<Property>,
    private val baseStation: BaseStation,
    private val skipCache: Boolean
) : Function<ListValvesResponse, ObservableSource<*>> {
    /**
     * The same properties list reference is passed on every call, together with the response's
     * valves and the skipCache flag.
     */
    override fun apply(response: ListValvesResponse) =
        model.addValveGroup(properties, baseStation, response.valvesList, skipCache)
}
