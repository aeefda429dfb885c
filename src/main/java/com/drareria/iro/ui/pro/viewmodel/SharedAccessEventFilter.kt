/*
 * Accepts both full and limited shared-access events by exact event type and rejects every other
 * event.
 */
package com.drareria.iro.ui.pro.viewmodel

import com.drareria.core.events.model.BaseEvent

import io.reactivex.rxjava3.functions.Predicate

internal object SharedAccessEventFilter : Predicate<BaseEvent> {
    override fun test(it: BaseEvent) =
        it.eventType == "SHARED_ACCESS_EVENT" || it.eventType == "SHARED_LIMITED_ACCESS_EVENT"
}
