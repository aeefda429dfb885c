/*
 * Flattens a Schedule into an Android Parcel and rebuilds it, using Parceler's IdentityCollection
 * so that an object reachable twice is written once and afterwards referred to by its key. write
 * and read must walk the fields in exactly the same order, because the parcel holds no field
 * names. Durations, run dates, the runtime and the time zone are handed to their own wrappers'
 * static write and read, which share this same identity map. CREATOR rebuilds a wrapper for
 * Android, and getParcel returns the held Schedule.
 */
package com.drareria.iro.ui.schedules;

import android.databinding.ObservableArrayList;
import android.os.Parcel;
import android.os.Parcelable;

import com.drareria.api.schedule.ScheduleType;
import com.drareria.iro.ui.createschedule.activity.CreateScheduleActivity.State;
import com.drareria.iro.ui.createschedule.adapter.IntervalTypeAdapter$$IntervalType;

import java.util.ArrayList;

import java_.util.TimeZone$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ScheduleCommon$Schedule$$Parcelable implements Parcelable, ParcelWrapper<ScheduleCommon.Schedule> {

  /**
   * The wrapped schedule; writeToParcel serialises it and getParcel returns this same reference.
   */
  private ScheduleCommon.Schedule schedule$$0;

  public ScheduleCommon$Schedule$$Parcelable(ScheduleCommon.Schedule schedule$$0) {
    this.schedule$$0 = schedule$$0;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    // A fresh identity map for each top-level write means keys are shared only within this one
    // parcel call tree.
    write(schedule$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(ScheduleCommon.Schedule schedule$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
    // getKey returns -1 for an object not yet written in this pass; otherwise only the earlier key
    // is written, and read resolves it back to the instance it already built.
    int identity$$0 = identityMap$$0.getKey(schedule$$1);
    if (identity$$0 != - 1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      // put assigns and returns a new key. The key goes first so that read can reserve a slot for
      // the object before reading any of its fields.
      parcel$$1.writeInt(identityMap$$0.put(schedule$$1));
      // The three durations are written in cycle, soak, zone-delay order, matching the first three
      // constructor arguments read expects.
      ScheduleCommon$Schedule$CycleSoakDuration$$Parcelable.write(schedule$$1.cycle, parcel$$1, flags$$0, identityMap$$0);
      ScheduleCommon$Schedule$CycleSoakDuration$$Parcelable.write(schedule$$1.soak, parcel$$1, flags$$0, identityMap$$0);
      ScheduleCommon$Schedule$CycleSoakDuration$$Parcelable.write(schedule$$1.zoneDelay, parcel$$1, flags$$0, identityMap$$0);
      // A null list is encoded as length -1 so read can restore null rather than an empty list; an
      // empty list writes 0 and comes back empty.
      if (schedule$$1.intervals == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(schedule$$1.intervals.size());
        for (ScheduleCommon$$WateringInterval c$$8 : schedule$$1.intervals) {
          // Enum elements travel as their names and null as a null string; renaming a
          // WateringInterval constant makes valueOf throw when reading parcels written with the
          // old name.
          parcel$$1.writeString(c$$8 == null ? null : c$$8.name());
        }
      }
      ScheduleCommon$Schedule$RunDate$$Parcelable.write(schedule$$1.startDate, parcel$$1, flags$$0, identityMap$$0);
      ScheduleCommon$Schedule$RunDate$$Parcelable.write(schedule$$1.endDate, parcel$$1, flags$$0, identityMap$$0);
      if (schedule$$1.zones == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(schedule$$1.zones.size());
        for (State.Zone zone$$8 : schedule$$1.zones) {
          // Zones and smart options go through Java serialization, not Parceler, so their own
          // Serializable form decides what survives.
          parcel$$1.writeSerializable(zone$$8);
        }
      }
      if (schedule$$1.zonesNotInGenius == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(schedule$$1.zonesNotInGenius.size());
        for (State.Zone zone$$9 : schedule$$1.zonesNotInGenius) {
          parcel$$1.writeSerializable(zone$$9);
        }
      }
      // Booleans are encoded as 1 or 0, and read treats only 1 as true.
      parcel$$1.writeInt(schedule$$1.showDelayMode ? 1 : 0);
      ScheduleCommon$Schedule$Runtime$$Parcelable.write(schedule$$1.runtime, parcel$$1, flags$$0, identityMap$$0);
      TimeZone$$Parcelable.write(schedule$$1.timeZone, parcel$$1, flags$$0, identityMap$$0);
      parcel$$1.writeString(schedule$$1.type == null ? null : schedule$$1.type.name());
      parcel$$1.writeString(schedule$$1.intervalType == null ? null : schedule$$1.intervalType.name());
      if (schedule$$1.smartOptions == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(schedule$$1.smartOptions.size());
        for (State.SmartOption smartOption$$1 : schedule$$1.smartOptions) {
          parcel$$1.writeSerializable(smartOption$$1);
        }
      }
      parcel$$1.writeString(schedule$$1.uiType == null ? null : schedule$$1.uiType.name());
      parcel$$1.writeString(schedule$$1.name);
      parcel$$1.writeString(schedule$$1.smartCycleMode == null ? null : schedule$$1.smartCycleMode.name());
      parcel$$1.writeString(schedule$$1.id);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public ScheduleCommon.Schedule getParcel() {
    return schedule$$0;
  }

  public static ScheduleCommon.Schedule read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
    // The first int is either the key of an instance already rebuilt in this pass or the new key
    // written just before this object's fields.
    int identity$$1 = parcel$$2.readInt();
    if (identityMap$$1.containsKey(identity$$1)) {
      // A reserved key means this schedule is still being built further up the stack, so a
      // reference to it cannot be satisfied and reading stops with an exception.
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue." + "  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (ScheduleCommon.Schedule) identityMap$$1.get(identity$$1);
    }
    // The slot is reserved before any nested read, so a cycle back to this schedule is caught by
    // the check above instead of recursing.
    int key$$0 = identityMap$$1.reserve();
    // The eight constructor arguments are read first, in the order write produced them, and the
    // mutable fields follow.
    ScheduleCommon.Schedule.CycleSoakDuration cycle$$1 = ScheduleCommon$Schedule$CycleSoakDuration$$Parcelable.read(parcel$$2, identityMap$$1);
    ScheduleCommon.Schedule.CycleSoakDuration soak$$1 = ScheduleCommon$Schedule$CycleSoakDuration$$Parcelable.read(parcel$$2, identityMap$$1);
    ScheduleCommon.Schedule.CycleSoakDuration zoneDelay$$1 = ScheduleCommon$Schedule$CycleSoakDuration$$Parcelable.read(parcel$$2, identityMap$$1);
    ObservableArrayList<ScheduleCommon$$WateringInterval> intervals$$1 = null;
    int length$$0 = parcel$$2.readInt();
    if (length$$0 < 0) {
      intervals$$1 = null;
    } else {
      // Restored intervals go into an ObservableArrayList because the Schedule constructor takes
      // that type.
      intervals$$1 = new ObservableArrayList<ScheduleCommon$$WateringInterval>();
      for (int i$$2 = 0; i$$2 < length$$0; i$$2++) {
        String name$$2 = parcel$$2.readString();
        intervals$$1.add(name$$2 == null ? null : (ScheduleCommon$$WateringInterval) Enum.valueOf(ScheduleCommon$$WateringInterval.class, name$$2));
      }
    }
    ScheduleCommon.Schedule.RunDate startDate$$1 = ScheduleCommon$Schedule$RunDate$$Parcelable.read(parcel$$2, identityMap$$1);
    ScheduleCommon.Schedule.RunDate endDate$$1 = ScheduleCommon$Schedule$RunDate$$Parcelable.read(parcel$$2, identityMap$$1);
    ArrayList<State.Zone> zones$$1 = null;
    int length$$1 = parcel$$2.readInt();
    if (length$$1 < 0) {
      zones$$1 = null;
    } else {
      zones$$1 = new ArrayList<State.Zone>(length$$1);
      for (int i$$3 = 0; i$$3 < length$$1; i$$3++) {
        zones$$1.add((State.Zone) parcel$$2.readSerializable());
      }
    }
    ArrayList<State.Zone> zonesNotInGenius$$1 = null;
    int length$$2 = parcel$$2.readInt();
    if (length$$2 < 0) {
      zonesNotInGenius$$1 = null;
    } else {
      zonesNotInGenius$$1 = new ArrayList<State.Zone>(length$$2);
      for (int i$$4 = 0; i$$4 < length$$2; i$$4++) {
        zonesNotInGenius$$1.add((State.Zone) parcel$$2.readSerializable());
      }
    }
    // Only the final fields go through the constructor; everything after is assigned straight into
    // public fields, so setters and their change notifications are bypassed.
    ScheduleCommon.Schedule schedule$$2 = new ScheduleCommon.Schedule(cycle$$1, soak$$1, zoneDelay$$1, intervals$$1, startDate$$1, endDate$$1, zones$$1, zonesNotInGenius$$1);
    // Replaces the reservation with the real object, so back-references met while reading the
    // remaining fields resolve to it.
    identityMap$$1.put(key$$0, schedule$$2);
    schedule$$2.showDelayMode = parcel$$2.readInt() == 1 ? true : false;
    schedule$$2.runtime = ScheduleCommon$Schedule$Runtime$$Parcelable.read(parcel$$2, identityMap$$1);
    schedule$$2.timeZone = TimeZone$$Parcelable.read(parcel$$2, identityMap$$1);
    String name$$3 = parcel$$2.readString();
    // valueOf throws IllegalArgumentException if the stored name no longer exists in the enum; a
    // null name restores null.
    schedule$$2.type = name$$3 == null ? null : (ScheduleType) Enum.valueOf(ScheduleType.class, name$$3);
    String name$$4 = parcel$$2.readString();
    schedule$$2.intervalType = name$$4 == null ? null : (IntervalTypeAdapter$$IntervalType) Enum.valueOf(IntervalTypeAdapter$$IntervalType.class, name$$4);
    ArrayList<State.SmartOption> smartOptions$$1 = null;
    int length$$3 = parcel$$2.readInt();
    if (length$$3 < 0) {
      smartOptions$$1 = null;
    } else {
      smartOptions$$1 = new ArrayList<State.SmartOption>(length$$3);
      for (int i$$5 = 0; i$$5 < length$$3; i$$5++) {
        smartOptions$$1.add((State.SmartOption) parcel$$2.readSerializable());
      }
    }
    // A length of -1 replaces the empty list the field starts with by null.
    schedule$$2.smartOptions = smartOptions$$1;
    String name$$5 = parcel$$2.readString();
    schedule$$2.uiType = name$$5 == null ? null : (ScheduleCommon$$ScheduleType) Enum.valueOf(ScheduleCommon$$ScheduleType.class, name$$5);
    schedule$$2.name = parcel$$2.readString();
    String name$$6 = parcel$$2.readString();
    schedule$$2.smartCycleMode = name$$6 == null ? null : (ScheduleCommon$$CycleAndSoakMode) Enum.valueOf(ScheduleCommon$$CycleAndSoakMode.class, name$$6);
    schedule$$2.id = parcel$$2.readString();
    // Registers the schedule under the key found in the parcel, so later references to that key in
    // the same parcel return this instance.
    identityMap$$1.put(identity$$1, schedule$$2);
    return schedule$$2;
  }

  public static final Parcelable.Creator<ScheduleCommon$Schedule$$Parcelable> CREATOR = new Parcelable.Creator<ScheduleCommon$Schedule$$Parcelable>() {
        @Override
        public ScheduleCommon$Schedule$$Parcelable createFromParcel(Parcel parcel$$3) {
          // Each createFromParcel starts with an empty identity map, matching writeToParcel.
          return new ScheduleCommon$Schedule$$Parcelable(ScheduleCommon$Schedule$$Parcelable.read(parcel$$3, new IdentityCollection()));
        }

        @Override
        public ScheduleCommon$Schedule$$Parcelable[] newArray(int size) {
          return new ScheduleCommon$Schedule$$Parcelable[size];
        }
      };
}
