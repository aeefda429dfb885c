/*
 * Turns one month of watering days into sets of calendar dates, split by schedule type (fixed,
 * flex or both) and by whether the day has passed, for a bound calendar view. onMonthChanged
 * raises the loading flag and fetches the month. updateFrom then builds a fresh CalendarDates,
 * files each watering day with addDay or addExpiredDay and notifies bindings once. Across each
 * group of three sets, a date sits in at most one set, and it moves into the combined set once
 * both a flex entry and any other type are seen. convertExpiredDates brings a date back out of the
 * expired sets when a later entry for it is still upcoming.
 */
package com.drareria.iro.ui.schedules.state;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.drareria.api.location.GetCalendarForTimeRangeResponse;
import com.drareria.api.location.WateringDay;
import com.drareria.api.schedule.ScheduleType;
import com.drareria.core.util.DrareriaLog;
import com.drareria.iro.framework.helpers.ScheduleHelper;
import com.drareria.iro.framework.helpers.WeatherHelper;
import com.drareria.iro.framework.rx.RxUtil;
import com.drareria.iro.framework.viewmodel.BaseViewModel;
import com.drareria.iro.ui.dashboard.navigator.DashboardNavigator;
import com.drareria.iro.ui.schedules.handler.CalendarHandlers;
import com.drareria.iro.ui.schedules.model.CalendarDates;
import com.drareria.iro.util.DateUtil;

import java.util.Calendar;
import java.util.TimeZone;

public class CalendarViewModel extends BaseViewModel<DashboardNavigator> implements CalendarHandlers
{
    /**
     * Replaced as a whole on each update or error, never merged across months, so bindings must
     * re-read it after a change notification.
     */
    private CalendarDates calendarDates;

    public boolean calendarLoading;
    // current month/year to display
    public Calendar monthView;

    public CalendarViewModel()
    {
        super();
        this.calendarLoading = false;
        calendarDates = new CalendarDates();
    }

    public void updateFrom(GetCalendarForTimeRangeResponse response, TimeZone timeZone)
    {
        // A fresh container keeps dates from the previously shown month from carrying over.
        calendarDates = new CalendarDates();

        // Midnight of today in the location's time zone, so "today" follows the site's clock and
        // not the phone's.
        final Calendar today = Calendar.getInstance(timeZone);
        DateUtil.setCalendarToStartOfDay(today);

        for (final WateringDay wateringDay : response.getWateringDayList())
        {
            final Calendar dayCalendar = WeatherHelper.getCalendarFromWateringDay(wateringDay, timeZone);

            final CalendarDay calendarDay = CalendarDay.from(dayCalendar);

            // Days on or before the start of today are recorded as expired directly.
            if(!today.before(dayCalendar))
            {
                addExpiredDay(wateringDay, calendarDay);
            }
            else if (dayCalendar.getTimeInMillis() >= System.currentTimeMillis())
            {
                // The same date may already be in an expired set from an earlier entry, such as
                // the 06:00 entry above. It is moved to the matching active set first, so addDay
                // sees it and can combine it with this entry's type.
                convertExpiredDates(calendarDay);

                addDay(wateringDay, calendarDay);
            }
            else
            {
                addExpiredDay(wateringDay, calendarDay);
            }
        }
        // Notified once, after every day is filed, instead of once per date.
        notifyPropertyChanged(19);
    }

    private void convertExpiredDates(CalendarDay calendarDay)
    {
        if (calendarDates.getExpiredFixedAndFlexDates().contains(calendarDay))
        {
            calendarDates.getExpiredFixedAndFlexDates().remove(calendarDay);
            calendarDates.getFixedAndFlexDates().add(calendarDay);
        }
        if (calendarDates.getExpiredFixedDates().contains(calendarDay))
        {
            calendarDates.getExpiredFixedDates().remove(calendarDay);
            calendarDates.getFixedDates().add(calendarDay);
        }
        if (calendarDates.getExpiredFlexDates().contains(calendarDay))
        {
            calendarDates.getExpiredFlexDates().remove(calendarDay);
            calendarDates.getFlexDates().add(calendarDay);
        }
    }

    private void addDay(WateringDay wateringDay, CalendarDay calendarDay)
    {
        // A date already marked as having both types is final, and further entries of either type
        // change nothing.
        if (calendarDates.getFixedAndFlexDates().contains(calendarDay))
        {
            return;
        }
        // FLEX_DAILY counts as flex and every other schedule type as fixed. A date that first gets
        // a fixed entry goes to the fixed set, and a later FLEX_DAILY entry moves it to the
        // combined set.
        if (wateringDay.getScheduleType().equals(ScheduleType.FLEX_DAILY))
        {
            if (calendarDates.getFixedDates().contains(calendarDay))
            {
                // move it over
                calendarDates.getFixedAndFlexDates().add(calendarDay);
                calendarDates.getFixedDates().remove(calendarDay);
            }
            else if (! calendarDates.getFlexDates().contains(calendarDay))
            {
                // add it
                calendarDates.getFlexDates().add(calendarDay);
            }
        }
        else
        {
            if (calendarDates.getFlexDates().contains(calendarDay))
            {
                // move it over
                calendarDates.getFixedAndFlexDates().add(calendarDay);
                calendarDates.getFlexDates().remove(calendarDay);
            }
            else if (! calendarDates.getFixedDates().contains(calendarDay))
            {
                // add it
                calendarDates.getFixedDates().add(calendarDay);
            }
        }
    }

    /**
     * Same three-set rule as addDay, applied to the expired sets only.
     */
    private void addExpiredDay(WateringDay wateringDay, CalendarDay calendarDay)
    {
        if (calendarDates.getExpiredFixedAndFlexDates().contains(calendarDay))
        {
            return;
        }
        if (wateringDay.getScheduleType().equals(ScheduleType.FLEX_DAILY))
        {
            if (calendarDates.getExpiredFixedDates().contains(calendarDay))
            {
                // move it over
                calendarDates.getExpiredFixedAndFlexDates().add(calendarDay);
                calendarDates.getExpiredFixedDates().remove(calendarDay);
            }
            else if (! calendarDates.getExpiredFlexDates().contains(calendarDay))
            {
                // add it
                calendarDates.getExpiredFlexDates().add(calendarDay);
            }
        }
        else
        {
            if (calendarDates.getExpiredFlexDates().contains(calendarDay))
            {
                // move it over
                calendarDates.getExpiredFixedAndFlexDates().add(calendarDay);
                calendarDates.getExpiredFlexDates().remove(calendarDay);
            }
            else if (! calendarDates.getExpiredFixedDates().contains(calendarDay))
            {
                // add it
                calendarDates.getExpiredFixedDates().add(calendarDay);
            }
        }
    }

    /**
     * Notifies bindings so a progress indicator tied to this flag updates.
     */
    public void setCalendarLoading(boolean calendarLoading)
    {
        this.calendarLoading = calendarLoading;
        notifyPropertyChanged(20);
    }

    /**
     * Notifies bindings of the new month so the calendar can switch the month it shows.
     */
    public void setMonthView(Calendar monthView)
    {
        this.monthView = monthView;
        notifyPropertyChanged(160);
    }


    public CalendarDates getCalendarDates()
    {
        return calendarDates;
    }

    @Override
    public void onCalendarDayClicked(Calendar calendar)
    {
        // Opens the day screen with the weather view model's current station distance, flag and
        // show-all setting, read at click time.
        getNavigator().startCalendarDayActivity(calendar,
                                                null,
                                                getNavigator().getWeatherViewModel().weatherStationDistance,
                                                getNavigator().getWeatherViewModel().WIPlus,
                                                getNavigator().getWeatherViewModel().showAllWeatherStations);
    }

    @Override
    public void onMonthChanged(Calendar calendar)
    {
        // Cleared on success and on error; on error the old dates are also dropped.
        setCalendarLoading(true);
        // The location's time zone is read when the response arrives, not when the request starts.
        // The request and its subscriptions are tracked by the base view model through
        // registerLoader.
        registerLoader(ScheduleHelper.fetchCalendarByMonth(coreService, getNavigator().getLocationId(), calendar)
                                     .compose(RxUtil.composeThreads())
                                     .subscribe(response ->
                                                {
                                                    updateFrom(response, getNavigator().getLocationViewModel().timeZone);
                                                    setCalendarLoading(false);
                                                },
                                                e ->
                                                {
                                                    DrareriaLog.logD(this, e);
                                                    calendarDates = new CalendarDates();
                                                    notifyPropertyChanged(19);
                                                    setCalendarLoading(false);
                                                }));
    }
}
