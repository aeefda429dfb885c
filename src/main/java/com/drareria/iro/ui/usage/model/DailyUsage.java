/*
 * Holds one day's usage figure with its maximum, day label and metric type as a data-binding
 * observable, and turns a usage value into display text with UnitFormatter. usage starts at -1,
 * which getFormattedLabel treats as no value.
 */
package com.drareria.iro.ui.usage.model;

import android.content.Context;
import android.databinding.BaseObservable;

import com.drareria.iro.ui.dashboard.viewmodel.UsageViewModel;
import com.drareria.iro.ui.utils.UnitFormatter;

public class DailyUsage extends BaseObservable {
    private String day;

    private int usage = -1;
    private int max;
    private UsageViewModel.MetricType metric;

    public boolean hasActualUsage;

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
     * Formats the argument, not the field: -1 yields an empty string, the TIME metric goes through
     * formatDuration after scaling by 60 (usage 90 is passed as 5400), and every other metric,
     * null included, goes through formatUsage.
     */
    public String getFormattedLabel(Context context, int usage) {
        if (usage == -1) {
            return "";
        }

        if (metric == UsageViewModel.MetricType.TIME) {
            return UnitFormatter.formatDuration(context, usage * 60, UnitFormatter.Level.SHORT);
        } else {
            return UnitFormatter.formatUsage(context, usage);
        }
    }

    public boolean isActualMetric() {
        return metric == UsageViewModel.MetricType.ACTUAL;
    }

    public void setMetric(UsageViewModel.MetricType metric) {
        this.metric = metric;
    }

    public boolean isHasActualUsage() {
        return hasActualUsage;
    }

    public void setHasActualUsage(boolean hasActualUsage) {
        this.hasActualUsage = hasActualUsage;
    }
}
