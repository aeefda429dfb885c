/*
 * Adds a way to open the upcoming and past runs activity for a given event type.
 */
package com.drareria.iro.ui.controller.events.navigator

import com.drareria.iro.ui.controller.events.activity.ControllerEventsExpandedActivity

interface ControllerEventsNavigator : BaseControllerEventsNavigator {
    fun startUpcomingPastRunsActivity(eventType: ControllerEventsExpandedActivity.EventType)
}
