/*
 * Loads the current month's watering summary for the navigator's device and copies it into a Usage
 * object for display. chainLoad computes the month range in the default time zone and calls
 * loadUsage, which maps the response into totals and into per-zone and per-day lists.
 * chainLoadUsage also makes the card visible after a successful load. Whether figures are volumes
 * or minutes depends on usage.hasFlow, set asynchronously by updateFrom, and usage.estimated,
 * taken from UserState. Both are read when the response arrives, so a load that finishes before
 * the flow check still sees the earlier hasFlow value.
 */
package com.drareria.iro.ui.dashboard.viewmodel;

import android.support.annotation.NonNull;
import android.util.Pair;
import android.view.View;

import com.drareria.api.core.Date;
import com.drareria.api.event.DayWateringSummary;
import com.drareria.api.event.WateringSummary;
import com.drareria.api.event.ZoneWateringSummary;
import com.drareria.api.location.DeviceInfo;
import com.drareria.api.location.LocationSummary;
import com.drareria.core.DrareriaCoreService;
import com.drareria.core.util.DrareriaLog;
import com.drareria.iro.core.api.UserState;
import com.drareria.iro.framework.helpers.FlowHelper;
import com.drareria.iro.framework.helpers.UsageHelper;
import com.drareria.iro.framework.rx.RxUtil;
import com.drareria.iro.framework.state.RefreshableStatePiece;
import com.drareria.iro.ui.usage.model.DailyUsage;
import com.drareria.iro.ui.usage.model.ZoneUsage;
import com.drareria.iro.ui.usage.navigator.UsageViewNavigator;
import com.drareria.iro.ui.usage.state.Usage;
import com.drareria.iro.ui.utils.DateFormatter;
import com.drareria.iro.util.DateUtil;

import io.reactivex.Observable;

import java.util.List;
import java.util.TimeZone;

public class UsageViewModel extends RefreshableStatePiece<UsageViewNavigator> {
    /**
     * Tells each day which unit its number is in: ACTUAL or ESTIMATED for volumes, TIME for
     * minutes.
     */
    public enum MetricType { ACTUAL, ESTIMATED, TIME }

    /**
     * Mutable state filled in place on every load and passed on by onUsageClicked.
     */
    public Usage usage;

    public boolean visible;

    public UsageViewModel() {
        this (new Usage());
    }

    public UsageViewModel (Usage usage) {
        this.usage = usage;
    }


    /**
     * Emits the same result as chainLoad; only true makes the card visible, and false leaves
     * visibility unchanged.
     */
    public Observable<Boolean> chainLoadUsage(boolean forceLoad) {
        return chainLoad(forceLoad).doOnNext(success -> {
                if (success) setVisibility(true);
            });
    }

    @Override
    public Observable<Boolean> chainLoad(boolean forceLoad) {
        final Pair<Date, Date> range = DateUtil.getStartEndDatePairForCurrentMonth(TimeZone.getDefault());
        return loadUsage(coreService, getNavigator().getDeviceId_2(), range);
    }


    /**
     * Emits false immediately for a null id or when tryBeforeFetch declines. On success every
     * total and list in usage is replaced and true is emitted. Any error, including one thrown
     * inside the mapping, is logged, reported through onFetchFailed and turned into false.
     */
    protected Observable<Boolean> loadUsage(DrareriaCoreService coreService, String id, Pair<Date, Date> dateRange) {
        if (id == null) {
            DrareriaLog.logE(this, "device id is null");
            return Observable.just(false);
        }
        if (tryBeforeFetch()) {
            return UsageHelper.getWateringSummary(coreService, id, dateRange)
                              .compose(RxUtil.composeThreads())
                              .map((getWateringSummaryByIntervalResponse) -> {
                                  // clients that don't have flow sensor installed or is not estimated flow registered
                                  usage.estimated = !UserState.getInstance().usageTime;
                                  // Volume mode is on when either flag is set, e.g. hasFlow false
                                  // with usageTime false still gives volume because estimated
                                  // becomes true.
                                  usage.setVolume(usage.hasFlow || usage.estimated);

                                  final WateringSummary saved         = getWateringSummaryByIntervalResponse.getSavings();
                                  final WateringSummary endResult     = getWateringSummaryByIntervalResponse.getUsed();
                                  final WateringSummary scheduledUsed = getWateringSummaryByIntervalResponse.getScheduled();

                                  double dSaved;
                                  double dUsed;
                                  double dScheduled;

                                  // Volume figures add actual and estimated amounts, while time
                                  // mode uses minutes, e.g. actual 12.4 plus estimated 3.3 gives
                                  // 15.7, stored as 16 after rounding.
                                  if (usage.hasFlow || usage.estimated) {
                                      dSaved     = saved.getActualAmount() + saved.getEstimatedAmount();
                                      dUsed      = endResult.getActualAmount() + endResult.getEstimatedAmount();
                                      dScheduled = scheduledUsed.getActualAmount() + scheduledUsed.getEstimatedAmount();
                                  } else {
                                      dSaved     = saved.getMinutes();
                                      dUsed      = endResult.getMinutes();
                                      dScheduled = scheduledUsed.getMinutes();
                                  }

                                  // Math.round yields a long, and the int cast keeps only the low
                                  // 32 bits for totals beyond the int range.
                                  this.usage.setTotalSaved((int) Math.round(dSaved));
                                  this.usage.setTotalUsed((int) Math.round(dUsed));
                                  this.usage.setScheduledUsed((int) Math.round(dScheduled));
                                  this.usage.setWeatherIntelligenceSkips(getWateringSummaryByIntervalResponse.getWiEventCount());

                                  // Build zone usage objects
                                  final List<ZoneWateringSummary> zoneWateringSummaries = getWateringSummaryByIntervalResponse.getZonesList();
                                  updateZones(zoneWateringSummaries);

                                  // Build day usage objects
                                  final List<DayWateringSummary> dayWateringSummaries = getWateringSummaryByIntervalResponse.getDatesList();
                                  updateDays(dayWateringSummaries);

                                  afterFetch();
                                  return true;
                              }).onErrorReturn(e -> {
                DrareriaLog.logE(UsageViewModel.this, e);
                onFetchFailed();
                return false;
            });
        }
        return Observable.just(false);
    }


    /**
     * Rebuilds the day list in two passes. max is the sum of all days' usage, not the largest day,
     * and every day gets that same sum, e.g. days of 10, 30 and 20 each get max 60. A day is
     * ESTIMATED when any estimated amount is present and ACTUAL otherwise in volume mode, and TIME
     * in minutes mode.
     */
    private void updateDays(@NonNull List<DayWateringSummary> dayWateringSummaries) {
        this.usage.getUsageDays().clear();
        double max = 0;
        for (DayWateringSummary d : dayWateringSummaries) {
            final DailyUsage day = new DailyUsage();
            day.setDay(DateFormatter.dateHeader(DateUtil.fromDate(d.getDate()), TimeZone.getDefault()));
            // Follows hasFlow alone, so it is false in estimated-only mode even though the day
            // shows a volume.
            day.setHasActualUsage(this.usage.hasFlow);
            final WateringSummary used = d.getUsed();
            if (this.usage.hasFlow || this.usage.estimated) {
                day.setUsage((int) Math.round(used.getActualAmount() + used.getEstimatedAmount()));
                if (used.getEstimatedAmount() > 0) {
                    day.setMetric(MetricType.ESTIMATED);
                } else {
                    day.setMetric(MetricType.ACTUAL);
                }
            } else {
                day.setUsage((int) Math.round(used.getMinutes()));
                day.setMetric(MetricType.TIME);
            }
            max += day.getUsage();
            this.usage.getUsageDays().add(day);
        }

        // The total is known only after the first loop, hence the second pass over the stored
        // days.
        for (DailyUsage d : this.usage.getUsageDays()) {
            d.setMax((int) max);
        }
    }

    /**
     * Uses the same two-pass scheme as updateDays: per-zone usage first, then every zone gets the
     * total as max, e.g. zones of 5 and 15 both get max 20. setVolume records whether the number
     * is a volume or minutes.
     */
    private void updateZones(@NonNull List<ZoneWateringSummary> zoneWateringSummaries) {
        this.usage.getUsageZones().clear();
        double max = 0;
        for (ZoneWateringSummary zoneSummary : zoneWateringSummaries) {
            final ZoneUsage zone = new ZoneUsage();
            zone.setZoneId(zoneSummary.getZoneId());
            zone.setZoneName(zoneSummary.getZoneName());
            zone.setZonePhotoId(zoneSummary.getPhotoId());
            final WateringSummary used = zoneSummary.getUsed();
            if (this.usage.hasFlow || this.usage.estimated) {
                zone.setUsage((int)Math.round( (used.getActualAmount() + used.getEstimatedAmount())));
                zone.setVolume(true);
            } else {
                zone.setUsage((int)Math.round(used.getMinutes()));
                zone.setVolume(false);
            }
            max += zone.getUsage();
            this.usage.getUsageZones().add(zone);
        }
        for (ZoneUsage zone : this.usage.getUsageZones()) {
            zone.setMax((int) max);
        }
    }

    /**
     * Starts an asynchronous flow-sensor check over the location's devices and stores the result
     * in usage.hasFlow. The subscription is registered as a loader, and an error is only logged,
     * leaving hasFlow unchanged.
     */
    public void updateFrom(LocationSummary location) {
        final List<DeviceInfo> devicesList = location.getLocation().getDevicesList();
        registerLoader(FlowHelper
                .checkFlowConnected(coreService, devicesList)
                .subscribe(flowInstalled -> this.usage.hasFlow = flowInstalled,
                           error -> DrareriaLog.logE(this, error)));
    }



    /**
     * Stores the flag and notifies data-binding listeners so bound views rebind.
     */
    public void setVisibility(boolean isVisible) {
        this.visible = isVisible;
        notifyPropertyChanged(295);
    }

    /**
     * Hands the current usage and the shared element view to the navigator to open the usage
     * screen.
     */
    public void onUsageClicked(View sharedElement) {
        getNavigator().startUsageViewActivity(sharedElement, this.usage);
    }
}
