/*
 * Flattens a dashboard zone into an Android Parcel and rebuilds it, including fields of its parent
 * classes that are reached through reflection or package helpers. write and read must walk the
 * fields in the same order and encoding, since the parcel carries no field names. An
 * IdentityCollection passed through both calls gives each zone instance an int key, so an instance
 * met again is written as its key alone and read back as the same object. The Creator and
 * writeToParcel each start a fresh collection, and the wrapper hands out the held zone through
 * getParcel.
 */
package com.drareria.iro.ui.dashboard.adapter;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableDouble;
import android.os.Parcel;
import android.os.Parcelable;

import com.drareria.iro.framework.views.ListViewHolders;
import com.drareria.iro.framework.views.ListViewHolders$SelectableRow$$PackageHelper;
import com.drareria.iro.state.ObservableString;

import java.util.Date;

import java_.util.Date$$Parcelable;
import java_.util.TimeZone$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ZoneAdapter$Zone$$Parcelable implements Parcelable, ParcelWrapper<com.drareria.iro.ui.dashboard.adapter.ZoneAdapter.Zone> {

  /**
   * Used by Android to rebuild the wrapper; each rebuild starts a new identity collection, so
   * shared instances are only recognised within one parcel read.
   */
  public static final Parcelable.Creator<ZoneAdapter$Zone$$Parcelable> CREATOR = new Parcelable.Creator<ZoneAdapter$Zone$$Parcelable>() {
    @Override
    public ZoneAdapter$Zone$$Parcelable createFromParcel(Parcel parcel$$2) {
      return new ZoneAdapter$Zone$$Parcelable(ZoneAdapter$Zone$$Parcelable.read(parcel$$2, new IdentityCollection()));
    }

    @Override
    public ZoneAdapter$Zone$$Parcelable[] newArray(int size) {
      return new ZoneAdapter$Zone$$Parcelable[size];
    }
  };
  private com.drareria.iro.ui.dashboard.adapter.ZoneAdapter.Zone zone$$0;

  public ZoneAdapter$Zone$$Parcelable(com.drareria.iro.ui.dashboard.adapter.ZoneAdapter.Zone zone$$2) {
    zone$$0 = zone$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    ZoneAdapter$Zone$$Parcelable.write(zone$$0, parcel$$0, flags, new IdentityCollection());
  }

  /**
   * Layout per new instance: key, id, enabled, name, zone number, time zone, disabledFromFLow,
   * hasMoistureData, lastRun, soilMoisture, alert, flowCalibrated, flowBaseLine, nextRun,
   * zonePhotoId, zoneName, zoneEnabled, description, icon, visuallyEnabled, selected. read follows
   * this sequence exactly; adding, removing or reordering one entry here without doing the same in
   * read shifts every later value.
   */
  public static void write(com.drareria.iro.ui.dashboard.adapter.ZoneAdapter.Zone zone$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identitys$$0) {
    // getKey yields -1 for an instance not yet written with this collection, otherwise its earlier
    // key. Example: writing the same zone twice with one collection emits full data the first time
    // and only its key the second.
    int identity$$0 = identitys$$0.getKey(zone$$1);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      // The key goes first so read can tell from its first int whether full data follows.
      parcel$$1.writeInt(identitys$$0.put(zone$$1));
      parcel$$1.writeString(zone$$1.id);
      // Booleans travel as ints, 1 for true and 0 for false.
      parcel$$1.writeInt(ListViewHolders$SelectableRow$$PackageHelper.accessListViewHolders$SelectableRow$FG$enabled(zone$$1) ? 1 : 0);
      // Fields not reachable from this package are read by reflection on the class that declares
      // them.
      parcel$$1.writeString((String) InjectionUtil.getField(String.class, com.drareria.iro.framework.views.ListViewHolders.StringsSelectableRow.class, zone$$1, "name"));
      parcel$$1.writeInt(zone$$1.zoneNumber);
      // The time zone and both dates use their own wrappers with the same collection, so shared
      // instances among them are also written once.
      TimeZone$$Parcelable.write(zone$$1.timeZone, parcel$$1, flags$$0, identitys$$0);
      parcel$$1.writeInt((Boolean) InjectionUtil.getField(boolean.class, com.drareria.iro.ui.dashboard.adapter.ZoneAdapter.Zone.class, zone$$1, "disabledFromFLow") ? 1 : 0);
      // Observable holders are written as whole objects through the Parcelable or Serializable
      // path, so read gets fresh holder objects carrying the stored values.
      parcel$$1.writeParcelable((Parcelable) zone$$1.hasMoistureData, flags$$0);
      Date$$Parcelable.write((Date) InjectionUtil.getField(Date.class, com.drareria.iro.ui.dashboard.adapter.ZoneAdapter.Zone.class, zone$$1, "lastRun"), parcel$$1, flags$$0, identitys$$0);
      parcel$$1.writeParcelable((Parcelable) zone$$1.soilMoisture, flags$$0);
      parcel$$1.writeSerializable(zone$$1.alert);
      parcel$$1.writeParcelable((Parcelable) zone$$1.flowCalibrated, flags$$0);
      parcel$$1.writeParcelable((Parcelable) zone$$1.flowBaseLine, flags$$0);
      Date$$Parcelable.write((Date) InjectionUtil.getField(Date.class, com.drareria.iro.ui.dashboard.adapter.ZoneAdapter.Zone.class, zone$$1, "nextRun"), parcel$$1, flags$$0, identitys$$0);
      parcel$$1.writeSerializable(zone$$1.zonePhotoId);
      parcel$$1.writeSerializable(zone$$1.zoneName);
      parcel$$1.writeParcelable((Parcelable) zone$$1.zoneEnabled, flags$$0);
      parcel$$1.writeString((String) InjectionUtil.getField(String.class, com.drareria.iro.framework.views.ListViewHolders.StringsSelectableRow.class, zone$$1, "description"));
      parcel$$1.writeInt(ListViewHolders$SelectableRow$$PackageHelper.accessListViewHolders$SelectableRow$FG$icon(zone$$1));
      parcel$$1.writeInt(ListViewHolders$SelectableRow$$PackageHelper.accessListViewHolders$SelectableRow$FG$visuallyEnabled(zone$$1) ? 1 : 0);
      parcel$$1.writeInt(ListViewHolders$SelectableRow$$PackageHelper.accessListViewHolders$SelectableRow$FG$selected(zone$$1) ? 1 : 0);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public com.drareria.iro.ui.dashboard.adapter.ZoneAdapter.Zone getParcel() {
    return zone$$0;
  }

  /**
   * Reads the key first: a known key returns the instance already built in this pass, while a new
   * key means full data follows in write's order.
   */
  public static com.drareria.iro.ui.dashboard.adapter.ZoneAdapter.Zone read(Parcel parcel$$3, IdentityCollection identitys$$1) {
    int identity$$1 = parcel$$3.readInt();
    if (identitys$$1.containsKey(identity$$1)) {
      // A reserved key belongs to an instance whose construction is still under way, so a
      // reference back to it cannot be satisfied and reading stops.
      if (identitys$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.drareria.iro.ui.dashboard.adapter.ZoneAdapter.Zone) identitys$$1.get(identity$$1);
    } else {
      // The slot is reserved before the constructor arguments are read, because the nested time
      // zone read shares this collection.
      int key$$0 = identitys$$1.reserve();
      java.lang.String id$$1 = parcel$$3.readString();
      // Any int other than 1 reads as false.
      boolean enabled$$0 = parcel$$3.readInt() == 1;
      java.lang.String name$$0 = parcel$$3.readString();
      int zoneNumber$$0 = parcel$$3.readInt();
      java.util.TimeZone timeZone$$0 = TimeZone$$Parcelable.read(parcel$$3, identitys$$1);
      // Only id, enabled, name, zone number and time zone go through the constructor; every other
      // field is assigned afterwards.
      com.drareria.iro.ui.dashboard.adapter.ZoneAdapter.Zone zone$$3 = new com.drareria.iro.ui.dashboard.adapter.ZoneAdapter.Zone(id$$1, enabled$$0, name$$0, zoneNumber$$0, timeZone$$0);
      // Records the built zone under the reserved slot as soon as construction is done, before the
      // remaining nested reads run.
      identitys$$1.put(key$$0, zone$$3);
      boolean disabledFromFLow$$0 = parcel$$3.readInt() == 1;
      // Private and inherited fields are set by reflection naming the class that declares each
      // one; the zonePhotoId, zoneName and zoneEnabled lines target the base zone class.
      InjectionUtil.setField(com.drareria.iro.ui.dashboard.adapter.ZoneAdapter.Zone.class, zone$$3, "disabledFromFLow", disabledFromFLow$$0);
      ObservableBoolean hasMoistureData$$0 = (ObservableBoolean) parcel$$3.readParcelable(ZoneAdapter$Zone$$Parcelable.class.getClassLoader());
      InjectionUtil.setField(com.drareria.iro.ui.dashboard.adapter.ZoneAdapter.Zone.class, zone$$3, "hasMoistureData", hasMoistureData$$0);
      java.util.Date lastRun$$0 = Date$$Parcelable.read(parcel$$3, identitys$$1);
      InjectionUtil.setField(com.drareria.iro.ui.dashboard.adapter.ZoneAdapter.Zone.class, zone$$3, "lastRun", lastRun$$0);
      ObservableDouble soilMoisture$$0 = (ObservableDouble) parcel$$3.readParcelable(ZoneAdapter$Zone$$Parcelable.class.getClassLoader());
      InjectionUtil.setField(com.drareria.iro.ui.dashboard.adapter.ZoneAdapter.Zone.class, zone$$3, "soilMoisture", soilMoisture$$0);
      ObservableString alert$$0 = (ObservableString) parcel$$3.readSerializable();
      InjectionUtil.setField(com.drareria.iro.ui.dashboard.adapter.ZoneAdapter.Zone.class, zone$$3, "alert", alert$$0);
      ObservableBoolean flowCalibrated$$0 = (ObservableBoolean) parcel$$3.readParcelable(ZoneAdapter$Zone$$Parcelable.class.getClassLoader());
      InjectionUtil.setField(com.drareria.iro.ui.dashboard.adapter.ZoneAdapter.Zone.class, zone$$3, "flowCalibrated", flowCalibrated$$0);
      ObservableDouble flowBaseLine$$0 = (ObservableDouble) parcel$$3.readParcelable(ZoneAdapter$Zone$$Parcelable.class.getClassLoader());
      InjectionUtil.setField(com.drareria.iro.ui.dashboard.adapter.ZoneAdapter.Zone.class, zone$$3, "flowBaseLine", flowBaseLine$$0);
      java.util.Date nextRun$$0 = Date$$Parcelable.read(parcel$$3, identitys$$1);
      InjectionUtil.setField(com.drareria.iro.ui.dashboard.adapter.ZoneAdapter.Zone.class, zone$$3, "nextRun", nextRun$$0);
      ObservableString zonePhotoId$$0 = (ObservableString) parcel$$3.readSerializable();
      InjectionUtil.setField(com.drareria.iro.state.zone.Zone.class, zone$$3, "zonePhotoId", zonePhotoId$$0);
      ObservableString zoneName$$0 = (ObservableString) parcel$$3.readSerializable();
      InjectionUtil.setField(com.drareria.iro.state.zone.Zone.class, zone$$3, "zoneName", zoneName$$0);
      ObservableBoolean zoneEnabled$$0 = (ObservableBoolean) parcel$$3.readParcelable(ZoneAdapter$Zone$$Parcelable.class.getClassLoader());
      InjectionUtil.setField(com.drareria.iro.state.zone.Zone.class, zone$$3, "zoneEnabled", zoneEnabled$$0);
      String description$$0 = parcel$$3.readString();
      InjectionUtil.setField(com.drareria.iro.framework.views.ListViewHolders.StringsSelectableRow.class, zone$$3, "description", description$$0);
      int icon$$0 = parcel$$3.readInt();
      // Inherited row fields are set through package helpers instead of reflection.
      ListViewHolders$SelectableRow$$PackageHelper.accessListViewHolders$SelectableRow$FS$icon(zone$$3, icon$$0);
      boolean visuallyEnabled$$0 = parcel$$3.readInt() == 1;
      ListViewHolders$SelectableRow$$PackageHelper.accessListViewHolders$SelectableRow$FS$visuallyEnabled(zone$$3, visuallyEnabled$$0);
      boolean selected$$0 = parcel$$3.readInt() == 1;
      ListViewHolders$SelectableRow$$PackageHelper.accessListViewHolders$SelectableRow$FS$selected(zone$$3, selected$$0);
      // Stores the finished zone under the key read from the parcel, so a later occurrence of that
      // key returns this same object.
      identitys$$1.put(identity$$1, zone$$3);
      return zone$$3;
    }
  }

}
