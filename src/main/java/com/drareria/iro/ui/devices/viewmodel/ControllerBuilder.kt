/*
 * Combines six responses about one device into a Controller. Identity, owner and time zone come
 * from the location and device info. The view model then fills in the image from the details and
 * the state from the controller state, passing skipCache through. The raw zone and schedule
 * responses are stored on the controller unchanged for later use.
 */
package com.drareria.iro.ui.devices.viewmodel

import com.drareria.api.device.ControllerState
import com.drareria.api.device.GetDeviceDetailsResponse
import com.drareria.api.device.ListZonesResponse
import com.drareria.api.location.DeviceInfo
import com.drareria.api.location.Location
import com.drareria.api.schedule.GetSchedulesResponse
import com.drareria.iro.ui.devices.model.Controller
import io.reactivex.rxjava3.functions.Function6
import java.util.TimeZone

class ControllerBuilder(private val model: DevicesViewModel, private val skipCache: Boolean) : Function6<Location, DeviceInfo, GetDeviceDetailsResponse, ControllerState, ListZonesResponse, GetSchedulesResponse, Controller> {

    override fun apply(location: Location, deviceInfo: DeviceInfo, deviceDetails: GetDeviceDetailsResponse, deviceState: ControllerState, zones: ListZonesResponse, schedules: GetSchedulesResponse): Controller {
        // TimeZone.getTimeZone falls back to GMT when the location's zone ID is not recognised, so
        // a bad ID does not throw here.
        val controller = Controller(
            location.id,
            deviceInfo.id,
            deviceInfo.name,
            deviceInfo.type,
            location.owner,
            TimeZone.getTimeZone(location.timeZone)
        )
        model.setControllerImage(controller, deviceInfo, deviceDetails)
        model.setControllerState(controller, deviceState, skipCache)
        controller.zonesResponse = zones
        controller.scheduleResponse = schedules
        return controller
    }
}
