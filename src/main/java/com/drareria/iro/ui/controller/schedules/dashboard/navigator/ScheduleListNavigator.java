/*
 * Contract the schedule list view model calls into: it receives each fetched schedules response,
 * opens the create or edit screens, reports the schedule limit, and supplies controller generation
 * and time zone.
 */
package com.drareria.iro.ui.controller.schedules.dashboard.navigator;

import com.drareria.api.schedule.GetSchedulesResponse;
import com.drareria.iro.framework.navigator.BaseNavigator;

import java.util.TimeZone;

public interface ScheduleListNavigator extends BaseNavigator
{
    void updateFrom(GetSchedulesResponse schedulesResponse);

    void startCreateScheduleActivity();

    void startEditScheduleActivity(String id);

    void showCreateScheduleLimitReached(boolean gen1Controller);

    boolean isGen1Controller();

    TimeZone getTimeZone();
}
