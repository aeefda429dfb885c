/*
 * Single callback through which a caller passes on a chosen schedule's identifier string.
 */
package com.drareria.iro.ui.schedules.handler;

public interface ScheduleHandlers {
    void onScheduleSelected(String scheduleId);
}
