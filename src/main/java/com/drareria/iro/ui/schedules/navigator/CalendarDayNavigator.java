/*
 * Navigation contract that extends BaseNavigator with three screen-opening methods keyed by device
 * id, two of which also take a future event.
 */
package com.drareria.iro.ui.schedules.navigator;

import com.drareria.iro.framework.state.StateWithEvents;
import com.drareria.iro.framework.viewmodel.BaseNavigator;

public interface CalendarDayNavigator extends BaseNavigator {
	public void startSkipEventActivity(String deviceId, StateWithEvents.FutureEvent event);
	public void startWeatherIntelligenceActivity(String deviceId);
	public void startRunViewActivity(String deviceId, String scheduleId, StateWithEvents.FutureEvent event);
}
