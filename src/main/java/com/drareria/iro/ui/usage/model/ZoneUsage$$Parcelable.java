/*
 * Converts a ZoneUsage to and from a Parcel using Parceler's identity-tracked scheme: each
 * instance is written once with a key, and repeats within one pass are written as the key alone.
 * writeToParcel and CREATOR open a new IdentityCollection per call, whereas Usage$$Parcelable
 * calls the static write and read for each list element with its own shared collection. Field
 * order is key, volume, zonePhotoId, max, usage, zoneId, zoneName, and read must consume them in
 * exactly that order.
 */
package com.drareria.iro.ui.usage.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ZoneUsage$$Parcelable
    implements Parcelable, ParcelWrapper<ZoneUsage>
{

  private ZoneUsage zoneUsage$$0;
  public static final Parcelable.Creator<ZoneUsage$$Parcelable> CREATOR = new Parcelable.Creator<ZoneUsage$$Parcelable>() {


    public ZoneUsage$$Parcelable createFromParcel(Parcel parcel)
    {
      return new ZoneUsage$$Parcelable(read(parcel, new IdentityCollection()));
    }

    public ZoneUsage$$Parcelable[] newArray(int size)
    {
      return new ZoneUsage$$Parcelable[size] ;
    }

  }
  ;

  public ZoneUsage$$Parcelable(ZoneUsage zoneUsage$$2) {
    zoneUsage$$0 = zoneUsage$$2;
  }

  public int describeContents() {
    return  0;
  }

  public void writeToParcel(Parcel parcel, int flags) {
    write(zoneUsage$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(ZoneUsage zoneUsage$$1, Parcel parcel, int flags, IdentityCollection identitycollection) {
    int i = identitycollection .getKey(zoneUsage$$1);
    if (i != -1) {
      parcel.writeInt(i);
    } else {
      i = identitycollection .put(zoneUsage$$1);
      parcel.writeInt(i);
      // Booleans are encoded as 1 or 0; read treats only 1 as true.
      parcel.writeInt(((zoneUsage$$1.volume)? 1 : 0));
      // Private fields are reached by reflection through InjectionUtil using their names as
      // strings, so renaming a field in ZoneUsage without changing these strings breaks both
      // directions.
      parcel.writeString( InjectionUtil.getField(String.class, ZoneUsage.class, zoneUsage$$1, "zonePhotoId"));
      parcel.writeInt(InjectionUtil.getField(int.class, ZoneUsage.class, zoneUsage$$1, "max").intValue());
      parcel.writeInt(InjectionUtil.getField(int.class, ZoneUsage.class, zoneUsage$$1, "usage").intValue());
      parcel.writeString( InjectionUtil.getField(String.class, ZoneUsage.class, zoneUsage$$1, "zoneId"));
      parcel.writeString( InjectionUtil.getField(String.class, ZoneUsage.class, zoneUsage$$1, "zoneName"));
    }
  }

  public ZoneUsage getParcel() {
    return zoneUsage$$0;
  }

  public static  ZoneUsage read(Parcel parcel, IdentityCollection identitycollection) {
    int i = parcel.readInt();
    if (identitycollection.containsKey(i)) {
      // A key that is still only reserved points back at an object not yet built, which cannot be
      // resolved, so reading stops with an exception.
      if (identitycollection.isReserved(i)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      } else {
        return ((ZoneUsage) identitycollection.get(i));
      }
    } else {
      int i_0 = identitycollection.reserve();
      ZoneUsage zoneUsage$$2 = new ZoneUsage();
      // The new instance fills the reserved slot at once, before its fields are read.
      identitycollection.put(i_0, zoneUsage$$2);
      zoneUsage$$2 .volume = (((parcel.readInt()==1)?true:false));
      InjectionUtil.setField(ZoneUsage.class, zoneUsage$$2, "zonePhotoId", parcel .readString());
      InjectionUtil.setField(ZoneUsage.class, zoneUsage$$2, "max", ((java.lang.Integer) parcel.readInt()));
      InjectionUtil.setField(ZoneUsage.class, zoneUsage$$2, "usage", ((java.lang.Integer) parcel.readInt()));
      InjectionUtil.setField(ZoneUsage.class, zoneUsage$$2, "zoneId", parcel .readString());
      InjectionUtil.setField(ZoneUsage.class, zoneUsage$$2, "zoneName", parcel .readString());
      // Also stored under the key from the parcel so later key-only records in the same pass
      // return this instance.
      identitycollection.put(i, zoneUsage$$2);
      return zoneUsage$$2;
    }
  }
}
