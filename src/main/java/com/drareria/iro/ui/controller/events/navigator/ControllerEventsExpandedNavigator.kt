/*
 * Adds the event type shown by an expanded events screen, which may be null.
 */
package com.drareria.iro.ui.controller.events.navigator

import com.drareria.iro.ui.controller.events.activity.ControllerEventsExpandedActivity

interface ControllerEventsExpandedNavigator : BaseControllerEventsNavigator {
    val eventType: ControllerEventsExpandedActivity.EventType?
}
