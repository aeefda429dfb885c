/*
 * Holds an editable schedule made of zones with durations, selected weekdays, daily start times
 * (runs) and a date range, and converts it to and from Schedule.RunBook. Runs are kept as seconds
 * after local midnight. toRunBook shifts them by the device's current time-zone offset, moving
 * runs that cross midnight to the neighbouring weekday, and updateFrom reverses that shift.
 * Editing methods call afterModification, which sets modified and notifies bindings; onStarted
 * clears modified, so isUpdateable reports edits made while the schedule is on the controller. The
 * state also travels as a Parcelable, whose read order must match writeToParcel.
 */
package com.drareria.iro.ui.controller.directaccess.state;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseIntArray;

import androidx.collection.SparseArrayCompat;
import androidx.databinding.BaseObservable;

import com.google.android.gms.common.util.ArrayUtils;
import com.google.common.collect.ArrayListMultimap;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.drareria.core.util.DrareriaLog;
import com.drareria.iro.R;
import com.drareria.iro.framework.state.zone.StateWithZoneDurations;
import com.drareria.iro.framework.state.zone.ZoneWithDuration;
import com.drareria.iro.ui.controller.directaccess.activity.DirectAccessActivity;
import com.drareria.iro.util.DateFormatter;
import com.drareria.iro.util.DateUtil;
import com.drareria.prov.gen3.model.Schedule;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.TreeMap;

public class RunBookState extends BaseObservable implements StateWithZoneDurations, Parcelable
{
    //////////////////////////////////////////////////////////////////////// START PARCELABLE

    @Override
    public int describeContents()
    {
        return 0;
    }

    //////////////////////////////////////////////////////////////////////// END PARCELABLE

    public DirectAccessActivity.ScheduleType type;
    /**
     * ZoneWithDuration items; only the selected ones are written by toRunBook.
     */
    public List zones;
    /**
     * Weekday indices 0 to 6, with 0 shown as Sunday by getDaysStrings.
     */
    public List days;
    /**
     * Run entries; the three-argument constructor leaves this unset until the other constructor,
     * updateFrom or the parcel fills it.
     */
    private List runs;
    public Date startDate = new Date();
    public Date endDate = new Date();
    public boolean isOnController;
    public boolean modified;

    /**
     * Reads in the same order writeToParcel writes; -1 restores a null type or date.
     */
    protected RunBookState(Parcel in)
    {
        isOnController = in.readByte() != 0;
        modified = in.readByte() != 0;

        int tmpType = in.readInt();
        this.type = tmpType == -1 ? null : DirectAccessActivity.ScheduleType.values()[tmpType];
        zones = in.createTypedArrayList(ZoneWithDuration.CREATOR);
        days = new ArrayList<Integer>();
        in.readList(days, Integer.class.getClassLoader());
        long tmpStartDate = in.readLong();
        startDate = tmpStartDate == -1 ? null : new Date(tmpStartDate);
        long tmpEndDate = in.readLong();
        endDate = tmpEndDate == -1 ? null : new Date(tmpEndDate);
        runs = in.createTypedArrayList(Run.CREATOR);
    }

    public static final Creator<RunBookState> CREATOR = new Creator<RunBookState>() {
        @Override
        public RunBookState createFromParcel(Parcel in)
        {
            return new RunBookState(in);
        }

        @Override
        public RunBookState[] newArray(int size)
        {
            return new RunBookState[size];
        }
    };

    @Override
    public boolean isMatchingRecommended()
    {
        return false;
    }

    /**
     * One daily start: startTime in seconds after local midnight and the zone numbers it includes,
     * ordered by startTime.
     */
    public static class Run implements Comparable<Run>, Parcelable {
        public long startTime;
        public int[] zoneInclusion;

        public Run(long startTime, int[] zoneInclusion)
        {
            this.startTime = startTime;
            this.zoneInclusion = zoneInclusion;
        }

        @Override
        public int compareTo(Run o)
        {
            return Long.compare(startTime, o.startTime);
        }

        //////////////////////////////////////////////////////////////////////// START PARCELABLE

        @Override
        public int describeContents()
        {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags)
        {
            dest.writeLong(startTime);
            dest.writeIntArray(zoneInclusion);
        }

        protected Run(Parcel in)
        {
            startTime = in.readLong();
            zoneInclusion = in.createIntArray();
        }

        public static final Creator<Run> CREATOR = new Creator<Run>() {
            @Override
            public Run createFromParcel(Parcel in)
            {
                return new Run(in);
            }

            @Override
            public Run[] newArray(int size)
            {
                return new Run[size];
            }
        };

        //////////////////////////////////////////////////////////////////////// END PARCELABLE
    }

    public RunBookState(DirectAccessActivity.ScheduleType type, List zones, List days)
    {
        this.type = type;
        this.zones = zones;
        this.days = days;
        this.modified = false;
        this.isOnController = false;
    }

    /**
     * Keeps the span length in seconds: a start on a Wednesday with an end 14 days later (1209600
     * s) becomes the start of the current week with an end 14 days after it.
     */
    public void shiftStartDate()
    {
        //move the start to the beginning of the current week, keeping the same length

        int duration = (int) ((endDate.getTime() - startDate.getTime()) / 1000);

        Calendar cal = Calendar.getInstance();
        DateUtil.setCalendarToStartOfWeek(cal);
        startDate = cal.getTime();
        cal.add(Calendar.SECOND, duration);
        endDate = cal.getTime();
    }

    public RunBookState(DirectAccessActivity.ScheduleType type, List zones, List days, int overrideDurationInWeeks, List startTimesInSeconds)
    {
        this(type, zones, days);

        Calendar cal = Calendar.getInstance();
        // The end is now plus N weeks while the start is the start of this week, so the span
        // exceeds N weeks by the part of the week already gone.
        cal.add(Calendar.WEEK_OF_YEAR, overrideDurationInWeeks);
        endDate = cal.getTime();

        cal = Calendar.getInstance();
        DateUtil.setCalendarToStartOfWeek(cal);
        startDate = cal.getTime();

        runs = new ArrayList();
        // Each start time becomes a Run including every zone number in the list, selected or not.
        for(Long l : (List<Long>) startTimesInSeconds)
        {
            runs.add(new Run(l, getDefaultZoneInclusion()));
        }
    }

    /**
     * Every weekday, runs at 0, 6, 12 and 18 hours local time, 5-minute zones, ending two weeks
     * from now.
     */
    public static RunBookState createOverrideRunBook(int numZones)
    {
        List days = new ArrayList();
        days.add(0);
        days.add(1);
        days.add(2);
        days.add(3);
        days.add(4);
        days.add(5);
        days.add(6);

        List runs = new ArrayList();
        runs.add(0l);
        runs.add(60l * 60 * 6);
        runs.add(60l * 60 * 12);
        runs.add(60l * 60 * 18);
        List zones = makeZones(numZones, 5);
        return new RunBookState(DirectAccessActivity.ScheduleType.OVERRIDE, zones, days, 2, runs);
    }

    /**
     * Days 0, 2 and 4, which getDaysStrings shows as Sunday, Tuesday and Thursday, with one run at
     * 21600 s (6:00), 15-minute zones and a one-week end date.
     */
    public static RunBookState createScheduledRunBook(int numZones)
    {
        List days = new ArrayList();
        days.add(0);
        days.add(2);
        days.add(4);
        List runs = new ArrayList();
        runs.add(60l * 60 * 6);
        List zones = makeZones(numZones, 15);
        return new RunBookState(DirectAccessActivity.ScheduleType.SCHEDULED, zones, days, 1, runs);
    }

    /**
     * Zones are numbered from 1, all selected, with durations in seconds: 5 minutes gives 300.
     */
    private static ArrayList makeZones(int numZones, int duration)
    {
        ArrayList zones = new ArrayList();
        for(int i = 0; i <numZones; i++)
        {
            int next = i + 1;
            ZoneWithDuration zoneWithDuration = new ZoneWithDuration(null, next, true, "Zone " + next, null);
            zoneWithDuration.setSelected(true);
            zoneWithDuration.setDuration(duration * 60);
            zones.add(zoneWithDuration);
        }
        return zones;
    }

    /**
     * Builds a key for comparing inclusions: {1,3} gives "1,3,".
     */
    private static String zoneInclusionToKey(int zoneInclusion[])
    {
        StringBuilder sb = new StringBuilder();
        for (int zone : zoneInclusion)
        {
            sb.append(zone);
            sb.append(',');
        }
        return sb.toString();
    }

    public String toJsonBook()
    {
        Schedule.RunBook runBook = toRunBook();

        Gson g = new GsonBuilder()
                .setPrettyPrinting()
                .create();
        return g.toJson(runBook);
    }

    public Schedule.RunBook toRunBook()
    {

        List daysSelected = new ArrayList();
        // This loop reads the field; the int[] declared below shadows it afterwards. Walking 0 to
        // 6 sorts the days and drops values outside that range.
        for(int i = 0; i < 7; i++)
        {
            if (days.contains(i))
                daysSelected.add(i);
        }
        int[] days = new int[daysSelected.size()];
        for (int j = 0; j < days.length; j++) {
            days[j] = (int) daysSelected.get(j);
        }

        // Only selected zones are sent, in list order; zonesPositionMap maps each zone number to
        // its index in zonesPassed, so selected zones 2 and 5 map to 0 and 1.
        List<Schedule.RunBook.Zone> zonesArr = new ArrayList<>();
        for (ZoneWithDuration zone : (List<ZoneWithDuration>) zones)
            if (zone.isSelected())
                zonesArr.add(new Schedule.RunBook.Zone(zone.zoneNumber, zone.duration));

        Schedule.RunBook.Zone[] zonesPassed = zonesArr.toArray(new Schedule.RunBook.Zone[zonesArr.size()]);

        SparseIntArray zonesPositionMap = new SparseIntArray();
        for (int i = 0; i < zonesArr.size(); i++) {
            zonesPositionMap.put(zonesArr.get(i).z, i);
        }

        List<int[]> run_configs = new ArrayList<>();

        Map<String, Integer> zoneInclusionKeyToRunConfigIndex = new TreeMap<>();
        Map<String, int[]> zoneInclusionKeyToZoneInclusion = new TreeMap<>();
        for(Run run : (List<Run>)runs)
        {
            String zoneInclusionKey = zoneInclusionToKey(run.zoneInclusion);
            // Each distinct inclusion is converted once into positions, dropping unselected zones:
            // {2,3,5} with zones 2 and 5 selected gives [0,1].
            if (!zoneInclusionKeyToZoneInclusion.containsKey(zoneInclusionKey))
            {
                List<Integer> zoneInclusionNumbers = new ArrayList<>();
                for (int zoneInclusionNumber : run.zoneInclusion)
                    if (zonesPositionMap.indexOfKey(zoneInclusionNumber) >= 0)
                        zoneInclusionNumbers.add(zonesPositionMap.get(zoneInclusionNumber));
                zoneInclusionKeyToZoneInclusion.put(zoneInclusionKey, ArrayUtils.toPrimitiveArray(zoneInclusionNumbers));
            }
        }

        // Config indices follow the TreeMap's string order of keys, not run order: "1," sorts
        // before "1,2," and gets index 0.
        for (String zoneInclusionKey : zoneInclusionKeyToZoneInclusion.keySet())
        {
            zoneInclusionKeyToRunConfigIndex.put(zoneInclusionKey, run_configs.size());
            run_configs.add(zoneInclusionKeyToZoneInclusion.get(zoneInclusionKey));
        }

        ///Days to range of runs
        ArrayListMultimap<Integer, ComputedRun> computedRuns = ArrayListMultimap.create();

        for(int day : days){
            for(Run run : (List<Run>)runs)
            {
                int cfg = zoneInclusionKeyToRunConfigIndex.get(zoneInclusionToKey(run.zoneInclusion));
                // Local seconds become UTC seconds. At UTC+2 (7200 s), a run at 3600 gives -3600
                // and moves to the previous day at 82800. At UTC-5, a run at 79200 gives 97200 and
                // moves to the next day at 10800. Weekdays wrap between 6 and 0.
                long rt = run.startTime - getTimeZoneOffset() / 1000;
                if (rt >= 86400L)
                {
                    int dayOfWeek = day + 1;
                    if (dayOfWeek == 7)
                        dayOfWeek = 0;
                    computedRuns.put(dayOfWeek, new ComputedRun(rt - 86400L, cfg));
                }
                else if (rt < 0)
                {
                    int dayOfWeek = day - 1;
                    if (dayOfWeek == -1)
                        dayOfWeek = 6;
                    computedRuns.put(dayOfWeek, new ComputedRun(rt + 86400L, cfg));
                }
                else
                    computedRuns.put(day, new ComputedRun(rt, cfg));
            }
        }


        List<Schedule.RunBook.ScheduleRun> schedule_runs = new ArrayList<>();
        // Weekdays without runs are omitted; each remaining day lists its shifted start times in
        // sorted order, with the matching config index at the same position.
        for (int dow = 0; dow < 7; dow++) {
            List<ComputedRun> tmpRunList = computedRuns.get(dow);
            if (!tmpRunList.isEmpty()) {
                Collections.sort(tmpRunList);
                List<Long> startTimes = new ArrayList<>();
                List<Integer> configIndices = new ArrayList<>();
                for (ComputedRun computedRun : tmpRunList) {
                    startTimes.add(computedRun.adjustedRunTime);
                    configIndices.add(computedRun.cfg);
                }
                schedule_runs.add(new Schedule.RunBook.ScheduleRun(dow, startTimes, configIndices));
            }
        }
        long sd = 0, ed = 0;
        {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(startDate);
            DateUtil.setCalendarToStartOfWeek(calendar);
            // Start of startDate's week plus the current offset, in seconds; ed is endDate in
            // plain epoch seconds.
            sd = (calendar.getTimeInMillis() + getTimeZoneOffset()) / 1000;
            ed = endDate.getTime() / 1000;
        }

        // Only OVERRIDE sends the end time; any other type throws.
        switch (type) {
            case OVERRIDE:
                return Schedule.RunBook.createOverride(sd, ed, schedule_runs, zonesPassed, run_configs);
            case SCHEDULED:
                return Schedule.RunBook.createScheduled(sd, schedule_runs, zonesPassed, run_configs);
            default:
                throw new IllegalArgumentException();
        }
    }

    /**
     * Lists every zone number in order, ignoring selection.
     */
    private int[] getDefaultZoneInclusion()
    {
        List<Integer> zones = new ArrayList<>();
        for (ZoneWithDuration z : (List<ZoneWithDuration>)this.zones)
            zones.add(z.zoneNumber);
        return ArrayUtils.toPrimitiveArray(zones);
    }

    public void updateFrom(Schedule.RunBook runBook)
    {
        // Treats the loaded schedule as running.
        updateFrom(runBook, true);
    }
    public void updateFrom(Schedule.RunBook runBook, boolean isRunning)
    {
        ///set zones
        SparseArrayCompat<Integer> sac = new SparseArrayCompat<>();
        for(Schedule.RunBook.Zone zone : runBook.zones)
            sac.put(zone.z, zone.d);

        for(ZoneWithDuration z : (List<ZoneWithDuration>)zones)
        {
            // Yields the zone's duration from runBook, or -1 when runBook omits the zone, which
            // deselects it and keeps its old duration.
            int position = sac.get(z.zoneNumber, -1);
            boolean active = position != -1;
            z.setSelected(active);
            if (active)
                z.setDuration(sac.get(z.zoneNumber));
        }

        //now set days and times
        {
            // Days are cleared even when runBook has no schedule runs, leaving days empty so
            // isValid returns false.
            days.clear();
        }

        List<Schedule.RunBook.ScheduleRun> scheduleRuns = runBook.schedule_runs;

        ArrayListMultimap<Integer, Run> tmp = ArrayListMultimap.create();

        if (scheduleRuns != null && !scheduleRuns.isEmpty()) {
            for (Schedule.RunBook.ScheduleRun sr : scheduleRuns) {

                if (!sr.hasCfg())
                    DrareriaLog.logD(this, "Schedule run doesn't have zone inclusion, adding all zones");

                if (sr.st != null && !sr.st.isEmpty()) {
                    for (int j = 0; j < sr.st.size(); j++) {
                        int[] zoneInclusionLocal;
                        if (sr.hasCfg()) {
                            // run_configs hold positions in runBook.zones; each is cloned before
                            // being mapped back to zone numbers, so runBook's arrays are not
                            // overwritten.
                            zoneInclusionLocal = runBook.run_configs.get(sr.cfg.get(j)).clone();
                            for (int k = 0; k < zoneInclusionLocal.length; k++)
                                zoneInclusionLocal[k] = runBook.zones[zoneInclusionLocal[k]].z;
                        } else
                            zoneInclusionLocal = getDefaultZoneInclusion();

                        long zst = sr.st.get(j);
                        Run run;
                        int dd = sr.dow;
                        // Shifts UTC seconds back to local ones. At UTC+1, 86000 gives 89600 and
                        // moves to the next day at 3200. At UTC-5, 3600 gives -14400 and moves to
                        // the previous day at 72000.
                        if ((zst + getTimeZoneOffset() / 1000) >= 86400L) {
                            // local time falls on the next day
                            run = new Run(zst + getTimeZoneOffset() / 1000 - 86400L, zoneInclusionLocal);
                            dd++;
                            if (dd == 7)
                                dd = 0;
                        } else if ((zst + getTimeZoneOffset() / 1000) >= 0) {
                            run = new Run(zst + getTimeZoneOffset() / 1000, zoneInclusionLocal);
                        } else {
                            // local time falls on the previous day
                            run = new Run((zst + 86400L) + getTimeZoneOffset() / 1000, zoneInclusionLocal);
                            dd--;
                            if (dd == -1)
                                dd = 6;
                        }
                        tmp.put(dd, run);
                    }
                }
            }

            //put days of week into days field
            for (int i = 0; i < 7; i++) {
                // A weekday is selected when at least one run landed on it after the shift.
                List<Run> cfgs = tmp.get(i);
                if (!cfgs.isEmpty()) {
                    days.add(i);
                }
            }

            {
                //Just take the first config now for our times
                runs = (List) tmp.asMap().entrySet().iterator().next().getValue();//get first thing
            }

            Calendar calendar = Calendar.getInstance();
            // end_time and start_time are epoch seconds; the start is then moved forward by the
            // first kept run's time of day.
            calendar.setTimeInMillis(runBook.end_time * 1000L);

            endDate = calendar.getTime();

            calendar.setTimeInMillis(runBook.start_time * 1000L);

            {
                // A first run at 23400 s gives minutes 390, minutesOfHour 30 and hours 6, so 6 h
                // 30 min is added. Partial minutes round up, so 23401 s gives 391.
                double minutes = Math.ceil(((Run) runs.get(0)).startTime / 60.0f);
                int minutesOfHour = (int) (minutes % 60);
                int hours = (int) ((minutes - minutesOfHour) / 60);

                calendar.add(Calendar.HOUR_OF_DAY, hours);
                calendar.add(Calendar.MINUTE, minutesOfHour);
            }

            //This start time should be local
            long time = calendar.getTimeInMillis() - getTimeZoneOffset();
            // Subtracts the same current offset that toRunBook adds when computing sd.
            startDate = new Date(time);
        }

        this.isOnController = isRunning;

        // Notifies one binding property id rather than the whole object.
        notifyPropertyChanged(235);
    }

    /**
     * Returns a fixed text when invalid. Otherwise the wording depends on isOnController, and only
     * OVERRIDE mentions the end date; for example "This schedule is running. It will run 1 time at
     * … on Sunday."
     */
    public String getDescription(Context context)
    {
        if (!isValid())
            return "Invalid Schedule";

        StringBuilder sb = new StringBuilder();

        if (!isOnController)
            sb.append("This schedule is not running. ");
        else
            sb.append("This schedule is running. ");

        sb.append("It ");
        sb.append(isOnController ? "will" : "would");
        sb.append(" run ");
        sb.append(runs.size());
        sb.append(" ");
        sb.append(runs.size() == 1 ? "time" : "times");
        sb.append(" at ");

        appendStartTimes(sb);

        sb.append(" on ");
        sb.append(TextUtils.join(", ", getDaysStrings()));
        sb.append(".");

        if (type == DirectAccessActivity.ScheduleType.OVERRIDE)
        {
            sb.append(String.format(" This schedule will end on %s.", DateFormatter.date(endDate)));
        }
        return sb.toString();
    }

    /**
     * Sorts runs in place, so building text also reorders the stored runs.
     */
    private void appendStartTimes(StringBuilder sb)
    {
        Collections.sort(runs);
        for(int i = 0; i < runs.size(); i++)
        {
            if (i > 0)
                sb.append(", ");

            sb.append(getFormattedTime((int) ((Run) runs.get(i)).startTime));
        }
    }

    /**
     * Needs at least one day and at least one selected zone, with positive summed duration;
     * OVERRIDE also needs startDate strictly before endDate.
     */
    public boolean isValid()
    {
        int numZones = 0;
        int totalDuration = 0;
        for(ZoneWithDuration zone : (List<ZoneWithDuration>)zones)
        {
            if (zone.isSelected()) {
                numZones++;
                totalDuration += zone.duration;
            }
        }

        return days.size() > 0
                && numZones > 0
                && totalDuration > 0
                && ((type != DirectAccessActivity.ScheduleType.OVERRIDE) || startDate.before(endDate));
    }

    public void afterModification()
    {
        modified = true;
        notifyChange();
    }

    /**
     * Returns false and changes nothing when day is the only one selected; otherwise adds or
     * removes it and marks the state modified. Added days are not kept sorted.
     */
    public boolean toggleDay(int day)
    {
        if (days.size() == 1 && days.contains(day))//don't allow unselection of only day
            return false;

        // The Integer cast makes remove drop the value rather than the element at that index.
        if (days.contains(day))
            days.remove((Integer)day);
        else
            days.add(day);

        afterModification();
        return true;
    }

    @Override
    public List getZones()
    {
        return zones;
    }

    /**
     * Sums, over all runs, the durations of the zones each run includes, looked up by zone number
     * regardless of selection; unknown numbers add 0. Zones 1 (300) and 2 (600) with two runs
     * including both give 1800. Days are not counted.
     */
    @Override
    public int getTotalDuration()
    {
        SparseIntArray durations = new SparseIntArray();

        for(ZoneWithDuration zone : (List<ZoneWithDuration>)zones)
            durations.put(zone.zoneNumber, zone.duration);

        int duration = 0;

        for(Run run : (List<Run>)runs)
        {
            for(int z : run.zoneInclusion)
            {
                duration += durations.get(z);
            }
        }
        return duration;
    }

    /**
     * Walks Sunday through Saturday, mapping index i to the i-th day after Sunday.
     */
    public List getDaysStrings()
    {
        List days = new ArrayList();
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);// start from Sunday
        for(int i = 0; i < 7; i++)
        {
            if (this.days.contains(i))
                days.add(DateFormatter.dayOfWeek(calendar.getTime()));
            calendar.add(Calendar.DAY_OF_WEEK, 1);
        }
        return days;
    }

    /**
     * Adds the seconds to the start of today, so 23400 is shown as 6:30 in DateFormatter's time
     * format.
     */
    private String getFormattedTime(int seconds)
    {
        Calendar calendar = Calendar.getInstance();
        DateUtil.setCalendarToStartOfDay(calendar);
        calendar.add(Calendar.SECOND, seconds);

        Date step = calendar.getTime();

        return DateFormatter.time(step);
    }

    /**
     * Snaps to the start of date's week; endDate is not adjusted.
     */
    public void setStartDate(Date date)
    {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        DateUtil.setCalendarToStartOfWeek(calendar);
        startDate = calendar.getTime();
        notifyPropertyChanged(477);
        afterModification();
    }

    public void setEndDate(Date date)
    {
        Calendar calendar = Calendar.getInstance();
        // An end not after startDate becomes startDate plus 7 days, which keeps OVERRIDE valid
        // under isValid's start-before-end rule.
        if (!date.after(startDate))
        {
            //end date must be after the start date, fall back to one week after it
            calendar.setTime(startDate);
            calendar.add(Calendar.DAY_OF_YEAR, 7);
        }
        else
        {
            calendar.setTime(date);
        }
        endDate = calendar.getTime();
        notifyPropertyChanged(170);
        afterModification();
    }

    /**
     * Returns milliseconds, adding DST savings only if the present instant is in DST; all
     * conversions use today's offset, not the one at a run's date.
     */
    private long getTimeZoneOffset()
    {
        TimeZone tz = TimeZone.getDefault();

        int dstSavings = 0;
        if (tz.inDaylightTime(new Date()))
            dstSavings = tz.getDSTSavings();

        return tz.getRawOffset() + dstSavings;
    }

    /**
     * A run shifted for one weekday: its time in seconds and its index into run_configs, sorted by
     * time within each day.
     */
    private static class ComputedRun implements Comparable<ComputedRun>
    {
        final long adjustedRunTime;
        final int cfg;

        ComputedRun(long adjustedRunTime, int cfg)
        {
            this.adjustedRunTime = adjustedRunTime;
            this.cfg = cfg;
        }

        @Override
        public int compareTo(ComputedRun o)
        {
            return Long.compare(adjustedRunTime, o.adjustedRunTime);
        }
    }


    public void onStopped()
    {
        this.isOnController = false;
        notifyChange();
    }

    public void onStarted()
    {
        this.isOnController = true;
        this.modified = false;
        notifyChange();
    }

    /**
     * True only when on the controller and edited since the last onStarted.
     */
    public boolean isUpdateable()
    {
        return isOnController && modified;
    }

    public String getRepeatSummary(Context context)
    {
        StringBuilder sb = new StringBuilder();
        sb.append(runs.size());
        sb.append(" ");
        sb.append(context.getResources().getQuantityString(R.plurals.directaccess_plural_time, runs.size()));
        sb.append(" - ");
        appendStartTimes(sb);
        return sb.toString();
    }

    public List<Run> getRuns()
    {
        return runs;
    }

    public void addRun(int h, int m, int[] zoneInclusions)
    {
        // Converts local hours and minutes to seconds using long arithmetic: 6 and 30 give 23400.
        runs.add(new Run(((h * 60l + m) * 60l), zoneInclusions));
        notifyPropertyChanged(366);
        afterModification();
    }

    public void clearStartTimes()
    {
        runs.clear();
        notifyPropertyChanged(366);
        afterModification();
    }

    /**
     * Keeps only the first run; runs must not be empty, since get(0) throws otherwise.
     */
    public void durationsChanged()
    {
        Run first = (Run) runs.get(0);
        runs.clear();
        runs.add(first);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeByte((byte) (isOnController ? 1 : 0));
        dest.writeByte((byte) (modified ? 1 : 0));
        // Writes in the same order the parcel constructor reads; null type and dates are written
        // as -1.
        dest.writeInt(type == null ? -1 : type.ordinal());
        dest.writeTypedList(zones);
        dest.writeList(days);
        dest.writeLong(startDate != null ? startDate.getTime() : -1L);
        dest.writeLong(endDate != null ? endDate.getTime() : -1L);
        dest.writeTypedList(runs);
    }
}
