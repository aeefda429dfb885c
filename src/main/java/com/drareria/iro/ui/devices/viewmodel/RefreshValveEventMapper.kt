/*
 * Rx mapping function that reduces an incoming event to the id of the resource it concerns, or to
 * absent when no refresh is called for. Only these events yield an id: VALVE or BASE_STATION
 * resource updates, valve reported-state updates, and valve run start or end events. Every other
 * event type maps to absent.
 */
package com.drareria.iro.ui.devices.viewmodel

import com.google.common.base.Optional
import com.drareria.core.events.model.BaseEvent
import com.drareria.core.events.model.ResourceModifiedEvent
import com.drareria.core.events.model.ValveReportedStateUpdateEvent
import com.drareria.core.events.model.ValveRunEndEvent
import com.drareria.core.events.model.ValveRunStartEvent

import io.reactivex.rxjava3.functions.Function

internal object RefreshValveEventMapper : Function<BaseEvent, Optional<String>> {
    override fun apply(it: BaseEvent): Optional<String> {
        if (it is ResourceModifiedEvent) {
            // A ResourceModifiedEvent counts only when both the type and the action strings match
            // exactly. For example, a VALVE with action DELETED, or an UPDATED event of any other
            // type, falls through to absent.
            if (it.resourceType == "VALVE" && it.resourceAction == "UPDATED") {
                return Optional.of(it.resourceId)
            } else if (it.resourceType == "BASE_STATION" && it.resourceAction == "UPDATED") {
                return Optional.of(it.resourceId)
            } else {
                return Optional.absent()
            }
        } else if (it is ValveReportedStateUpdateEvent) {
            return Optional.of(it.resourceId)
        } else if (it is ValveRunStartEvent) {
            return Optional.of(it.resourceId)
        } else if (it is ValveRunEndEvent) {
            return Optional.of(it.resourceId)
        } else {
            return Optional.absent()
        }
    }
}
