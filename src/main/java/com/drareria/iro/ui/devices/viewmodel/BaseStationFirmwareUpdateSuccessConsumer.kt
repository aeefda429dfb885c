/*
 * Rx success consumer that ignores the contents of the UpgradeBaseStationFirmwareLatestResponse.
 * It asks the navigator to start the hub firmware update activity for the id it was built with,
 * passing false.
 */
package com.drareria.iro.ui.devices.viewmodel

import com.drareria.apiv4.valve.grpc.UpgradeBaseStationFirmwareLatestResponse

import io.reactivex.rxjava3.functions.Consumer

internal class BaseStationFirmwareUpdateSuccessConsumer(private val viewModel: DevicesViewModel, private val id: String) :
    Consumer<UpgradeBaseStationFirmwareLatestResponse> {
    @Throws(Exception::class)
    override fun accept(response: UpgradeBaseStationFirmwareLatestResponse) {
        viewModel.navigator.startHubFirmwareUpdateActivity(id, false)
    }

}
