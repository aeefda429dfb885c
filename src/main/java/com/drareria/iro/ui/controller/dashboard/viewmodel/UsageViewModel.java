/*
 * Loads the current month's watering usage for the navigator's controller and turns it into the
 * shared Usage object the dashboard card binds to. chainLoad fetches the location to set the usage
 * time zone, creation date and flow flag, waits for the zone list, then calls loadUsage, which
 * fills the totals and rebuilds the per-zone and per-day lists. Values are volumes when a flow
 * device is connected or the user's usage-time setting is off (estimated), and watering minutes
 * otherwise. Each entry carries the total of all entries as its max. Matching fast-track device
 * and user update events call invalidate after a one-second debounce.
 */
package com.drareria.iro.ui.controller.dashboard.viewmodel;

import android.util.Pair;
import android.view.View;

import com.drareria.api.event.DayWateringSummary;
import com.drareria.api.event.WateringSummary;
import com.drareria.api.event.ZoneWateringSummary;
import com.drareria.api.location.GetLocationResponse;
import com.drareria.core.ICoreService;
import com.drareria.core.UserState;
import com.drareria.core.events.model.FastTrackDeviceEvent;
import com.drareria.core.events.model.UpdateUserEvent;
import com.drareria.core.rx.RxUtil;
import com.drareria.core.util.MiscServerUtils;
import com.drareria.core.util.DrareriaLog;
import com.drareria.iro.framework.helpers.FlowHelper;
import com.drareria.iro.framework.helpers.LocationServiceHelper;
import com.drareria.iro.framework.helpers.UsageHelper;
import com.drareria.iro.framework.helpers.ZoneHelper;
import com.drareria.iro.framework.viewmodel.RefreshableViewModel;
import com.drareria.iro.ui.controller.usage.handlers.UsageHandler;
import com.drareria.iro.ui.controller.usage.model.DailyUsage;
import com.drareria.iro.ui.controller.usage.model.ZoneUsage;
import com.drareria.iro.ui.controller.usage.navigator.UsageViewNavigator;
import com.drareria.iro.ui.controller.usage.state.Usage;
import com.drareria.iro.util.DateFormatter;
import com.drareria.iro.util.DateUtil;
import com.drareria.iro.util.LocationUtil;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.exceptions.Exceptions;

import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

public class UsageViewModel extends RefreshableViewModel<UsageViewNavigator> implements UsageHandler {

    public final TreeMap zones = new TreeMap();
    /**
     * Created in onCreate and mutated in place by every load; onUsageClicked hands this same
     * object to the usage screen.
     */
    public Usage usage;
    public boolean visible;

    @Override
    public void onCreate() {
        super.onCreate();
        registerEvents();
        // usage is created here, so chainLoad must not run before onCreate or it would dereference
        // a null usage.
        usage = new Usage();
    }

    private void registerEvents() {
        // Fast-track events count only if their controller id equals the navigator's non-null
        // controller id. User updates count only for the current user id, and loadUsage reads the
        // usage-time setting from UserState on each load. All other event types are dropped.
        registerMonitor(coreEvents.filter(o -> {
            if (o instanceof FastTrackDeviceEvent) {
                return getNavigator().getControllerId() != null && getNavigator().getControllerId().equals(((FastTrackDeviceEvent) o).getControllerId());
            } else if (o instanceof UpdateUserEvent) {
                return ((UpdateUserEvent) o).getUserId().equals(getNavigator().getUserState().getUserId());
            } else {
                return false;
            }
        })
                .debounce(1, TimeUnit.SECONDS)
                .compose(RxUtil.composeThreads())
                .subscribe(success -> invalidate(), e -> DrareriaLog.logD(this, e)));
    }

    @Override
    public Observable<Boolean> chainLoad(boolean cached) {
        final String deviceId = getNavigator().getControllerId();
        // Without a controller id nothing is fetched and the stream emits false.
        if (deviceId == null) {
            DrareriaLog.logE(this, "device deviceId is null");
            return Observable.just(false);
        }
        // The location's creation time is converted from seconds to milliseconds, and hasFlow is
        // stored on usage before loadUsage runs because the volume-or-minutes choice depends on
        // it. The zone list is collected with toList, so the usage request starts only after all
        // zones are fetched. The month range is computed in the device's default time zone.
        // beforeFetch runs on subscribe and afterFetch after each emission.
        return LocationServiceHelper.getLocation(coreService, getNavigator().getLocationId(), cached)
                .map(GetLocationResponse::getLocationSummary)
                .doOnNext(locationSummary -> usage.setTimeZone(LocationUtil.getTimeZone(locationSummary)))
                .doOnNext(locationSummary -> usage.setCreatedDate(locationSummary.getLocation().getCreated().getSeconds() * 1000L))
                .flatMap(locationSummary -> FlowHelper.checkFlowConnected(coreService, locationSummary.getLocation().getDevicesList(), cached))
                .doOnNext(hasFlow -> usage.hasFlow = hasFlow)
                .flatMap(o -> ZoneHelper.fetchAllZones(coreService, getNavigator().getControllerId(), false))
                .flatMap(listZonesResponse -> Observable.fromIterable(listZonesResponse.getZoneSummaryList()))
                .toList()
                .toObservable()
                .flatMap(zoneSummaries -> loadUsage(coreService, deviceId, DateUtil.getStartEndDatePairForCurrentMonth(TimeZone.getDefault()), cached))
                .doOnNext(success -> {
                    // Only a true result shows the card; a false one leaves visibility as it was.
                    if (success) {
                        // loaded properly, make the view visible
                        setVisibility(true);
                    }
                })
                .doOnSubscribe(disposable -> beforeFetch())
                .doOnNext(success -> afterFetch())
                .onErrorReturn(e -> {
                    // Errors that shouldAbort accepts are rethrown through Exceptions.propagate
                    // and end the stream. Any other error is logged, reported with onFetchFailed
                    // and turned into a false emission, so the stream completes normally.
                    if (MiscServerUtils.shouldAbort(e)) {
                        Exceptions.propagate(e);
                    }
                    DrareriaLog.logE(this, e);
                    onFetchFailed();
                    return false;
                });
    }

    protected Observable<Boolean> loadUsage(final ICoreService coreService, final String id, Pair startEndDates, boolean cached) {
        return UsageHelper.getWateringSummary(coreService, id, startEndDates, cached)
                .compose(RxUtil.composeThreads())
                .map(getWateringSummaryByIntervalResponse -> {
                    UserState userState = UserState.getInstance();
                    // estimated is true when the user's usage-time setting is off; with it, or
                    // with a connected flow device, all figures are volumes.
                    usage.estimated = !userState.getUsageTime();

                    usage.setVolume(usage.hasFlow || usage.estimated);

                    final WateringSummary savings = getWateringSummaryByIntervalResponse.getSavings();
                    final WateringSummary used = getWateringSummaryByIntervalResponse.getUsed();
                    final WateringSummary scheduled = getWateringSummaryByIntervalResponse.getScheduled();

                    double totalSaved;
                    double totalUsed;
                    double totalScheduled;

                    // Volume mode adds actual and estimated amounts, e.g. 12.4 plus 3.3 gives
                    // 15.7, which rounds to 16; minutes mode uses the minutes value alone.
                    if (usage.hasFlow || usage.estimated) {
                        totalSaved = savings.getActualAmount() + savings.getEstimatedAmount();
                        totalUsed = used.getActualAmount() + used.getEstimatedAmount();
                        totalScheduled = scheduled.getActualAmount() + scheduled.getEstimatedAmount();
                    } else {
                        totalSaved = savings.getMinutes();
                        totalUsed = used.getMinutes();
                        totalScheduled = scheduled.getMinutes();
                    }

                    usage.setTotalSaved((int) Math.round(totalSaved));
                    usage.setTotalUsed((int) Math.round(totalUsed));
                    usage.setScheduledUsed((int) Math.round(totalScheduled));
                    // Weather intelligence skips are taken as is from the response's event count.
                    usage.setWeatherIntelligenceSkips(getWateringSummaryByIntervalResponse.getWiEventCount());

                    // update zones
                    updateZones(getWateringSummaryByIntervalResponse.getZonesList());

                    // update days
                    updateDays(getWateringSummaryByIntervalResponse.getDatesList());

                    return true;
                });
    }

    /**
     * Rebuilds the day list from scratch, so an empty dates list leaves it empty.
     */
    private void updateDays(List<DayWateringSummary> datesList) {
        // clear the days
        usage.getUsageDays().clear();

        double max = 0.0;

        final Iterator<DayWateringSummary> iterator = datesList.iterator();
        while (iterator.hasNext()) {
            DayWateringSummary dayWateringSummary = iterator.next();
            DailyUsage dayUsage = new DailyUsage();
            // Each day's date is formatted as a header in the device's default time zone, and
            // hasActualUsage mirrors hasFlow.
            dayUsage.setDay(DateFormatter.dateHeader(DateUtil.fromDate(dayWateringSummary.getDate()), TimeZone.getDefault()));
            dayUsage.setHasActualUsage(usage.hasFlow);

            WateringSummary used = dayWateringSummary.getUsed();
            if (usage.hasFlow || usage.estimated) {
                // if has flow or is estimated set volume
                dayUsage.setUsage((int) Math.round(used.getActualAmount() + used.getEstimatedAmount()));

                // A day is ESTIMATED when any estimated amount is present, even alongside actual
                // readings, and ACTUAL only when the estimate is zero or below.
                if (used.getEstimatedAmount() > 0) {
                    dayUsage.setMetric(MetricType.ESTIMATED);
                } else {
                    dayUsage.setMetric(MetricType.ACTUAL);
                }
            } else {
                // otherwise set time
                dayUsage.setUsage((int) Math.round(used.getMinutes()));
                dayUsage.setMetric(MetricType.TIME);
            }

            // max accumulates the sum of the rounded daily values rather than the largest one;
            // days of 10, 20 and 5 give 35, which is then set on every day.
            max += dayUsage.getUsage();

            usage.getUsageDays().add(dayUsage);
        }

        // set the maximum value for all the days
        final Iterator<DailyUsage> dayIterator = usage.getUsageDays().iterator();
        while (dayIterator.hasNext()) {
            final DailyUsage dayUsage = dayIterator.next();
            // The cast loses nothing, because max is a sum of whole numbers.
            dayUsage.setMax((int) max);
        }
    }

    /**
     * Follows updateDays for zones, copying the zone id, name and photo id, and marks each zone as
     * volume or minutes instead of setting a metric type.
     */
    private void updateZones(List<ZoneWateringSummary> zonesList) {
        // clear the zones
        usage.getUsageZones().clear();

        double max = 0.0;

        final Iterator<ZoneWateringSummary> iterator = zonesList.iterator();
        while (iterator.hasNext()) {
            ZoneWateringSummary zoneWateringSummary = iterator.next();
            ZoneUsage zoneUsage = new ZoneUsage();
            zoneUsage.setZoneId(zoneWateringSummary.getZoneId());
            zoneUsage.setZoneName(zoneWateringSummary.getZoneName());
            zoneUsage.setZonePhotoId(zoneWateringSummary.getPhotoId());

            WateringSummary used = zoneWateringSummary.getUsed();
            if (usage.hasFlow || usage.estimated) {
                // if has flow or is estimated set volume
                zoneUsage.setUsage((int) Math.round(used.getActualAmount() + used.getEstimatedAmount()));
                zoneUsage.setVolume(true);

            } else {
                // otherwise set time
                zoneUsage.setUsage((int) Math.round(used.getMinutes()));
                zoneUsage.setVolume(false);

            }

            // As with the days, max is the total of all zones' rounded usage, e.g. zones of 40 and
            // 60 give 100 on each zone.
            max += zoneUsage.getUsage();

            usage.getUsageZones().add(zoneUsage);
        }

        // set the maximum value
        final Iterator<ZoneUsage> zoneIterator = usage.getUsageZones().iterator();
        while (zoneIterator.hasNext()) {
            final ZoneUsage zoneUsage = zoneIterator.next();
            zoneUsage.setMax((int) max);
        }
    }

    public void setVisibility(boolean visible) {
        this.visible = visible;
        // Notifies data binding listeners of a property change after updating visible.
        notifyPropertyChanged(562);
    }

    @Override
    public void onUsageClicked(View view) {
        getNavigator().startUsageViewActivity(view, usage);
    }


    /**
     * Tells how a day's figure was obtained: ACTUAL for measured volume only, ESTIMATED when any
     * estimated amount is included, TIME for minutes.
     */
    public enum MetricType {
        ACTUAL,
        ESTIMATED,
        TIME
    }
}
