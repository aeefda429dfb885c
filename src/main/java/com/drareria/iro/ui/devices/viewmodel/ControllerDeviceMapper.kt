/*
 * Builds one controller by fetching its details, state, zones and schedules in parallel and
 * handing all results to DeviceZipCombiner.
 */
package com.drareria.iro.ui.devices.viewmodel

import com.drareria.api.location.DeviceInfo
import com.drareria.api.location.Location
import com.drareria.iro.framework.helpers.DeviceServiceHelper
import com.drareria.iro.framework.helpers.ScheduleHelper
import com.drareria.iro.framework.helpers.ZoneHelper

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

/**
 * Fetches the latest information for a controller: device details, device state, zones,
 * schedules, etc. Merges the results to create a [Controller]
 */
internal class ControllerDeviceMapper(
    private val locationSummary: Location,
    private val model: DevicesViewModel,
    private val skipCache: Boolean
) : Function<DeviceInfo, ObservableSource<*>> {

    override fun apply(device: DeviceInfo): ObservableSource<*> {
        // Zip waits until every source has emitted and pairs their first items, so it emits at
        // most one result, because the two just sources emit once each. If any fetch errors, the
        // whole zip errors. If any fetch completes without emitting, nothing is produced. The
        // state fetch is first mapped by DeviceStateMapper.
        return Observable.zip(
            Observable.just(locationSummary), Observable.just(device),
            DeviceServiceHelper.getDeviceDetails(model.coreService, device.id, skipCache),
            DeviceServiceHelper.getDeviceState(model.coreService, device.id, skipCache)
                .map(DeviceStateMapper),
            ZoneHelper.fetchAllZones(model.coreService, device.id, skipCache),
            ScheduleHelper.fetchSchedulesForDevice(model.coreService, device.id, skipCache),
            DeviceZipCombiner(model, skipCache)
        )
    }
}
