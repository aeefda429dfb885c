/*
 * Holds usage totals, per-zone and per-day lists and display flags as a bindable, parcelable
 * object. Each setter stores its value and notifies the data-binding ids that depend on it, so
 * bound views refresh. The formatting helpers turn a stored total into text: volume as a plain
 * number, otherwise as a duration with its unit letters restyled. The parcel constructor reads
 * fields in exactly the order writeToParcel writes them.
 */
package com.drareria.iro.ui.controller.usage.state;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.TextAppearanceSpan;

import androidx.databinding.Bindable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.drareria.iro.R;
import com.drareria.iro.framework.databinding.DrareriaBaseObservable;
import com.drareria.iro.ui.controller.usage.model.DailyUsage;
import com.drareria.iro.ui.controller.usage.model.ZoneUsage;
import com.drareria.iro.util.DateUtil;
import com.drareria.iro.util.UnitFormatter;

import java.text.NumberFormat;
import java.util.Calendar;
import java.util.TimeZone;

public class Usage extends DrareriaBaseObservable implements Parcelable {

	/**
	 * Totals start at -1, meaning not yet set; getFormattedLabel and getUsageStat render -1 as
	 * zero.
	 */
	public int totalUsed = -1;
	public int totalSaved = -1;
	public int manualUsed = -1;
	public int scheduledUsed = -1;
	public long createdDate;
	public boolean volume;
	public boolean hasFlow;
	public boolean estimated;
	public int weatherIntelligenceSkips;
	public ObservableArrayList<ZoneUsage> usageZones = new ObservableArrayList<>();
	public ObservableArrayList<DailyUsage> usageDays = new ObservableArrayList<>();
	public TimeZone timeZone;

	public void setWeatherIntelligenceSkips(int weatherIntelligenceSkips){
		this.weatherIntelligenceSkips = weatherIntelligenceSkips;
		notifyPropertyChanged(571);
	}

	public void setTotalUsed(int used){
		totalUsed = used;
		notifyPropertyChanged(510);
		// Also notifies an id that setTotalSaved notifies too, since both totals feed getUsedMax.
		notifyPropertyChanged(529);
	}

	public void setTotalSaved(int saved){
		// Negative savings are clamped to zero, e.g. -5 is stored as 0 while 12 stays 12.
		totalSaved = saved > 0 ? saved : 0;
		notifyPropertyChanged(509);
		notifyPropertyChanged(529);
	}

	@Bindable
	public int getUsedMax(){
		// Sum of both totals, e.g. 30 used plus 10 saved gives 40; before either setter runs both
		// are -1, giving -2.
		return totalUsed + totalSaved;
	}

	public void setScheduledUsed(int used){
		scheduledUsed = used;
		notifyPropertyChanged(406);
	}

	public String getFormattedLabel(Context context, int value) {
		return getFormattedLabel(context, value, volume);
	}

	public static String getFormattedLabel(Context context, int value, boolean isVolume) {
		// -1 is the unset sentinel and is shown as zero.
		if(value == -1) value = 0;
		if(isVolume){
			return UnitFormatter.formatUsage(context, value);
		}
		return UnitFormatter.formatUsageDuration(context, value);
	}

	public SpannableString getUsageStat(Context context, int value) {

		if(value == -1){
			return new SpannableString("0");
		}
		if(volume) {
			// Volume totals use the default locale's number grouping, e.g. 1234 becomes "1,234" in
			// a US locale.
			return new SpannableString(NumberFormat.getNumberInstance().format(value));
		}

		SpannableString spannable = new SpannableString(UnitFormatter.formatUsageDuration(context, value));
		// Each unit token gets the label style; only its first occurrence is styled, and an "m"
		// match can fall inside "min", so the m and min spans may overlap.
		formatLabelStyle(context, spannable, "d", R.style.Usage_Label);
		formatLabelStyle(context, spannable, "h", R.style.Usage_Label);
		formatLabelStyle(context, spannable, "m", R.style.Usage_Label);
		formatLabelStyle(context, spannable, "min", R.style.Usage_Label);
		return spannable;
	}

	private void formatLabelStyle(final Context context, final SpannableString spannable,
								  final String format, final int style) {
		final String label = spannable.toString();
		if(!label.contains(format)) {
			return;
		}
		// The span covers the first match and is inclusive at both ends, so text inserted at
		// either edge would take the style too.
		spannable.setSpan(new TextAppearanceSpan(context, style),
				label.indexOf(format), label.indexOf(format) + format.length(),
				Spannable.SPAN_INCLUSIVE_INCLUSIVE);
	}

	/**
	 * The argument is unboxed, so passing null throws NullPointerException.
	 */
	public void setVolume(Boolean isVolume){
		volume = isVolume;
		notifyPropertyChanged(564);
	}

	public void setHasFlow(boolean hasFlow){
		this.hasFlow = hasFlow;
		notifyPropertyChanged(210);
	}

	public ObservableList<ZoneUsage> getUsageZones() {
		return usageZones;
	}

	public ObservableList<DailyUsage> getUsageDays() {
		return usageDays;
	}

	public void setCreatedDate(long timeInMillis) {
		// Uses the device default time zone, not the timeZone field, and truncates to the start of
		// that month so it compares directly with the view model's month starts.
		Calendar calendarStartOfMonth = Calendar.getInstance();
		calendarStartOfMonth.setTimeInMillis(timeInMillis);
		DateUtil.setCalendarToStartOfMonth(calendarStartOfMonth);
		this.createdDate = calendarStartOfMonth.getTimeInMillis();
	}

	public long getCreatedDate(){
		return createdDate;
	}

	public void setTimeZone(TimeZone timeZone){
		this.timeZone = timeZone;
	}

	public Usage(){}

	/**
	 * Parcel Methods
	 */

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Field order here must match the Parcel constructor exactly; estimated and createdDate
		// come last, after the lists.
		dest.writeInt(totalUsed);
		dest.writeInt(totalSaved);
		dest.writeInt(manualUsed);
		dest.writeInt(scheduledUsed);
		dest.writeByte(volume ? (byte) 1 : (byte) 0);
		dest.writeByte(hasFlow ? (byte) 1 : (byte) 0);
		dest.writeInt(weatherIntelligenceSkips);
		dest.writeSerializable(timeZone);
		dest.writeList(usageZones);
		dest.writeList(usageDays);
		dest.writeByte(estimated ? (byte) 1 : (byte) 0);
		dest.writeLong(createdDate);
	}

	protected Usage(Parcel in) {
		totalUsed = in.readInt();
		totalSaved = in.readInt();
		manualUsed = in.readInt();
		scheduledUsed = in.readInt();
		volume = in.readByte() != 0;
		hasFlow = in.readByte() != 0;
		weatherIntelligenceSkips = in.readInt();
		timeZone = (TimeZone) in.readSerializable();
		usageZones = new ObservableArrayList<>();
		// Fresh lists are created before reading, and each read uses its element class's loader so
		// the parcelled items can be rebuilt.
		in.readList(usageZones, ZoneUsage.class.getClassLoader());
		usageDays = new ObservableArrayList<>();
		in.readList(usageDays, DailyUsage.class.getClassLoader());
		estimated = in.readByte() != 0;
		createdDate = in.readLong();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Parcelable.Creator<Usage> CREATOR = new Parcelable.Creator<Usage>() {
		@Override
		public Usage createFromParcel(Parcel in) {
			return new Usage(in);
		}

		@Override
		public Usage[] newArray(int size) {
			return new Usage[size];
		}
	};


}
