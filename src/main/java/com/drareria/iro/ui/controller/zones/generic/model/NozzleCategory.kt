package com.drareria.iro.ui.controller.zones.generic.model

/**
 * The groups the nozzle list is split into.
 */
enum class NozzleCategory {
    /**
     * A nozzle whose category is null is listed under none of these.
     */
    POPUP_SPRAY_HEADS,
    POPUP_ROTARY_NOZZLES,
    DRIP_LINE_EMITTERS
}
