/*
 * Callback contract that receives the new month and a tapped day as Calendar values.
 */
package com.drareria.iro.ui.schedules.handler;

import java.util.Calendar;

public interface CalendarHandlers {
    void onMonthChanged(Calendar newMonth);
    void onCalendarDayClicked(Calendar day);
}
