// Stand-in for kizitonwose CalendarView v1: a month page laid out as weeks of seven days.
package com.kizitonwose.calendarview.model;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.List;

public final class CalendarMonth {
    private final YearMonth yearMonth;
    private final List<List<CalendarDay>> weekDays = new ArrayList<>();

    /** Fills whole weeks starting on firstDayOfWeek, borrowing days from the months either side. */
    public CalendarMonth(YearMonth yearMonth, DayOfWeek firstDayOfWeek) {
        this.yearMonth = yearMonth;
        LocalDate first = yearMonth.atDay(1);
        LocalDate day = first.minusDays((first.getDayOfWeek().getValue() - firstDayOfWeek.getValue() + 7) % 7);
        while (!day.isAfter(yearMonth.atEndOfMonth())) {
            List<CalendarDay> week = new ArrayList<>();
            for (int i = 0; i < 7; i++, day = day.plusDays(1)) {
                YearMonth month = YearMonth.from(day);
                week.add(new CalendarDay(day, month.isBefore(yearMonth) ? DayOwner.PREVIOUS_MONTH
                        : month.isAfter(yearMonth) ? DayOwner.NEXT_MONTH : DayOwner.THIS_MONTH));
            }
            weekDays.add(week);
        }
    }

    public YearMonth getYearMonth() {
        return yearMonth;
    }

    public List<List<CalendarDay>> getWeekDays() {
        return weekDays;
    }
}
