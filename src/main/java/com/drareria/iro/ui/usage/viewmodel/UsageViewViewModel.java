/*
 * Backs a monthly usage screen for one device. It holds the shown month, the day and zone usage
 * lists bound to the view, and a map of fetched zones used for navigation. Month buttons call
 * loadMonth, which fetches that month's range through loadUsage and, on success, moves the month
 * before both lists are refilled from usage. updateFrom pushes a changed zone summary into both
 * the usage rows and the zone map.
 */
package com.drareria.iro.ui.usage.viewmodel;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.text.TextUtils;

import com.drareria.api.device.ZoneSummary;
import com.drareria.core.util.DrareriaLog;
import com.drareria.iro.framework.helpers.ZoneHelper;
import com.drareria.iro.framework.rx.RxUtil;
import com.drareria.iro.ui.dashboard.adapter.ZoneAdapter;
import com.drareria.iro.ui.dashboard.viewmodel.UsageViewModel;
import com.drareria.iro.ui.usage.adapter.ZoneUsageAdapter;
import com.drareria.iro.ui.usage.model.DailyUsage;
import com.drareria.iro.ui.usage.model.ZoneUsage;
import com.drareria.iro.ui.usage.state.Usage;
import com.drareria.iro.util.DateUtil;

import io.reactivex.Observable;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;
import java.util.TreeMap;

public class UsageViewViewModel extends UsageViewModel implements ZoneUsageAdapter.Handlers {

    /**
     * Keyed by zone id and filled asynchronously by loadZones, so a lookup made before the fetch
     * delivers that id finds nothing.
     */
    public final TreeMap<String, ZoneAdapter.Zone> zones = new TreeMap<>();

    private String deviceId;
    private Calendar month;
    private boolean usageLoading;

    private Calendar createdDate;
    private TimeZone timeZone;

    private ObservableList<DailyUsage> usageDays = new ObservableArrayList<>();
    private ObservableList<ZoneUsage> usageZones = new ObservableArrayList<>();

    public void loadZones() {

        // deviceId is read when this runs and timeZone when each summary arrives, so both setters
        // should run first. A repeated id replaces the earlier entry, and the error callback does
        // nothing.
        registerLoader(ZoneHelper.fetchAllZones(coreService, deviceId, false)
                .flatMap(response -> Observable.fromIterable(response.getZoneSummaryList()))
                .compose(RxUtil.composeThreads())
                .subscribe(summary -> zones.put(summary.getZoneDetail().getId(), ZoneAdapter.Zone.from(summary, timeZone)), e -> {}));
    }

    public void setUsage(Usage usage) {
        // A null usage is ignored and the lists keep their contents.
        if (usage != null) {
            this.usage = usage;
            setUsageDays();
            setUsageZones();
        }
    }

    public void setMonth(Calendar month) {

        // The passed Calendar is adjusted and stored by reference, not copied.
        DateUtil.setCalendarToStartOfMonth(month);

        this.month = month;

        notifyPropertyChanged(159);
        notifyPropertyChanged(197);
        notifyPropertyChanged(167);
    }

    public Date getMonth() {
        return month.getTime();
    }

    /**
     * Month is stepped forward by two and compared to the current month; the comparison counts
     * months including years.
     */
    public boolean isPrevMonthValid() {

        Calendar now = Calendar.getInstance();
        int curMonth = now.get(Calendar.YEAR) * 12 + now.get(Calendar.MONTH);

        Calendar prevMonth = Calendar.getInstance();
        prevMonth.setTimeInMillis(this.month.getTimeInMillis());
        prevMonth.add(Calendar.MONTH, 2);

        // Both sides are month counts, year*12 plus the zero-based month, so December (12Y+11) is
        // followed by January (12Y+12). With the current count N, a shown month N-1 gives N+1 > N
        // and passes, while N-2 gives N and fails, so only the current or previous month passes;
        // the month must also lie after createdDate.
        return month.getTimeInMillis() > createdDate.getTimeInMillis()
                && prevMonth.get(Calendar.YEAR) * 12 + prevMonth.get(Calendar.MONTH) > curMonth;
    }

    public boolean isNextMonthValid() {

        int curMonth = Calendar.getInstance().get(Calendar.MONTH);

        return month.get(Calendar.MONTH) != curMonth;
    }

    public void onPrevMonthClicked() {
        // Stepping a copy leaves the shown month unchanged until the load succeeds.
        Calendar prevMonth = Calendar.getInstance();
        prevMonth.setTimeInMillis(this.month.getTimeInMillis());
        prevMonth.add(Calendar.MONTH, -1);
        loadMonth(prevMonth);
    }

    public void onNextMonthClicked() {
        Calendar nextMonth = Calendar.getInstance();
        nextMonth.setTimeInMillis(this.month.getTimeInMillis());
        nextMonth.add(Calendar.MONTH, 1);
        loadMonth(nextMonth);
    }

    private void loadMonth(Calendar month) {
        setUsageLoading(true);

        registerLoader(loadUsage(coreService, deviceId, DateUtil.getStartEndDatePairForGivenMonth(month))
                .compose(RxUtil.composeThreads())
                .subscribe(success -> {
                    // The month moves only on success, but the lists are refilled from usage
                    // either way, and loading is cleared in both callbacks.
                    if (success) {
                        setMonth(month);
                    }
                    setUsageDays();
                    setUsageZones();
                    setUsageLoading(false);
                }, e -> {
                    setUsageLoading(false);
                    DrareriaLog.logE(this, e);
                }));
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public boolean isUsageLoading() {
        return usageLoading;
    }

    private void setUsageLoading(boolean usageLoading) {
        this.usageLoading = usageLoading;
        notifyPropertyChanged(278);
    }

    private void setUsageZones() {
        // The list is cleared and refilled in place, so observers of the instance returned by
        // getUsageZones stay attached.
        usageZones.clear();
        usageZones.addAll(usage.getUsageZones());
    }

    private void setUsageDays() {
        usageDays.clear();
        usageDays.addAll(usage.getUsageDays());
    }

    public ObservableList<DailyUsage> getUsageDays() {
        return usageDays;
    }

    public ObservableList<ZoneUsage> getUsageZones() {
        return usageZones;
    }

    public void setTimeZone(String timeZoneId) {
        // An unknown id gives GMT, as TimeZone.getTimeZone does, instead of an error.
        this.timeZone = TimeZone.getTimeZone(timeZoneId);
    }

    public void setCreatedDate(long created) {
        this.createdDate = Calendar.getInstance();
        createdDate.setTimeInMillis(created);
        // Normalised with the same DateUtil call as setMonth, so isPrevMonthValid compares values
        // prepared alike.
        DateUtil.setCalendarToStartOfMonth(createdDate);
    }

    /*==============================================================================================
    GOTOs
    ==============================================================================================*/

    @Override
    public void onZoneClicked(String zoneId) {

        ZoneAdapter.Zone zone = zones.get(zoneId);
        getNavigator().startZoneViewActivity(zone);
    }

    public void updateFrom(ZoneSummary zoneSummary) {

        // Only the first matching row is renamed, and TextUtils.equals treats two nulls as equal.
        for (ZoneUsage usageZone : usageZones) {
            if (TextUtils.equals(usageZone.getZoneId(), zoneSummary.getZoneDetail().getId())) {
                usageZone.setZoneName(zoneSummary.getZoneDetail().getName());
                break;
            }
        }

        String zoneId = zoneSummary.getZoneDetail().getId();
        ZoneAdapter.Zone zone = zones.get(zoneId);
        // Zones not fetched yet are skipped, not added.
        if (zone != null) {
            zone.updateFrom(zoneSummary);
        }
    }
}
