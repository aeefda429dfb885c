/*
 * Parcels a RunDate as its identity key followed by three ints in month, year, day order, and
 * reads them back in that same order. The Schedule wrapper calls these static methods for its
 * start and end dates, with one IdentityCollection shared across the whole parcel.
 */
package com.drareria.iro.ui.schedules;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ScheduleCommon$Schedule$RunDate$$Parcelable implements Parcelable, ParcelWrapper<ScheduleCommon.Schedule.RunDate> {

  private ScheduleCommon.Schedule.RunDate runDate$$0;

  public ScheduleCommon$Schedule$RunDate$$Parcelable(ScheduleCommon.Schedule.RunDate runDate$$0) {
    this.runDate$$0 = runDate$$0;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(runDate$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(ScheduleCommon.Schedule.RunDate runDate$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
    int identity$$0 = identityMap$$0.getKey(runDate$$1);
    // A key other than -1 means this date was already written in this parcel, so only the key is
    // written and read returns the shared instance.
    if (identity$$0 != - 1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      parcel$$1.writeInt(identityMap$$0.put(runDate$$1));
      // The order is month, year, day rather than year first; read depends on exactly this order,
      // so both sides must change together.
      parcel$$1.writeInt(runDate$$1.month);
      parcel$$1.writeInt(runDate$$1.year);
      parcel$$1.writeInt(runDate$$1.day);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public ScheduleCommon.Schedule.RunDate getParcel() {
    return runDate$$0;
  }

  public static ScheduleCommon.Schedule.RunDate read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$2.readInt();
    // A known key returns the instance already built, unless it is only reserved, which signals a
    // reference loop.
    if (identityMap$$1.containsKey(identity$$1)) {
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue." + "  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (ScheduleCommon.Schedule.RunDate) identityMap$$1.get(identity$$1);
    }
    int key$$0 = identityMap$$1.reserve();
    // The constructor first resets to the never state, and the three reads below overwrite it, so
    // a parcelled never date comes back as never.
    ScheduleCommon.Schedule.RunDate runDate$$2 = new ScheduleCommon.Schedule.RunDate();
    identityMap$$1.put(key$$0, runDate$$2);
    runDate$$2.month = parcel$$2.readInt();
    runDate$$2.year = parcel$$2.readInt();
    runDate$$2.day = parcel$$2.readInt();
    // Maps the parcel's key to this instance so repeated references resolve to one object.
    identityMap$$1.put(identity$$1, runDate$$2);
    return runDate$$2;
  }

  public static final Parcelable.Creator<ScheduleCommon$Schedule$RunDate$$Parcelable> CREATOR = new Parcelable.Creator<ScheduleCommon$Schedule$RunDate$$Parcelable>() {
        @Override
        public ScheduleCommon$Schedule$RunDate$$Parcelable createFromParcel(Parcel parcel$$3) {
          return new ScheduleCommon$Schedule$RunDate$$Parcelable(ScheduleCommon$Schedule$RunDate$$Parcelable.read(parcel$$3, new IdentityCollection()));
        }

        @Override
        public ScheduleCommon$Schedule$RunDate$$Parcelable[] newArray(int size) {
          return new ScheduleCommon$Schedule$RunDate$$Parcelable[size];
        }
      };
}
