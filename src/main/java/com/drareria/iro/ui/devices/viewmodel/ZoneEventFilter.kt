/*
 * Event filter for zone events.
 */
package com.drareria.iro.ui.devices.viewmodel

import com.drareria.core.events.model.BaseEvent

import io.reactivex.rxjava3.functions.Predicate

/**
 * Predicate for only zone related events.
 */
internal object ZoneEventFilter : Predicate<BaseEvent> {
    @Throws(Exception::class)
    override fun test(event: BaseEvent): Boolean {
        // Only the exact zone CRUD type passes. All other events are dropped.
        return event.eventType == "ZONE_CRUD_EVENT"
    }
}
