/*
 * Maps each property one-to-one into a ProProperty, keeping list order and copying id, name,
 * address, entities, sharing, favorite and weather station id.
 */
package com.drareria.iro.ui.pro.viewmodel

import com.drareria.iro.ui.devices.model.Property
import com.drareria.iro.ui.pro.model.ProProperty
import io.reactivex.rxjava3.functions.Function

object ToProProperties : Function<List<Property>, List<ProProperty>> {
    override fun apply(t: List<Property>) = t.map { prop ->
        ProProperty(
                prop.id,
                prop.name,
                prop.address,
                prop.entitiesList,
                prop.shared,
                prop._favorite,
                false,
                prop.weatherStationId)
    }
}
