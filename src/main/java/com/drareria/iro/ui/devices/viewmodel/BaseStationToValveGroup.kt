/*
 * Builds a ValveGroup from a base station held since construction plus the valve list passed in,
 * copying identity, connection and firmware fields from the station's reported state.
 */
package com.drareria.iro.ui.devices.viewmodel

import androidx.databinding.ObservableArrayList
import com.drareria.apiv4.valve.grpc.BaseStation
import com.drareria.iro.ui.devices.model.ValveGroup
import com.drareria.iro.ui.devices.model.Valve
import io.reactivex.rxjava3.functions.Function

class BaseStationToValveGroup(private val baseStation: BaseStation) : Function<List<@JvmSuppressWildcards Valve>, ValveGroup> {

    override fun apply(it: List<Valve>): ValveGroup {
        // The valves are copied into an ObservableArrayList, so later additions or removals on the
        // group's list notify data-binding listeners without touching the input list.
        val list = ObservableArrayList<Valve>()
        list.addAll(it)
        return ValveGroup(
            baseStation.id,
            baseStation.name,
            baseStation.shared,
            baseStation.reportedState.connected,
            baseStation.reportedState.wifiBridgeFirmwareVersion.value,
            baseStation.reportedState.bleHubFirmwareVersion.value,
            baseStation.reportedState.connected,
            baseStation.reportedState.firmwareRetryRequired,
            baseStation.reportedState.firmwareUpgradeInProgress,
            baseStation.reportedState.firmwareUpgradeAvailable,
            list
        )
    }
}
