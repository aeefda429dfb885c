/*
 * Empty interface that declares no callbacks, so implementers need supply nothing.
 */
package com.drareria.iro.ui.schedules.handler;

public interface CalendarDayHandlers {
}
