/*
 * Holds one day's usage figures for display: a day label, a usage value, a max, whether actual
 * usage exists and a metric type that picks how values are formatted. It is observable for data
 * binding and parcelable. writeToParcel, readFromParcel and the parcel constructor all use one
 * field order.
 */
package com.drareria.iro.ui.controller.usage.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

import com.drareria.iro.ui.controller.dashboard.viewmodel.UsageViewModel.MetricType;
import com.drareria.iro.util.UnitFormatter;

public class DailyUsage extends BaseObservable implements Parcelable {
    public boolean hasActualUsage;
    private String day;
    /**
     * The value -1 means no usage has been set, and getFormattedLabel turns -1 into an empty
     * string.
     */
    private int usage = -1;
    private int max;
    private MetricType metric;

    public DailyUsage() {

    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setUsage(int usage) {
        this.usage = usage;
    }

    public int getUsage() {
        return usage;
    }

    public void setMax(int max) {
        this.max = max;
    }

    public int getMax() {
        return max;
    }

    /**
     * Formats whatever value is passed in, not only the usage field. -1 gives an empty string,
     * TIME gives a duration, and any other metric, null included, gives a plain usage amount. For
     * example, value 45 with metric TIME goes to formatUsageDuration.
     */
    public String getFormattedLabel(Context context, int value) {
        if (value == -1)
            return "";
        if (metric == MetricType.TIME)
            return UnitFormatter.formatUsageDuration(context, value);
        return UnitFormatter.formatUsage(context, value);
    }

    public boolean isActualMetric() {
        return metric == MetricType.ACTUAL;
    }

    public void setMetric(MetricType metric) {
        this.metric = metric;
    }

    public boolean isHasActualUsage() {
        return hasActualUsage;
    }

    public void setHasActualUsage(boolean hasActualUsage) {
        this.hasActualUsage = hasActualUsage;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.day);
        dest.writeInt(this.usage);
        dest.writeInt(this.max);
        dest.writeByte(this.hasActualUsage ? (byte) 1 : (byte) 0);
        // Stores the enum ordinal, or -1 for null, so the reader must see the same MetricType
        // constant order. For example, ordinal 2 reads back as values()[2].
        dest.writeInt(this.metric == null ? -1 : this.metric.ordinal());
    }

    /**
     * Reads the fields in the exact order writeToParcel writes them, so a change to one of the
     * three methods must be made in all of them.
     */
    public void readFromParcel(Parcel source) {
        this.day = source.readString();
        this.usage = source.readInt();
        this.max = source.readInt();
        this.hasActualUsage = source.readByte() != 0;
        int tmpMetric = source.readInt();
        this.metric = tmpMetric == -1 ? null : MetricType.values()[tmpMetric];
    }

    protected DailyUsage(Parcel in) {
        this.day = in.readString();
        this.usage = in.readInt();
        this.max = in.readInt();
        this.hasActualUsage = in.readByte() != 0;
        int tmpMetric = in.readInt();
        this.metric = tmpMetric == -1 ? null : MetricType.values()[tmpMetric];
    }

    public static final Creator<DailyUsage> CREATOR = new Creator<DailyUsage>() {
        @Override
        public DailyUsage createFromParcel(Parcel source) {
            return new DailyUsage(source);
        }

        @Override
        public DailyUsage[] newArray(int size) {
            return new DailyUsage[size];
        }
    };
}
