/*
 * Extends the nozzle-type view model with setup navigation: next pushes the soil step, and the
 * info sheet opens spray head details on the shared overlay.
 */
package com.drareria.iro.ui.controller.zones.setup.viewmodel

import com.drareria.iro.ui.controller.zones.generic.viewmodel.NozzleTypeViewModel
import com.drareria.iro.ui.controller.zones.setup.activity.`SetupZonesActivity$$GlobalOverlayFragment` as GlobalOverlayFragment
import com.drareria.iro.ui.controller.zones.setup.activity.`SetupZonesActivity$$ZoneSoilFragment` as ZoneSoilFragment

class SetupZoneNozzleTypeViewModel : NozzleTypeViewModel() {
    fun onNextClicked() {
        navigator.pushForwardFragment(ZoneSoilFragment.newInstance())
    }

    /**
     * The cast requires the overlay to be the setup activity's overlay fragment; otherwise it
     * throws.
     */
    override fun openBottomSheet() {
        // Load spray head details info sheet to global overlay.
        val fragment = navigator.globalOverlayFragment as GlobalOverlayFragment
        fragment.showZonesprayheaddetails()
    }
}
