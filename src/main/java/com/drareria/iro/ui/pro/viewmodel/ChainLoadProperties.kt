/*
 * Discards the incoming list and emits the stored property list in its place.
 */
package com.drareria.iro.ui.pro.viewmodel

import com.drareria.iro.ui.pro.model.ProProperty
import io.reactivex.rxjava3.functions.Function

class ChainLoadProperties(private val properties: List<ProProperty>) : Function<List<*>, List<*>> {
    override fun apply(t: List<*>) = properties
}
