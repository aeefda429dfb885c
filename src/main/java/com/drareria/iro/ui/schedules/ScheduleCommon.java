/*
 * Turns the schedule being edited into API request objects and back. Schedule holds the editable,
 * data-bound state and notifies binding ids when its setters change it. The static helpers reach
 * it through a ScheduleState to open date pickers and to build ScheduleCriteria and
 * ScheduleRestrictionCriteria. In the other direction, they derive the interval type, watering
 * intervals and runtime modifier from API criteria. createCriteria and calculateRuntimeModifier
 * encode the same four runtime cases, and configureRestrictions and calculateIntervalType the same
 * interval cases, so each pair must change together.
 */
package com.drareria.iro.ui.schedules;

import android.content.Context;
import android.databinding.BaseObservable;
import android.databinding.Observable;
import android.databinding.ObservableArrayList;

import com.codetroopers.betterpickers.calendardatepicker.MonthAdapter;
import com.drareria.api.core.DayOfWeek;
import com.drareria.api.core.OddDay;
import com.drareria.api.core.Time;
import com.drareria.api.core.TimeList;
import com.drareria.api.device.GetDeviceDetailsResponse;
import com.drareria.api.device.ListZonesResponse;
import com.drareria.api.device.ZoneDetail;
import com.drareria.api.device.ZoneSummary;
import com.drareria.api.schedule.GetSchedulesResponse;
import com.drareria.api.schedule.ScheduleCriteria;
import com.drareria.api.schedule.ScheduleRestrictionCriteria;
import com.drareria.api.schedule.ScheduleType;
import com.drareria.api.schedule.ScheduleZoneInfo;
import com.drareria.core.util.MiscServerUtils;
import com.drareria.iro.framework.activity.BaseActivity;
import com.drareria.iro.framework.databinding.DrareriaBaseObservable;
import com.drareria.iro.framework.pickers.DrareriaCalendarDatePickerDialogFragment;
import com.drareria.iro.framework.views.ListViewHolders;
import com.drareria.iro.state.ButtonState;
import com.drareria.iro.state.zone.StateWithZoneDurations;
import com.drareria.iro.state.zone.ZoneWithDuration;
import com.drareria.iro.ui.createschedule.activity.CreateScheduleActivity.State;
import com.drareria.iro.ui.createschedule.adapter.IntervalTypeAdapter$$IntervalType;
import com.drareria.iro.ui.createschedule.adapter.RunTimeModifierAdapter$$RunTimeModifier;
import com.drareria.iro.ui.devicesettings.MasterValveSettings;
import com.drareria.iro.ui.devicesettings.MasterValveSettings$$MasterValveConfig;
import com.drareria.iro.ui.schedules.picker.NeverEndCalendarDatePickerDialogFragment;
import com.drareria.iro.ui.utils.DateFormatter;
import com.drareria.iro.ui.utils.DatePickerUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Random;
import java.util.TimeZone;
import java.util.UUID;

public class ScheduleCommon {
    /**
     * Builds 16 zones numbered 1 to 16, with random UUID ids and a random group of 0, 1 or 2; with
     * enableAll, each zone is also selected with a duration of 60.
     */
    public static List<State.Zone> createFakeZones(boolean enableAll){
        Random r = new Random();
        List<State.Zone> zones = new ArrayList<>();
        for(int id = 0; id < 16; ++id) {
            State.Zone zone = new State.Zone(UUID.randomUUID().toString(), id+1, true, "zone " + (id + 1), "");
            zone.group = r.nextInt(3);
            if(enableAll) {
                zone.setSelected(true);
                zone.setDuration(60);
            }
            zones.add(zone);
        }

        return zones;
    }

    public static void selectStartDate(Context model, ScheduleState state){
        // The context must be a BaseActivity, otherwise this cast throws ClassCastException.
        final BaseActivity ac = (BaseActivity) model;
        final Schedule.RunDate runDate = state.getSchedule().getStartDate();
        // The earliest choosable day is today in the schedule's time zone, which can differ from
        // the device's.
        MonthAdapter.CalendarDay today = DatePickerUtils.today(state.getSchedule().timeZone);
        new DrareriaCalendarDatePickerDialogFragment()
                .setOnDateSetListener((dialog, year, monthOfYear, dayOfMonth) -> {
                    // Going through setStart rather than writing the fields directly is what lets
                    // bindings see the new start date.
                    state.getSchedule().setStart(year, monthOfYear, dayOfMonth);
                })
                .setDateRange(today, getMaxDateRange())
                .setPreselectedDate(runDate.year, runDate.month, runDate.day)
                .show(ac.getSupportFragmentManager(), null);
    }


    public static void selectEndDate(Context model, ScheduleState state){
        BaseActivity ac = BaseActivity.getActivity(model);
        final Schedule.RunDate startDate = state.getSchedule().getStartDate();
        final Schedule.RunDate endDate = state.getSchedule().getEndDate();

        int year = endDate.year;
        int month = endDate.month;
        int day = endDate.day;

        // With no end date set, the picker opens one month ahead in the schedule's time zone; for
        // example, from 31 January, Calendar.add clamps to the last day of February.
        if (year == DateFormatter.NEVER || month == -1 || day == -1) {
            Calendar future = Calendar.getInstance(state.getSchedule().timeZone);
            future.add(Calendar.MONTH, 1);
            year = future.get(Calendar.YEAR);
            month = future.get(Calendar.MONTH);
            day = future.get(Calendar.DAY_OF_MONTH);
        }

        MonthAdapter.CalendarDay minDate = new MonthAdapter.CalendarDay();
        // The end date cannot be picked earlier than the current start date.
        minDate.setDay(startDate.year, startDate.month, startDate.day);

        new NeverEndCalendarDatePickerDialogFragment()
                .setDateRange(minDate, getMaxDateRange())
                .setOnDateSetListener((dialog, year1, monthOfYear, dayOfMonth) -> {
                    state.getSchedule().setEnd(year1, monthOfYear, dayOfMonth);
                })
                .setPreselectedDate(year, month, day)
                .show(ac.getSupportFragmentManager(), null);
    }

    /**
     * A fixed upper bound shared by both date pickers.
     */
    private static MonthAdapter.CalendarDay getMaxDateRange() {
        return new MonthAdapter.CalendarDay(2043, 11, 31);
    }

    public static ScheduleCriteria createCriteria(ScheduleState state) {
        ScheduleCriteria.Builder criteria = ScheduleCriteria.newBuilder();
        Schedule schedule = state.getSchedule();

        criteria.setScheduleType(schedule.getType());

        Schedule.Runtime runtime = schedule.getRuntime();
        // A null modifier sends no start or end time at all. Otherwise each modifier sets exactly
        // one of four time fields, which calculateRuntimeModifier reads back in the same priority.
        if (runtime.modifier != null) {
            switch (runtime.modifier) {
                case AFTERSUNSET: criteria.setStartSunTime("SUNSET"); break;
                case BEFORESUNRISE: criteria.setEndSunTime("SUNRISE"); break;
                case AFTERSPECIFIC: criteria.setStartTimeSet(runtime.toTimeList()); break;
                case BEFORESPECIFIC: criteria.setEndTimeSet(runtime.toTimeList()); break;
                default: throw new IllegalStateException();
            }
        }

        // The start date is always sent; the end date only when it is not the never value.
        criteria.setStartDate(schedule.getStartDate().toApi());

        Schedule.RunDate endDate = schedule.getEndDate();
        if (!endDate.isNever()) {
            criteria.setEndDate(endDate.toApi());
        }

        // Both flags are cleared first, so NONE, DELAY or a null mode send neither. MANUAL adds
        // both durations, DELAY only the zone delay, and SMART only the smart-cycle flag.
        criteria.setCycleSoak(false);
        criteria.setSmartCycle(false);
        if (schedule.getSmartCycleMode() != null) {
            switch (schedule.getSmartCycleMode()) {
                case MANUAL:
                    criteria.setCycleSoak(true);
                    criteria.setCycleTime(schedule.cycle.getDuration());
                    criteria.setSoakTime(schedule.soak.getDuration());
                    break;
                case DELAY:
                    criteria.setZoneDelayTime(schedule.zoneDelay.getDuration());
                    break;
                case SMART:
                    criteria.setSmartCycle(true);
                    break;
                case NONE:
                default: break;
            }
        }

        // Each option's selected state is copied to its criteria flag; an option type without a
        // case throws IllegalArgumentException.
        List<State.SmartOption> smartOptions = schedule.getSmartOptions();
        if (smartOptions != null) {
            for (State.SmartOption so : smartOptions) {
                boolean active = so.isSelected();
                switch (so.type) {
                    case CLIMATESKIP: criteria.setClimateSkip(active); break;
                    case FREEZESKIP: criteria.setFreezeDelayEnabled(active); break;
                    case RAINSKIP: criteria.setRainDelayEnabled(active); break;
                    case WINDSKIP: criteria.setWindDelayEnabled(active); break;
                    case SEASONALSHIFT: criteria.setSeasonalShift(active); break;
                    default: throw new IllegalArgumentException();
                }
            }
        }

        // Applied after the options loop, so a FLEX_MONTHLY schedule always has seasonal shift on,
        // even if that option was unselected.
        if (schedule.getType() == ScheduleType.FLEX_MONTHLY) {
            criteria.setSeasonalShift(true);
        }

        return criteria.build();
    }

    /**
     * Hour counts for the hourly intervals, indexed by the interval's offset from EVERYHOUR; for
     * example, offset 0 gives 1 and offset 2 gives 4. calculateIntervalType maps these same four
     * counts back.
     */
    public static int[] HOURLYMAP = new int[] { 1, 2, 4, 6 };

    private static DayOfWeek intervalToDayOfWeek(ScheduleCommon$$WateringInterval interval) {
        // The offset from MONDAY goes to DayOfWeek.forNumber, so MONDAY becomes 0 and the weekday
        // constants must keep the same order as those numbers.
        int value = interval.ordinal() - ScheduleCommon$$WateringInterval.MONDAY.ordinal();

        return DayOfWeek.forNumber(value);
    }
    private static void sortIntervals(List<ScheduleCommon$$WateringInterval> intervals) {
        if(intervals == null) return;

        // Sorts in place by declaration order, then moves the last SUNDAY found to the front, so a
        // weekday list starts with Sunday wherever SUNDAY is declared.
        Collections.sort(intervals);
        int indexOfSunday = intervals.lastIndexOf(ScheduleCommon$$WateringInterval.SUNDAY);
        if(indexOfSunday != -1) {
            intervals.remove(indexOfSunday);
            intervals.add(0, ScheduleCommon$$WateringInterval.SUNDAY);
        }
    }
    private static ScheduleRestrictionCriteria configureRestrictions(List<ScheduleCommon$$WateringInterval> intervals) {
        // Reorders the caller's own list in place, which is the schedule's observable interval
        // list.
        sortIntervals(intervals);

        // No intervals means no restriction criteria, and the caller gets null.
        if(intervals.size() == 0) {
            return null;
        }
        ScheduleRestrictionCriteria.Builder restrictionCriteria = ScheduleRestrictionCriteria.newBuilder();
        ScheduleCommon$$WateringInterval value = intervals.get(0);
        // A single exclusive interval maps to one restriction; any other list must consist only of
        // weekdays.
        if(intervals.size() ==1 && value.hasExclusiveFlag()) {
            if(value.hasEvenoddFlag()) {
                // ODDDAYS gives the odd constraint, and any other even/odd interval gives the even
                // one.
                restrictionCriteria.setOddDayConstraint(value == ScheduleCommon$$WateringInterval.ODDDAYS ? OddDay.ODD : OddDay.EVEN);
            }
            else if(value.hasDailyFlag()) {
                // Days are counted from EVERYDAY, so EVERYDAY gives 1 and the constant after it
                // gives 2.
                restrictionCriteria.setMinimumIntervalDays(MiscServerUtils.from(value.ordinal() - ScheduleCommon$$WateringInterval.EVERYDAY.ordinal() + 1));
            } else if(value.hasHourlyFlag()) {
                int index = value.ordinal() - ScheduleCommon$$WateringInterval.EVERYHOUR.ordinal();
                restrictionCriteria.setMinimumIntervalHours(MiscServerUtils.from(HOURLYMAP[index]));
            } else {
                // Thrown for an exclusive interval that carries none of the three flags checked
                // above.
                throw new IllegalStateException("Don't know how to handle " + value);
            }
        } else {
            for (ScheduleCommon$$WateringInterval interval : intervals) {
                if (!interval.hasDayofweekFlag()) {
                    // A list mixing a weekday with an exclusive interval, or holding several
                    // exclusive ones, throws here.
                    throw new IllegalStateException();
                }

                restrictionCriteria.addDayOfWeekConstraint(intervalToDayOfWeek(interval));
            }
        }
        return restrictionCriteria.build();
    }

    public static ScheduleRestrictionCriteria createRestrictionsCriteria(ScheduleState state) {
        return configureRestrictions(state.getSchedule().getIntervals());
    }

    /**
     * Joins each interval's localized name with ", ". With shortNames, each name is cut to its
     * first three characters, so every name must be at least three long. An empty collection gives
     * null.
     */
    public static String describeWaterIntervals(Context context, Collection<ScheduleCommon$$WateringInterval> intervals, boolean shortNames) {
        StringBuilder sb = new StringBuilder();
        for (ScheduleCommon$$WateringInterval interval : intervals) {
            String name = interval.getString(context);
            if (shortNames) {
                name = name.substring(0, 3);
            }
            sb.append(name);
            sb.append(", ");
        }
        if (sb.length() == 0) return null;

        // Removes only the comma of the last separator, so "Mon, Tue, " becomes "Mon, Tue " with
        // the final space kept.
        sb.deleteCharAt(sb.length() - 2);
        return sb.toString();
    }

    /**
     * Matches the literal that createCriteria writes for a sunrise end.
     */
    public static boolean isSunrise(String sunTime) {
        return "SUNRISE".equals(sunTime);
    }

    public static boolean isSunset(String sunTime) {
        return "SUNSET".equals(sunTime);
    }

    public static boolean isHourlySchedule(com.drareria.api.schedule.Schedule schedule) {
        // Passing null intervals makes calculateIntervalType classify only, without filling any
        // list.
        return calculateIntervalType(schedule.getId(),
                schedule.getScheduleCriteria().getScheduleType(),
                schedule.getScheduleRestrictionCriteria(),
                null) == IntervalTypeAdapter$$IntervalType.HOURLY;
    }

    public static boolean isFlexDaily(com.drareria.api.schedule.Schedule schedule) {
        return schedule.getScheduleCriteria().getScheduleType() == ScheduleType.FLEX_DAILY;
    }

    public static boolean isEndsSchedule(com.drareria.api.schedule.Schedule schedule) {
        RunTimeModifierAdapter$$RunTimeModifier modifier = calculateRuntimeModifier(schedule.getScheduleCriteria());
        // The two "before" modifiers are the ones createCriteria sends as end times.
        return modifier == RunTimeModifierAdapter$$RunTimeModifier.BEFORESPECIFIC ||
                modifier == RunTimeModifierAdapter$$RunTimeModifier.BEFORESUNRISE;
    }

    /**
     * Classifies restrictions by the first rule that matches: odd/even day, then a weekday list,
     * then a minimum day interval, then a minimum hour interval. When intervals is non-null, the
     * matching watering intervals are appended without clearing it first, and the list is then
     * sorted as sortIntervals does.
     */
    public static IntervalTypeAdapter$$IntervalType calculateIntervalType(String scheduleId, ScheduleType scheduleType,
            ScheduleRestrictionCriteria restrictions, List<ScheduleCommon$$WateringInterval> intervals) {
        OddDay oddDay = restrictions.getOddDayConstraint();
        List<DayOfWeek> daysOfWeek = restrictions.getDayOfWeekConstraintList();
        int intervalDays = restrictions.getMinimumIntervalDays().getValue();
        int intervalHours = restrictions.getMinimumIntervalHours().getValue();
        IntervalTypeAdapter$$IntervalType intervalType;

        if (oddDay == OddDay.ODD || oddDay == OddDay.EVEN) {
            intervalType = IntervalTypeAdapter$$IntervalType.EVENODD;
            if (intervals != null) {
                intervals.add(oddDay == OddDay.ODD ?
                        ScheduleCommon$$WateringInterval.ODDDAYS :
                        ScheduleCommon$$WateringInterval.EVENDAYS);
            }
        } else if (daysOfWeek != null && daysOfWeek.size() > 0) {
            intervalType = IntervalTypeAdapter$$IntervalType.DAYS;
            if (intervals != null) {
                for (DayOfWeek dayOfWeek : daysOfWeek) {
                    // Weekday constants are found by offset from MONDAY; for example, a DayOfWeek
                    // of ordinal 2 picks the constant two after MONDAY.
                    intervals.add(ScheduleCommon$$WateringInterval.values()[
                            ScheduleCommon$$WateringInterval.MONDAY.ordinal() + dayOfWeek.ordinal()]);
                }
            }
        } else if (intervalDays != 0) {
            intervalType = IntervalTypeAdapter$$IntervalType.EVERYNDAYS;
            if (intervals != null) {
                // A minimum of 3 days picks the constant two after EVERYDAY, the inverse of the
                // count configureRestrictions computes.
                intervals.add(ScheduleCommon$$WateringInterval.values()[
                        ScheduleCommon$$WateringInterval.EVERYDAY.ordinal() + (intervalDays - 1)]);
            }
        } else if (intervalHours != 0) {
            if (intervals != null) {
                // Only 1, 2, 4 and 6 hours are handled, matching HOURLYMAP. Any other value throws
                // only when a list was passed; with a null list the type is still HOURLY.
                switch (intervalHours) {
                    case 1: intervals.add(ScheduleCommon$$WateringInterval.EVERYHOUR); break;
                    case 2: intervals.add(ScheduleCommon$$WateringInterval.EVERYTWOHOURS); break;
                    case 4: intervals.add(ScheduleCommon$$WateringInterval.EVERYFOURHOURS); break;
                    case 6: intervals.add(ScheduleCommon$$WateringInterval.EVERYSIXHOURS); break;
                    default: throw new IllegalStateException("can't handle hourly interval " + intervalHours);
                }
            }
            intervalType = IntervalTypeAdapter$$IntervalType.HOURLY;
        } else {
            // With no restriction at all, a FIXED schedule is an error naming its id, while the
            // other types return null.
            if (scheduleType == ScheduleType.FIXED) {
                throw new IllegalStateException(String.format("I have no idea how often this schedule (%s) runs", scheduleId));
            }
            intervalType = null;
        }

        sortIntervals(intervals);
        return intervalType;
    }

    /**
     * Returns the first match in a fixed order: one start time, one end time, a sunset start, a
     * sunrise end. A time list with other than exactly one entry is skipped, and no match gives
     * null.
     */
    public static RunTimeModifierAdapter$$RunTimeModifier calculateRuntimeModifier(ScheduleCriteria criteria) {
        TimeList startTimes = criteria.getStartTimeSet();
        TimeList endTimes = criteria.getEndTimeSet();

        if (startTimes != null && startTimes.getTimeCount() == 1) {
            return RunTimeModifierAdapter$$RunTimeModifier.AFTERSPECIFIC;
        }
        if (endTimes != null && endTimes.getTimeCount() == 1) {
            return RunTimeModifierAdapter$$RunTimeModifier.BEFORESPECIFIC;
        }
        if (isSunset(criteria.getStartSunTime())) {
            return RunTimeModifierAdapter$$RunTimeModifier.AFTERSUNSET;
        }
        if (isSunrise(criteria.getEndSunTime())) {
            return RunTimeModifierAdapter$$RunTimeModifier.BEFORESUNRISE;
        }
        return null;
    }

    /**
     * Mutable, data-bound state of the schedule being created or edited. The final fields are
     * containers updated in place, so bindings and the parcel wrapper keep valid references.
     */
    public static class Schedule extends DrareriaBaseObservable{
        public static class CycleSoakDuration extends BaseObservable {
            /**
             * The current value in seconds-like units set by callers; defaultDuration is kept so
             * reset can restore it.
             */
            int duration;
            final int defaultDuration;

            public int getDuration() { return duration;}
            public void setDuration(int duration) {
                this.duration = duration;
                notifyPropertyChanged(46);
            }

            /**
             * Steps up by 60 and stops at 36000; for example, 35990 becomes 36000.
             */
            public void increment() {
                setDuration(Math.min(duration + 60, 10 * 60 * 60));
            }

            public void decrement() {
                // A zero duration stays at zero; otherwise it steps down by 60 but never below 60,
                // so 90 becomes 60 and 60 stays 60.
                if(duration == 0) return;

                setDuration(Math.max(duration - 60, 60));
            }

            public CycleSoakDuration(int duration) {
                // The current and default values both start at the given value.
                this.duration = defaultDuration = duration;
            }

            public void reset() {
                setDuration(defaultDuration);
            }

            public boolean isValid() {
                // Only a positive duration counts as valid.
                return getDuration() > 0;
            }
        }

        /**
         * month is zero-based like Calendar.MONTH, and year holds DateFormatter.NEVER when there
         * is no date.
         */
        public static class RunDate {
            public int year, month, day;

            public Date getDate() {
                // Returns null for never; otherwise a Date on that day in the device's default
                // time zone, with the current time of day, because Calendar.set leaves the hour
                // fields untouched.
                if(isNever()) return null;

                Calendar cc = Calendar.getInstance();
                cc.set(year, month, day);
                return cc.getTime();
            }

            public boolean isNever() {
                return year == DateFormatter.NEVER;
            }

            public void set(int year, int month, int day) {
                this.year = year;
                this.month = month;
                this.day = day;
            }

            public void set(com.drareria.api.core.Date date) {
                set(date.getYear(), date.getMonth() - 1, date.getDay());
            }

            public com.drareria.api.core.Date toApi() {
                return com.drareria.api.core.Date.newBuilder()
                        .setYear(year)
                        .setMonth(month + 1)
                        .setDay(day)
                        .build();
            }

            public RunDate() {
                reset();
            }

            public void reset() {
                // The never state: a NEVER year with month and day 0.
                year = DateFormatter.NEVER;
                month = 0;
                day = 0;
            }

            public void today() {
                // Uses the device's default time zone, while the date pickers use the schedule's
                // timeZone.
                Calendar today = Calendar.getInstance();
                set(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DATE));
            }
        }

        public static class Runtime extends BaseObservable {
            public int hour, minute;
            public RunTimeModifierAdapter$$RunTimeModifier modifier;

            /**
             * Resets to 6:00. The modifier depends on canCreateEnd at call time, so when the
             * constructor calls this, before any assignment, it is always AFTERSUNSET.
             */
            public void reset() {
                setRuntime(6, 0);
                modifier = canCreateEnd ?
                        RunTimeModifierAdapter$$RunTimeModifier.BEFORESUNRISE :
                        RunTimeModifierAdapter$$RunTimeModifier.AFTERSUNSET;
            }

            public Runtime() {
                reset();
            }

            public String formatTime(Context context) {
                // A null modifier throws NullPointerException in this switch; describe checks for
                // null before calling it.
                switch (modifier) {
                    case BEFORESUNRISE:
                    case AFTERSUNSET:
                        return ""; //No time modifiers for sunset/sunrise

                    case BEFORESPECIFIC:
                    case AFTERSPECIFIC:
                        return DateFormatter.formatTime(hour, minute);

                    default:
                        throw new IllegalStateException();
                }
            }

            public String modifierPrefix(Context context) {
                switch (modifier) {
                    case BEFORESUNRISE:
                    case AFTERSUNSET:
                        // Sun modifiers use their own localized text, while the two specific-time
                        // modifiers use fixed string resources.
                        return modifier.getString(context);

                    case BEFORESPECIFIC:
                        return context.getString(2131690487);

                    case AFTERSPECIFIC:
                        return context.getString(2131690489);

                    default:
                        throw new IllegalStateException();
                }
            }

            /**
             * reset reads this to pick the default modifier; callers must set it before calling
             * reset for it to take effect.
             */
            public boolean canCreateEnd;

            public void setRuntime(int hour, int minute) {
                this.hour = hour;
                this.minute = minute;
                // Both binding ids are notified, so anything bound to either sees the new time.
                notifyPropertyChanged(108);
                notifyPropertyChanged(157);
            }

            public TimeList toTimeList() {
                // Always holds exactly one time, which is the count calculateRuntimeModifier
                // requires to recognise a specific-time modifier.
                return TimeList.newBuilder()
                        .addTime(Time.newBuilder()
                            .setHour(hour)
                            .setMinute(minute)
                            .build())
                        .build();
            }

            public String describe(Context context) {
                if(modifier == null) return null;

                // For sun modifiers formatTime is empty, so the result ends with the separating
                // space.
                return String.format("%s %s", modifierPrefix(context), formatTime(context));
            }
        }

        public final RunDate startDate;
        public final RunDate endDate;
        public final CycleSoakDuration cycle;
        public final CycleSoakDuration soak;
        public final CycleSoakDuration zoneDelay;
        public final ArrayList<State.Zone> zones;
        public final ArrayList<State.Zone> zonesNotInGenius;
        public final ObservableArrayList<ScheduleCommon$$WateringInterval> intervals;
        /**
         * setUiType rebuilds this list; reading a parcel that stored length -1 sets it to null.
         */
        public ArrayList<State.SmartOption> smartOptions = new ArrayList<>();
        public ScheduleCommon$$CycleAndSoakMode smartCycleMode;
        public boolean showDelayMode;

        public Runtime runtime = new Runtime();
        public TimeZone timeZone = TimeZone.getDefault();
        public ScheduleType type;
        public String name;
        public String id;
        public ScheduleCommon$$ScheduleType uiType = null; // null until a schedule type is set
        public IntervalTypeAdapter$$IntervalType intervalType;


        public Schedule(CycleSoakDuration cycle, CycleSoakDuration soak, CycleSoakDuration zoneDelay, ObservableArrayList<ScheduleCommon$$WateringInterval> intervals, RunDate runDate, RunDate endDate, ArrayList<State.Zone> zones, ArrayList<State.Zone> zonesNotInGenius) {
            this.cycle = cycle;
            this.soak = soak;
            this.zoneDelay = zoneDelay;
            this.intervals = intervals;
            this.startDate = runDate;
            this.endDate = endDate;
            this.zones = zones;
            this.zonesNotInGenius = zonesNotInGenius;

            // Changes inside cycle, soak and the interval list are passed to registerChild, so
            // they reach this observable's listeners.
            registerChild(cycle, 38);
            registerChild(soak, 242);
            registerChild(intervals);
        }

        public Schedule() {
            // Defaults: cycle 900, soak 1800, zone delay 1200.
            this(new CycleSoakDuration(15 * 60),
                    new CycleSoakDuration(30 * 60),
                    new CycleSoakDuration((int) (20.0f * 60.0f)),
                    new ObservableArrayList<ScheduleCommon$$WateringInterval>(),
                    new RunDate(),
                    new RunDate(),
                    new ArrayList<State.Zone>(),
                    new ArrayList<State.Zone>());
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
            notifyPropertyChanged(161);
        }

        public List<State.Zone> getZones() {
            // For FLEX_DAILY, only zones not used by another FLEX_DAILY schedule are offered.
            return type == ScheduleType.FLEX_DAILY ? zonesNotInGenius : zones;
        }

        public void setZones(List<State.Zone> zones) {
            // Refills the existing list rather than replacing it; zonesNotInGenius is left as it
            // was.
            this.zones.clear();
            this.zones.addAll(zones);
            notifyPropertyChanged(321);
        }

        public void setIntervalType(IntervalTypeAdapter$$IntervalType value) {
            // Only a real change clears the intervals, so setting the same type again keeps the
            // chosen intervals.
            if(value != intervalType) {
                intervals.clear();
                intervalType = value;
                notifyPropertyChanged(119);
                notifyPropertyChanged(166);
            }
        }

        public List<ScheduleCommon$$WateringInterval> getIntervals() { return intervals; }
        public List<State.SmartOption> getSmartOptions() { return smartOptions; }
        public ScheduleCommon$$CycleAndSoakMode getSmartCycleMode() { return smartCycleMode; }
        public void setSmartCycleMode(ScheduleCommon$$CycleAndSoakMode value) {
            this.smartCycleMode = value;
            notifyPropertyChanged(241);
            notifyPropertyChanged(166);
        }

        public void setRuntimeModifier(RunTimeModifierAdapter$$RunTimeModifier value) {
            runtime.modifier = value;
            notifyPropertyChanged(211);
            notifyPropertyChanged(166);
        }
        public Runtime getRuntime() { return runtime; }

        public RunDate getStartDate() { return startDate; }
        public RunDate getEndDate() { return endDate; }
        public void setStart(int year, int month, int day) {
            // Writes into the shared RunDate instance rather than replacing it.
            startDate.year = year;
            startDate.month = month;
            startDate.day = day;

            notifyPropertyChanged(249);
            notifyPropertyChanged(166);
        }

        public void setEnd(int year, int month, int day) {
            endDate.year = year;
            endDate.month = month;
            endDate.day = day;
            notifyPropertyChanged(58);
            notifyPropertyChanged(166);
        }

        /**
         * Sums durations over zones, whether or not a zone is selected is left to
         * countZoneDurations.
         */
        public int getTotalDuration() {return StateWithZoneDurations.Utils.countZoneDurations(zones);}

        public boolean isIntervalValid() {
            return intervals.size() > 0;

        }

        public boolean zonesRequireDurations() {return false;}

        public ScheduleCommon$$ScheduleType getUiType() { return uiType; }
        public void setUiType(ScheduleCommon$$ScheduleType value) {
            // The same value returns early, keeping user edits. Any other value resets name,
            // options, zone selection, interval type, cycle and soak, dates and runtime. A null
            // value throws at getLinkedEnum unless uiType is already null.
            if(uiType == value) return;

            uiType = value;
            type = value.getLinkedEnum();
            setName(null);
            smartOptions.clear();

            for (ScheduleCommon$$SmartOptions smartOption : ScheduleCommon$$SmartOptions.values()) {
                State.SmartOption so = new State.SmartOption(smartOption);
                // Non-flex types keep every option; FLEX_DAILY and FLEX_MONTHLY keep only options
                // carrying their matching flag, and the rest are skipped by continue.
                if(uiType != ScheduleCommon$$ScheduleType.FLEX_DAILY &&
                        uiType != ScheduleCommon$$ScheduleType.FLEX_MONTHLY) {
                    //Anything but flex daily or monthly shows up
                }
                else if(uiType == ScheduleCommon$$ScheduleType.FLEX_DAILY &&
                        smartOption.hasValidforflexdailyFlag()) {
                }
                else if(uiType == ScheduleCommon$$ScheduleType.FLEX_MONTHLY &&
                        smartOption.hasValidforflexmonthlyFlag()) {
                } else {
                    continue;
                }
                smartOptions.add(so);
            }

            ListViewHolders.selectAllEnabled(zones);

            // Assigned directly rather than through setIntervalType, so the interval list is left
            // as it was and no notification fires for it.
            intervalType = null;
            resetCycleAndSoak();
            // Start becomes today, the end never, and the runtime 6:00 with the modifier chosen by
            // canCreateEnd.
            startDate.today();
            endDate.reset();
            runtime.reset();
        }
        public void setType(ScheduleType value) {
            setUiType(ScheduleCommon$$ScheduleType.from(value));
        }

        public ScheduleType getType() {
            return type;
        }

        public State.Zone getZoneById(String zoneId) {
            for (State.Zone z : zones) {
                // Returns the first zone whose id equals zoneId, or null when none matches.
                if (z.id.equals(zoneId)) {
                    return z;
                }
            }
            return null;
        }

        public List<State.Zone> getSelectedZones() {
            ArrayList<State.Zone> selected = new ArrayList<>();
            for (State.Zone z : zones) {
                if(z.isSelected()) {
                    selected.add(z);
                }
            }
            return selected;
        }

        public void updateFrom(GetDeviceDetailsResponse resp) {
            // True only for the well pump start relay configuration.
            showDelayMode = MasterValveSettings.from(resp) == MasterValveSettings$$MasterValveConfig.WELLPUMPSTARTRELAY;
        }

        public void updateFrom(ListZonesResponse resp, GetSchedulesResponse schedules) {
            // Both lists are rebuilt from scratch on every call.
            zones.clear();
            zonesNotInGenius.clear();

            List<String> zoneIdsInOtherGeniusSchedules = new ArrayList<>();
            if(schedules != null) {
                for (com.drareria.api.schedule.Schedule sched : schedules.getScheduleList()) {
                    // This schedule itself is skipped, so its own zones stay available when it is
                    // edited.
                    if(sched.getId().equals(id)) continue;
                    if(sched.getScheduleCriteria().getScheduleType() != ScheduleType.FLEX_DAILY) continue;

                    for (ScheduleZoneInfo zoneInfo : sched.getZoneInfoList()) {
                        zoneIdsInOtherGeniusSchedules.add(zoneInfo.getZoneId());
                    }
                }
            }

            for (ZoneSummary summary : resp.getZoneSummaryList()) {
                ZoneDetail detail = summary.getZoneDetail();

                State.Zone z = new State.Zone(
                        detail.getId(),
                        detail.getZoneNumber(),
                        true,
                        detail.getName(),
                        detail.getPhotoId());


                z.group = detail.getCropType().getNumber();
                z.setVisuallyEnabled(detail.getEnabled());
                zones.add(z);

                // The same Zone object goes into both lists, so selecting it in one shows in the
                // other.
                if(!zoneIdsInOtherGeniusSchedules.contains(detail.getId())) {
                    zonesNotInGenius.add(z);
                }
            }

            // Both lists are sorted by the Zone's natural order before listeners are notified.
            Collections.sort(zones);
            Collections.sort(zonesNotInGenius);
            
            notifyPropertyChanged(321);
        }

        public void resetCycleAndSoak(){
            // Goes back to SMART and restores the default cycle and soak; zoneDelay is left
            // unchanged.
            setSmartCycleMode(ScheduleCommon$$CycleAndSoakMode.SMART);
            soak.reset();
            cycle.reset();
        }

        public boolean isGeniusOrHistorical() {
            return uiType == ScheduleCommon$$ScheduleType.FLEX_DAILY ||
                    uiType == ScheduleCommon$$ScheduleType.FLEX_MONTHLY;
        }

        public boolean isFlexDaily() {
            return uiType == ScheduleCommon$$ScheduleType.FLEX_DAILY;
        }

        public boolean isCycleAndSoakValid(boolean programForDaysRequired) {
            // MANUAL mode always checks both durations. SMART, DELAY or NONE with
            // programForDaysRequired false returns true unchecked. A null mode with false returns
            // false.
            boolean cycleAndSoakPresent = programForDaysRequired || smartCycleMode == ScheduleCommon$$CycleAndSoakMode.MANUAL;
            // without manual cycle and soak, any chosen mode is valid
            if(smartCycleMode != null && !cycleAndSoakPresent) {
                return true;
            }

            return cycleAndSoakPresent && soak.isValid() && cycle.isValid();
        }
        public boolean isCycleAndSoakValid() {
            return isCycleAndSoakValid(false);
        }
    }

    /**
     * The contract the static helpers use to reach the edited Schedule, combining observability,
     * button state and zone durations with the screen's capability checks.
     */
    public interface ScheduleState<ZoneType extends ZoneWithDuration>
            extends Observable, ButtonState, StateWithZoneDurations<ZoneType>
    {
        boolean canCreateFlexDaily();
        boolean canCreateHourly();
        boolean canCreateEnds();

        Schedule getSchedule();
        void notifyPropertyChanged(int field);

        boolean editing();
    }
}
