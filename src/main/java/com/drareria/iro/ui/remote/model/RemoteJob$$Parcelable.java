/*
 * Lets a RemoteJob be written to and rebuilt from an Android Parcel, using the same identity
 * scheme as the quick-run wrappers. The first time an object appears, its identity is followed by
 * its fields; later appearances write only the identity. Unlike QuickRun, RemoteJob is built
 * through its seven-argument constructor, so read collects those values before creating the object
 * and sets the remaining fields afterward. The private fields scheduleRunDuration, paused and
 * soaking are reached by name through InjectionUtil. status is stored as its enum name.
 */
package com.drareria.iro.ui.remote.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class RemoteJob$$Parcelable implements Parcelable, ParcelWrapper<com.drareria.iro.ui.remote.model.RemoteJob> {

  private com.drareria.iro.ui.remote.model.RemoteJob remoteJob;

  public RemoteJob$$Parcelable(com.drareria.iro.ui.remote.model.RemoteJob remoteJob) {
    this.remoteJob = remoteJob;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(remoteJob, parcel, flags, new IdentityCollection());
  }

  public static void write(com.drareria.iro.ui.remote.model.RemoteJob remoteJob, Parcel parcel, int flags, IdentityCollection identityMap) {
    int identity = identityMap.getKey(remoteJob);
    // A value other than -1 means this job was already written to this parcel, so only its
    // identity is written.
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      identity = identityMap.put(remoteJob);
      parcel.writeInt(identity);
      parcel.writeInt(remoteJob.zoneRunIndex);
      parcel.writeInt(remoteJob.zoneNumber);
      // scheduleRunDuration is private, so it is read by name through reflection. It must stay
      // third, because read passes the third int to the constructor as that value.
      parcel.writeInt(InjectionUtil.getField(int.class, com.drareria.iro.ui.remote.model.RemoteJob.class, remoteJob, "scheduleRunDuration"));
      parcel.writeInt(remoteJob.zoneRunDuration);
      parcel.writeString(remoteJob.zoneId);
      parcel.writeString(remoteJob.zoneName);
      parcel.writeString(remoteJob.zonePhotoId);
      // Booleans are written as 1 or 0, and read treats only 1 as true.
      parcel.writeInt(InjectionUtil.getField(boolean.class, com.drareria.iro.ui.remote.model.RemoteJob.class, remoteJob, "paused") ? 1 : 0);
      parcel.writeInt(InjectionUtil.getField(boolean.class, com.drareria.iro.ui.remote.model.RemoteJob.class, remoteJob, "soaking") ? 1 : 0);
      parcel.writeInt(remoteJob.completed);
      com.drareria.iro.ui.remote.model.RemoteJob.Status status = remoteJob.status;
      // The status is stored by constant name, and null is written as a null string. Renaming a
      // Status constant means parcels written before the rename can no longer be read.
      parcel.writeString(status == null ? null : status.name());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public com.drareria.iro.ui.remote.model.RemoteJob getParcel() {
    return remoteJob;
  }

  public static com.drareria.iro.ui.remote.model.RemoteJob read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.drareria.iro.ui.remote.model.RemoteJob) identityMap.get(identity);
    } else {
      int reservedKey = identityMap.reserve();
      // These seven reads follow the first seven writes in order and feed the constructor, so
      // changing the order in write or here silently mixes up the fields.
      int zoneRunIndex = parcel.readInt();
      int zoneNumber = parcel.readInt();
      int scheduleRunDuration = parcel.readInt();
      int zoneRunDuration = parcel.readInt();
      java.lang.String zoneId = parcel.readString();
      java.lang.String zoneName = parcel.readString();
      java.lang.String zonePhotoId = parcel.readString();
      com.drareria.iro.ui.remote.model.RemoteJob remoteJob = new com.drareria.iro.ui.remote.model.RemoteJob(zoneRunIndex, zoneNumber, scheduleRunDuration, zoneRunDuration, zoneId, zoneName, zonePhotoId);
      // The object exists only after the constructor runs, so its reserved slot is filled here,
      // before the remaining fields are set.
      identityMap.put(reservedKey, remoteJob);
      boolean paused = parcel.readInt() == 1;
      // paused and soaking are private and have no setter that takes a value, so both are set by
      // name through reflection.
      InjectionUtil.setField(com.drareria.iro.ui.remote.model.RemoteJob.class, remoteJob, "paused", paused);
      boolean soaking = parcel.readInt() == 1;
      InjectionUtil.setField(com.drareria.iro.ui.remote.model.RemoteJob.class, remoteJob, "soaking", soaking);
      remoteJob.completed = parcel.readInt();
      java.lang.String status = parcel.readString();
      // A null string gives a null status. Otherwise Enum.valueOf maps the name back to its
      // constant and throws IllegalArgumentException for an unknown name.
      remoteJob.status = status == null ? null : (com.drareria.iro.ui.remote.model.RemoteJob.Status)Enum.valueOf(com.drareria.iro.ui.remote.model.RemoteJob.Status.class, status);
      // Registering under the parcel identity lets later back-references return this same object.
      identityMap.put(identity, remoteJob);
      return remoteJob;
    }
  }

  public static final Parcelable.Creator<RemoteJob$$Parcelable> CREATOR = new Parcelable.Creator<RemoteJob$$Parcelable>() {
    @Override
    public RemoteJob$$Parcelable createFromParcel(Parcel parcel) {
      // Each top-level unparcel starts with a fresh identity map.
      return new RemoteJob$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public RemoteJob$$Parcelable[] newArray(int size) {
      return new RemoteJob$$Parcelable[size];
    }
  };
}
