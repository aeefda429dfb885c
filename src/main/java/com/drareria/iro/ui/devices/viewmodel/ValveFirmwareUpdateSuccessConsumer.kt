/*
 * Rx success consumer that discards the UpgradeValveFirmwareLatestResponse. It asks the navigator
 * to start the valve firmware update activity for the stored valveId, passing false.
 */
package com.drareria.iro.ui.devices.viewmodel

import com.drareria.apiv4.valve.grpc.UpgradeValveFirmwareLatestResponse

import io.reactivex.rxjava3.functions.Consumer

internal class ValveFirmwareUpdateSuccessConsumer(private val viewModel: DevicesViewModel, private val valveId: String) :
    Consumer<UpgradeValveFirmwareLatestResponse> {
    @Throws(Exception::class)
    override fun accept(response: UpgradeValveFirmwareLatestResponse) {
        viewModel.navigator.startValveFirmwareUpdateActivity(valveId, false)
    }

}
