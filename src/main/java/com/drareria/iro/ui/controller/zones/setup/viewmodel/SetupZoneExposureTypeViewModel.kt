/*
 * Adds forward navigation to the exposure step of zone setup: the next action always opens the
 * slope step.
 */
package com.drareria.iro.ui.controller.zones.setup.viewmodel

import com.drareria.iro.ui.controller.zones.generic.viewmodel.ExposureTypeViewModel
import com.drareria.iro.ui.controller.zones.setup.activity.`SetupZonesActivity$$ZoneSlopeFragment` as ZoneSlopeFragment

class SetupZoneExposureTypeViewModel : ExposureTypeViewModel() {
    fun onNextClicked() {
        navigator.pushForwardFragment(ZoneSlopeFragment.newInstance())
    }
}
