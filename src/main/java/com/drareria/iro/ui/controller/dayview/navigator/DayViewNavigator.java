/*
 * Navigation callbacks a day view uses to open schedule editing or watering adjustment by schedule
 * id, and to obtain a TimeZone.
 */
package com.drareria.iro.ui.controller.dayview.navigator;

import com.drareria.iro.framework.navigator.BaseFragmentNavigator;

import java.util.TimeZone;

public interface DayViewNavigator extends BaseFragmentNavigator {
    void startEditScheduleActivity(String scheduleId);

    void showAdjustWatering(String scheduleId);

    TimeZone getTimeZone();
}
