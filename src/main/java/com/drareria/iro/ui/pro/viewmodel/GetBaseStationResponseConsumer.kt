/*
 * Copies a base station's reported connection state onto a device and then notifies the device's
 * observers.
 */
package com.drareria.iro.ui.pro.viewmodel

import com.drareria.apiv4.valve.grpc.GetBaseStationResponse
import com.drareria.iro.ui.pro.model.Device
import com.drareria.iro.ui.pro.model.ValveGroup

import io.reactivex.rxjava3.functions.Consumer

internal class GetBaseStationResponseConsumer(private val device: Device) :
    Consumer<GetBaseStationResponse> {
    override fun accept(response: GetBaseStationResponse) {
        (device as ValveGroup).connected = response.baseStation.reportedState.connected
        (device as ValveGroup).notifyChange()
    }
}
