/*
 * Parcels a UsageDay, whose main fields are final and set only through its constructor, so read
 * gathers every value from the parcel first and constructs the object last. Date and TimeZone go
 * through their own wrappers with the same IdentityCollection. Field order is key, date, timeZone,
 * max, usage, volume, metric name, hasActualUsage, and read must follow it exactly.
 */
package com.drareria.iro.ui.usage.state;

import android.os.Parcel;
import android.os.Parcelable;

import com.drareria.iro.ui.dashboard.viewmodel.UsageViewModel;

import java.util.Date;
import java.util.TimeZone;

import java_.util.Date$$Parcelable;
import java_.util.TimeZone$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class UsageDay$$Parcelable
    implements Parcelable, ParcelWrapper<UsageDay>
{

  private UsageDay usageDay$$0;
  public static final Parcelable.Creator<UsageDay$$Parcelable> CREATOR = new Parcelable.Creator<UsageDay$$Parcelable>() {


    public UsageDay$$Parcelable createFromParcel(Parcel parcel)
    {
      return new UsageDay$$Parcelable(read(parcel, new IdentityCollection()));
    }

    public UsageDay$$Parcelable[] newArray(int size)
    {
      return new UsageDay$$Parcelable[size] ;
    }

  }
  ;

  public UsageDay$$Parcelable(UsageDay usageDay$$2) {
    usageDay$$0 = usageDay$$2;
  }

  public int describeContents() {
    return  0;
  }

  public void writeToParcel(Parcel parcel, int flags) {
    write(usageDay$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(UsageDay usageDay$$1, Parcel parcel, int flags, IdentityCollection identitycollection) {
    int i = identitycollection .getKey(usageDay$$1);
    if (i != -1) {
      parcel.writeInt(i);
    } else {
      i = identitycollection .put(usageDay$$1);
      parcel.writeInt(i);
      // Nested values are written through their wrappers with the shared identity collection,
      // before the plain fields.
      Date$$Parcelable.write(usageDay$$1.date, parcel, flags, identitycollection);
      TimeZone$$Parcelable.write(usageDay$$1.timeZone, parcel, flags, identitycollection);
      parcel.writeInt(usageDay$$1.max);
      parcel.writeInt(usageDay$$1.usage);
      parcel.writeInt(((usageDay$$1.volume)? 1 : 0));
      UsageViewModel.MetricType metric_type = ((usageDay$$1.metric));
      // A null metric becomes a null string; otherwise the constant's name is written.
      parcel.writeString(((metric_type == null)? (String) null : metric_type.name()));
      parcel.writeInt(((usageDay$$1.hasActualUsage)? 1 : 0));
    }
  }

  public UsageDay getParcel() {
    return usageDay$$0;
  }

  public static  UsageDay read(Parcel parcel, IdentityCollection identitycollection) {
    int i = parcel.readInt();
    if (identitycollection.containsKey(i)) {
      if (identitycollection.isReserved(i)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      } else {
        return ((UsageDay) identitycollection.get(i));
      }
    } else {
      // The slot is reserved before the nested reads but, unlike the other wrappers, stays
      // unfilled until the constructor runs, so a nested record pointing back to this key would
      // hit the reserved check and throw.
      int i_0 = identitycollection.reserve();
      Date date = Date$$Parcelable.read(parcel, identitycollection);
      TimeZone timeZone = TimeZone$$Parcelable.read(parcel, identitycollection);
      int _int$max = (((java.lang.Integer) parcel.readInt()));
      int _int$usage = (((java.lang.Integer) parcel.readInt()));
      boolean _boolean$volume = (((parcel.readInt()==1)?true:false));
      String s = (parcel.readString());
      UsageViewModel.MetricType usage$metric = ((s == null)? (UsageViewModel.MetricType) null : Enum.valueOf(UsageViewModel.MetricType.class, s));
      boolean _boolean$hasActualUsage = (((parcel.readInt()==1)?true:false));
      // Values are passed in the constructor's parameter order, so reordering those parameters
      // requires updating this call.
      UsageDay usageDay$$2 = new UsageDay(date, timeZone, _int$max, _int$usage, _boolean$volume, usage$metric, _boolean$hasActualUsage);
      // Filled into the reserved slot and under the parcel key, so later references in the pass
      // resolve to this instance.
      identitycollection.put(i_0, usageDay$$2);
      identitycollection.put(i, usageDay$$2);
      return usageDay$$2;
    }
  }
}
