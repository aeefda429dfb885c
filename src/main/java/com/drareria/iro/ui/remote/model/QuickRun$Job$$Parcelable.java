/*
 * Lets a QuickRun.Job be written to and rebuilt from an Android Parcel. Each job is stored as an
 * identity int, followed by duration and then zoneNumber the first time it is seen. read must take
 * these values in that same order. The IdentityCollection is shared with the QuickRun wrapper when
 * jobs are nested, so a job that appears twice is written once and later referred to by its
 * identity.
 */
package com.drareria.iro.ui.remote.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class QuickRun$Job$$Parcelable implements Parcelable, ParcelWrapper<com.drareria.iro.ui.remote.model.QuickRun.Job> {

  private com.drareria.iro.ui.remote.model.QuickRun.Job job;

  public QuickRun$Job$$Parcelable(com.drareria.iro.ui.remote.model.QuickRun.Job job) {
    this.job = job;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(job, parcel, flags, new IdentityCollection());
  }

  public static void write(com.drareria.iro.ui.remote.model.QuickRun.Job job, Parcel parcel, int flags, IdentityCollection identityMap) {
    // -1 means this job has not been written yet in the current map.
    int identity = identityMap.getKey(job);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      identity = identityMap.put(job);
      parcel.writeInt(identity);
      // The order is duration first, then zone number, and read depends on this exact order.
      parcel.writeInt(job.duration);
      parcel.writeInt(job.zoneNumber);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public com.drareria.iro.ui.remote.model.QuickRun.Job getParcel() {
    return job;
  }

  public static com.drareria.iro.ui.remote.model.QuickRun.Job read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    // An identity already in the map is a back-reference. A reserved entry means the job is still
    // being built, and that is treated as a loop.
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.drareria.iro.ui.remote.model.QuickRun.Job) identityMap.get(identity);
    } else {
      // The slot is reserved before the fields are filled, so a self-reference during the read
      // would be detected.
      int reservedKey = identityMap.reserve();
      com.drareria.iro.ui.remote.model.QuickRun.Job job = new com.drareria.iro.ui.remote.model.QuickRun.Job();
      identityMap.put(reservedKey, job);
      job.duration = parcel.readInt();
      job.zoneNumber = parcel.readInt();
      // The job is also registered under its parcel identity so later back-references return this
      // same instance.
      identityMap.put(identity, job);
      return job;
    }
  }

  public static final Parcelable.Creator<QuickRun$Job$$Parcelable> CREATOR = new Parcelable.Creator<QuickRun$Job$$Parcelable>() {
    @Override
    public QuickRun$Job$$Parcelable createFromParcel(Parcel parcel) {
      // A standalone job parcel gets its own fresh identity map.
      return new QuickRun$Job$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public QuickRun$Job$$Parcelable[] newArray(int size) {
      return new QuickRun$Job$$Parcelable[size];
    }
  };
}
