/*
 * Rx filter predicate that passes an Optional only when it holds a value, so absent ones are
 * dropped from the stream.
 */
package com.drareria.iro.ui.devices.viewmodel

import com.google.common.base.Optional

import io.reactivex.rxjava3.functions.Predicate

internal object RefreshValvePresentFilter : Predicate<Optional<out Any>> {

    @Throws(Exception::class)
    override fun test(optional: Optional<out Any>): Boolean = optional.isPresent

}
