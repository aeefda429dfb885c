/*
 * Accepts an event only when its type is one of ten fixed strings about sharing, ownership
 * transfer, resource, device or user changes.
 */
package com.drareria.iro.ui.pro.viewmodel

import com.drareria.core.events.model.BaseEvent

import io.reactivex.rxjava3.functions.Predicate

internal object PropertyEventFilter : Predicate<BaseEvent> {
    override fun test(it: BaseEvent) =
        when (it.eventType) {
            "SHARED_ACCESS_EVENT",
            "SHARED_LIMITED_ACCESS_EVENT",
            "REVOKE_SHARED_ACCESS_EVENT",
            "TRANSFER_OWNERSHIP_EVENT",
            "PROPERTY_TRANSFERRED",
            "RESOURCE_MODIFIED_EVENT",
            "VISIBLE_PROPERTIES_UPDATE_EVENT",
            "DEVICE_CRUD_EVENT",
            "TEMPEST_CREATED",
            "USER_STATECHANGED" -> true
            else -> false
        }
}
