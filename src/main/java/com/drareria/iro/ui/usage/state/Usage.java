/*
 * Observable state for a usage summary: totals, counts and flags in public fields, with the
 * per-zone and per-day breakdowns in two lists that start empty. Setters store a value and raise
 * data-binding notifications by numeric id, and the formatting methods turn a usage value into
 * text or a styled SpannableString using UnitFormatter, choosing volume or duration by the volume
 * flag. -1 in the totals marks a value not yet set.
 */
package com.drareria.iro.ui.usage.state;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.TextAppearanceSpan;

import com.drareria.iro.framework.databinding.DrareriaBaseObservable;
import com.drareria.iro.ui.usage.model.DailyUsage;
import com.drareria.iro.ui.usage.model.ZoneUsage;
import com.drareria.iro.ui.utils.UnitFormatter;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

public class Usage extends DrareriaBaseObservable {

    /**
     * -1 is the unset marker; the formatters below show it as 0.
     */
    public int totalUsed = -1;
    public int totalSaved = -1;
    public int manualUsed = -1;
    public int scheduledUsed = -1;
    public int weatherIntelligenceSkips;
    public boolean volume;
    public boolean estimated;
    public boolean hasFlow;
    private List<ZoneUsage> usageZones = new ArrayList<>();
    private List<DailyUsage> usageDays = new ArrayList<>();

    public void setWeatherIntelligenceSkips(int weatherIntelligenceSkips) {
        this.weatherIntelligenceSkips = weatherIntelligenceSkips;
        notifyPropertyChanged(301);
    }

    public void setTotalUsed(int totalUsed) {
        this.totalUsed = totalUsed;
        notifyPropertyChanged(268);
        // setTotalUsed and setTotalSaved both raise id 283 besides their own, so anything bound to
        // it refreshes when either total changes.
        notifyPropertyChanged(283);
    }

    public void setTotalSaved(int totalSaved) {
        // Negative input is clamped to 0, e.g. -15 becomes 0, so the field only holds -1 again
        // through direct assignment or a parcel.
        this.totalSaved = totalSaved > 0 ? totalSaved : 0;
        notifyPropertyChanged(267);
        notifyPropertyChanged(283);
    }

    public void setScheduledUsed(int scheduledUsed) {
        this.scheduledUsed = scheduledUsed;
        notifyPropertyChanged(219);
    }

    /**
     * Sum of the two totals, e.g. 120 used and 30 saved give 150; with both unset it is -2.
     */
    public int getUsedMax() {
        return totalUsed + totalSaved;
    }

    public String getFormattedLabel(Context context, int usage) {
        return getFormattedLabel(context, usage, volume);
    }

    /**
     * Unlike the model classes, -1 is shown as zero rather than an empty string; duration values
     * are multiplied by 60, so 90 goes to formatDuration as 5400.
     */
    public static String getFormattedLabel(Context context, int usage, boolean volume) {
        if (usage == -1) {
            usage = 0;
        }
        if (volume) {
            return UnitFormatter.formatUsage(context, usage);
        } else {
            return UnitFormatter.formatDuration(context, usage * 60, UnitFormatter.Level.SHORT);
        }
    }

    /**
     * Volume values use the default locale's number format; duration text gets the same text
     * appearance on its unit letters d, h and m.
     */
    public SpannableString getUsageStat(Context context, int usage) {
        if (usage == -1) return new SpannableString("0");

        if (volume) {
            return new SpannableString(NumberFormat.getNumberInstance().format(usage));
        } else {
            SpannableString usageLabel = new SpannableString(UnitFormatter.formatDuration(context, usage * 60, UnitFormatter.Level.SHORT));
            formatLabelStyle(context, usageLabel, "d", 2131755591);
            formatLabelStyle(context, usageLabel, "h", 2131755591);
            formatLabelStyle(context, usageLabel, "m", 2131755591);
            return usageLabel;
        }
    }

    /**
     * Styles only the first occurrence of substring, found with indexOf, over its length with
     * inclusive bounds; nothing is done when it is absent.
     */
    private void formatLabelStyle(Context context, SpannableString usageLabel, String substring, int resId) {
        String stringLabel = usageLabel.toString();
        if (!stringLabel.contains(substring)) return;

        usageLabel.setSpan(new TextAppearanceSpan(context, resId),
                stringLabel.indexOf(substring),
                stringLabel.indexOf(substring) + substring.length(),
                Spanned.SPAN_INCLUSIVE_INCLUSIVE);
    }

    //region Setters
    public void setVolume(Boolean isVolume) {
        volume = isVolume;
        notifyPropertyChanged(297);
    }

    public void setHasFlow(boolean hasFlow) {
        this.hasFlow = hasFlow;
        notifyPropertyChanged(96);
    }
    //endregion

    //region Getters

    public List<ZoneUsage> getUsageZones() {
        // Returns the list itself, not a copy, so callers can fill it in place.
        return usageZones;
    }

    public List<DailyUsage> getUsageDays() {
        return usageDays;
    }

    //endregion
}
