package com.drareria.iro.ui.devices.viewmodel

import com.google.common.base.Optional
import com.drareria.core.events.model.BaseEvent
import com.drareria.core.events.model.BaseStationReportedStateUpdateEvent

import io.reactivex.rxjava3.functions.Function

/**
 * Map a base station state update event to the base station id; other events map to absent.
 */
internal object BaseStationIdMapper : Function<BaseEvent, Optional<*>> {
    /**
     * Optional stands in for null, which Rx streams cannot carry. Pair with PresentIdFilter to
     * drop the absent results.
     */
    @Throws(Exception::class)
    override fun apply(event: BaseEvent) =
        if (event is BaseStationReportedStateUpdateEvent) Optional.of(event.resourceId)
        else Optional.absent<Any>()
}
