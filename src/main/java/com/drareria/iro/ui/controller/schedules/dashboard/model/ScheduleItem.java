/*
 * Models one schedule as a selectable list row that data binding can observe and that Android can
 * write to and read from a Parcel. A row is built either from a Schedule through from, with its
 * colour string parsed to an int, or rebuilt from a Parcel. The Parcel fields are read back in
 * exactly the order writeToParcel writes them. Name and summary setters notify their bound
 * properties; equality looks at identity fields and display state but not at selection.
 */
package com.drareria.iro.ui.controller.schedules.dashboard.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.Bindable;

import com.drareria.api.schedule.Schedule;
import com.drareria.iro.BR;
import com.drareria.iro.R;
import com.drareria.iro.framework.recyclerview.viewholders.ListViewHolders;
import com.drareria.iro.util.ColorUtil;

public class ScheduleItem extends ListViewHolders.SelectableRow implements Parcelable {

    /**
     * Public and mutable, yet compared in equals and written first to the Parcel.
     */
    public String id;
    private String name;
    private String summary;
    private int color;

    /**
     * The enabled argument goes to setVisuallyEnabled, not to the enabled field, and every row
     * built here gets the schedule icon.
     */
    public ScheduleItem(String id, String name, String summary, boolean enabled, int color) {
        this.id = id;
        this.name = name;
        this.summary = summary;
        setVisuallyEnabled(enabled);
        setIcon(R.drawable.ic_schedule_white);
        this.color = color;
    }

    /**
     * Leaves strings null and colour 0 until readFromParcel or the setters fill them.
     */
    public ScheduleItem() {
    }

    /**
     * Needs a non-null getColor() on the schedule, since its value is dereferenced before
     * ColorUtil parses it to an int colour.
     */
    public static ScheduleItem from(Schedule schedule) {
        return new ScheduleItem(schedule.getId(),
                schedule.getName(),
                schedule.getSummary(),
                schedule.getEnabled(),
                ColorUtil.parseColor(schedule.getColor().getValue()));
    }

    public String getId() {
        return id;
    }

    @Bindable
    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(BR.name);
    }

    /**
     * Ignores both context and row and returns the bindable name, so list and binding show the
     * same text.
     */
    @Override
    public String getName(Context context, ListViewHolders.SelectableRow row) {
        return getName();
    }

    @Override
    public String getDescription(Context context, ListViewHolders.SelectableRow row) {
        return getSummary();
    }

    @Bindable
    public String getSummary() {
        return this.summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
        notifyPropertyChanged(BR.summary);
    }

    public int getColor() {
        return color;
    }

    /**
     * Notifies BR.color so rows showing the colour or its selection refresh.
     */
    public void setColor(int color) {
        this.color = color;
        notifyPropertyChanged(BR.color);
    }

    /**
     * Unlike the int overload, fires no BR.color change after parsing the hex string.
     */
    public void setColor(String colorHex) {
        this.color = ColorUtil.parseColor(colorHex);
    }

    /**
     * Ignores selected, enabled and icon, so two rows that differ only in selection compare equal;
     * null strings match only other nulls.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        ScheduleItem that = (ScheduleItem) o;

        if (id != null ? !id.equals(that.id) : that.id != null) {
            return false;
        }
        if (name != null ? !name.equals(that.name) : that.name != null) {
            return false;
        }
        if (visuallyEnabled != that.visuallyEnabled) {
            return false;
        }
        if (color != that.color) {
            return false;
        }
        return summary != null ? summary.equals(that.summary) : that.summary == null;
    }

    //
    //Parcelable
    //
    @Override
    public int describeContents()
    {
        return 0;
    }

    /**
     * Writes id, name, summary, three flags as single bytes, icon, then colour; both readers must
     * keep this order, and subclasses append after it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.summary);
        dest.writeByte(this.selected ? (byte)1 : 0);
        dest.writeByte(this.visuallyEnabled ? (byte)1 : 0);
        dest.writeByte(this.enabled ? (byte)1 : 0);
        dest.writeInt(this.icon);
        dest.writeInt(this.color);
    }

    /**
     * Refills an existing row in place, using the same order as the Parcel constructor.
     */
    public void readFromParcel(Parcel in)
    {
        this.id = in.readString();
        this.name = in.readString();
        this.summary = in.readString();
        this.selected = in.readByte() != 0;
        this.visuallyEnabled = in.readByte() != 0;
        this.enabled = in.readByte() != 0;
        this.icon = in.readInt();
        this.color = in.readInt();
    }

    /**
     * Protected so a subclass constructor can consume the base fields before reading its own.
     */
    protected ScheduleItem(Parcel in)
    {
        this.id = in.readString();
        this.name = in.readString();
        this.summary = in.readString();
        this.selected = in.readByte() != 0;
        this.visuallyEnabled = in.readByte() != 0;
        this.enabled = in.readByte() != 0;
        this.icon = in.readInt();
        this.color = in.readInt();
    }

    public static final Parcelable.Creator<ScheduleItem> CREATOR = new Parcelable.Creator<ScheduleItem>() {
        @Override
        public ScheduleItem createFromParcel(Parcel source)
        {
            return new ScheduleItem(source);
        }

        @Override
        public ScheduleItem[] newArray(int size)
        {
            return new ScheduleItem[size];
        }
    };
}
