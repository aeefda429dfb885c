/*
 * Holds the editable model behind creating and editing a schedule. Schedule gathers zones,
 * intervals, smart options, cycle-and-soak durations, run time and start and end dates, and fires
 * data-binding notifications as its setters change them. updateFrom rebuilds the zones from API
 * responses and splits out the zones not already used by another flex-daily schedule; getZones
 * returns that subset when the type is FLEX_DAILY. Changing the type through setUiType or setType
 * resets dependent choices, so the type is set before intervals, dates and run time are filled in.
 * Every nested model is Parcelable, and its write and read methods must keep the same field order.
 */
package com.drareria.iro.ui.controller.schedules.dashboard;

import android.content.Context;
import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.databinding.BaseObservable;
import androidx.databinding.Observable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.drareria.api.core.Time;
import com.drareria.api.core.TimeList;
import com.drareria.api.device.CropType;
import com.drareria.api.device.GetDeviceDetailsResponse;
import com.drareria.api.device.ListZonesResponse;
import com.drareria.api.device.NozzleType;
import com.drareria.api.device.ZoneDetail;
import com.drareria.api.device.ZoneSummary;
import com.drareria.api.schedule.GetSchedulesResponse;
import com.drareria.api.schedule.ScheduleType;
import com.drareria.api.schedule.ScheduleZoneInfo;
import com.drareria.iro.R;
import com.drareria.iro.DrareriaApplication;
import com.drareria.iro.framework.recyclerview.viewholders.ListViewHolders;
import com.drareria.iro.framework.recyclerview.viewholders.RecommendableEnumWithResourcesSelectableRow;
import com.drareria.iro.framework.state.ButtonState;
import com.drareria.iro.framework.state.zone.StateWithZoneDurations;
import com.drareria.iro.framework.state.zone.ZoneWithDuration;
import com.drareria.iro.ui.controller.devicesettings.MasterValveSettings;
import com.drareria.iro.ui.controller.devicesettings.MasterValveSettings$$MasterValveConfig;
import com.drareria.iro.ui.controller.schedules.create.adapter.IntervalTypeAdapter$$IntervalType;
import com.drareria.iro.ui.controller.schedules.create.adapter.RunTimeModifierAdapter$$RunTimeModifier;
import com.drareria.iro.ui.controller.schedules.dashboard.model.ScheduleItem;
import com.drareria.iro.util.DateFormatter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

/**
 * All the things to learn about a schedule
 */
abstract public class ScheduleCommon {
  /**
   * Contract for a screen's state. It exposes the Schedule being edited, accepts binding
   * notifications and zone toggles, and answers which creation paths are allowed.
   */
  public interface ScheduleState extends Observable, ButtonState, StateWithZoneDurations {
    Schedule getSchedule();
    void notifyPropertyChanged(int id);
    boolean editing();
    void toggleZone(Zone zone);
    boolean canCreateFlexDaily();
    boolean canCreateHourly();
    boolean flexDailyEnabled();
    boolean warnCreateEnds();
  }

  /**
   * A zone row for schedule editing that adds a display name, a section group, a nozzle type and a
   * crop type to the base zone-with-duration.
   */
  public static class Zone extends ZoneWithDuration {
    private String name;
    public int group;
    public NozzleType nozzleType;
    public CropType cropType;

    /**
     * nozzleType is not set here and stays null until assigned, so isDripZone returns false until
     * then.
     */
    public Zone(String id, int zoneNumber, boolean enabled, String name, String photo, CropType nplType) {
      super(id, zoneNumber, enabled, name, photo);
      this.name = name;
      this.cropType = nplType;
    }

    /**
     * Sections zones by group, which updateFrom fills with a crop type number.
     */
    @Override public int getSection() {
      return group;
    }

    @Override public String toString() {
      return name;
    }

    /**
     * Only the four nozzle types listed count as drip. Null or any other type gives false.
     */
    public boolean isDripZone() {
      return nozzleType == NozzleType.MISTER || nozzleType == NozzleType.BUBBLER || nozzleType == NozzleType.EMITTER || nozzleType == NozzleType.DRIPLINE;
    }

    //region Parcelable

    @Override public int describeContents() {
      return 0;
    }

    /**
     * Appends name, group, the nozzle ordinal and the crop ordinal after the base fields, writing
     * -1 for a null enum. readFromParcel and the Parcel constructor read them back in this order,
     * so all three must change together.
     */
    @Override public void writeToParcel(android.os.Parcel dest, int flags) {
      super.writeToParcel(dest, flags);
      dest.writeString(this.name);
      dest.writeInt(this.group);
      dest.writeInt(this.nozzleType == null ? -1 : this.nozzleType.ordinal());
      dest.writeInt(this.cropType == null ? -1 : this.cropType.ordinal());
    }

    @Override public void readFromParcel(android.os.Parcel source) {
      super.readFromParcel(source);
      this.name = source.readString();
      this.group = source.readInt();
      int tmpNozzleType = source.readInt();
      // The ordinal is used as an index into values(), so reordering the NozzleType or CropType
      // constants changes what parceled zones decode to.
      this.nozzleType = tmpNozzleType == -1 ? null : NozzleType.values()[tmpNozzleType];
      int tmpCropType = source.readInt();
      this.cropType = tmpCropType == -1 ? null : CropType.values()[tmpCropType];
    }

    protected Zone(android.os.Parcel in) {
      super(in);
      this.name = in.readString();
      this.group = in.readInt();
      int tmpNozzleType = in.readInt();
      this.nozzleType = tmpNozzleType == -1 ? null : NozzleType.values()[tmpNozzleType];
      int tmpCropType = in.readInt();
      this.cropType = tmpCropType == -1 ? null : CropType.values()[tmpCropType];
    }

    public static final Creator<Zone> CREATOR = new Creator<Zone>() {

      @Override public Zone createFromParcel(android.os.Parcel source) {
        return new Zone(source);
      }

      @Override public Zone[] newArray(int size) {
        return new Zone[size];
      }
    };

    //endregion
  }

  /**
   * A selectable row for one smart option. It starts selected and always reports itself as
   * recommended.
   */
  public static class SmartOption extends RecommendableEnumWithResourcesSelectableRow {
    public final ScheduleCommon$$SmartOptions type;

    public SmartOption(ScheduleCommon$$SmartOptions type) {
      super(type);
      this.type = type;
      setSelected(true);
    }

    @Override public boolean isRecommended() {
      return true;
    }
  }

  /**
   * The mutable schedule being built in the UI. Its setters fire notifyPropertyChanged with
   * binding ids. Id 239 is fired by setIntervalType, setSmartCycleMode, setRuntimeModifier,
   * setStart and setEnd.
   */
  public static class Schedule extends ScheduleItem {
    public ScheduleCommon$$ScheduleType uiType;

    //eligible zones
    public ArrayList zones;
    /**
     * The subset of zones not already assigned to another flex-daily schedule. Its entries are the
     * same Zone objects as those in zones.
     */
    public ArrayList zonesNotInGenius;

    public ArrayList smartOptions = new ArrayList<>();
    public ScheduleCommon$$CycleAndSoakMode smartCycleMode;
    public CycleSoakDuration cycle, soak, zoneDelay;
    public Runtime runtime = new Runtime();

    public TimeZone timeZone = TimeZone.getDefault();

    public RunDate startDate, endDate;

    public boolean showDelayMode;

    public IntervalTypeAdapter$$IntervalType intervalType;
    public ObservableArrayList intervals;
    private ObservableArrayList colors;

    public ScheduleType type;
    private boolean enabled;

    /**
     * Stores the passed objects by reference and hands cycle, soak and intervals to registerChild.
     * zoneDelay is stored but not registered.
     */
    public Schedule(CycleSoakDuration cycle, CycleSoakDuration soak, CycleSoakDuration zoneDelay,
                    ObservableArrayList intervals, ObservableArrayList colors,
                    RunDate startDate, RunDate endDate, ArrayList zones, ArrayList zonesNotInGenius) {
      this.cycle = cycle;
      this.soak = soak;
      this.zoneDelay = zoneDelay;
      this.intervals = intervals;
      this.colors = colors;

      this.startDate = startDate;
      this.endDate = endDate;

      this.zones = zones;
      this.zonesNotInGenius = zonesNotInGenius;

      registerChild(this.cycle, 73);
      registerChild(this.soak, 383);
      registerChild(this.intervals);
    }

    /**
     * Defaults are cycle 15 × 60 = 900 s, soak 30 × 60 = 1800 s and zone delay 20 × 60 = 1200 s,
     * with empty intervals, the six-color palette, and both dates set to never by RunDate's
     * constructor.
     */
    public Schedule() {
      this(new CycleSoakDuration(15 * 60),
          new CycleSoakDuration(30 * 60),
          new CycleSoakDuration(20 * 60),
          new ObservableArrayList(), generateColorList(), new RunDate(),
          new RunDate(),
          new ArrayList(),
          new ArrayList());
    }

    public ObservableList getColors() {
      return colors;
    }

    /**
     * Resolves six palette colors against the application context at call time, so
     * DrareriaApplication.getInstance() must be available whenever a Schedule is
     * default-constructed.
     */
    private static ObservableArrayList generateColorList() {
      return new ObservableArrayList<Integer>() {
        {
          add(ContextCompat.getColor(DrareriaApplication.getInstance(), R.color.drareria_palette_drareria_blue_default));
          add(ContextCompat.getColor(DrareriaApplication.getInstance(), R.color.drareria_palette_blue_1_default));
          add(ContextCompat.getColor(DrareriaApplication.getInstance(), R.color.drareria_palette_teal_default));
          add(ContextCompat.getColor(DrareriaApplication.getInstance(), R.color.drareria_palette_purple_default));
          add(ContextCompat.getColor(DrareriaApplication.getInstance(), R.color.drareria_palette_green_1_default));
          add(ContextCompat.getColor(DrareriaApplication.getInstance(), R.color.drareria_palette_red_default));
        }
      };
    }

    @Override public boolean isEnabled() {
      return enabled;
    }

    @Override public void setEnabled(boolean enabled) {
      this.enabled = enabled;
      notifyPropertyChanged(121);
    }

    /**
     * FLEX_DAILY schedules use only the zones not already in another flex-daily schedule. Every
     * other type, including a null type, uses the full list.
     */
    public List getZones() {
      return type == ScheduleType.FLEX_DAILY ? zonesNotInGenius : zones;
    }

    /**
     * Passing the current type returns early and keeps the chosen intervals. A different type
     * clears intervals before switching.
     */
    public void setIntervalType(IntervalTypeAdapter$$IntervalType val) {
      if(val == intervalType)
        return;

      intervals.clear();
      intervalType = val;
      notifyPropertyChanged(193);
      notifyPropertyChanged(239);
    }

    public List getIntervals() {
      return intervals;
    }

    public List getSmartOptions() {
      return smartOptions;
    }

    public ScheduleCommon$$CycleAndSoakMode getSmartCycleMode() {
      return smartCycleMode;
    }

    public void setSmartCycleMode(ScheduleCommon$$CycleAndSoakMode val) {
      smartCycleMode = val;
      notifyPropertyChanged(382);
      notifyPropertyChanged(239);
    }

    /**
     * Fires 239 as well as 315, whereas setRuntime fires only 315.
     */
    public void setRuntimeModifier(RunTimeModifierAdapter$$RunTimeModifier val) {
      runtime.modifier = val;
      notifyPropertyChanged(315);
      notifyPropertyChanged(239);
    }

    public void setRuntime(int hour, int minute) {
      runtime.setRuntime(hour, minute);
      notifyPropertyChanged(315);
    }

    public Runtime getRuntime() {
      return runtime;
    }

    public RunDate getStartDate() {
      return startDate;
    }

    public RunDate getEndDate() {
      return endDate;
    }

    public void setStart(int year, int month, int day) {
      startDate.year = year;
      startDate.month = month;
      startDate.day = day;
      notifyPropertyChanged(387);
      notifyPropertyChanged(239);
    }

    public void setEnd(int year, int month, int day) {
      endDate.year = year;
      endDate.month = month;
      endDate.day = day;
      notifyPropertyChanged(124);
      notifyPropertyChanged(239);
    }

    /**
     * Hands getZones() to countZoneDurations, so a FLEX_DAILY schedule's total is taken over
     * zonesNotInGenius only.
     */
    public int getTotalDuration() {
      return StateWithZoneDurations.Utils.countZoneDurations(getZones());
    }

    public boolean zonesRequireDurations() { return false; }

    public boolean isIntervalValid() {
      return intervals.size() > 0;
    }

    /**
     * True when fewer than four intervals are chosen and the type is not FIXED, a null type
     * included. FLEX_MONTHLY with three intervals gives true; with four it gives false.
     */
    public boolean isFlexFewerThanFourDays() {
      return intervals.size() < 4 && type != ScheduleType.FIXED;
    }

    public ScheduleCommon$$ScheduleType getUiType() {
      return uiType;
    }

    /**
     * Passing the current value returns before any reset, so a repeated selection keeps the user's
     * choices. Passing null while a type is set throws NullPointerException at getLinkedEnum.
     */
    public void setUiType(ScheduleCommon$$ScheduleType uiType) {
      if(this.uiType == uiType)
        return;

      this.uiType = uiType;
      // derived fields
      type = uiType.getLinkedEnum();

      // resets
      ListViewHolders.selectAllEnabled(zones);
      // Cleared directly rather than through setIntervalType, so intervals is not emptied here and
      // no interval notifications fire.
      intervalType = null;
      resetCycleAndSoak();
      // Start becomes today, end becomes never, and run time becomes 6:00 with its default
      // modifier.
      startDate.today();
      endDate.reset();
      runtime.reset();
    }

    public void setSmartOptions() {
      smartOptions.clear();

      // From the flags: FIXED or a null uiType keeps all five options, FLEX_DAILY keeps only
      // FREEZESKIP and WINDSKIP, and FLEX_MONTHLY keeps every option except SEASONALSHIFT. The
      // list is rebuilt on each call, so earlier selections are lost.
      for (ScheduleCommon$$SmartOptions so : ScheduleCommon$$SmartOptions.values()) {
        SmartOption smo = new SmartOption(so);
        // flex schedules only get the options flagged as valid for their type
        if ((uiType == ScheduleCommon$$ScheduleType.FLEX_DAILY || uiType == ScheduleCommon$$ScheduleType.FLEX_MONTHLY)
            && (uiType != ScheduleCommon$$ScheduleType.FLEX_DAILY || !so.hasValidforflexdailyFlag())
            && (uiType != ScheduleCommon$$ScheduleType.FLEX_MONTHLY || !so.hasValidforflexmonthlyFlag())) {
          continue;
        }

        smartOptions.add(smo);
      }
    }

    /**
     * Converts by constant name and goes through setUiType, so the same resets apply.
     */
    public void setType(ScheduleType type) {
      setUiType(ScheduleCommon$$ScheduleType.from(type));
    }

    public ScheduleType getType() {
      return type;
    }

    /**
     * Searches only zones, not zonesNotInGenius, and returns null when no id matches.
     */
    public Zone getZoneById(String id) {
      for(Zone z : (ArrayList<Zone>) zones) {
        if(z.id.equals(id))
          return z;
      }
      return null;
    }

    /**
     * Builds a new list on each call, sorted by ascending zoneNumber whatever the order of zones.
     * Selected zones 3, 1, 2 come back as 1, 2, 3.
     */
    public List getSelectedZones() {
      ArrayList<Zone> list = new ArrayList<>();
      for(Object obj : zones) {
        Zone z = (Zone) obj;
        if(z.isSelected())
          list.add(z);
      }
      Collections.sort(list, (a, b) -> Integer.compare(a.zoneNumber, b.zoneNumber));
      return list;
    }

    /**
     * Same as getSelectedZones, but also drops zones whose visually-enabled state is false;
     * updateFrom copies that state from the zone detail's enabled value.
     */
    public List getSelectedAndEnabledZones() {
      ArrayList<Zone> list = new ArrayList<>();
      for(Object obj : zones) {
        Zone z = (Zone) obj;
        if(z.isSelected() && z.isVisuallyEnabled())
          list.add(z);
      }
      Collections.sort(list, (a, b) -> Integer.compare(a.zoneNumber, b.zoneNumber));
      return list;
    }

    /**
     * Delay mode is shown only when the master valve is configured as a well-pump start relay. No
     * change notification is fired.
     */
    public void updateFrom(GetDeviceDetailsResponse res) {
      showDelayMode = MasterValveSettings.from(res) == MasterValveSettings$$MasterValveConfig.WELLPUMPSTARTRELAY;
    }

    /**
     * Rebuilds both zone lists from scratch, so selections and durations on the old Zone objects
     * are discarded.
     */
    public void updateFrom(ListZonesResponse res, GetSchedulesResponse schedulesResponse) {
      zones.clear();
      zonesNotInGenius.clear();

      ArrayList<String> zoneIds = new ArrayList<>();
      // Collects the zone ids used by other FLEX_DAILY schedules, skipping this schedule's own id
      // so its zones stay available to it. With a null schedulesResponse no id is collected, and
      // every zone lands in zonesNotInGenius.
      if (schedulesResponse != null) {
        for (com.drareria.api.schedule.Schedule linkedSchedule : schedulesResponse.getScheduleList()) {
          if (linkedSchedule.getId().equals(id)) continue;
          if (linkedSchedule.getScheduleCriteria().getScheduleType() != ScheduleType.FLEX_DAILY) continue;
          for (ScheduleZoneInfo z : linkedSchedule.getZoneInfoList()) {
            zoneIds.add(z.getZoneId());
          }
        }
      }

      for (ZoneSummary zoneSummary : res.getZoneSummaryList()) {
        ZoneDetail zoneDetail = zoneSummary.getZoneDetail();
        ScheduleCommon.Zone zone = new ScheduleCommon.Zone(zoneDetail.getId(), zoneDetail.getZoneNumber(), true, zoneDetail.getName(), zoneDetail.getPhotoId(), zoneDetail.getCropType());

        // ANNUAL and PERENNIAL zones share the FLOWER_BEDS group number, so they appear in one
        // section. Other crop types use their own number.
        if (zoneDetail.getCropType().equals(CropType.ANNUAL) || zoneDetail.getCropType().equals(CropType.PERENNIAL)) {
          zone.group = CropType.FLOWER_BEDS.getNumber();
        } else {
          zone.group = zoneDetail.getCropType().getNumber();
        }

        // Every rebuilt zone starts with duration 180.
        zone.setDuration(180);
        zone.setVisuallyEnabled(zoneDetail.getEnabled());

        zones.add(zone);

        if (!zoneIds.contains(zoneDetail.getId())) zonesNotInGenius.add(zone);
      }

      Collections.sort(zones);
      Collections.sort(zonesNotInGenius);
      notifyPropertyChanged(524);
    }

    /**
     * Returns the mode to SMART and both durations to their constructor defaults; for a default
     * Schedule, soak goes back to 1800 s. zoneDelay is left as it is.
     */
    public void resetCycleAndSoak() {
      //reset cycle soak
      setSmartCycleMode(ScheduleCommon$$CycleAndSoakMode.SMART);
      soak.reset();
      cycle.reset();
    }

    public boolean isGeniusOrHistorical() {
      return (uiType == ScheduleCommon$$ScheduleType.FLEX_DAILY || uiType == ScheduleCommon$$ScheduleType.FLEX_MONTHLY);
    }

    public boolean isFlexDaily() {
      return uiType == ScheduleCommon$$ScheduleType.FLEX_DAILY;
    }

    public boolean isCycleAndSoakValid() {
      return isCycleAndSoakValid(false);
    }

    /**
     * With manual false and mode SMART, NONE or DELAY, returns true. With manual true or mode
     * MANUAL, cycle and soak must both be above zero. With mode null and manual false, returns
     * false, since the final expression needs manual.
     */
    public boolean isCycleAndSoakValid(boolean manual) {
      manual = (manual || smartCycleMode == ScheduleCommon$$CycleAndSoakMode.MANUAL);
      if (smartCycleMode != null && !manual) return true;

      // manual mode needs valid cycle and soak durations
      return manual && soak.isValid() && cycle.isValid();
    }

    /**
     * A duration in seconds with a default it can return to. Cycle, soak and zone delay each use
     * one.
     */
    public static class CycleSoakDuration extends BaseObservable implements Parcelable {
      int defaultDuration;

      int duration;

      /**
       * Step-size table checked from top to bottom. The first pair whose threshold is at or below
       * the argument gives the step, so the thresholds must stay in descending order.
       */
      private static final Pair[] increments = {
          new Pair(20, 60 * 60),
          new Pair(10, 30 * 60),
          new Pair(5, 5 * 60),
          new Pair(0, 1 * 60)
      };

      /**
       * An argument of 25 gives 3600, 12 gives 1800, 7 gives 300 and 0 gives 60. A negative
       * argument matches no pair and throws IllegalStateException.
       */
      private static int getIncrement(int totalSeconds)
      {
        for(Pair p : increments) {
          if(totalSeconds >= (int) p.first)
            return (int) p.second;
        }
        throw new IllegalStateException();
      }

      public int getDuration() {
        return duration;
      }

      public void setDuration(int duration) {
        this.duration = duration;
        notifyPropertyChanged(97);
      }

      /**
       * Adds the step chosen for the passed value and caps the result at 12 × 60 × 60 = 43200 s.
       * Duration 43000 plus a 3600 step yields 43200.
       */
      public void increment(int currentDurationSec) {
        setDuration(Math.min(duration + getIncrement(currentDurationSec), 12 * 60 * 60));
      }

      /**
       * A zero duration stays zero. Otherwise the result is floored at 60, so 120 minus a 3600
       * step becomes 60, and decrement never reaches zero on its own.
       */
      public void decrement(int currentDurationSec) {
        if (duration == 0)
          return;
        setDuration(Math.max(duration - getIncrement(currentDurationSec), 60));
      }

      public CycleSoakDuration(int defaultSec) {
        this.defaultDuration = defaultSec;
        duration = defaultSec;
      }

      public void reset() {
        setDuration(defaultDuration);
      }

      public boolean isValid() {
        return duration > 0;
      }

      @Override
      public int describeContents() {
        return 0;
      }

      /**
       * Writes defaultDuration, then duration. The Parcel constructor reads them in the same
       * order.
       */
      @Override
      public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.defaultDuration);
        dest.writeInt(this.duration);
      }

      protected CycleSoakDuration(Parcel in) {
        this.defaultDuration = in.readInt();
        this.duration = in.readInt();
      }

      public static final Parcelable.Creator<CycleSoakDuration> CREATOR = new Parcelable.Creator<CycleSoakDuration>() {
        @Override
        public CycleSoakDuration createFromParcel(Parcel source) {
          return new CycleSoakDuration(source);
        }

        @Override
        public CycleSoakDuration[] newArray(int size) {
          return new CycleSoakDuration[size];
        }
      };
    }

    // Times the day the watering should run
    public static class Runtime extends BaseObservable implements Parcelable {
      public RunTimeModifierAdapter$$RunTimeModifier modifier;
      public boolean canCreateEnd;

      public int hour, minute;

      /**
       * reset runs while canCreateEnd is still false, so a Runtime built by this constructor
       * always starts at 6:00 with AFTERSUNSET.
       */
      public Runtime() {
        reset();
      }

      /**
       * The modifier depends on canCreateEnd at call time: true gives BEFORESUNRISE and false
       * gives AFTERSUNSET.
       */
      public void reset() {
        setRuntime(6, 0);
        modifier = canCreateEnd ? RunTimeModifierAdapter$$RunTimeModifier.BEFORESUNRISE : RunTimeModifierAdapter$$RunTimeModifier.AFTERSUNSET;
      }

      /**
       * Only the specific-time modifiers produce a clock time; the sun-relative ones give an empty
       * string. Any other modifier throws IllegalStateException, and a null modifier throws
       * NullPointerException from the switch.
       */
      public String formatTime(Context context) {
        switch (modifier) {
          case BEFORESPECIFIC:
          case AFTERSPECIFIC:
            return DateFormatter.formatTime(hour, minute);
          case BEFORESUNRISE:
          case AFTERSUNSET:
            return "";
          default:
            throw new IllegalStateException();
        }
      }

      /**
       * Specific-time modifiers use fixed end-before or start-after strings, while sun-relative
       * ones use the modifier's own label. The exception rules match formatTime.
       */
      public String modifierPrefix(Context context) {
        switch (modifier) {
          case BEFORESPECIFIC:
            return context.getString(R.string.schedules_endbefore);

          case AFTERSPECIFIC:
            return context.getString(R.string.schedules_startafter);

          case BEFORESUNRISE:
          case AFTERSUNSET:
            return modifier.getString(context);

          default:
            throw new IllegalStateException();
        }
      }

      public void setRuntime(int hour, int minute) {
        this.hour = hour;
        this.minute = minute;
        notifyPropertyChanged(179);
        notifyPropertyChanged(224);
      }

      /**
       * Packs the single hour and minute into a one-entry API TimeList. The modifier is not
       * included.
       */
      public TimeList toTimeList() {
        TimeList.Builder builder = TimeList.newBuilder();
        Time.Builder tb = Time.newBuilder();
        tb.setHour(hour);
        tb.setMinute(minute);
        builder.addTime(tb.build());
        return builder.build();
      }

      /**
       * Joins prefix and time with a space, so a sun-relative modifier leaves a trailing space
       * after its label because its time is empty. A null modifier returns null instead of calling
       * either helper.
       */
      public String describe(Context context) {
        return modifier != null ? String.format("%s %s", modifierPrefix(context), formatTime(context)) : null;
      }

      @Override
      public int describeContents() {
        return 0;
      }

      /**
       * Field order must match the Parcel constructor: modifier ordinal or -1, canCreateEnd as a
       * byte, hour, minute.
       */
      @Override
      public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.modifier == null ? -1 : this.modifier.ordinal());
        dest.writeByte(this.canCreateEnd ? (byte) 1 : (byte) 0);
        dest.writeInt(this.hour);
        dest.writeInt(this.minute);
      }

      protected Runtime(Parcel in) {
        int tmpModifier = in.readInt();
        this.modifier = tmpModifier == -1 ? null : RunTimeModifierAdapter$$RunTimeModifier.values()[tmpModifier];
        this.canCreateEnd = in.readByte() != 0;
        this.hour = in.readInt();
        this.minute = in.readInt();
      }

      public static final Creator<Runtime> CREATOR = new Creator<Runtime>() {
        @Override
        public Runtime createFromParcel(Parcel source) {
          return new Runtime(source);
        }

        @Override
        public Runtime[] newArray(int size) {
          return new Runtime[size];
        }
      };
    }

    /**
     * A calendar date held as year, 0-based month and day. A year equal to DateFormatter.NEVER
     * means no date.
     */
    public static class RunDate implements Parcelable {
      public int year, month, day;

      public RunDate() {
        reset();
      }

      /**
       * NB: month is 0-11!!!
       */
      public Date getDate() {
        // A never date has no Date form and returns null.
        if(isNever())
          return null;

        // Calendar.set leaves the other fields as they were, so the returned Date carries the time
        // of day at which the call was made.
        Calendar cal = Calendar.getInstance();
        cal.set(year, month, day);
        return cal.getTime();
      }

      public boolean isNever() {
        return year == DateFormatter.NEVER;
      }

      public void set(int y, int m, int d) {
        this.year = y;
        this.month = m;
        this.day = d;
      }

      /**
       * API dates use 1-based months, so API month 3 is stored as 2, and toApi adds the 1 back.
       */
      public void set(com.drareria.api.core.Date d) {
        set(d.getYear(), d.getMonth()-1, d.getDay());
      }

      public com.drareria.api.core.Date toApi() {
        com.drareria.api.core.Date.Builder builder = com.drareria.api.core.Date.newBuilder();
        builder.setYear(year);
        builder.setMonth(month + 1);
        builder.setDay(day);
        return builder.build();
      }

      /**
       * Marks the date as never. Month and day are zeroed, but isNever checks only the year.
       */
      public void reset() {
        this.year = DateFormatter.NEVER;
        this.month = 0;
        this.day = 0;
      }

      /**
       * Calendar.MONTH is already 0-based, so it is stored without adjustment.
       */
      public void today() {
        Calendar cal = Calendar.getInstance();
        set(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DATE));
      }

      @Override
      public int describeContents() {
        return 0;
      }

      @Override
      public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.year);
        dest.writeInt(this.month);
        dest.writeInt(this.day);
      }

      protected RunDate(Parcel in) {
        this.year = in.readInt();
        this.month = in.readInt();
        this.day = in.readInt();
      }

      public static final Creator<RunDate> CREATOR = new Creator<RunDate>() {
        @Override public RunDate createFromParcel(Parcel source) {
          return new RunDate(source);
        }

        @Override public RunDate[] newArray(int size) {
          return new RunDate[size];
        }
      };
    }

    @Override public int describeContents() {
      return 0;
    }

    /**
     * Writes the base fields, then each field in a fixed order, with enums as their ordinal or -1.
     * readFromParcel and the Parcel constructor must read in exactly this order, and reordering
     * any of these enums changes what stored data decodes to.
     */
    @Override public void writeToParcel(Parcel dest, int flags) {
      super.writeToParcel(dest, flags);
      dest.writeTypedList(this.zones);
      dest.writeTypedList(this.zonesNotInGenius);
      dest.writeList(this.smartOptions);
      dest.writeInt(this.smartCycleMode == null ? -1 : this.smartCycleMode.ordinal());
      dest.writeParcelable(this.cycle, flags);
      dest.writeParcelable(this.soak, flags);
      dest.writeParcelable(this.zoneDelay, flags);
      dest.writeParcelable(this.runtime, flags);
      dest.writeSerializable(this.timeZone);
      dest.writeParcelable(this.startDate, flags);
      dest.writeParcelable(this.endDate, flags);
      dest.writeInt(this.intervalType == null ? -1 : this.intervalType.ordinal());
      dest.writeList(this.intervals);
      dest.writeList(this.colors);
      dest.writeInt(this.uiType == null ? -1 : this.uiType.ordinal());
      dest.writeInt(this.type == null ? -1 : this.type.ordinal());
      dest.writeByte(this.enabled ? (byte) 1 : (byte) 0);
      dest.writeByte(this.showDelayMode ? (byte) 1 : (byte) 0);
    }

    @Override public void readFromParcel(Parcel source) {
      super.readFromParcel(source);
      // Replaces every field with fresh objects from the parcel, so references held to the
      // previous lists or durations no longer belong to this Schedule.
      this.zones = source.createTypedArrayList(Zone.CREATOR);
      this.zonesNotInGenius = source.createTypedArrayList(Zone.CREATOR);
      this.smartOptions = new ArrayList();
      source.readList(this.smartOptions, SmartOption.class.getClassLoader());
      int tmpCycleAndSoakMode = source.readInt();
      this.smartCycleMode = tmpCycleAndSoakMode == -1 ? null : ScheduleCommon$$CycleAndSoakMode.values()[tmpCycleAndSoakMode];
      this.cycle = source.readParcelable(CycleSoakDuration.class.getClassLoader());
      this.soak = source.readParcelable(CycleSoakDuration.class.getClassLoader());
      this.zoneDelay = source.readParcelable(CycleSoakDuration.class.getClassLoader());
      this.runtime = source.readParcelable(Runtime.class.getClassLoader());
      this.timeZone = (TimeZone) source.readSerializable();
      this.startDate = source.readParcelable(RunDate.class.getClassLoader());
      this.endDate = source.readParcelable(RunDate.class.getClassLoader());
      int tmpIntervalType = source.readInt();
      this.intervalType = tmpIntervalType == -1 ? null : IntervalTypeAdapter$$IntervalType.values()[tmpIntervalType];
      this.intervals = new ObservableArrayList();
      source.readList(this.intervals, ScheduleCommon$$WateringInterval.class.getClassLoader());
      this.colors = new ObservableArrayList();
      source.readList(this.colors, Integer.class.getClassLoader());
      int tmpUiType = source.readInt();
      this.uiType = tmpUiType == -1 ? null : ScheduleCommon$$ScheduleType.values()[tmpUiType];
      int tmpType = source.readInt();
      this.type = tmpType == -1 ? null : ScheduleType.values()[tmpType];
      this.enabled = source.readByte() != 0;
      this.showDelayMode = source.readByte() != 0;
    }

    protected Schedule(android.os.Parcel in) {
      super(in);
      this.uiType = null;
      this.zones = in.createTypedArrayList(Zone.CREATOR);
      this.zonesNotInGenius = in.createTypedArrayList(Zone.CREATOR);
      this.smartOptions = new ArrayList();
      in.readList(this.smartOptions, SmartOption.class.getClassLoader());
      int tmpCycleAndSoakMode = in.readInt();
      this.smartCycleMode = tmpCycleAndSoakMode == -1 ? null : ScheduleCommon$$CycleAndSoakMode.values()[tmpCycleAndSoakMode];
      this.cycle = in.readParcelable(CycleSoakDuration.class.getClassLoader());
      this.soak = in.readParcelable(CycleSoakDuration.class.getClassLoader());
      this.zoneDelay = in.readParcelable(CycleSoakDuration.class.getClassLoader());
      this.runtime = in.readParcelable(Runtime.class.getClassLoader());
      this.timeZone = (TimeZone) in.readSerializable();
      this.startDate = in.readParcelable(RunDate.class.getClassLoader());
      this.endDate = in.readParcelable(RunDate.class.getClassLoader());
      int tmpIntervalType = in.readInt();
      this.intervalType = tmpIntervalType == -1 ? null : IntervalTypeAdapter$$IntervalType.values()[tmpIntervalType];
      this.intervals = new ObservableArrayList();
      in.readList(this.intervals, ScheduleCommon$$WateringInterval.class.getClassLoader());
      this.colors = new ObservableArrayList();
      in.readList(this.colors, Integer.class.getClassLoader());
      int tmpUiType = in.readInt();
      this.uiType = tmpUiType == -1 ? null : ScheduleCommon$$ScheduleType.values()[tmpUiType];
      int tmpType = in.readInt();
      this.type = tmpType == -1 ? null : ScheduleType.values()[tmpType];
      this.enabled = in.readByte() != 0;
      this.showDelayMode = in.readByte() != 0;
    }

    public static final Creator<Schedule> CREATOR = new Creator<Schedule>() {
      @Override public Schedule createFromParcel(android.os.Parcel source) {
        return new Schedule(source);
      }

      @Override public Schedule[] newArray(int size) {
        return new Schedule[size];
      }
    };
  }

  // falls back to the default palette blue when no color is given
  public static int parseColor(String color) {
    return TextUtils.isEmpty(color) ? ContextCompat.getColor(DrareriaApplication.getInstance(),
                                                             R.color.drareria_palette_drareria_blue_default)
      : Color.parseColor(color);
  }

  /**
   * Joins each interval's label with ", " in collection order. With abbreviations on, each label
   * is cut to its first three characters, so every label needs at least three or substring throws.
   * Every element must be a WateringInterval, or the cast fails.
   */
  public static String describeWaterIntervals(Context context, Collection src, boolean abbreviations) {
    StringBuilder sb = new StringBuilder();
    for (Object item : src) {
      ScheduleCommon$$WateringInterval wi = (ScheduleCommon$$WateringInterval) item;
      String s = wi.getString(context);
      if (abbreviations) {
        s = s.substring(0, 3);
      }
      sb.append(s);
      sb.append(", ");
    }

    // An empty source returns null. Otherwise deleteCharAt removes only the last comma, so
    // "Monday, Tuesday, " becomes "Monday, Tuesday " and keeps its trailing space.
    if (sb.length() > 0) {
      sb.deleteCharAt(sb.length() - 2);
    } else {
      return null;
    }

    return sb.toString();
  }
}
