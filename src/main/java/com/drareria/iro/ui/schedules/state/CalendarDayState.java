/*
 * Keeps display state for one selectable row: whether its zones are shown, a start time and a list
 * of zone runs. Rows sort by start time through compareTo, so a sorted collection lists the
 * earliest start first.
 */
package com.drareria.iro.ui.schedules.state;

import com.drareria.api.schedule.ScheduleZoneRun;
import com.drareria.iro.framework.views.ListViewHolders;

import java.io.Serializable;
import java.util.List;

public class CalendarDayState extends ListViewHolders.StringsSelectableRow implements Serializable, Comparable<CalendarDayState>
{
    private boolean zonesVisible;

    private long startTime;

    /**
     * Marked transient, so default Java serialization skips it and a deserialized instance has
     * this list as null.
     */
    private transient List<ScheduleZoneRun> mZoneRunsList;

    protected CalendarDayState()
    {
        super(null);
    }

    public List<ScheduleZoneRun> getZoneRunsList()
    {
        return mZoneRunsList;
    }

    public boolean isZonesVisible()
    {
        return zonesVisible;
    }

    /**
     * Comparing instead of subtracting keeps a large gap between two longs from overflowing an int
     * result. For example, 5 against 9 gives -1 and equal times give 0.
     */
    @Override
    public int compareTo(CalendarDayState calendarDayState)
    {
        // sort by start time
        return startTime < calendarDayState.startTime ? -1 : startTime == calendarDayState.startTime ? 0 : 1;
    }
}
