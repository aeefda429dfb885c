/*
 * Writes a Usage, including its lists of ZoneUsage and DailyUsage, to a Parcel and rebuilds it,
 * following Parceler's pattern of a key-first record per instance. The list elements are handled
 * by ZoneUsage$$Parcelable and DailyUsage$$Parcelable with the same IdentityCollection passed in
 * here, so an object appearing more than once in the graph is written once and read back as one
 * shared instance. Record order is key, totalSaved, scheduledUsed, volume, zone list, day list,
 * totalUsed, estimated, weatherIntelligenceSkips, hasFlow, manualUsed, and read depends on it
 * exactly.
 */
package com.drareria.iro.ui.usage.state;

import android.os.Parcel;
import android.os.Parcelable;

import com.drareria.iro.ui.usage.model.DailyUsage;
import com.drareria.iro.ui.usage.model.DailyUsage$$Parcelable;
import com.drareria.iro.ui.usage.model.ZoneUsage;
import com.drareria.iro.ui.usage.model.ZoneUsage$$Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Usage$$Parcelable
    implements Parcelable, ParcelWrapper<Usage>
{

  private Usage usage$$0;
  public static final Parcelable.Creator<Usage$$Parcelable> CREATOR = new Parcelable.Creator<Usage$$Parcelable>() {


    public Usage$$Parcelable createFromParcel(Parcel parcel)
    {
      return new Usage$$Parcelable(read(parcel, new IdentityCollection()));
    }

    public Usage$$Parcelable[] newArray(int size)
    {
      return new Usage$$Parcelable[size] ;
    }

  }
  ;

  public Usage$$Parcelable(Usage usage$$2) {
    usage$$0 = usage$$2;
  }

  public int describeContents() {
    return  0;
  }

  public void writeToParcel(Parcel parcel, int flags) {
    write(usage$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(Usage usage$$1, Parcel parcel, int flags, IdentityCollection identitycollection) {
    int i = identitycollection .getKey(usage$$1);
    // Already written in this pass, so only the key is emitted.
    if (i != -1) {
      parcel.writeInt(i);
    } else {
      i = identitycollection .put(usage$$1);
      parcel.writeInt(i);
      parcel.writeInt(usage$$1.totalSaved);
      parcel.writeInt(usage$$1.scheduledUsed);
      parcel.writeInt(((usage$$1.volume)? 1 : 0));
      {
        List<ZoneUsage> m$usageZones$java_util_List = ((List)InjectionUtil
                .getField( ((new org.parceler.InjectionUtil.GenericType<List<ZoneUsage>> () {
                })), Usage.class, usage$$1, "usageZones"));
        // A null list is written as size -1 with no elements; read turns any negative size back
        // into null, keeping null distinct from an empty list, which is written as 0.
        if (m$usageZones$java_util_List == null) {
          parcel.writeInt(-1);
        } else {
          parcel.writeInt(InjectionUtil
                  .getField( (new org.parceler.InjectionUtil.GenericType<List<ZoneUsage>> () {
                  }), Usage.class, usage$$1, "usageZones").size());
          for (ZoneUsage zoneUsage : ((List<ZoneUsage>) InjectionUtil
                  .getField( (new org.parceler.InjectionUtil.GenericType<List<ZoneUsage>> () {
                  }), Usage.class, usage$$1, "usageZones"))) {

            // Each element writes its own key first, so a zone already seen in this pass costs
            // only one int.
            ZoneUsage$$Parcelable.write(zoneUsage , parcel, flags, identitycollection);
          }
        }
      }
      {
        List<DailyUsage> m$usageDays$java_util_List = ((List)InjectionUtil
                .getField( ((new org.parceler.InjectionUtil.GenericType<List<DailyUsage>> () {
                })), Usage.class, usage$$1, "usageDays"));
        // Same null and size convention as the zone list.
        if (m$usageDays$java_util_List == null) {
          parcel.writeInt(-1);
        } else {
          parcel.writeInt(InjectionUtil
                  .getField( (new org.parceler.InjectionUtil.GenericType<List<DailyUsage>> () {
                  }), Usage.class, usage$$1, "usageDays").size());
          for (DailyUsage dailyUsage : ((List<DailyUsage>) InjectionUtil
                  .getField( (new org.parceler.InjectionUtil.GenericType<List<DailyUsage>> () {
                  }), Usage.class, usage$$1, "usageDays"))) {

            DailyUsage$$Parcelable.write(dailyUsage , parcel, flags, identitycollection);
          }
        }
      }
      parcel.writeInt(usage$$1.totalUsed);
      parcel.writeInt(((usage$$1.estimated)? 1 : 0));
      parcel.writeInt(usage$$1.weatherIntelligenceSkips);
      parcel.writeInt(((usage$$1.hasFlow)? 1 : 0));
      parcel.writeInt(usage$$1.manualUsed);
    }
  }

  public Usage getParcel() {
    return usage$$0;
  }

  public static  Usage read(Parcel parcel, IdentityCollection identitycollection) {
    int i = parcel.readInt();
    if (identitycollection.containsKey(i)) {
      // A key that is still only reserved refers to an object not yet built, so deserialization
      // cannot continue.
      if (identitycollection.isReserved(i)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      } else {
        return ((Usage) identitycollection.get(i));
      }
    } else {
      int i_0 = identitycollection.reserve();
      Usage usage$$2 = new Usage();
      // Storing the new Usage in its reserved slot before the nested lists are read lets any later
      // reference to it resolve to this instance.
      identitycollection.put(i_0, usage$$2);
      // Fields are assigned directly, so setTotalSaved's clamping and the property-change calls
      // are bypassed; a parcelled -1 comes back as -1.
      usage$$2 .totalSaved = (((java.lang.Integer) parcel.readInt()));
      usage$$2 .scheduledUsed = (((java.lang.Integer) parcel.readInt()));
      usage$$2 .volume = (((parcel.readInt()==1)?true:false));
      {
        int i_0_0 = parcel.readInt();
        List<ZoneUsage> m$usageZones$java_util_List;
        if (i_0_0 < 0) {
          m$usageZones$java_util_List = null;
        } else {
          // The list is presized to the count read; a count of 0 yields an empty ArrayList.
          m$usageZones$java_util_List = (new ArrayList<ZoneUsage>(i_0_0));
          for (int i_1_0 = 0; i_1_0<i_0_0; i_1_0++) {
            ZoneUsage zoneUsage = ZoneUsage$$Parcelable.read(parcel, identitycollection);
            m$usageZones$java_util_List.add(zoneUsage);
          }
        }
        // usageZones is private, so the rebuilt list replaces the field's initial list by
        // reflection.
        InjectionUtil.setField(Usage.class, usage$$2, "usageZones", m$usageZones$java_util_List);
      }
      {
        int i_0_0 = parcel.readInt();
        List<DailyUsage> m$usageDays$java_util_List;
        if (i_0_0 < 0) {
          m$usageDays$java_util_List = null;
        } else {
          m$usageDays$java_util_List = (new ArrayList<DailyUsage>(i_0_0));
          for (int i_1_0 = 0; i_1_0<i_0_0; i_1_0++) {
            DailyUsage dailyUsage = DailyUsage$$Parcelable.read(parcel, identitycollection);
            m$usageDays$java_util_List.add(dailyUsage);
          }
        }
        InjectionUtil.setField(Usage.class, usage$$2, "usageDays", m$usageDays$java_util_List);
      }
      usage$$2 .totalUsed = (((java.lang.Integer) parcel.readInt()));
      usage$$2 .estimated = (((parcel.readInt()==1)?true:false));
      usage$$2 .weatherIntelligenceSkips = (((java.lang.Integer) parcel.readInt()));
      usage$$2 .hasFlow = (((parcel.readInt()==1)?true:false));
      usage$$2 .manualUsed = (((java.lang.Integer) parcel.readInt()));
      // Registering under the parcel key makes later references to this key return the same Usage.
      identitycollection.put(i, usage$$2);
      return usage$$2;
    }
  }
}
