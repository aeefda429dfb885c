package com.drareria.iro.ui.het.events.navigator

import com.drareria.iro.framework.navigator.BaseFragmentNavigator

/**
 * What a hub's screens give the valve events: the hub (base station) they show.
 */
interface BaseValveEventsNavigator : BaseFragmentNavigator {
    /**
     * Nullable; the dashboard supplies the controller id it was started with.
     */
    val baseStationId: String?
}
