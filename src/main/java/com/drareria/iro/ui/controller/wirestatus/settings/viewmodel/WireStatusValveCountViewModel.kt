/*
 * Drives the dialog for choosing how many valves a zone has and saves the choice to the device
 * service. The dialog binds to editableValveCount, a working copy seeded from the shared zone each
 * time the dialog opens. OK writes the copy to the zone at once and sends an
 * UpdateBasicZoneRequest, putting the old count back if the request fails. Cancel reseeds the copy
 * from the zone.
 */
package com.drareria.iro.ui.controller.wirestatus.settings.viewmodel

import com.google.protobuf.Int32Value
import com.drareria.api.device.UpdateBasicZoneRequest
import com.drareria.core.grpc.ResultCallback
import com.drareria.core.rx.RxUtil
import com.drareria.iro.R
import com.drareria.iro.framework.viewmodel.BaseViewModel
import com.drareria.iro.ui.controller.wirestatus.settings.model.ValveCount
import com.drareria.iro.ui.controller.wirestatus.settings.model.WireStatusSettings
import com.drareria.iro.ui.controller.wirestatus.settings.navigator.WireStatusSettingsNavigator

class WireStatusValveCountViewModel : BaseViewModel<WireStatusSettingsNavigator>() {
    var editableValveCount = ValveCount.ONE
        private set

    val zone: WireStatusSettings
        get() = navigator.zone

    /**
     * Maps a 1-based count to the enum entry at count - 1, so 2 gives entries[1]. Zero, negative
     * or too-large counts fall back to the first entry.
     */
    private fun getValveCount(valve: Int): ValveCount {
        return if (valve > 0 && valve <= ValveCount.entries.size) ValveCount.entries[valve - 1] else ValveCount.entries[0]
    }

    fun onValveNumberClicked() {
        editableValveCount = getValveCount(zone.valveCount)
        navigator.createDialogBuilder()
            .setTitle(R.string.zoneview_monitoring_number_of_valves)
            .setContent(R.layout.snippet_wirestatussettings_valvenumberdialog)
            .setContentViewModel(this)
            .setPositiveButton(R.string.ok) { saveValveCount() }
            .setNegativeButton(R.string.cancel) {
                editableValveCount = getValveCount(zone.valveCount)
                // Notifies bound views so they show the restored copy instead of the cancelled
                // pick.
                notifyPropertyChanged(149)
            }
            .show()
    }

    private fun saveValveCount() {
        // Compares counts rather than entries, so picking the current count sends no request and
        // leaves the zone untouched.
        if (editableValveCount.count() != zone.valveCount) {
            val previousValveCount = zone.valveCount
            zone.valveCount = editableValveCount.count()
            val request = UpdateBasicZoneRequest.newBuilder()
                .setZoneId(zone.id)
                .setValveCount(Int32Value.of(editableValveCount.count()))
                .build()

            RxUtil.wrapRequest { resultCallback: ResultCallback<com.drareria.api.device.UpdateBasicZoneResponse> ->
                coreService.queueRequest(request, resultCallback)
            }.compose(RxUtil.composeThreads())
                .doOnError { e ->
                    zone.valveCount = previousValveCount
                    navigator.handleGenericError(e)
                }
                .subscribe()
        }
    }

    fun onNewValveCountSelected(valveCount: ValveCount) {
        editableValveCount = valveCount
        notifyPropertyChanged(149)
    }
}
