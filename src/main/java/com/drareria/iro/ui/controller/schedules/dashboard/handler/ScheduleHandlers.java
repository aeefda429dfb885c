/*
 * Callback for a schedule row being chosen, keyed by the schedule's id.
 */
package com.drareria.iro.ui.controller.schedules.dashboard.handler;

public interface ScheduleHandlers
{
    void onScheduleSelected(String scheduleId);
}
