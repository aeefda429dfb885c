/*
 * Holds six sets of calendar days. Each getter returns its live set, so callers fill and read the
 * sets in place. The @Parcel annotation lets the Parceler wrapper copy the object through an
 * Android Parcel.
 */
package com.drareria.iro.ui.schedules.model;

import com.prolificinteractive.materialcalendarview.CalendarDay;

import java.util.HashSet;

@org.parceler.Parcel
public class CalendarDates {
    /**
     * The sets start empty rather than null; only the parcel reader can set one to null, when its
     * stored count is -1.
     */
    private HashSet<CalendarDay> oneGreenDotDates = new HashSet<>();
    private HashSet<CalendarDay> oneBlueDotDates = new HashSet<>();
    private HashSet<CalendarDay> twoDotDates = new HashSet<>();
    private HashSet<CalendarDay> expiredBlueDotDates = new HashSet<>();
    private HashSet<CalendarDay> expiredGreenDotDates = new HashSet<>();
    private HashSet<CalendarDay> expiredTwoDotDates = new HashSet<>();

    public HashSet<CalendarDay> getFixedAndFlexDates() { return twoDotDates; }
    public HashSet<CalendarDay> getFlexDates() { return oneGreenDotDates; }
    public HashSet<CalendarDay> getFixedDates() { return oneBlueDotDates; }
    public HashSet<CalendarDay> getExpiredFixedAndFlexDates() { return expiredTwoDotDates; }
    public HashSet<CalendarDay> getExpiredFlexDates() { return expiredGreenDotDates; }
    public HashSet<CalendarDay> getExpiredFixedDates() { return expiredBlueDotDates; }
}
