/*
 * Builds the state for one DayView day from a DayView response. It copies that day's weather
 * reading and converts the date into the given time zone. It keeps a quick-run entry only when its
 * total time is positive. Scheduled runs and skips are each split into past and future lists by
 * comparing their end time with the current clock. The getters hand these lists to the adapters,
 * either separately or merged past-first. equals is approximate: it compares temperatures, list
 * sizes, the first runs and dates within an hour.
 */
package com.drareria.iro.ui.controller.dayview.model;

import androidx.databinding.BaseObservable;

import com.drareria.api.event.model.DayView;
import com.drareria.api.event.model.ScheduleView;
import com.drareria.api.event.model.SkipView;
import com.drareria.api.schedule.Schedule;
import com.drareria.api.schedule.ScheduleAdjustment;
import com.drareria.api.weather.IReadingType;
import com.drareria.api.weather.WeatherReading;
import com.drareria.apiv4.conditionmonitoring.grpc.TemperatureMonitoringWateringAdjustment;
import com.drareria.iro.R;
import com.drareria.iro.ui.controller.weather.WeatherCommon$$WeatherType;
import com.drareria.iro.util.DateUtil;
import com.drareria.iro.util.EnumWithResourcesUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Random;
import java.util.TimeZone;

public class DayViewModel extends BaseObservable implements Serializable
{
    //region Constants
    private static final long ONE_HOUR_TO_MILLISCONDS = 1000 * 60 * 60;

    private static final long serialVersionUID = 1L;
    //endregion

    //region Members
    public boolean isToday;

    public WeatherCommon$$WeatherType weatherType;
    public String headerImage;

    public double maxTemp;
    public double minTemp;

    private boolean rainForcasted;
    private double rainProbability;
    private String weatherSummary;
    private double calculatedPrecip;

    private Date date;

    /**
     * Stays null when the combined quick runs total zero time.
     */
    private DayViewRun quickRuns;
    private List<DayViewRun> pastScheduleRuns;
    private List<DayViewRun> futureScheduleRuns;

    private boolean inDelay;

    private List<DayViewSkip> pastSkips;
    private List<DayViewSkip> futureSkips;

    private TimeZone timeZone;

    /**
     * Default dot drawable. randomise does not change it.
     */
    public int dotImage = R.drawable.blackdot;
    //endregion

    //region Construction
    public static DayViewModel from(DayView state, List<Schedule> schedules,
                                    List<TemperatureMonitoringWateringAdjustment> activeTemperatureAdjustments,
                                    List<ScheduleAdjustment> activeWindAdjustments,
                                    TimeZone timeZone)
    {
        DayViewModel vm = new DayViewModel();
        WeatherReading weatherReading = state.getWeatherReading();

        vm.maxTemp = weatherReading.getTemperatureMax();
        vm.minTemp = weatherReading.getTemperatureMin();

        vm.timeZone = timeZone;
        // The date is converted in the given zone. isToday then uses that same zone, so "today" is
        // judged in the zone passed in, not the device's.
        vm.date = DateUtil.fromDate(state.getDate(), vm.timeZone);
        vm.isToday = DateUtil.isToday(vm.timeZone, vm.date);

        vm.weatherType = WeatherCommon$$WeatherType.from(weatherReading.getWeatherType());
        vm.weatherSummary = weatherReading.getWeatherSummary();

        // True only when the reading type is FORECASTED. The value comes from the reading's type,
        // not from the precipitation amount.
        vm.rainForcasted = (weatherReading.getReadingType() == IReadingType.FORECASTED);
        vm.rainProbability = weatherReading.getPrecipProbability();
        vm.calculatedPrecip = weatherReading.getCalculatedPrecip();

        vm.headerImage = weatherReading.getWeatherTypeUrl();

        // All quick runs of the day fold into one DayViewRun. It is kept only when its total time
        // is positive, otherwise quickRuns stays null.
        DayViewRun QuickRun = DayViewRun.from(state.getQuickRunViewsList());
        if (QuickRun.getTotalTime() > 0)
            vm.quickRuns = QuickRun;

        vm.pastScheduleRuns = new ArrayList<>();
        vm.futureScheduleRuns = new ArrayList<>();
        for (ScheduleView scheduleView : state.getScheduleViewsList())
        {
            // End seconds × 1000 gives epoch milliseconds. For example, an end of 1,700,000,000 s
            // becomes 1,700,000,000,000 ms. The run is past only if that is strictly before now,
            // so a run ending this very millisecond counts as future.
            boolean inPast = scheduleView.getEndTime().getSeconds()*1000 < System.currentTimeMillis();
            DayViewRun run = DayViewRun.from(scheduleView, schedules, activeTemperatureAdjustments, activeWindAdjustments, timeZone, inPast);
            // Runs with zero total time are left out of both lists.
            if (run.getTotalTime() > 0)
            {
                if (inPast)
                    vm.pastScheduleRuns.add(run);
                else
                    vm.futureScheduleRuns.add(run);
            }
        }


        // Only ever set to true here. Otherwise it keeps its default of false.
        if (state.getDeviceView().getRainDelayEnabled())
            vm.inDelay = true;


        vm.pastSkips = new ArrayList<>();
        vm.futureSkips = new ArrayList<>();
        for (SkipView skipView : state.getSkipViewsList())
        {
            DayViewSkip dayViewSkip = DayViewSkip.from(skipView, timeZone);
            // Skips use the same strict end-time test as runs, but unlike runs none are filtered
            // out.
            if (skipView.getEndTime().getSeconds() * 1000 < System.currentTimeMillis())
                vm.pastSkips.add(dayViewSkip);
            else
                vm.futureSkips.add(dayViewSkip);
        }


        return vm;
    }

    /**
     * Overwrites only weatherType and the two temperatures. maxTemp falls in [-20, 100) and
     * minTemp in [-90, 30). The two are drawn independently, so minTemp can come out above
     * maxTemp.
     */
    public static void randomise(Random random, int dotResId, DayViewModel vm)
    {
        WeatherCommon$$WeatherType[] types = WeatherCommon$$WeatherType.values();
        vm.weatherType = types[random.nextInt(types.length)];

        vm.maxTemp = random.nextDouble() * 120 - 20;
        vm.minTemp = random.nextDouble() * 120 - 90;
    }
    //endregion

    //region Properties
    public EnumWithResourcesUtil.EnumWithResources getWeatherType()
    {
        // Returned through the EnumWithResources interface that WeatherCommon$$WeatherType
        // implements.
        return weatherType;
    }
    //endregion

    //region Equals
    @Override
    public boolean equals(Object o)
    {
        // Expects both instances to have their lists and date set, as from does. Temperatures must
        // match exactly. Run and skip lists need only equal sizes, and for runs the first elements
        // must also be equal. Dates may differ by up to one hour.
        if (this == o)
            return true;
        if (!(o instanceof DayViewModel))
            return false;

        DayViewModel that = (DayViewModel)o;
        if (maxTemp != that.maxTemp)
            return false;
        if (minTemp != that.minTemp)
            return false;
        if (pastScheduleRuns.size() != that.pastScheduleRuns.size())
            return false;
        if (futureScheduleRuns.size() != that.futureScheduleRuns.size())
            return false;

        if (pastSkips.size() != that.pastSkips.size())
            return false;
        if (futureSkips.size() != that.futureSkips.size())
            return false;

        if (pastScheduleRuns.size() > 0 && !pastScheduleRuns.get(0).equals(that.pastScheduleRuns.get(0)))
            return false;
        if (futureScheduleRuns.size() > 0 && !futureScheduleRuns.get(0).equals(that.futureScheduleRuns.get(0)))
            return false;

        // For example, dates of 06:00 and 06:45 differ by 2,700,000 ms, which is within 3,600,000,
        // so they are equal; 06:00 and 07:30 are not.
        return Math.abs(date.getTime() - that.date.getTime()) <= ONE_HOUR_TO_MILLISCONDS;
    }
    //endregion

    //region Accessors
    public double getRainProbability()
    {
        return this.rainProbability;
    }

    public boolean isRainForcasted()
    {
        return this.rainForcasted;
    }

    public double getCalculatedPrecip()
    {
        return calculatedPrecip;
    }

    /**
     * A new list with past skips first, then future skips. Changing it leaves the stored lists
     * untouched.
     */
    public List<DayViewSkip> getSkips()
    {
        List<DayViewSkip> skips = new ArrayList<>();
        skips.addAll(pastSkips);
        skips.addAll(futureSkips);

        return skips;
    }

    /**
     * Returns the stored list itself, so changes to it alter this model.
     */
    public List<DayViewSkip> getPastSkips()
    {
        return pastSkips;
    }

    public List<DayViewSkip> getFutureSkips()
    {
        return futureSkips;
    }

    public DayViewRun getQuickRuns()
    {
        return quickRuns;
    }

    /**
     * A new list with past runs before future runs. DayViewWateredAdapter re-sorts the list it is
     * given by start time.
     */
    public List<DayViewRun> getScheduleRuns()
    {
        List<DayViewRun> runs = new ArrayList<>();
        runs.addAll(pastScheduleRuns);
        runs.addAll(futureScheduleRuns);

        return runs;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<DayViewRun> getPastScheduleRuns()
    {
        return pastScheduleRuns;
    }

    public List<DayViewRun> getFutureScheduleRuns()
    {
        return futureScheduleRuns;
    }

    public Date getDate()
    {
        return this.date;
    }

    public String getWeatherSummary()
    {
        return this.weatherSummary;
    }

    public boolean isInDelay()
    {
        return inDelay;
    }

    public TimeZone getTimeZone()
    {
        return this.timeZone;
    }
    //endregion
}
