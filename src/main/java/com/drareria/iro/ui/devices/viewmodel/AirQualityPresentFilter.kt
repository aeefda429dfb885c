/*
 * Rx filter predicate that keeps only Optionals holding a value and drops absent ones.
 */
package com.drareria.iro.ui.devices.viewmodel

import com.google.common.base.Optional

import io.reactivex.rxjava3.functions.Predicate

internal object AirQualityPresentFilter : Predicate<Optional<out Any>> {
    @Throws(Exception::class)
    override fun test(optional: Optional<out Any>): Boolean {
        return optional.isPresent
    }
}
