/*
 * Parcels a CycleSoakDuration as its identity key followed by its default and current durations,
 * and rebuilds it in that order through the same IdentityCollection scheme the Schedule wrapper
 * uses. The Schedule wrapper calls these static methods for its cycle, soak and zone-delay fields,
 * all sharing one identity map.
 */
package com.drareria.iro.ui.schedules;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ScheduleCommon$Schedule$CycleSoakDuration$$Parcelable implements Parcelable, ParcelWrapper<ScheduleCommon.Schedule.CycleSoakDuration> {

  private ScheduleCommon.Schedule.CycleSoakDuration cycleSoakDuration$$0;

  public ScheduleCommon$Schedule$CycleSoakDuration$$Parcelable(ScheduleCommon.Schedule.CycleSoakDuration cycleSoakDuration$$0) {
    this.cycleSoakDuration$$0 = cycleSoakDuration$$0;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(cycleSoakDuration$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(ScheduleCommon.Schedule.CycleSoakDuration cycleSoakDuration$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
    // A key other than -1 means this instance was already written earlier in the same parcel; if
    // two schedule fields point to one instance, they still share it after reading.
    int identity$$0 = identityMap$$0.getKey(cycleSoakDuration$$1);
    if (identity$$0 != - 1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      parcel$$1.writeInt(identityMap$$0.put(cycleSoakDuration$$1));
      // The default goes first because read needs it for the constructor, which takes no other
      // argument.
      parcel$$1.writeInt(cycleSoakDuration$$1.defaultDuration);
      parcel$$1.writeInt(cycleSoakDuration$$1.duration);
    }
  }

  @Override
  public ScheduleCommon.Schedule.CycleSoakDuration getParcel() {
    return cycleSoakDuration$$0;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static ScheduleCommon.Schedule.CycleSoakDuration read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$2.readInt();
    if (identityMap$$1.containsKey(identity$$1)) {
      if (identityMap$$1.isReserved(identity$$1)) {
        // Thrown when the key is reserved but the object is not yet built, meaning a reference
        // loop leads back to a duration still being read.
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue." + "  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (ScheduleCommon.Schedule.CycleSoakDuration) identityMap$$1.get(identity$$1);
    }
    int key$$0 = identityMap$$1.reserve();
    // Example: a default of 900 with a current value of 1500 builds an object with both at 900,
    // then the next readInt sets duration to 1500.
    int defaultDuration$$0 = parcel$$2.readInt();
    ScheduleCommon.Schedule.CycleSoakDuration cycleSoakDuration$$2 = new ScheduleCommon.Schedule.CycleSoakDuration(defaultDuration$$0);
    identityMap$$1.put(key$$0, cycleSoakDuration$$2);
    // Written straight to the field, so no property change is notified while reading.
    cycleSoakDuration$$2.duration = parcel$$2.readInt();
    // Maps the parcel's key to this instance so later references in the same parcel reuse it.
    identityMap$$1.put(identity$$1, cycleSoakDuration$$2);
    return cycleSoakDuration$$2;
  }

  public static final Parcelable.Creator<ScheduleCommon$Schedule$CycleSoakDuration$$Parcelable> CREATOR = new Parcelable.Creator<ScheduleCommon$Schedule$CycleSoakDuration$$Parcelable>() {
        @Override
        public ScheduleCommon$Schedule$CycleSoakDuration$$Parcelable createFromParcel(Parcel parcel$$3) {
          // A fresh identity map is used per top-level read, matching writeToParcel.
          return new ScheduleCommon$Schedule$CycleSoakDuration$$Parcelable(ScheduleCommon$Schedule$CycleSoakDuration$$Parcelable.read(parcel$$3, new IdentityCollection()));
        }

        @Override
        public ScheduleCommon$Schedule$CycleSoakDuration$$Parcelable[] newArray(int size) {
          return new ScheduleCommon$Schedule$CycleSoakDuration$$Parcelable[size];
        }
      };
}
