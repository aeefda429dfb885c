/*
 * Converts a DailyUsage to and from an Android Parcel through Parceler's wrapper contract, so it
 * can travel in bundles and intents. The CREATOR and writeToParcel each start a fresh
 * IdentityCollection and hand off to the static read and write, which Usage$$Parcelable calls
 * directly with one collection shared across a whole graph. write and read must visit the fields
 * in the same order: key, hasActualUsage, max, metric name, usage, day. Private fields are reached
 * by name through InjectionUtil, while the public hasActualUsage is accessed directly.
 */
package com.drareria.iro.ui.usage.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.drareria.iro.ui.dashboard.viewmodel.UsageViewModel;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class DailyUsage$$Parcelable
    implements Parcelable, ParcelWrapper<DailyUsage>
{

  private DailyUsage dailyUsage$$0;
  public static final Parcelable.Creator<DailyUsage$$Parcelable> CREATOR = new Parcelable.Creator<DailyUsage$$Parcelable>() {


    public DailyUsage$$Parcelable createFromParcel(Parcel parcel)
    {
      return new DailyUsage$$Parcelable(read(parcel, new IdentityCollection()));
    }

    public DailyUsage$$Parcelable[] newArray(int size)
    {
      return new DailyUsage$$Parcelable[size] ;
    }

  }
  ;

  public DailyUsage$$Parcelable(DailyUsage dailyUsage$$2) {
    dailyUsage$$0 = dailyUsage$$2;
  }

  public int describeContents() {
    return  0;
  }

  public void writeToParcel(Parcel parcel, int flags) {
    write(dailyUsage$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(DailyUsage dailyUsage$$1, Parcel parcel, int flags, IdentityCollection identitycollection) {
    // A key other than -1 means this instance was already written in the same pass, so only its
    // key goes out and the reader resolves it back to the same object.
    int i = identitycollection .getKey(dailyUsage$$1);
    if (i != -1) {
      parcel.writeInt(i);
    } else {
      i = identitycollection .put(dailyUsage$$1);
      parcel.writeInt(i);
      parcel.writeInt(((dailyUsage$$1.hasActualUsage)? 1 : 0));
      parcel.writeInt(InjectionUtil.getField(int.class, DailyUsage.class, dailyUsage$$1, "max").intValue());
      UsageViewModel.MetricType metric_type = ((InjectionUtil.getField(UsageViewModel.MetricType.class, DailyUsage.class, dailyUsage$$1, "metric")));
      // The enum travels as its name, with null written as a null string; read maps it back with
      // Enum.valueOf, which throws when a name has no matching MetricType constant.
      parcel.writeString(((metric_type == null)? (String) null : metric_type.name()));
      parcel.writeInt(InjectionUtil.getField(int.class, DailyUsage.class, dailyUsage$$1, "usage").intValue());
      parcel.writeString( InjectionUtil.getField(String.class, DailyUsage.class, dailyUsage$$1, "day"));
    }
  }

  public DailyUsage getParcel() {
    return dailyUsage$$0;
  }

  public static  DailyUsage read(Parcel parcel, IdentityCollection identitycollection) {
    int i = parcel.readInt();
    // A key already present is either a finished instance, returned as is, or one that is still
    // only reserved, which means the parcel refers back to an object under construction.
    if (identitycollection.containsKey(i)) {
      if (identitycollection.isReserved(i)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      } else {
        return ((DailyUsage) identitycollection.get(i));
      }
    } else {
      int i_0 = identitycollection.reserve();
      DailyUsage dailyUsage$$2 = new DailyUsage();
      // The empty instance is stored in its reserved slot before any field is read, so the fields
      // are then filled on an object the collection already holds.
      identitycollection.put(i_0, dailyUsage$$2);
      dailyUsage$$2 .hasActualUsage = (((parcel.readInt()==1)?true:false));
      InjectionUtil.setField(DailyUsage.class, dailyUsage$$2, "max", ((java.lang.Integer) parcel.readInt()));
      String s = (parcel.readString());
      UsageViewModel.MetricType metric_type = ((s == null)? (UsageViewModel.MetricType) null : Enum.valueOf(UsageViewModel.MetricType.class, s));
      InjectionUtil.setField(DailyUsage.class, dailyUsage$$2, "metric", metric_type);
      InjectionUtil.setField(DailyUsage.class, dailyUsage$$2, "usage", ((java.lang.Integer) parcel.readInt()));
      InjectionUtil.setField(DailyUsage.class, dailyUsage$$2, "day", parcel .readString());
      // Registering under the key read from the parcel lets later references with that key in the
      // same pass return this instance.
      identitycollection.put(i, dailyUsage$$2);
      return dailyUsage$$2;
    }
  }
}
