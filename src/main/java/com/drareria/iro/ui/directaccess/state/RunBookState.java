/*
 * Holds an editable run schedule, namely zones with durations in seconds, weekdays 0 to 6, start
 * times as seconds after local midnight, and a start and end date, and converts it to and from the
 * controller's RunBook. toRunBook shifts local times by the default time zone offset and moves
 * times that cross midnight to the neighbouring day; updateFrom applies the reverse shift. Edits
 * go through toggleDay, toggleZone, the date setters and the start-time methods, which set
 * modified and notify data-binding observers. onStarted and onStopped track whether the schedule
 * runs on the controller, isUpdateable combines that with modified, and two factory methods build
 * override and scheduled presets.
 */
package com.drareria.iro.ui.directaccess.state;

import android.content.Context;
import android.databinding.BaseObservable;
import android.support.v4.util.SparseArrayCompat;
import android.text.TextUtils;

import com.google.common.collect.ArrayListMultimap;
import com.drareria.iro.state.zone.StateWithZoneDurations;
import com.drareria.iro.state.zone.ZoneWithDuration;
import com.drareria.iro.ui.directaccess.activity.DirectAccessActivity.ScheduleType;
import com.drareria.iro.ui.utils.DateFormatter;
import com.drareria.iro.util.DateUtil;
import com.drareria.prov.gen3.model.Schedule.RunBook;
import com.drareria.prov.gen3.model.Schedule.RunBook.ScheduleRun;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

public class RunBookState extends BaseObservable implements StateWithZoneDurations<ZoneWithDuration> {
    /**
     * Holds every zone; only zones with isSelected true go into a RunBook and count toward
     * isValid.
     */
    public List<ZoneWithDuration> zones;
    /**
     * Day indexes 0 to 6, with 0 shown as Sunday by getDaysStrings; the reference is final, but
     * toggleDay and updateFrom change its contents.
     */
    final public List<Integer> days;
    /**
     * Set true by updateFrom and onStarted and false by onStopped; together with modified it
     * decides isUpdateable.
     */
    public boolean isOnController = false;
    public boolean modified = false;

    public Date startDate;
    public Date endDate;

    /**
     * Seconds after local midnight, for example 21600 for 06:00; left null by the three-argument
     * constructor and set by the five-argument constructor and the Parcelable reader.
     */
    private List<Long> startTimes;

    final public ScheduleType type;

    /**
     * Both dates default to the current instant.
     */
    public RunBookState(ScheduleType type, List<ZoneWithDuration> zones, List<Integer> days) {
        this.startDate = new Date();
        this.endDate = new Date();
        this.type = type;
        this.zones = zones;
        this.days = days;
    }

    /**
     * Builds count zones numbered from 1, each selected; durations are stored in seconds, so
     * durationMinutes 5 gives 300.
     */
    private static ArrayList<ZoneWithDuration> makeZones(int count, int durationMinutes) {
        ArrayList<ZoneWithDuration> zones = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            ZoneWithDuration zone = new ZoneWithDuration(null, i+1, true, "Zone " + (i+1), null);
            zone.setSelected(true);
            zone.setDuration(durationMinutes * 60);
            zones.add(zone);
        }

        return zones;
    }

    public RunBookState(ScheduleType type, List<ZoneWithDuration> zones, List<Integer> days, int weekRuns, List<Long> startTimes) {
        this(type, zones, days);

        Calendar c = Calendar.getInstance();
        // endDate lands weekRuns weeks from now, so 2 gives fourteen days ahead.
        c.add(Calendar.WEEK_OF_YEAR, weekRuns);
        endDate = c.getTime();

        // set Start date to starting point of week
        c = Calendar.getInstance();
        DateUtil.setCalendarToStartOfWeek(c);
        startDate = c.getTime();

        this.startTimes = startTimes;
    }

    /**
     * Override preset with all seven days, starts at 0, 21600, 43200 and 64800 seconds (00:00,
     * 06:00, 12:00, 18:00), 5-minute zones and an end two weeks out.
     */
    public static RunBookState createOverrideRunBook(int zoneCount) {
        List<Integer> days = new ArrayList<>();
        days.add(0);
        days.add(1);
        days.add(2);
        days.add(3);
        days.add(4);
        days.add(5);
        days.add(6);

        List<Long> startTimes = new ArrayList<>();
        startTimes.add(0L);
        startTimes.add(60 * 60 * 6L);
        startTimes.add(60 * 60 * 12L);
        startTimes.add(60 * 60 * 18L);


        ArrayList<ZoneWithDuration> zones = makeZones(zoneCount, 5);

        return new RunBookState(ScheduleType.OVERRIDE, zones, days, 2, startTimes);

    }


    /**
     * Scheduled preset with days 0, 2 and 4, one start at 21600 seconds (06:00), 15-minute zones
     * and an end one week out.
     */
    public static RunBookState createScheduledRunBook(int zoneCount) {
        List<Integer> days = new ArrayList<>();
        days.add(0);
        days.add(2);
        days.add(4);

        List<Long> startTimes = new ArrayList<>();
        startTimes.add(60 * 60 * 6L);

        ArrayList<ZoneWithDuration> zones = makeZones(zoneCount, 15);

        return new RunBookState(ScheduleType.SCHEDULED, zones, days, 1, startTimes);
    }

    /**
     * Builds the controller RunBook from the sorted days, the selected zones, start times
     * regrouped per shifted day, and the start of startDate's week as its start time.
     */
    public RunBook toRunBook() {
        ArrayList<Integer> rbDays = new ArrayList<Integer>();
        // Scanning 0 to 6 sorts the days and drops duplicates and any value outside that range.
        for (int i = 0; i < 7; i++) {
            if (days.contains(i)) {
                rbDays.add(i);
            }
        }

        int[] days = new int[rbDays.size()];
        for (int i = 0; i < days.length; i++) {
            days[i] = rbDays.get(i);
        }

        List<RunBook.Zone> validZones = new ArrayList<>();
        for (ZoneWithDuration z : zones) {
            if (z.isSelected()) {
                RunBook.Zone runZone = new RunBook.Zone(z.zoneNumber, z.duration);
                validZones.add(runZone);
            }
        }

        RunBook.Zone[] finalZones = validZones.toArray(new RunBook.Zone[validZones.size()]);


        // NOTE: set dow and times, shifted from local time; times past midnight move to the next day
        ArrayListMultimap<Integer, Long> daySt = ArrayListMultimap.create();
        for (int i=0; i<rbDays.size(); i++) {
            for (Long startTime : startTimes) {
                // getTimeZoneOffset is in milliseconds, so dividing by 1000 gives seconds; at
                // UTC+2 a 01:00 start (3600) gives 3600 - 7200 = -3600, which lands on the
                // previous day at 82800.
                long finalTime = startTime - (getTimeZoneOffset() / 1000);
                // A negative result is moved to the previous day plus 86400, with day 0 wrapping
                // to 6.
                if (finalTime < 0) {
                    int prevDay = rbDays.get(i) - 1;
                    if (prevDay == -1) {
                        prevDay = 6;
                    }

                    daySt.put(prevDay, finalTime + (60*60*24));
                } else if (finalTime < 60*60*24) {
                    daySt.put(rbDays.get(i), finalTime);
                } else{
                    // At UTC-5 the offset is -18000 s, so a 23:00 start (82800) gives 100800 and
                    // moves to the next day at 14400; day 6 wraps to 0.
                    int nextDay = rbDays.get(i) + 1;
                    if (nextDay == 7) {
                        nextDay = 0;
                    }

                    daySt.put(nextDay, finalTime - (60*60*24));
                }
            }
        }

        List<ScheduleRun> runs = new ArrayList<>();
        for (int i=0; i<7; i++) {
            List<Long> times = daySt.get(i);
            // Days with no times are left out, and each remaining day's times are sorted ascending
            // before they become a ScheduleRun.
            if (!times.isEmpty()) {

                Collections.sort(times);
                ScheduleRun run = new ScheduleRun(i, times);
                runs.add(run);
            }
        }

        Calendar c = Calendar.getInstance();
        c.setTime(startDate);
        DateUtil.setCalendarToStartOfWeek(c);
        // The local offset is added to the week-start instant before the conversion to seconds,
        // while endTime is plain epoch seconds with no shift.
        long startTime = (c.getTimeInMillis() + getTimeZoneOffset())/1000;
        long endTime = endDate.getTime()/1000;

        RunBook runBook;
        switch (type) {
            case SCHEDULED:
                runBook = RunBook.createScheduled(startTime, runs, finalZones);
                break;
            case OVERRIDE:
                runBook = RunBook.createOverride(startTime, endTime, runs, finalZones);
                break;
            default:
                // Only a ScheduleType constant other than the two above reaches this; a null type
                // makes the switch throw NullPointerException first.
                throw new IllegalArgumentException();
        }
        return runBook;
    }

    /**
     * Overwrites zone selection, durations, days, start times and dates from a RunBook received
     * from the controller, then marks this state as on the controller.
     */
    public void updateFrom(RunBook controllerRunBook) {
        SparseArrayCompat<Integer> zoneMap = new SparseArrayCompat<>();
        for (RunBook.Zone ctrlZone : controllerRunBook.zones) {
            zoneMap.put(ctrlZone.z, ctrlZone.d);
        }

        for (ZoneWithDuration z : zones) {
            // A zone absent from the controller map gets -1 and is deselected while keeping its
            // old duration; a zone that is present takes the controller's duration.
            int i = zoneMap.get(z.zoneNumber, -1);
            z.setSelected(i != -1);
            if (i != -1) {
                z.setDuration(i);
            }
        }

        // days is cleared even when the controller has no runs, and then stays empty, so isValid
        // returns false.
        days.clear();
        // NOTE: get start times and days
        List<ScheduleRun> runs = controllerRunBook.schedule_runs;
        ArrayListMultimap<Integer, Long> daySt = ArrayListMultimap.create();
        if (runs != null && !runs.isEmpty()) {
            for (ScheduleRun schedule: runs) {
                List<Long> startTimes = schedule.st;

                if (startTimes != null && !startTimes.isEmpty()) {
                    // NOTE: shift to local time; negative times belong to the previous day
                    for (Long startTime : startTimes) {
                        // This reverses toRunBook by shifting UTC seconds to local time. A
                        // negative result goes to the previous day plus 86400, with day 0 wrapping
                        // to 6. A result of 86400 or more goes to the next day minus 86400, with
                        // day 6 wrapping to 0.
                        long t = startTime + (getTimeZoneOffset() / 1000);
                        int nextDay = schedule.dow;
                        // At UTC+2 a stored 82800 on day 6 becomes 90000, so it moves to day 0 at
                        // 3600, undoing the toRunBook example.
                        if (t >= 60 * 60 * 24) {
                            nextDay = (nextDay + 1 == 7) ? 0 : nextDay + 1;
                            daySt.put(nextDay, t - (60 * 60 * 24));
                        } else if (t >= 0) {
                            daySt.put(nextDay, t);
                        } else {
                            nextDay = (nextDay - 1 == -1) ? 6 : nextDay - 1;
                            daySt.put(nextDay, t + (60 * 60 * 24));
                        }

                    }
                }
            }

            // A day is kept when any shifted time landed on it, so days comes out in ascending
            // order.
            for (int i=0; i<7; i++) {
                List<Long> times = daySt.get(i);
                if (!times.isEmpty()) {
                    days.add(i);
                }
            }

            // Start times come from whichever entry the multimap's map view yields first, so only
            // one day's times are kept and times on other days are not merged.
            Map.Entry<Integer, Collection<Long>> firstDay = daySt.asMap().entrySet().iterator().next();
            startTimes = (List<Long>)firstDay.getValue();

            Calendar c = Calendar.getInstance();
            // Controller times are epoch seconds; multiplying by 1000L makes the product a long.
            c.setTimeInMillis(controllerRunBook.end_time * 1000L);
            endDate = c.getTime();

            c.setTimeInMillis(controllerRunBook.start_time * 1000L);
            // Despite its name, this value is minutes, the seconds divided by 60 and rounded up;
            // for example, 23430 s gives 391 minutes, which are split below into 6 hours and 31
            // minutes added to the controller start_time.
            double controllerStartSeconds = Math.ceil(startTimes.get(0)/60f);
            int controllerStartHours = (int)((controllerStartSeconds - (controllerStartSeconds%60)) / 60);
            int controllerStartMinutes = (int)(controllerStartSeconds % 60);
            c.add(Calendar.HOUR_OF_DAY, controllerStartHours);
            c.add(Calendar.MINUTE, controllerStartMinutes);


            // Subtracting the offset undoes the addition made in toRunBook; this local shadows the
            // field, which is assigned on the next line.
            long startDate = c.getTimeInMillis() - getTimeZoneOffset();


            this.startDate = new Date(startDate);
        }



        isOnController = true;
        notifyPropertyChanged(121);
    }

    /**
     * Builds an English sentence from the running flag, start times, day names and, for overrides,
     * the end date; an invalid state gets a fixed message instead.
     */
    public String getDescription(Context context) {
        if (!isValid()) {
            return "Invalid Schedule";
        }

        StringBuilder builder = new StringBuilder();
        if (!isOnController) {
            builder.append("This schedule is not running. ");
        } else {
            builder.append("This schedule is running. ");
        }

        builder.append(String.format("It %s run %d %s at ", isOnController ? "will" : "would", startTimes.size(), startTimes.size() == 1 ? "time" : "times"));

        appendStartTimes(builder);

        builder.append(" on ");

        List<String> dayStrings = getDaysStrings();

        builder.append(TextUtils.join(", ", dayStrings));
        builder.append(".");

        if (type == ScheduleType.OVERRIDE) {
            String dateString = DateFormatter.date(endDate);
            builder.append(String.format("This schedule will end on %s.", dateString));
        }

        return builder.toString();
    }

    private void appendStartTimes(StringBuilder builder) {
        // Sorts the startTimes field in place, so building text also reorders the stored list.
        Collections.sort(startTimes);

        for (int j=0; j<startTimes.size(); j++) {
            if (j > 0) {
                builder.append(", ");
            }

            builder.append(getFormattedTime(startTimes.get(j).intValue()));
        }
    }

    /**
     * Valid means at least one day, at least one selected zone with a positive total duration,
     * and, for OVERRIDE, a startDate strictly before endDate.
     */
    public boolean isValid() {
        int zoneCount = 0;
        int duration = 0;
        for (ZoneWithDuration z : zones) {
            if (z.isSelected()) {
                zoneCount++;
                duration += z.duration;
            }
        }

        return days.size() > 0 && zoneCount > 0 && duration > 0
                && (type != ScheduleType.OVERRIDE || startDate.before(endDate));

    }

    // ==========================
    // OBSERVABLE CALLBACKS
    // ==========================

    public void afterModification() {
        // Every user edit ends here, so modified becomes true and all bound properties refresh;
        // isUpdateable then reports true while the schedule is on the controller.
        modified = true;
        notifyChange();
    }

    public boolean toggleDay(int day) {
        // The last remaining day cannot be removed; false tells the caller that nothing changed,
        // and no notification fires.
        if (days.size() == 1 && days.contains(day)) {
            return false;
        }
        if (days.contains(day)) {
            // The Integer cast selects remove(Object), which removes the value day rather than the
            // element at index day.
            days.remove((Integer) day);
        } else {
            days.add(day);
        }

        afterModification();
        return true;
    }

    @Override
    public void toggleZone(ZoneWithDuration zone) {
        zone.setSelected(!zone.isSelected());
        afterModification();
    }

    @Override
    public List<ZoneWithDuration> getZones() {
        return zones;
    }

    @Override
    public int getTotalDuration() {
        return Utils.countZoneDurations(this);
    }

    public List<String> getDaysStrings() {
        ArrayList<String> dayStrings = new ArrayList<>();
        Calendar c = Calendar.getInstance();
        // Setting DAY_OF_WEEK to SUNDAY and then stepping one date per index maps 0 to Sunday
        // through 6 to Saturday.
        c.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
        for (int i=0; i<7; i++) {
            if (days.contains(i)) {
                dayStrings.add(DateFormatter.dayOfWeek(c.getTime()));
            }
            c.add(Calendar.DATE, 1);
        }
        return dayStrings;
    }

    /**
     * Adds the seconds to today's local start of day so DateFormatter renders a clock time; for
     * example, 23400 becomes 06:30.
     */
    private String getFormattedTime(int seconds) {
        Calendar c = Calendar.getInstance();
        DateUtil.setCalendarToStartOfDay(c);
        c.add(Calendar.SECOND, seconds);
        return DateFormatter.time(c.getTime());
    }

    // ============================
    // BASIC GETTERS AND SETTERS
    // ============================
    public void setStartDate(Date start) {
        // The chosen date is snapped to the start of its week, matching the week start that
        // toRunBook sends.
        Calendar c = Calendar.getInstance();
        c.setTime(start);
        DateUtil.setCalendarToStartOfWeek(c);
        startDate = c.getTime();

        notifyPropertyChanged(249);
        afterModification();
    }

    public void setEndDate(Date end) {
        Calendar c = Calendar.getInstance();
        Date endDate;
        // An end on or before the current startDate is replaced with startDate plus 7 days, so
        // endDate stays after startDate for the OVERRIDE check in isValid.
        if (!end.after(startDate)) {
            c.setTime(startDate);
            c.add(Calendar.DATE, 7);
        } else {
            c.setTime(end);
        }

        endDate = c.getTime();
        this.endDate = endDate;

        notifyPropertyChanged(58);

        afterModification();
    }

    /**
     * Returns the default zone's offset in milliseconds at the current instant, adding the DST
     * savings only when now falls in daylight time; the dates being converted do not affect it.
     */
    private long getTimeZoneOffset() {
        TimeZone timezone = TimeZone.getDefault();
        int dtRaw = timezone.inDaylightTime(new Date()) ? timezone.getDSTSavings() : 0;

        return (timezone.getRawOffset() + dtRaw);
    }

    public void onStopped() {
        isOnController = false;
        notifyChange();
    }

    public void onStarted() {
        // Starting clears modified, because the controller now holds the current edits.
        isOnController = true;
        modified = false;
        notifyChange();
    }

    public boolean isUpdateable() {
        return isOnController && modified;
    }

    @Override
    public boolean isMatchingRecommended() {
        return false;
    }

    public String getRepeatSummary(Context context) {
        StringBuilder builder = new StringBuilder();

        int numRuns = startTimes.size();
        // The plural label is a quantity-string resource chosen by numRuns.
        builder.append(numRuns).append(" ").append(context.getResources().getQuantityString(2131558402, numRuns)).append(" - ");

        appendStartTimes(builder);

        return builder.toString();
    }

    public List<Long> getStartTimes() {
        return startTimes;
    }

    public void addRun(int hour, int minute) {
        // Hour and minute become seconds after midnight; for example, 6:30 gives 23400.
        int time = (hour*60 + minute) * 60;
        startTimes.add((long)time);
        notifyPropertyChanged(250);
        afterModification();
    }

    public void clearStartTimes() {
        startTimes.clear();
        notifyPropertyChanged(250);
        afterModification();
    }

    public void durationsChanged() {
        // Keeps only the first start time and sends no notification; an empty list makes get(0)
        // throw IndexOutOfBoundsException.
        Long start = startTimes.get(0);
        startTimes.clear();
        startTimes.add(start);
    }

}
