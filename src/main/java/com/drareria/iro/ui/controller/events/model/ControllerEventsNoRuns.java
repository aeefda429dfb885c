package com.drareria.iro.ui.controller.events.model;

import com.drareria.iro.ui.controller.dayview.model.DayViewEvent;

/**
 * Marker event for a day without any runs.
 */
public class ControllerEventsNoRuns implements DayViewEvent {
	@Override
	public long getStartTime() {
		return 0;
	}

	@Override
	public boolean equals(Object o) {
		// Any two instances are equal because the class carries no state.
		if (this == o) return true;
		return o instanceof ControllerEventsNoRuns;
	}
}
