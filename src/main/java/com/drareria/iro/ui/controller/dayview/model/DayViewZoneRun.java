package com.drareria.iro.ui.controller.dayview.model;

/**
 * One zone row of a day-view run: the zone's name and its total run time in seconds.
 */
public class DayViewZoneRun
{
    private final String zoneName;
    private final int duration;

    /**
     * Both values are fixed once set; duration is in seconds, e.g. 300 for five minutes.
     */
    public DayViewZoneRun(String zoneName, int duration)
    {
        this.zoneName = zoneName;
        this.duration = duration;
    }

    public String getZoneName()
    {
        return zoneName;
    }

    public int getDuration()
    {
        return duration;
    }
}
