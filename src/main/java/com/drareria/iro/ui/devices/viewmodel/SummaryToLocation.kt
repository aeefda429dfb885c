/*
 * Unwraps a LocationSummary to the Location it contains, for use where only the location is
 * needed.
 */
package com.drareria.iro.ui.devices.viewmodel

import com.drareria.api.location.Location
import com.drareria.api.location.LocationSummary
import io.reactivex.rxjava3.functions.Function

object SummaryToLocation : Function<LocationSummary, Location> {

    override fun apply(summary: LocationSummary): Location = summary.location
}
