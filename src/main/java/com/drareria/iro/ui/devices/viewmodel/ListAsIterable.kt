/*
 * Returns the list unchanged but typed as an Iterable, so its elements can be emitted
 * individually.
 */
package com.drareria.iro.ui.devices.viewmodel

import io.reactivex.rxjava3.functions.Function

object ListAsIterable : Function<List<@JvmSuppressWildcards Any>, Iterable<@JvmSuppressWildcards Any?>> {
    override fun apply(t: List<Any>): Iterable<Any> {
        return t
    }
}
