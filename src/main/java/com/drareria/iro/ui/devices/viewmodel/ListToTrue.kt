/*
 * Maps any list, including an empty one, to true.
 */
package com.drareria.iro.ui.devices.viewmodel

import io.reactivex.rxjava3.functions.Function

object ListToTrue : Function<List<*>, Boolean> {
    override fun apply(t: List<*>): Boolean {
        return true
    }
}
