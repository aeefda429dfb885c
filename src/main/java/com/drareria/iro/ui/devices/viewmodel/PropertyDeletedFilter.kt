/*
 * Event filter that passes only property deleted events.
 */
package com.drareria.iro.ui.devices.viewmodel

import com.drareria.core.events.model.BaseEvent
import com.drareria.core.events.model.PropertyDeletedEvent

import io.reactivex.rxjava3.functions.Predicate

internal object PropertyDeletedFilter : Predicate<BaseEvent> {
    /**
     * The event's class decides the result, not its event type string.
     */
    @Throws(Exception::class)
    override fun test(event: BaseEvent) = event is PropertyDeletedEvent
}
