/*
 * RxJava mapper that ignores its input list and always yields true.
 */
package com.drareria.iro.ui.devices.viewmodel

import io.reactivex.rxjava3.functions.Function

internal object AlwaysTrueMapper : Function<List<Any>, Boolean> {
    override fun apply(list: List<Any>): Boolean {
        return true
    }
}
