/*
 * Value holder for one day's usage: date, time zone, maximum, usage and volume flag are fixed at
 * construction, while metric and hasActualUsage stay public and mutable.
 */
package com.drareria.iro.ui.usage.state;

import com.drareria.iro.ui.dashboard.viewmodel.UsageViewModel;

import java.util.Date;
import java.util.TimeZone;

public class UsageDay {

    public final Date date;
    public final TimeZone timeZone;
    public final int max;
    public final int usage;
    public final boolean volume;
    public UsageViewModel.MetricType metric;
    public boolean hasActualUsage;

    public UsageDay(Date date, TimeZone timeZone, int max, int usage, boolean volume, UsageViewModel.MetricType metric, boolean hasActualUsage) {
        this.date = date;
        this.timeZone = timeZone;
        this.max = max;
        this.usage = usage;
        this.volume = volume;
        this.metric = metric;
        this.hasActualUsage = hasActualUsage;
    }

    /**
     * True only for the ACTUAL metric; a null metric gives false.
     */
    public boolean isActualMetric() {
        return metric == UsageViewModel.MetricType.ACTUAL;
    }
}
