/*
 * Returns the list unchanged, typed as Iterable for Rx steps expecting one.
 */
package com.drareria.iro.ui.pro.viewmodel

import io.reactivex.rxjava3.functions.Function

object ListAsIterable : Function<List<*>, Iterable<*>> {
    override fun apply(t: List<*>): Iterable<*> {
        return t
    }
}
