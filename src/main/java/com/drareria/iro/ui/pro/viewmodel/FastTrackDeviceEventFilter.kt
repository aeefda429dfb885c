/*
 * Passes only fast-track device events through an RxJava filter, matching the event-type string
 * exactly.
 */
package com.drareria.iro.ui.pro.viewmodel

import com.drareria.core.events.model.BaseEvent

import io.reactivex.rxjava3.functions.Predicate

internal object FastTrackDeviceEventFilter : Predicate<BaseEvent> {
    override fun test(it: BaseEvent) =
        it.eventType == "FAST_TRACK_DEVICE_EVENT"
}
