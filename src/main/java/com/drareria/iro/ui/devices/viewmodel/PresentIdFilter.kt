/*
 * Stream filter that drops absent optionals, such as those BaseStationIdMapper emits for other
 * events.
 */
package com.drareria.iro.ui.devices.viewmodel

import com.google.common.base.Optional

import io.reactivex.rxjava3.functions.Predicate

internal object PresentIdFilter : Predicate<Optional<*>> {
    @Throws(Exception::class)
    override fun test(optional: Optional<*>): Boolean {
        return optional.isPresent
    }
}
