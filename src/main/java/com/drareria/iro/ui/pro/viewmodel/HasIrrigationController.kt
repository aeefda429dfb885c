/*
 * Rx filter passing only location summaries whose device list contains an irrigation controller,
 * as found by DeviceUtils.
 */
package com.drareria.iro.ui.pro.viewmodel

import com.drareria.api.location.LocationSummary
import com.drareria.core.util.DeviceUtils
import io.reactivex.rxjava3.functions.Predicate

object HasIrrigationController : Predicate<LocationSummary> {
    override fun test(t: LocationSummary) = DeviceUtils.findIrrigationController(t.location.devicesList) != null
}
