/*
 * Parcels a schedule Runtime as its identity key, hour, modifier name, end flag and minute, and
 * rebuilds it in that order through the shared IdentityCollection. The Schedule wrapper calls
 * these static methods for its runtime field; read must consume fields in exactly the order write
 * emits them.
 */
package com.drareria.iro.ui.schedules;

import android.os.Parcel;
import android.os.Parcelable;

import com.drareria.iro.ui.createschedule.adapter.RunTimeModifierAdapter$$RunTimeModifier;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ScheduleCommon$Schedule$Runtime$$Parcelable implements Parcelable, ParcelWrapper<ScheduleCommon.Schedule.Runtime> {

  private ScheduleCommon.Schedule.Runtime runtime$$0;

  public ScheduleCommon$Schedule$Runtime$$Parcelable(ScheduleCommon.Schedule.Runtime runtime$$0) {
    this.runtime$$0 = runtime$$0;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(runtime$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(ScheduleCommon.Schedule.Runtime runtime$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
    int identity$$0 = identityMap$$0.getKey(runtime$$1);
    // A key other than -1 means this runtime was already written in the same parcel, so only its
    // key goes out.
    if (identity$$0 != - 1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      parcel$$1.writeInt(identityMap$$0.put(runtime$$1));
      parcel$$1.writeInt(runtime$$1.hour);
      // A null modifier is written as a null string and read back as null; a renamed modifier
      // constant makes valueOf throw on parcels carrying the old name.
      parcel$$1.writeString(runtime$$1.modifier == null ? null : runtime$$1.modifier.name());
      // Booleans travel as 1 or 0.
      parcel$$1.writeInt(runtime$$1.canCreateEnd ? 1 : 0);
      parcel$$1.writeInt(runtime$$1.minute);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public ScheduleCommon.Schedule.Runtime getParcel() {
    return runtime$$0;
  }

  public static ScheduleCommon.Schedule.Runtime read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$2.readInt();
    if (identityMap$$1.containsKey(identity$$1)) {
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue." + "  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (ScheduleCommon.Schedule.Runtime) identityMap$$1.get(identity$$1);
    }
    int key$$0 = identityMap$$1.reserve();
    // The constructor runs reset, which sets 6:00 and, with canCreateEnd still false at that
    // point, the sunset modifier; every one of those values is then overwritten from the parcel.
    ScheduleCommon.Schedule.Runtime runtime$$2 = new ScheduleCommon.Schedule.Runtime();
    identityMap$$1.put(key$$0, runtime$$2);
    runtime$$2.hour = parcel$$2.readInt();
    String name$$8 = parcel$$2.readString();
    runtime$$2.modifier = name$$8 == null ? null : (RunTimeModifierAdapter$$RunTimeModifier) Enum.valueOf(RunTimeModifierAdapter$$RunTimeModifier.class, name$$8);
    // Only 1 reads as true; any other int gives false.
    runtime$$2.canCreateEnd = parcel$$2.readInt() == 1 ? true : false;
    runtime$$2.minute = parcel$$2.readInt();
    // Maps the parcel's key to this instance for later back-references.
    identityMap$$1.put(identity$$1, runtime$$2);
    return runtime$$2;
  }

  public static final Parcelable.Creator<ScheduleCommon$Schedule$Runtime$$Parcelable> CREATOR = new Parcelable.Creator<ScheduleCommon$Schedule$Runtime$$Parcelable>() {
        @Override
        public ScheduleCommon$Schedule$Runtime$$Parcelable createFromParcel(Parcel parcel$$3) {
          return new ScheduleCommon$Schedule$Runtime$$Parcelable(ScheduleCommon$Schedule$Runtime$$Parcelable.read(parcel$$3, new IdentityCollection()));
        }

        @Override
        public ScheduleCommon$Schedule$Runtime$$Parcelable[] newArray(int size) {
          return new ScheduleCommon$Schedule$Runtime$$Parcelable[size];
        }
      };
}
