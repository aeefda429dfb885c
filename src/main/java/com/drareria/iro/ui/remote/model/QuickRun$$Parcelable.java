/*
 * Lets a QuickRun be written to and rebuilt from an Android Parcel. write and read handle the
 * fields in one fixed order, so the two must always change together. Both share an
 * IdentityCollection. The first time an object appears it is written as a new identity int
 * followed by its fields; any later appearance is written as the int alone, so a shared instance
 * comes back as a single instance. Jobs are handed to the Job wrapper with the same map. The
 * private scheduleId is read and written by field name through InjectionUtil.
 */
package com.drareria.iro.ui.remote.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class QuickRun$$Parcelable implements Parcelable, ParcelWrapper<com.drareria.iro.ui.remote.model.QuickRun> {

  private com.drareria.iro.ui.remote.model.QuickRun quickRun;

  public QuickRun$$Parcelable(com.drareria.iro.ui.remote.model.QuickRun quickRun) {
    this.quickRun = quickRun;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(quickRun, parcel, flags, new IdentityCollection());
  }

  public static void write(com.drareria.iro.ui.remote.model.QuickRun quickRun, Parcel parcel, int flags, IdentityCollection identityMap) {
    // getKey returns -1 for an object not yet written in this parcel. Any other value means only a
    // back-reference is needed.
    int identity = identityMap.getKey(quickRun);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      identity = identityMap.put(quickRun);
      parcel.writeInt(identity);
      parcel.writeString(quickRun.zonePhotoId);
      parcel.writeInt(quickRun.editable ? 1 : 0);
      // A null list is written as length -1, which keeps it apart from an empty list written as 0.
      if (quickRun.jobs == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(quickRun.jobs.size());
        for (com.drareria.iro.ui.remote.model.QuickRun.Job job : quickRun.jobs) {
          com.drareria.iro.ui.remote.model.QuickRun$Job$$Parcelable.write(job, parcel, flags, identityMap);
        }
      }
      parcel.writeString(quickRun.name);
      parcel.writeString(quickRun.zoneId);
      // scheduleId is private, so it is reached by name through reflection. Renaming the field
      // breaks both this line and the matching line in read.
      parcel.writeString(InjectionUtil.getField(java.lang.String.class, com.drareria.iro.ui.remote.model.QuickRun.class, quickRun, "scheduleId"));
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public com.drareria.iro.ui.remote.model.QuickRun getParcel() {
    return quickRun;
  }

  public static com.drareria.iro.ui.remote.model.QuickRun read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    // A known identity means this object appeared earlier. If its slot is still reserved, the
    // object is still being built, which means a cycle, and reading cannot go on.
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.drareria.iro.ui.remote.model.QuickRun) identityMap.get(identity);
    } else {
      // The slot is reserved before any field is read, so a nested read that refers back to this
      // same identity is caught as a loop.
      int reservedKey = identityMap.reserve();
      com.drareria.iro.ui.remote.model.QuickRun quickRun = new com.drareria.iro.ui.remote.model.QuickRun();
      identityMap.put(reservedKey, quickRun);
      quickRun.zonePhotoId = parcel.readString();
      quickRun.editable = parcel.readInt() == 1;
      int size = parcel.readInt();
      // A size of -1 gives a null list and the loop does not run. A size of 2 reads exactly two
      // jobs in the order they were written.
      ArrayList jobs = size < 0
          ? null : new ArrayList<com.drareria.iro.ui.remote.model.QuickRun.Job>(size);
      for (int i = 0; i < size; i++) {
        com.drareria.iro.ui.remote.model.QuickRun.Job job = com.drareria.iro.ui.remote.model.QuickRun$Job$$Parcelable.read(parcel, identityMap);
        jobs.add(job);
      }
      quickRun.jobs = jobs;
      quickRun.name = parcel.readString();
      quickRun.zoneId = parcel.readString();
      InjectionUtil.setField(com.drareria.iro.ui.remote.model.QuickRun.class, quickRun, "scheduleId", parcel.readString());
      // The object is also stored under the identity read from the parcel, so later
      // back-references with that number resolve to it.
      identityMap.put(identity, quickRun);
      return quickRun;
    }
  }

  public static final Parcelable.Creator<QuickRun$$Parcelable> CREATOR = new Parcelable.Creator<QuickRun$$Parcelable>() {
    @Override
    public QuickRun$$Parcelable createFromParcel(Parcel parcel) {
      // Each top-level unparcel starts a fresh identity map, so identity numbers only have meaning
      // within one parcel.
      return new QuickRun$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public QuickRun$$Parcelable[] newArray(int size) {
      return new QuickRun$$Parcelable[size];
    }
  };
}
