/*
 * Extends the schedule row with the schedule's zone list and carries that list through Parcel
 * writes and reads. Base fields go first in the Parcel, then the zones, and both readers follow
 * that order.
 */
package com.drareria.iro.ui.controller.schedules.dashboard.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.drareria.api.schedule.Schedule;
import com.drareria.api.schedule.ScheduleZoneInfo;
import com.drareria.iro.util.ColorUtil;

import java.util.ArrayList;
import java.util.List;

public class ScheduleItemWithZones extends ScheduleItem implements Parcelable {

     /**
      * Holds the list it was given, not a copy, so getZones exposes the caller's list.
      */
     private List<ScheduleZoneInfo> zones;

    public ScheduleItemWithZones(String id, String name, String summary, boolean enabled, int color, List<ScheduleZoneInfo> zones) {
        super(id, name, summary, enabled, color);
        this.zones = zones;
    }

    /**
     * Repeats the base mapping, including the colour parse, and adds the schedule's zone info
     * list.
     */
    public static ScheduleItemWithZones from(Schedule schedule) {
        return new ScheduleItemWithZones(schedule.getId(),
                schedule.getName(),
                schedule.getSummary(),
                schedule.getEnabled(),
                ColorUtil.parseColor(schedule.getColor().getValue()),
                schedule.getZoneInfoList());
    }

    public List<ScheduleZoneInfo> getZones() {
        return zones;
    }

    //
    //Parcelable
    //
    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // The base fields must come first, because the readers call the base reader before reading
        // the list.
        super.writeToParcel(dest, flags);
        dest.writeList(this.zones);
    }

    @Override
    public void readFromParcel(Parcel in)
    {
        super.readFromParcel(in);
        // readList fills the list it is given, so a fresh list is set up first; without it a
        // reused row would hold null.
        this.zones = new ArrayList<>();
        in.readList(this.zones, ScheduleZoneInfo.class.getClassLoader());
    }

    protected ScheduleItemWithZones(Parcel in)
    {
        super(in);
        this.zones = new ArrayList<>();
        in.readList(this.zones, ScheduleZoneInfo.class.getClassLoader());
    }

    /**
     * Its own CREATOR makes unparcelling yield this subclass with zones, not a plain ScheduleItem.
     */
    public static final Parcelable.Creator<ScheduleItemWithZones> CREATOR = new Parcelable.Creator<ScheduleItemWithZones>() {
        @Override
        public ScheduleItemWithZones createFromParcel(Parcel source)
        {
            return new ScheduleItemWithZones(source);
        }

        @Override
        public ScheduleItemWithZones[] newArray(int size)
        {
            return new ScheduleItemWithZones[size];
        }
    };
}
