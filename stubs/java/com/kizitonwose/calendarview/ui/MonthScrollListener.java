// Stand-in for kizitonwose CalendarView v1: told which month page has scrolled into view.
package com.kizitonwose.calendarview.ui;

import com.kizitonwose.calendarview.model.CalendarMonth;

public interface MonthScrollListener {
    void onScroll(CalendarMonth month);
}
