/*
 * Unwraps a GetDeviceStateResponse to the ControllerState it carries, as a stateless RxJava
 * Function usable in map.
 */
package com.drareria.iro.ui.devices.viewmodel

import com.drareria.api.device.ControllerState
import com.drareria.api.device.GetDeviceStateResponse
import io.reactivex.rxjava3.functions.Function

object DeviceStateExtractor : Function<GetDeviceStateResponse, ControllerState> {
    override fun apply(it: GetDeviceStateResponse): ControllerState {
        return it.state
    }
}
