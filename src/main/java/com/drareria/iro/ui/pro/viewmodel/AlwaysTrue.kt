/*
 * Rx function that ignores its Boolean input and always yields true.
 */
package com.drareria.iro.ui.pro.viewmodel

import io.reactivex.rxjava3.functions.Function

object AlwaysTrue : Function<Boolean, Boolean> {
    override fun apply(t: Boolean) = true
}
