/*
 * Flattens a ZoneCommon.Zone into an Android Parcel and rebuilds it, including its ZoneDetail,
 * observable fields, enum selections and inherited list-row state. write and read walk the fields
 * in exactly the same order, so any field added, removed or moved must change both together. An
 * IdentityCollection shared through a single write or read lets an object already seen be stored
 * as just its integer key. Private fields are reached by reflection through InjectionUtil, and
 * fields of the list-row base class through ListViewHolders' package helper.
 */
package com.drareria.iro.ui.zones;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableDouble;
import android.databinding.ObservableField;
import android.os.Parcel;
import android.os.Parcelable;

import com.drareria.api.device.ZoneDetail;
import com.drareria.api.device.ZoneDetail$$Parcelable;
import com.drareria.iro.framework.views.ListViewHolders;
import com.drareria.iro.framework.views.ListViewHolders$SelectableRow$$PackageHelper;
import com.drareria.iro.state.ObservableString;
import com.drareria.iro.state.zone.Zone;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings({"unchecked", "ConstantConditions"})
public class ZoneCommon$Zone$$Parcelable implements Parcelable, ParcelWrapper<ZoneCommon.Zone> {

  // Each top-level unparcel starts a fresh IdentityCollection, so back-references resolve only
  // within one parcel.
  public static final Parcelable.Creator<ZoneCommon$Zone$$Parcelable> CREATOR = new Parcelable.Creator<ZoneCommon$Zone$$Parcelable>() {
    @Override public ZoneCommon$Zone$$Parcelable createFromParcel(Parcel parcel) {
      return new ZoneCommon$Zone$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override public ZoneCommon$Zone$$Parcelable[] newArray(int size) {
      return new ZoneCommon$Zone$$Parcelable[size];
    }
  };

  // The wrapped zone, returned unchanged by getParcel.
  private ZoneCommon.Zone zone;

  public ZoneCommon$Zone$$Parcelable(ZoneCommon.Zone zone) {
    this.zone = zone;
  }

  // A new IdentityCollection is created per top-level write, so it pairs with the fresh one in
  // CREATOR.
  @Override public void writeToParcel(Parcel parcel, int flags) {
    write(zone, parcel, flags, new IdentityCollection());
  }

  public static void write(ZoneCommon.Zone zone, Parcel parcel, int flags, IdentityCollection identityCollection) {
    // -1 means this zone has not been written yet in this pass. Otherwise only its key is written,
    // and read returns the earlier instance for it.
    int identity = identityCollection.getKey(zone);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // The new key is written first so read can register the rebuilt instance under the same key.
      parcel.writeInt(identityCollection.put(zone));
      // zoneDetail goes first because read needs it to call the Zone constructor before any other
      // field can be set.
      ZoneDetail$$Parcelable.write((ZoneDetail) InjectionUtil.getField(ZoneDetail.class, ZoneCommon.Zone.class, zone, "zoneDetail"), parcel, flags, identityCollection);
      parcel.writeParcelable(zone.area, flags);
      // The image is written as a marker int, -1 for a null ObservableField and 1 followed by its
      // string otherwise. A non-null field holding null writes 1 and a null string.
      if (zone.image == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        parcel.writeString(zone.image.get());
      }
      // Enum selections travel as their constant names, with a null string for an unset selection.
      // read turns them back with Enum.valueOf.
      parcel.writeString(zone.pendingSoilType == null ? null : zone.pendingSoilType.name());
      parcel.writeString(zone.pendingZoneType == null ? null : zone.pendingZoneType.name());
      parcel.writeString(zone.slopeType == null ? null : zone.slopeType.name());
      parcel.writeParcelable((Parcelable) zone.soilMoisture, flags);
      parcel.writeString(zone.zoneType == null ? null : zone.zoneType.name());
      parcel.writeString(zone.pendingZoneSprayHeadType == null ? null : zone.pendingZoneSprayHeadType.name());
      parcel.writeString(zone.zoneSprayHeadType == null ? null : zone.zoneSprayHeadType.name());
      // advancedZone is private, so it is fetched by reflection and written with Java
      // serialization rather than as a Parcelable.
      parcel.writeSerializable((ZoneCommon.Zone.AdvancedZone) InjectionUtil.getField(ZoneCommon.Zone.AdvancedZone.class, ZoneCommon.Zone.class, zone, "advancedZone"));
      parcel.writeString(zone.exposureType == null ? null : zone.exposureType.name());
      parcel.writeString(zone.soilType == null ? null : zone.soilType.name());
      parcel.writeParcelable((Parcelable) zone.showSoilMoisture, flags);
      parcel.writeParcelable((Parcelable) zone.flowCalibration, flags);
      parcel.writeSerializable(zone.zonePhotoId);
      parcel.writeInt(zone.zoneNumber);
      parcel.writeString(zone.id);
      parcel.writeSerializable(zone.zoneName);
      parcel.writeParcelable(zone.zoneEnabled, flags);
      // name and description are private fields declared on ListViewHolders.StringsSelectableRow,
      // so they are read by reflection on that class.
      parcel.writeString((String) InjectionUtil.getField(String.class, ListViewHolders.StringsSelectableRow.class, zone, "name"));
      parcel.writeString((String) InjectionUtil.getField(String.class, ListViewHolders.StringsSelectableRow.class, zone, "description"));
      parcel.writeInt(ListViewHolders$SelectableRow$$PackageHelper.accessListViewHolders$SelectableRow$FG$icon(zone));
      // Booleans are stored as 1 or 0, and read treats only 1 as true.
      parcel.writeInt(ListViewHolders$SelectableRow$$PackageHelper.accessListViewHolders$SelectableRow$FG$visuallyEnabled(zone) ? 1 : 0);
      parcel.writeInt(ListViewHolders$SelectableRow$$PackageHelper.accessListViewHolders$SelectableRow$FG$selected(zone) ? 1 : 0);
      parcel.writeInt(ListViewHolders$SelectableRow$$PackageHelper.accessListViewHolders$SelectableRow$FG$enabled(zone) ? 1 : 0);
    }
  }

  @Override public ZoneCommon.Zone getParcel() {
    return zone;
  }

  // Returns the zone for the next entry in the parcel, reusing an already rebuilt instance when
  // the leading key is known.
  public static ZoneCommon.Zone read(Parcel parcel, IdentityCollection identityCollection) {
    int identity = parcel.readInt();
    if (identityCollection.containsKey(identity)) {
      // A reserved key has been claimed but its object is not finished. Meeting it again means the
      // data refers back into an object still being built, so reading stops with
      // ParcelerRuntimeException.
      if (identityCollection.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (ZoneCommon.Zone) identityCollection.get(identity);
    } else {
      // The key is reserved before reading zoneDetail, so a nested reference back to this zone
      // during that read is caught as a loop above.
      int reservedKey = identityCollection.reserve();
      ZoneDetail zoneDetail = ZoneDetail$$Parcelable.read(parcel, identityCollection);
      // The constructor already fills fields from zoneDetail, but the reads below overwrite them
      // with the parceled values.
      ZoneCommon.Zone zone = new ZoneCommon.Zone(zoneDetail);
      // Stored under the reserved key so the zone is registered before the remaining fields are
      // read.
      identityCollection.put(reservedKey, zone);
      zone.area = (ObservableDouble) parcel.readParcelable(ZoneCommon$Zone$$Parcelable.class.getClassLoader());
      // Only a negative marker means null. Any other value is followed by a string, wrapped in a
      // new ObservableField.
      zone.image = parcel.readInt() < 0 ? null : new ObservableField<>(parcel.readString());
      String pendingSoilTypeName = parcel.readString();
      // A name not among the current constants makes Enum.valueOf throw IllegalArgumentException,
      // so renaming a constant breaks parcels written before.
      zone.pendingSoilType = pendingSoilTypeName == null ? null : (ZoneCommon$$SoilType) Enum.valueOf(ZoneCommon$$SoilType.class, pendingSoilTypeName);
      String pendingZoneTypeName = parcel.readString();
      zone.pendingZoneType = pendingZoneTypeName == null ? null : (ZoneCommon$$ZoneType) Enum.valueOf(ZoneCommon$$ZoneType.class, pendingZoneTypeName);
      String slopeTypeName = parcel.readString();
      zone.slopeType = slopeTypeName == null ? null : (ZoneCommon$$SlopeType) Enum.valueOf(ZoneCommon$$SlopeType.class, slopeTypeName);
      zone.soilMoisture = (ObservableDouble) parcel.readParcelable(ZoneCommon$Zone$$Parcelable.class.getClassLoader());
      String zoneTypeName = parcel.readString();
      zone.zoneType = zoneTypeName == null ? null : (ZoneCommon$$ZoneType) Enum.valueOf(ZoneCommon$$ZoneType.class, zoneTypeName);
      String pendingSprayHeadTypeName = parcel.readString();
      zone.pendingZoneSprayHeadType = pendingSprayHeadTypeName == null ? null : (ZoneCommon$$NozzleType) Enum.valueOf(ZoneCommon$$NozzleType.class, pendingSprayHeadTypeName);
      String sprayHeadTypeName = parcel.readString();
      zone.zoneSprayHeadType = sprayHeadTypeName == null ? null : (ZoneCommon$$NozzleType) Enum.valueOf(ZoneCommon$$NozzleType.class, sprayHeadTypeName);
      // advancedZone is private, so it is set by reflection, and a null written value restores as
      // null.
      InjectionUtil.setField(ZoneCommon.Zone.class, zone, "advancedZone", (ZoneCommon.Zone.AdvancedZone) parcel.readSerializable());
      String exposureTypeName = parcel.readString();
      zone.exposureType = exposureTypeName == null ? null : (ZoneCommon$$ExposureType) Enum.valueOf(ZoneCommon$$ExposureType.class, exposureTypeName);
      String soilTypeName = parcel.readString();
      zone.soilType = soilTypeName == null ? null : (ZoneCommon$$SoilType) Enum.valueOf(ZoneCommon$$SoilType.class, soilTypeName);
      zone.showSoilMoisture = (ObservableBoolean) parcel.readParcelable(ZoneCommon$Zone$$Parcelable.class.getClassLoader());
      zone.flowCalibration = (ObservableDouble) parcel.readParcelable(ZoneCommon$Zone$$Parcelable.class.getClassLoader());
      // These fields belong to the base com.drareria.iro.state.zone.Zone, so they are set by
      // reflection on that class.
      InjectionUtil.setField(Zone.class, zone, "zonePhotoId", (ObservableString) parcel.readSerializable());
      InjectionUtil.setField(Zone.class, zone, "zoneNumber", parcel.readInt());
      InjectionUtil.setField(Zone.class, zone, "id", parcel.readString());
      InjectionUtil.setField(Zone.class, zone, "zoneName", (ObservableString) parcel.readSerializable());
      InjectionUtil.setField(Zone.class, zone, "zoneEnabled", (ObservableBoolean) parcel.readParcelable(ZoneCommon$Zone$$Parcelable.class.getClassLoader()));
      InjectionUtil.setField(ListViewHolders.StringsSelectableRow.class, zone, "name", parcel.readString());
      InjectionUtil.setField(ListViewHolders.StringsSelectableRow.class, zone, "description", parcel.readString());
      ListViewHolders$SelectableRow$$PackageHelper.accessListViewHolders$SelectableRow$FS$icon(zone, parcel.readInt());
      // Any value other than 1 reads as false, matching the 1 or 0 written for each flag.
      ListViewHolders$SelectableRow$$PackageHelper.accessListViewHolders$SelectableRow$FS$visuallyEnabled(zone, parcel.readInt() == 1);
      ListViewHolders$SelectableRow$$PackageHelper.accessListViewHolders$SelectableRow$FS$selected(zone, parcel.readInt() == 1);
      ListViewHolders$SelectableRow$$PackageHelper.accessListViewHolders$SelectableRow$FS$enabled(zone, parcel.readInt() == 1);
      // The finished zone is also registered under the key read at the start, the same one write
      // emitted.
      identityCollection.put(identity, zone);
      return zone;
    }
  }

  // 0 here means the parcel carries no file descriptors.
  @Override public int describeContents() {
    return 0;
  }
}
