/*
 * A day header in the events list, ordered by its date's epoch milliseconds.
 */
package com.drareria.iro.ui.controller.events.model;

import com.drareria.iro.ui.controller.dayview.model.DayViewEvent;

import java.util.Date;

/**
 * Header row naming the day of the events below it.
 */
public class ControllerEventsHeader implements DayViewEvent {
	private final Date date;

	public ControllerEventsHeader(Date date) {
		this.date = date;
	}

	public Date getDate() {
		return date;
	}

	@Override
	public long getStartTime() {
		return date.getTime();
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		// Headers are equal when their Dates match to the millisecond; hashCode uses the same
		// Date, so equal headers hash alike.
		return o instanceof ControllerEventsHeader && date.equals(((ControllerEventsHeader) o).date);
	}

	@Override
	public int hashCode() {
		return date.hashCode();
	}
}
