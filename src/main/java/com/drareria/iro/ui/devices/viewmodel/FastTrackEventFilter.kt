/*
 * Event filter for fast-track device events.
 */
package com.drareria.iro.ui.devices.viewmodel

import com.drareria.core.events.model.BaseEvent

import io.reactivex.rxjava3.functions.Predicate

/**
 * Predicate for only fast track related events.
 */
internal object FastTrackEventFilter : Predicate<BaseEvent> {
    @Throws(Exception::class)
    override fun test(event: BaseEvent): Boolean {
        // The match is exact and case-sensitive, so every other event type is dropped.
        return event.eventType == "FAST_TRACK_DEVICE_EVENT"
    }
}
