/*
 * Holds one day's usage against a maximum, with its unit flag and metric type, and can cross
 * screens as a Parcel. A null date and a null metric are each written as -1 and read back as null,
 * so the Parcel constructor mirrors writeToParcel field for field.
 */
package com.drareria.iro.ui.controller.usage.state;

import android.os.Parcel;
import android.os.Parcelable;

import com.drareria.iro.ui.controller.dashboard.viewmodel.UsageViewModel.MetricType;

import java.util.Date;
import java.util.TimeZone;

public class UsageDay implements Parcelable {
	public Date date;
	public TimeZone timeZone;
	public int max;
	public int usage;
	public boolean volume;
	public MetricType metric;
	public boolean hasActualUsage;

	public UsageDay(Date date, TimeZone timeZone, int max,
					int usage, boolean isVolumeUnits,
					MetricType metric, boolean hasActualUsage) {
		this.date = date;
		this.timeZone = timeZone;
		this.max = max;
		this.usage = usage;
		this.volume = isVolumeUnits;
		this.metric = metric;
		this.hasActualUsage = hasActualUsage;
	}

	public boolean isActualMetric(){
		// True only when the metric is ACTUAL; a null metric gives false.
		return metric == MetricType.ACTUAL;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// A date of exactly -1 ms since the epoch cannot be told apart from null and reads back as
		// null.
		dest.writeLong(this.date != null ? this.date.getTime() : -1);
		dest.writeSerializable(this.timeZone);
		dest.writeInt(this.max);
		dest.writeInt(this.usage);
		dest.writeByte(this.volume ? (byte) 1 : (byte) 0);
		dest.writeByte(this.hasActualUsage ? (byte) 1 : (byte) 0);
		// Stores the enum ordinal, so reading relies on MetricType's constants being in the same
		// order on both sides.
		dest.writeInt(this.metric == null ? -1 : this.metric.ordinal());
	}

	protected UsageDay(Parcel in) {
		long tmpDate = in.readLong();
		this.date = tmpDate == -1 ? null : new Date(tmpDate);
		this.timeZone = (TimeZone) in.readSerializable();
		this.max = in.readInt();
		this.usage = in.readInt();
		this.volume = in.readByte() != 0;
		this.hasActualUsage = in.readByte() != 0;
		int tmpMetric = in.readInt();
		this.metric = tmpMetric == -1 ? null : MetricType.values()[tmpMetric];
	}

	public static final Parcelable.Creator<UsageDay> CREATOR = new Parcelable.Creator<UsageDay>() {
		@Override
		public UsageDay createFromParcel(Parcel source) {
			return new UsageDay(source);
		}

		@Override
		public UsageDay[] newArray(int size) {
			return new UsageDay[size];
		}
	};
}
