/*
 * Converts a ZoneDetailActivity.Zone to and from an Android Parcel through Parceler's wrapper
 * pattern. write emits the nested ZoneDetail first, then every zone and selectable-row field in a
 * fixed order, and read consumes them in exactly that order to rebuild the zone. An
 * IdentityCollection on both sides turns a repeated reference into a single integer key and
 * detects an instance that refers back to itself while still being built. CREATOR is the entry
 * point Android uses to unwrap, and getParcel returns the wrapped zone.
 */
package com.drareria.iro.ui.zones.activity;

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
import com.drareria.iro.ui.zones.ZoneCommon;
import com.drareria.iro.ui.zones.ZoneCommon$$ExposureType;
import com.drareria.iro.ui.zones.ZoneCommon$$NozzleType;
import com.drareria.iro.ui.zones.ZoneCommon$$SlopeType;
import com.drareria.iro.ui.zones.ZoneCommon$$SoilType;
import com.drareria.iro.ui.zones.ZoneCommon$$ZoneType;
import com.drareria.iro.ui.zones.ZoneCommon$Zone$$PackageHelper;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ZoneDetailActivity$Zone$$Parcelable
    implements Parcelable, ParcelWrapper<ZoneDetailActivity.Zone>
{

  /**
   * The wrapped zone, set once by the constructor, either from the caller or from CREATOR after a
   * read.
   */
  private ZoneDetailActivity.Zone zone;
  public static final Parcelable.Creator<ZoneDetailActivity$Zone$$Parcelable> CREATOR = new Parcelable.Creator<ZoneDetailActivity$Zone$$Parcelable>()
  {


    public ZoneDetailActivity$Zone$$Parcelable createFromParcel(Parcel parcel)
    {
      // Each top-level read starts a fresh IdentityCollection, so back-references resolve only
      // within one parcel.
      return new ZoneDetailActivity$Zone$$Parcelable(ZoneDetailActivity$Zone$$Parcelable.read(parcel, new IdentityCollection()));
    }


    public ZoneDetailActivity$Zone$$Parcelable[] newArray(int size)
    {
      return new ZoneDetailActivity$Zone$$Parcelable[size] ;
    }

  };

  public ZoneDetailActivity$Zone$$Parcelable(ZoneDetailActivity.Zone zone) {
    this.zone = zone;
  }

  public void writeToParcel(Parcel parcel, int flags) {
    // Uses a fresh identity map, matching createFromParcel, so keys written here start from an
    // empty table.
    write(zone, parcel, flags, new IdentityCollection());
  }

  public static void write(ZoneDetailActivity.Zone zone, Parcel parcel, int flags, IdentityCollection identityMap) {
    // getKey returns -1 for a zone not yet written into this parcel; a zone already written is
    // emitted as its key alone, which read recognises through containsKey.
    int identity = identityMap.getKey(zone);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(zone));
      // ZoneDetail goes first because read needs it for the Zone constructor before any other
      // field can be set; it is fetched by field name through reflection, so renaming zoneDetail
      // in ZoneCommon.Zone breaks this at run time rather than at compile time.
      ZoneDetail$$Parcelable.write(InjectionUtil.getField(ZoneDetail.class, ZoneCommon.Zone.class, zone, "zoneDetail"), parcel, flags, identityMap);
      parcel.writeParcelable(zone.area, flags);
      // A null image is written as -1 with no string; otherwise 1 is followed by the string the
      // field holds, which read wraps in a new ObservableField.
      if (zone.image == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        parcel.writeString(zone.image.get());
      }
      // Enums travel as their name() string, with a null string for a null value; read maps them
      // back with Enum.valueOf.
      parcel.writeString(zone.pendingSoilType == null?null:zone.pendingSoilType.name());
      parcel.writeString(zone.pendingZoneType == null?null:zone.pendingZoneType.name());
      // Fields without direct access are reached through the package helper FG accessors here; the
      // matching FS accessors set them in read.
      parcel.writeString((ZoneCommon$Zone$$PackageHelper.accessZoneCommon$Zone$FG$slopeType(zone) == null)?null:ZoneCommon$Zone$$PackageHelper.accessZoneCommon$Zone$FG$slopeType(zone).name());
      parcel.writeParcelable(zone.soilMoisture, flags);
      parcel.writeString((ZoneCommon$Zone$$PackageHelper.accessZoneCommon$Zone$FG$zoneType(zone) == null)?null:ZoneCommon$Zone$$PackageHelper.accessZoneCommon$Zone$FG$zoneType(zone).name());
      parcel.writeString(zone.pendingZoneSprayHeadType == null?null:zone.pendingZoneSprayHeadType.name());
      parcel.writeString((ZoneCommon$Zone$$PackageHelper.accessZoneCommon$Zone$FG$zoneSprayHeadType(zone) == null)?null:ZoneCommon$Zone$$PackageHelper.accessZoneCommon$Zone$FG$zoneSprayHeadType(zone).name());
      // advancedZone and the ObservableString fields use Java serialization, while the observable
      // number and boolean holders use writeParcelable.
      parcel.writeSerializable(InjectionUtil.getField(ZoneCommon.Zone.AdvancedZone.class, ZoneCommon.Zone.class, zone, "advancedZone"));
      parcel.writeString((ZoneCommon$Zone$$PackageHelper.accessZoneCommon$Zone$FG$exposureType(zone) == null)?null:ZoneCommon$Zone$$PackageHelper.accessZoneCommon$Zone$FG$exposureType(zone).name());
      parcel.writeString((ZoneCommon$Zone$$PackageHelper.accessZoneCommon$Zone$FG$soilType(zone) == null)?null:ZoneCommon$Zone$$PackageHelper.accessZoneCommon$Zone$FG$soilType(zone).name());
      parcel.writeParcelable(zone.showSoilMoisture, flags);
      parcel.writeParcelable(zone.flowCalibration, flags);
      parcel.writeSerializable(zone.zonePhotoId);
      parcel.writeInt(zone.zoneNumber);
      parcel.writeString(zone.id);
      parcel.writeSerializable(zone.zoneName);
      parcel.writeParcelable(zone.zoneEnabled, flags);
      parcel.writeString(InjectionUtil.getField(String.class, ListViewHolders.StringsSelectableRow.class, zone, "name"));
      parcel.writeString(InjectionUtil.getField(String.class, ListViewHolders.StringsSelectableRow.class, zone, "description"));
      parcel.writeInt(ListViewHolders$SelectableRow$$PackageHelper.accessListViewHolders$SelectableRow$FG$icon(zone));
      // Booleans are written as 1 or 0; read treats only 1 as true.
      parcel.writeInt((ListViewHolders$SelectableRow$$PackageHelper.accessListViewHolders$SelectableRow$FG$visuallyEnabled(zone)?1:0));
      parcel.writeInt((ListViewHolders$SelectableRow$$PackageHelper.accessListViewHolders$SelectableRow$FG$selected(zone)?1:0));
      parcel.writeInt((ListViewHolders$SelectableRow$$PackageHelper.accessListViewHolders$SelectableRow$FG$enabled(zone)?1:0));
    }
  }

  public ZoneDetailActivity.Zone getParcel() {
    return zone;
  }

  /**
   * Must consume values in the same order and types as write; a change on one side needs the same
   * change on the other, or every later field is read from the wrong position.
   */
  public static ZoneDetailActivity.Zone read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      // A known key that is still reserved means this zone is being rebuilt further up the stack
      // and a nested value points back to it; the constructor needs its ZoneDetail first, so there
      // is no instance to return and reading stops with ParcelerRuntimeException.
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (ZoneDetailActivity.Zone)identityMap.get(identity);
    } else {
      // Reserving a slot before the nested ZoneDetail read marks this zone as under construction,
      // which is what makes the loop check above fire.
      int reservedKey = identityMap.reserve();
      ZoneDetailActivity.Zone zone = new ZoneDetailActivity.Zone(ZoneDetail$$Parcelable.read(parcel, identityMap));
      // Once constructed, the zone replaces the reservation, so references read later resolve to
      // it.
      identityMap.put(reservedKey, zone);
      zone.area = ((ObservableDouble) parcel.readParcelable((ZoneDetailActivity$Zone$$Parcelable.class).getClassLoader()));
      // Any negative marker means null, matching the -1 written for a null image.
      if (parcel.readInt() < 0) {
        zone.image = null;
      } else {
        zone.image = new ObservableField<>(parcel.readString());
      }
      String pendingSoilTypeName = parcel.readString();
      // Enum.valueOf throws IllegalArgumentException when the stored name is not a constant of the
      // enum, so renaming a constant makes parcels holding the old name unreadable.
      zone.pendingSoilType = (pendingSoilTypeName == null?null:(ZoneCommon$$SoilType)Enum.valueOf(ZoneCommon$$SoilType.class, pendingSoilTypeName));
      String pendingZoneTypeName = parcel.readString();
      zone.pendingZoneType = (pendingZoneTypeName == null?null:(ZoneCommon$$ZoneType)Enum.valueOf(ZoneCommon$$ZoneType.class, pendingZoneTypeName));
      String slopeTypeName = parcel.readString();
      ZoneCommon$Zone$$PackageHelper.accessZoneCommon$Zone$FS$slopeType(zone, (slopeTypeName == null?null:(ZoneCommon$$SlopeType)Enum.valueOf(ZoneCommon$$SlopeType.class, slopeTypeName)));
      zone.soilMoisture = ((ObservableDouble) parcel.readParcelable((ZoneDetailActivity$Zone$$Parcelable.class).getClassLoader()));
      String zoneTypeName = parcel.readString();
      ZoneCommon$Zone$$PackageHelper.accessZoneCommon$Zone$FS$zoneType(zone, (zoneTypeName == null?null:(ZoneCommon$$ZoneType)Enum.valueOf(ZoneCommon$$ZoneType.class, zoneTypeName)));
      String pendingSprayHeadTypeName = parcel.readString();
      zone.pendingZoneSprayHeadType = (pendingSprayHeadTypeName == null?null:(ZoneCommon$$NozzleType)Enum.valueOf(ZoneCommon$$NozzleType.class, pendingSprayHeadTypeName));
      String sprayHeadTypeName = parcel.readString();
      ZoneCommon$Zone$$PackageHelper.accessZoneCommon$Zone$FS$zoneSprayHeadType(zone, (sprayHeadTypeName == null?null:(ZoneCommon$$NozzleType)Enum.valueOf(ZoneCommon$$NozzleType.class, sprayHeadTypeName)));
      // setField goes by field name through reflection, as getField does in write, so these names
      // must match the declared fields exactly.
      InjectionUtil.setField(ZoneCommon.Zone.class, zone, "advancedZone", ((ZoneCommon.Zone.AdvancedZone) parcel.readSerializable()));
      String exposureTypeName = parcel.readString();
      ZoneCommon$Zone$$PackageHelper.accessZoneCommon$Zone$FS$exposureType(zone, (exposureTypeName == null?null:(ZoneCommon$$ExposureType)Enum.valueOf(ZoneCommon$$ExposureType.class, exposureTypeName)));
      String soilTypeName = parcel.readString();
      ZoneCommon$Zone$$PackageHelper.accessZoneCommon$Zone$FS$soilType(zone, (soilTypeName == null?null:(ZoneCommon$$SoilType)Enum.valueOf(ZoneCommon$$SoilType.class, soilTypeName)));
      zone.showSoilMoisture = ((ObservableBoolean) parcel.readParcelable((ZoneDetailActivity$Zone$$Parcelable.class).getClassLoader()));
      zone.flowCalibration = ((ObservableDouble) parcel.readParcelable((ZoneDetailActivity$Zone$$Parcelable.class).getClassLoader()));
      // The class passed to setField is the one declaring the field: the state Zone type here,
      // ListViewHolders.StringsSelectableRow for name and description below.
      InjectionUtil.setField(Zone.class, zone, "zonePhotoId", ((ObservableString) parcel.readSerializable()));
      InjectionUtil.setField(Zone.class, zone, "zoneNumber", parcel.readInt());
      InjectionUtil.setField(Zone.class, zone, "id", parcel.readString());
      InjectionUtil.setField(Zone.class, zone, "zoneName", ((ObservableString) parcel.readSerializable()));
      InjectionUtil.setField(Zone.class, zone, "zoneEnabled", ((ObservableBoolean) parcel.readParcelable((ZoneDetailActivity$Zone$$Parcelable.class).getClassLoader())));
      InjectionUtil.setField(ListViewHolders.StringsSelectableRow.class, zone, "name", parcel.readString());
      InjectionUtil.setField(ListViewHolders.StringsSelectableRow.class, zone, "description", parcel.readString());
      ListViewHolders$SelectableRow$$PackageHelper.accessListViewHolders$SelectableRow$FS$icon(zone, parcel.readInt());
      ListViewHolders$SelectableRow$$PackageHelper.accessListViewHolders$SelectableRow$FS$visuallyEnabled(zone, (parcel.readInt() == 1));
      ListViewHolders$SelectableRow$$PackageHelper.accessListViewHolders$SelectableRow$FS$selected(zone, (parcel.readInt() == 1));
      ListViewHolders$SelectableRow$$PackageHelper.accessListViewHolders$SelectableRow$FS$enabled(zone, (parcel.readInt() == 1));
      // Also records the zone under the key read from the parcel, so a later back-reference
      // carrying that key returns this instance.
      identityMap.put(identity, zone);
      return zone;
    }
  }

  /**
   * Zero flags: the parcel holds no file descriptors.
   */
  public int describeContents() {
    return  0;
  }

}
