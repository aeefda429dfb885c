/*
 * Backs the zone detail screen. It loads a zone's schedules and monthly water usage, toggles the
 * zone on or off, and forwards user actions to a ZoneViewNavigator. Callers must set the device
 * id, zone and flow flag before loadZone. loadZone reads the device's creation date to fix the
 * earliest browsable month, streams the zone's schedules into the observable list, and then calls
 * loadUsage. The month buttons move usageCalendar and reload usage, but refuse while a load is in
 * flight. registerEvents keeps the schedules and zone fields current as core events arrive, and
 * each subscription is handed to the base class through registerLoader or registerMonitor.
 */
package com.drareria.iro.ui.zones.viewmodel;

import android.databinding.ObservableArrayList;
import android.text.TextUtils;

import com.drareria.api.device.UpdateBasicZoneRequest;
import com.drareria.api.device.ZoneSummary;
import com.drareria.api.event.DayWateringSummary;
import com.drareria.api.event.WateringSummary;
import com.drareria.api.schedule.GetSchedulesResponse;
import com.drareria.core.util.DeviceUtils;
import com.drareria.core.util.MiscServerUtils;
import com.drareria.core.util.DrareriaLog;
import com.drareria.iro.core.api.UserState;
import com.drareria.iro.framework.helpers.DeviceServiceHelper;
import com.drareria.iro.framework.helpers.MiscHelper;
import com.drareria.iro.framework.helpers.ScheduleHelper;
import com.drareria.iro.framework.helpers.ZoneHelper;
import com.drareria.iro.framework.rx.RxUtil;
import com.drareria.iro.framework.viewmodel.BaseViewModel;
import com.drareria.iro.ui.dashboard.adapter.ZoneAdapter;
import com.drareria.iro.ui.dashboard.viewmodel.UsageViewModel;
import com.drareria.iro.ui.schedules.adapter.ScheduleAdapter;
import com.drareria.iro.ui.schedules.handler.ScheduleHandlers;
import com.drareria.iro.ui.soilmoisturegraph.activity.SoilMoistureGraphActivity;
import com.drareria.iro.ui.usage.state.Usage;
import com.drareria.iro.ui.usage.state.UsageDay;
import com.drareria.iro.ui.zones.navigator.ZoneViewNavigator;
import com.drareria.iro.util.DateUtil;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.TimeZone;

public class ZoneViewViewModel extends BaseViewModel<ZoneViewNavigator> implements ScheduleAdapter.State, ScheduleHandlers {
    /**
     * The month being browsed for usage. It starts at the current time in the default time zone
     * and moves only one month at a time, through incMonth and decMonth.
     */
    public Calendar                                     usageCalendar = Calendar.getInstance();
    public ZoneAdapter.Zone                             zone;
    public ObservableArrayList<ScheduleAdapter.State.Schedule> schedules = new ObservableArrayList<>();
    public boolean                                      chained;
    public boolean usageVisible;
    public boolean usageLoading;
    public ObservableArrayList<UsageDay> usageDays = new ObservableArrayList<>();
    public Usage usage = new Usage();
    private String                                      deviceId;
    private boolean                                     hasFlow;

    private boolean                                     loadingSoilMoisture = false;

    /**
     * The earliest browsable month and year, taken from the device's creation date in loadZone;
     * both stay 0 until then.
     */
    public int                                          minMonth;
    public int                                          minYear;

    public void reloadSoilMoisture() {
        // Refetches the device's zones and applies only the one whose id matches the shown zone,
        // so other zones' data is ignored.
        registerLoader(
                ZoneHelper.fetchZones(coreService, deviceId, true)
                          .filter(z -> z.getZoneDetail().getId().equals(zone.id))
                          .subscribe(
                                  z -> zone.updateFrom(z),
                                  e -> DrareriaLog.logE(this, e)
                          )
        );
    }

    @Override
    public void onScheduleSelected(String scheduleId) {
        getNavigator().onScheduleSelected(scheduleId);
    }

    public void onEditClicked() {
        getNavigator().onEditClicked(zone.id, zone.timeZone);
    }

    public void onEnableClicked() {
        setBusy(true);
        // Asks the server for the opposite of the enabled state currently shown.
        UpdateBasicZoneRequest req = UpdateBasicZoneRequest
                .newBuilder()
                .setZoneId(zone.id)
                .setEnabled(MiscServerUtils.from(!zone.zoneEnabled.get()))
                .build();
        // Busy is cleared on completion or on an error.
        registerLoader(
                RxUtil.wrapRequest(r -> coreService.queueRequest(req, r))
                      .compose(RxUtil.composeThreads())
                      .subscribe(
                              r -> {
                                  // The enabled flag is set from the server's reply rather than
                                  // from the requested value; then the rest of the zone fields are
                                  // merged and all bindings refreshed.
                                  zone.zoneEnabled.set(r.getZone().getEnabled());
                                  zone.updateFrom(r.getZone());
                                  notifyChange();
                              },

                              e -> {
                                  DrareriaLog.logE(this, e);
                                  setBusy(false);
                              },

                              () -> setBusy(false))
        );
    }

    public void onCollapseClicked() {
        onBackPressed();
    }

    public void onMonthInc() {
        // Taps are ignored while a usage request is in flight, so the calendar cannot move past
        // the month whose data is shown. No bound against isFirstMonth or isCurrentMonth is
        // checked here.
        if (usageLoading) {
            return;
        }
        incMonth();
        loadUsage();
    }

    public void onMonthDec() {
        if (usageLoading) {
            return;
        }
        // Calendar.add rolls the year, so stepping back from January gives December of the
        // previous year.
        decMonth();
        loadUsage();
    }

    public synchronized void onSoilMoistureClicked() {
        if (loadingSoilMoisture) {
            return;
        }
        loadingSoilMoisture = true;
        // The graph URL is built from the zone id and the id of the zone's time zone, and the
        // navigator opens it.
        String url = SoilMoistureGraphActivity.generateSoilMoistureUrl(coreService, zone.id, zone.timeZone.getID());
        getNavigator().startSoilMoistureGraph(url);
        loadingSoilMoisture = false;
    }

    public void onQuickRunClicked() {
        getNavigator().showMinutesDialog(deviceId, zone.zoneNumber, zone.zoneName.get());
    }

    public void loadZone() {
        // Needs setDeviceId and setZone first, since both are read inside the chain. Schedules are
        // appended one by one without clearing the list first, and usage is loaded only on
        // completion, so an error in either fetch leaves usage unloaded.
        registerLoader(
                DeviceServiceHelper.getDeviceDetails(coreService, deviceId)
                                   .flatMap(d -> {
                                               // The device's creation date bounds how far back usage can be browsed
                                               Calendar now = Calendar.getInstance(zone.timeZone);
                                               // Reads the creation date in the zone's time zone,
                                               // so the month bound is the month as seen in that
                                               // zone.
                                               now.setTimeInMillis(MiscServerUtils.from(DeviceUtils.getCreateDate(d)));
                                               minMonth = now.get(Calendar.MONTH);
                                               minYear = now.get(Calendar.YEAR);
                                               // The device details serve only the date bounds; the
                                               // chain continues with the zone's schedules.
                                               return ScheduleHelper.fetchSchedulesForZone(coreService, zone.id);
                                           }
                                   )
                                   .compose(RxUtil.composeThreads())
                                   .flatMap(r -> Observable.fromIterable(r.getScheduleList()))
                                   .flatMap(s -> Observable.just(Schedule.from(s)))
                                   .subscribe(
                                                  s -> schedules.add(s),
                                                  e -> DrareriaLog.logE(this, e),
                                                  this::loadUsage)
        );
    }

    /**
     * The request asks for the browsed month of the browsed year.
     */
    private void loadUsage() {
        // Marks loading before the request so that onMonthInc and onMonthDec ignore taps until the
        // error or completion handler clears it.
        setUsageLoading(true);
        registerLoader(
                MiscHelper
                        .fetchZoneUsage(
                                coreService, deviceId, zone.id, usageCalendar.get(Calendar.MONTH), usageCalendar.get(Calendar.YEAR)
                        )
                        .compose(RxUtil.composeThreads())
                        .subscribe(
                                evs -> {
                                    usage.setHasFlow(hasFlow);
                                    // Amounts are shown unless the user prefers time and hasFlow
                                    // is false. usageTime true with hasFlow false gives minutes;
                                    // any other combination gives volume.
                                    usage.setVolume(UserState.getInstance().usageTime && !hasFlow ? false : true);
                                    double rawUsed = getValue(evs.getUsed(), usage.volume);
                                    double rawSaved = getValue(evs.getSavings(), usage.volume);
                                    double rawScheduled = getValue(evs.getScheduled(), usage.volume);

                                    // Each total is read in the chosen unit and rounded to the
                                    // nearest int, so 12.5 becomes 13 and 12.4 becomes 12.
                                    usage.setTotalUsed((int) Math.round(rawUsed));
                                    usage.setTotalSaved((int) Math.round(rawSaved));
                                    usage.setScheduledUsed((int) Math.round(rawScheduled));

                                    // The day list is rebuilt from scratch each time, with the
                                    // days copied out of the response and sorted by date, earliest
                                    // first.
                                    usageDays.clear();
                                    ArrayList<DayWateringSummary> days = new ArrayList<>();
                                    days.addAll(evs.getDatesList());
                                    Collections.sort(days, (d1, d2) -> DateUtil.fromDate(d1.getDate()).compareTo(DateUtil.fromDate(d2.getDate())));
                                    // Sums the chosen value over every day in the response, and
                                    // each UsageDay receives that sum as its scale. With days of
                                    // 10, 20 and 30, each day gets 60.
                                    double max = 0;
                                    for (DayWateringSummary day : days) {
                                        max += getValue(day.getUsed(), usage.volume);
                                    }
                                    for (DayWateringSummary day : days) {
                                        UsageViewModel.MetricType mt = getMetric(day.getUsed());
                                        // Each day gets its own rounded value, the month's sum,
                                        // the unit flag and a metric from getMetric, with its date
                                        // placed in the device's default time zone.
                                        usageDays.add(new UsageDay(DateUtil.fromDate(day.getDate()), TimeZone.getDefault(), (int) Math.round(max), (int) Math.round(getValue(day.getUsed(), usage.volume)) , usage.volume, mt, usage.hasFlow));
                                    }
                                },

                                e -> {
                                    // On error the loading flag is still cleared and the usage
                                    // section shown, so the month buttons work again.
                                    DrareriaLog.logE(this, e);
                                    setUsageLoading(false);
                                    setUsageVisible(true);
                                },

                                () -> {
                                    setUsageLoading(false);
                                    setUsageVisible(true);
                                    notifyPropertyChanged(36);
                                    notifyPropertyChanged(74);
                                })
        );
    }

    /**
     * In volume mode the actual and estimated amounts are added, so 10 actual and 5 estimated give
     * 15; otherwise only minutes count.
     */
    private double getValue(WateringSummary src, boolean volume) {
        if (volume) {
            return src.getActualAmount() + src.getEstimatedAmount();
        } else {
            return src.getMinutes();
        }
    }

    /**
     * Reads usage.volume rather than a parameter, so it depends on loadUsage having set the unit.
     * In volume mode, any estimated amount above zero marks the day as estimated.
     */
    private UsageViewModel.MetricType getMetric(WateringSummary src) {
        if (!usage.volume) {
            return UsageViewModel.MetricType.TIME;
        } else {
            if (src.getEstimatedAmount() > 0) {
                return UsageViewModel.MetricType.ESTIMATED;
            }
            return UsageViewModel.MetricType.ACTUAL;
        }
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setHasFlow(boolean hasFlow) {
        this.hasFlow = hasFlow;
    }

    public void setZone(ZoneAdapter.Zone zone) {
        this.zone = zone;
    }

    /**
     * Maps each core event to a refetch. Schedule additions or changes reload the zone's
     * schedules, zone changes reload all zones and keep only this one, and any other event emits
     * nothing.
     */
    public void registerEvents() {
        registerMonitor(
                getNavigator().waitForCoreEvents()
                              .flatMap(
                                      evt -> {
                                          switch (evt.first) {
                                              case SCHEDULE_ADDED:
                                              case SCHEDULE_CHANGE:
                                                  return ScheduleHelper.fetchSchedulesForZone(coreService, zone.id);
                                              case ZONE_CHANGE:
                                                  return ZoneHelper.fetchAllZones(coreService, deviceId, true)
                                                                   .flatMap(r -> Observable.fromIterable(r.getZoneSummaryList()))
                                                                   .filter(z -> TextUtils.equals(z.getZoneDetail().getId(), zone.id));
                                              default:
                                                  return Observable.empty();
                                          }
                                      }
                              )
                              .compose(RxUtil.composeThreads())
                .subscribe(e -> {
                    // The subscriber tells the two refetch results apart by type: a schedules
                    // response replaces the whole list, and a zone summary is merged into the
                    // shown zone.
                    if (e instanceof GetSchedulesResponse) {
                        schedules.clear();
                        for (com.drareria.api.schedule.Schedule schedule : ((GetSchedulesResponse) e).getScheduleList()) {
                            schedules.add(ScheduleAdapter.State.Schedule.from(schedule));
                        }
                    } else if (e instanceof ZoneSummary) {
                        zone.updateFrom((ZoneSummary)e);
                    }
                },

                e -> DrareriaLog.logE(this, e))
        );
    }

    public void setChained(boolean chained) {
        this.chained = chained;
    }

    /**
     * Each private setter raises a change for its own binding id, so bound views re-read the
     * value.
     */
    private void setUsageLoading(boolean on) {
        usageLoading = on;
        notifyPropertyChanged(278);
    }

    private void setUsageVisible(boolean on) {
        usageVisible = on;
        notifyPropertyChanged(281);
    }

    /**
     * Both month steps notify the same binding id, since they change the same calendar.
     */
    private void incMonth() {
        usageCalendar.add(Calendar.MONTH, 1);
        notifyPropertyChanged(277);
    }

    private void decMonth() {
        usageCalendar.add(Calendar.MONTH, -1);
        notifyPropertyChanged(277);
    }

    public ObservableArrayList<Schedule> getSchedules() {
        return schedules;
    }

    /**
     * Compares the year and month of the browsed calendar with the current moment in the zone's
     * time zone.
     */
    public boolean isCurrentMonth() {
        Calendar now = Calendar.getInstance(zone.timeZone);
        return now.get(Calendar.YEAR) == usageCalendar.get(Calendar.YEAR) &&
                now.get(Calendar.MONTH) == usageCalendar.get(Calendar.MONTH);
    }

    /**
     * True when the browsed month is the one loadZone derived from the device's creation date.
     */
    public boolean isFirstMonth() {
        return usageCalendar.get(Calendar.YEAR) == minYear &&
                usageCalendar.get(Calendar.MONTH) == minMonth;
    }
}
