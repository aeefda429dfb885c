/*
 * Keeps only events whose type marks a base station's reported-state update, as an RxJava
 * predicate.
 */
package com.drareria.iro.ui.pro.viewmodel

import com.drareria.core.events.model.BaseEvent

import io.reactivex.rxjava3.functions.Predicate

internal object BaseStationStateEventFilter : Predicate<BaseEvent> {
    override fun test(it: BaseEvent) =
        it.eventType == "BASE_STATION_REPORTED_STATE_UPDATE_EVENT"
}
