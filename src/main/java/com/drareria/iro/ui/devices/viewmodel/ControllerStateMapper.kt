/*
 * Rx mapping function that unwraps a GetDeviceStateResponse to its ControllerState, so the stream
 * downstream carries only the state. It is a stateless object, so one instance can be shared.
 */
package com.drareria.iro.ui.devices.viewmodel

import com.drareria.api.device.ControllerState
import com.drareria.api.device.GetDeviceStateResponse

import io.reactivex.rxjava3.functions.Function

/**
 * Maps GetDeviceStateResponse to ControllerState.
 */
internal object ControllerStateMapper : Function<GetDeviceStateResponse, ControllerState> {
    @Throws(Exception::class)
    override fun apply(it: GetDeviceStateResponse): ControllerState {
        return it.state
    }
}
