/*
 * Drops the sensor list and emits the held property list itself, the same mutable instance and not
 * a copy.
 */
package com.drareria.iro.ui.devices.viewmodel

import com.drareria.iro.ui.devices.model.AirQualitySensor
import io.reactivex.rxjava3.functions.Function

class PropertiesPassThrough(private val properties: MutableList<Property>) : Function<List<AirQualitySensor>, MutableList<Property>> {

    override fun apply(t: List<AirQualitySensor>): MutableList<Property> {
        return properties
    }
}
