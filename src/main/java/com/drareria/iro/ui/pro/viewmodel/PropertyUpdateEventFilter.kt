/*
 * Passes only property update events through an RxJava filter, matching the event type exactly.
 */
package com.drareria.iro.ui.pro.viewmodel

import com.drareria.core.events.model.BaseEvent

import io.reactivex.rxjava3.functions.Predicate

internal object PropertyUpdateEventFilter : Predicate<BaseEvent> {
    override fun test(it: BaseEvent) = it.eventType == "PROPERTY_UPDATE_EVENT"
}
