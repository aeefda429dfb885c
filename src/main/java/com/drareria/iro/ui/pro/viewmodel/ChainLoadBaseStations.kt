/*
 * Chains the next load: discards the incoming list and returns the view model's base-station load,
 * honoring skipCache.
 */
package com.drareria.iro.ui.pro.viewmodel

import com.drareria.iro.ui.pro.model.ProProperty
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

class ChainLoadBaseStations(
        private val viewModel: ProPropertiesViewModel,
        private val properties: List<ProProperty>?,
        private val skipCache: Boolean)
    : Function<List<*>, ObservableSource<*>> {
    /**
     * Throws NullPointerException if properties was null.
     */
    override fun apply(t: List<*>) = viewModel.loadBaseStations(properties!!, skipCache)
}
