/*
 * Holds one zone's usage for display: id, name, photo id, a usage value, a max and a volume flag
 * that picks the label format. It is observable for data binding, though only setZoneName sends a
 * change notice. It is parcelable, and the write, read and parcel-constructor paths share one
 * field order.
 */
package com.drareria.iro.ui.controller.usage.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

import com.drareria.iro.util.UnitFormatter;

public class ZoneUsage extends BaseObservable implements Parcelable {
    private String zoneId;
    private String zoneName;
    /**
     * The value -1 stands for no usage, and getFormattedLabel maps it to an empty string.
     */
    private int usage = -1;
    private String zonePhotoId;
    public boolean volume;
    private int max;

    public ZoneUsage() {

    }

    public String getZoneId() {
        return zoneId;
    }

    public void setZoneId(String zoneId) {
        this.zoneId = zoneId;
    }

    public String getZoneName() {
        return zoneName;
    }

    public void setZoneName(String zoneName) {
        this.zoneName = zoneName;
        // data binding id of the zoneName property
        notifyPropertyChanged(603);
    }

    public int getUsage() {
        return usage;
    }

    public void setUsage(int usage) {
        this.usage = usage;
    }

    public String getZonePhotoId() {
        return zonePhotoId;
    }

    public void setZonePhotoId(String zonePhotoId) {
        this.zonePhotoId = zonePhotoId;
    }

    /**
     * -1 gives an empty string. With volume true the value is formatted as a usage amount,
     * otherwise as a duration, which is the default since volume starts false. For example, value
     * 120 with volume false goes to formatUsageDuration.
     */
    public String getFormattedLabel(Context context, int value) {
        if (value == -1)
            return "";
        if (volume)
            return UnitFormatter.formatUsage(context, value);
        return UnitFormatter.formatUsageDuration(context, value);
    }

    public void setVolume(boolean volume) {
        this.volume = volume;
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        this.max = max;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order differs from the declaration order, with photo id before usage.
        // readFromParcel and the parcel constructor follow this same order.
        dest.writeString(this.zoneId);
        dest.writeString(this.zoneName);
        dest.writeString(this.zonePhotoId);
        dest.writeInt(this.usage);
        dest.writeInt(this.max);
        dest.writeByte(this.volume ? (byte) 1 : (byte) 0);
    }

    public void readFromParcel(Parcel source) {
        this.zoneId = source.readString();
        this.zoneName = source.readString();
        this.zonePhotoId = source.readString();
        this.usage = source.readInt();
        this.max = source.readInt();
        // The writer stores 1 for true, and any nonzero byte reads back as true.
        this.volume = source.readByte() != 0;
    }

    protected ZoneUsage(Parcel in) {
        this.zoneId = in.readString();
        this.zoneName = in.readString();
        this.zonePhotoId = in.readString();
        this.usage = in.readInt();
        this.max = in.readInt();
        this.volume = in.readByte() != 0;
    }

    public static final Creator<ZoneUsage> CREATOR = new Creator<ZoneUsage>() {
        @Override
        public ZoneUsage createFromParcel(Parcel source) {
            return new ZoneUsage(source);
        }

        @Override
        public ZoneUsage[] newArray(int size) {
            return new ZoneUsage[size];
        }
    };
}
