/*
 * Flattens a SetupZonesActivity.State.Zone into an Android Parcel and rebuilds it from one, in the
 * org.parceler wrapper style. The wrapper holds a single zone. writeToParcel and CREATOR each
 * start a fresh IdentityCollection and hand off to the static write and read, which must visit the
 * same fields in the same order because a Parcel carries no field names. Both sides use the
 * IdentityCollection so that a zone met twice in one pass is sent in full once and afterwards only
 * as its id, and read hands back the instance it already built. Fields declared on the zone's
 * superclasses are reached by reflection through InjectionUtil, or through the PackageHelper
 * accessor pairs, where FG reads a field and FS sets it.
 */
package com.drareria.iro.ui.setupzones.activity;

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

public class SetupZonesActivity$State$Zone$$Parcelable
    implements Parcelable, ParcelWrapper<com.drareria.iro.ui.setupzones.activity.SetupZonesActivity.State.Zone> {

  /**
   * The wrapped zone, set by the constructor and handed back by getParcel.
   */
  private com.drareria.iro.ui.setupzones.activity.SetupZonesActivity.State.Zone zone$$0;

  public SetupZonesActivity$State$Zone$$Parcelable(com.drareria.iro.ui.setupzones.activity.SetupZonesActivity.State.Zone zone$$2) {
    zone$$0 = zone$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    // A new IdentityCollection for each top-level call means ids are shared only within this one
    // write, matching the fresh collection that CREATOR gives read.
    write(zone$$0, parcel$$0, flags, new IdentityCollection());
  }

  /**
   * Writes an int id first. A zone already seen in this collection writes only its existing id and
   * nothing else, so the reader must resolve it from its own collection. A new zone gets a fresh
   * id from put and then all of its fields. Any field added or moved here must be added or moved
   * at the same spot in read.
   */
  public static void write(com.drareria.iro.ui.setupzones.activity.SetupZonesActivity.State.Zone zone$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
    // getKey gives -1 when this zone has not yet been written into this collection.
    int identity$$0 = identityMap$$0.getKey(zone$$1);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      parcel$$1.writeInt(identityMap$$0.put(zone$$1));
      // The nested ZoneDetail goes first because read needs it for the State.Zone constructor
      // before any other field can be set. It shares the identity map, so repeats inside it are
      // also written by id.
      ZoneDetail$$Parcelable.write(InjectionUtil.getField(ZoneDetail.class, ZoneCommon.Zone.class, zone$$1, "zoneDetail"), parcel$$1, flags$$0, identityMap$$0);
      parcel$$1.writeParcelable(zone$$1.area, flags$$0);
      // Null marker: -1 means there is no ObservableField, and 1 is followed by its string. Read
      // treats any negative marker as null.
      if (zone$$1.image == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(1);
        parcel$$1.writeString(zone$$1.image.get());
      }
      // Enums travel as their name(), and a null enum is written as a null string. For example, a
      // null pendingSoilType reads back as null, while any other value is rebuilt by Enum.valueOf
      // from its name. A name that matches no constant makes Enum.valueOf throw
      // IllegalArgumentException.
      parcel$$1.writeString(zone$$1.pendingSoilType == null ? null : zone$$1.pendingSoilType.name());
      parcel$$1.writeString(zone$$1.pendingZoneType == null ? null : zone$$1.pendingZoneType.name());
      parcel$$1.writeString(ZoneCommon$Zone$$PackageHelper.accessZoneCommon$Zone$FG$slopeType(zone$$1) == null ? null : ZoneCommon$Zone$$PackageHelper.accessZoneCommon$Zone$FG$slopeType(zone$$1).name());
      // writeParcelable also records the object's class, so readParcelable can recreate the
      // Observable wrapper with the class loader passed to it.
      parcel$$1.writeParcelable(zone$$1.soilMoisture, flags$$0);
      parcel$$1.writeString(ZoneCommon$Zone$$PackageHelper.accessZoneCommon$Zone$FG$zoneType(zone$$1) == null ? null : ZoneCommon$Zone$$PackageHelper.accessZoneCommon$Zone$FG$zoneType(zone$$1).name());
      parcel$$1.writeString(zone$$1.pendingZoneSprayHeadType == null ? null : zone$$1.pendingZoneSprayHeadType.name());
      parcel$$1.writeString(ZoneCommon$Zone$$PackageHelper.accessZoneCommon$Zone$FG$zoneSprayHeadType(zone$$1) == null ? null : ZoneCommon$Zone$$PackageHelper.accessZoneCommon$Zone$FG$zoneSprayHeadType(zone$$1).name());
      // advancedZone, like the ObservableString fields further down, goes through Java
      // serialization with writeSerializable rather than through a parcelable.
      parcel$$1.writeSerializable(InjectionUtil.getField(ZoneCommon.Zone.AdvancedZone.class, ZoneCommon.Zone.class, zone$$1, "advancedZone"));
      parcel$$1.writeString(ZoneCommon$Zone$$PackageHelper.accessZoneCommon$Zone$FG$exposureType(zone$$1) == null ? null : ZoneCommon$Zone$$PackageHelper.accessZoneCommon$Zone$FG$exposureType(zone$$1).name());
      parcel$$1.writeString(ZoneCommon$Zone$$PackageHelper.accessZoneCommon$Zone$FG$soilType(zone$$1) == null ? null : ZoneCommon$Zone$$PackageHelper.accessZoneCommon$Zone$FG$soilType(zone$$1).name());
      parcel$$1.writeParcelable(zone$$1.showSoilMoisture, flags$$0);
      parcel$$1.writeParcelable(zone$$1.flowCalibration, flags$$0);
      parcel$$1.writeSerializable(zone$$1.zonePhotoId);
      parcel$$1.writeInt(zone$$1.zoneNumber);
      parcel$$1.writeString(zone$$1.id);
      parcel$$1.writeSerializable(zone$$1.zoneName);
      parcel$$1.writeParcelable(zone$$1.zoneEnabled, flags$$0);
      parcel$$1.writeString(InjectionUtil.getField(String.class, ListViewHolders.StringsSelectableRow.class, zone$$1, "name"));
      parcel$$1.writeString(InjectionUtil.getField(String.class, ListViewHolders.StringsSelectableRow.class, zone$$1, "description"));
      // The icon int and the three flags come last. Each flag is stored as 1 or 0.
      parcel$$1.writeInt(ListViewHolders$SelectableRow$$PackageHelper.accessListViewHolders$SelectableRow$FG$icon(zone$$1));
      parcel$$1.writeInt(ListViewHolders$SelectableRow$$PackageHelper.accessListViewHolders$SelectableRow$FG$visuallyEnabled(zone$$1) ? 1: 0);
      parcel$$1.writeInt(ListViewHolders$SelectableRow$$PackageHelper.accessListViewHolders$SelectableRow$FG$selected(zone$$1) ? 1: 0);
      parcel$$1.writeInt(ListViewHolders$SelectableRow$$PackageHelper.accessListViewHolders$SelectableRow$FG$enabled(zone$$1) ? 1: 0);
    }
  }

  @Override
  public com.drareria.iro.ui.setupzones.activity.SetupZonesActivity.State.Zone getParcel() {
    return zone$$0;
  }

  /**
   * Returns 0 because no special contents such as file descriptors are flagged for this
   * parcelable.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Android looks up this CREATOR field to rebuild the wrapper. Each createFromParcel starts its
   * own identity map, so ids from one parcel never resolve against another.
   */
  public static final Parcelable.Creator<SetupZonesActivity$State$Zone$$Parcelable> CREATOR = new Creator<SetupZonesActivity$State$Zone$$Parcelable>() {
    public SetupZonesActivity$State$Zone$$Parcelable createFromParcel(Parcel parcel$$3) {
      return new SetupZonesActivity$State$Zone$$Parcelable(read(parcel$$3, new IdentityCollection()));
    }

    public SetupZonesActivity$State$Zone$$Parcelable[] newArray(int size) {
      return new SetupZonesActivity$State$Zone$$Parcelable[size];
    }
  };

  /**
   * Reads the id that write put first. A known id returns the instance already built for it, so a
   * shared reference comes back as one object. An id that is only reserved means this zone is
   * referenced while it is still being built, and read cannot go on, so it throws.
   */
  public static com.drareria.iro.ui.setupzones.activity.SetupZonesActivity.State.Zone read(Parcel parcel$$4, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$4.readInt();
    if (identityMap$$1.containsKey(identity$$1)) {
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.drareria.iro.ui.setupzones.activity.SetupZonesActivity.State.Zone) identityMap$$1.get(identity$$1);
    }
    // A key is reserved before the nested ZoneDetail is read, so this zone counts as under
    // construction during that read. The new zone is stored at that key as soon as its constructor
    // returns.
    int key$$0 = identityMap$$1.reserve();
    ZoneDetail zoneDetail$$1 = ZoneDetail$$Parcelable.read(parcel$$4, identityMap$$1);
    // ZoneDetail is the only constructor argument, so it has to be read before the zone exists.
    // Every later field is assigned onto this instance.
    com.drareria.iro.ui.setupzones.activity.SetupZonesActivity.State.Zone zone$$3 = new com.drareria.iro.ui.setupzones.activity.SetupZonesActivity.State.Zone(zoneDetail$$1);
    identityMap$$1.put(key$$0, zone$$3);
    // readParcelable returns null when null was written, so the Observable fields can come back
    // null.
    zone$$3.area = (ObservableDouble) parcel$$4.readParcelable(SetupZonesActivity$State$Zone$$Parcelable.class.getClassLoader());
    int i = parcel$$4.readInt();
    // Any negative marker gives null. Otherwise a new ObservableField wraps the string, which may
    // itself be null.
    zone$$3.image = ((i < 0) ? null : new ObservableField<String>(parcel$$4.readString()));
    String string = parcel$$4.readString();
    zone$$3.pendingSoilType = string == null ? null : (ZoneCommon$$SoilType) Enum.valueOf(ZoneCommon$$SoilType.class, string);
    String string$$0 = parcel$$4.readString();
    zone$$3.pendingZoneType = string$$0 == null ? null : (ZoneCommon$$ZoneType) Enum.valueOf(ZoneCommon$$ZoneType.class, string$$0);
    String string$$1 = parcel$$4.readString();
    ZoneCommon$Zone$$PackageHelper.accessZoneCommon$Zone$FS$slopeType(zone$$3, string$$1 == null ? null : (ZoneCommon$$SlopeType) Enum.valueOf(ZoneCommon$$SlopeType.class, string$$1));
    zone$$3.soilMoisture = (ObservableDouble) parcel$$4.readParcelable(SetupZonesActivity$State$Zone$$Parcelable.class.getClassLoader());
    String string$$2 = parcel$$4.readString();
    ZoneCommon$Zone$$PackageHelper.accessZoneCommon$Zone$FS$zoneType(zone$$3, string$$2 == null ? null : (ZoneCommon$$ZoneType) Enum.valueOf(ZoneCommon$$ZoneType.class, string$$2));
    String string$$3 = parcel$$4.readString();
    zone$$3.pendingZoneSprayHeadType = string$$3 == null ? null : (ZoneCommon$$NozzleType) Enum.valueOf(ZoneCommon$$NozzleType.class, string$$3);
    String string$$4 = parcel$$4.readString();
    ZoneCommon$Zone$$PackageHelper.accessZoneCommon$Zone$FS$zoneSprayHeadType(zone$$3, string$$4 == null ? null : (ZoneCommon$$NozzleType) Enum.valueOf(ZoneCommon$$NozzleType.class, string$$4));
    // advancedZone is set by reflection on ZoneCommon.Zone. The cast expects the deserialized
    // object to be an AdvancedZone.
    InjectionUtil.setField(ZoneCommon.Zone.class, zone$$3, "advancedZone", (ZoneCommon.Zone.AdvancedZone) parcel$$4.readSerializable());
    String string$$5 = parcel$$4.readString();
    ZoneCommon$Zone$$PackageHelper.accessZoneCommon$Zone$FS$exposureType(zone$$3, string$$5 == null ? null : (ZoneCommon$$ExposureType) Enum.valueOf(ZoneCommon$$ExposureType.class, string$$5));
    String string$$6 = parcel$$4.readString();
    ZoneCommon$Zone$$PackageHelper.accessZoneCommon$Zone$FS$soilType(zone$$3, string$$6 == null ? null : (ZoneCommon$$SoilType) Enum.valueOf(ZoneCommon$$SoilType.class, string$$6));
    zone$$3.showSoilMoisture = (ObservableBoolean) parcel$$4.readParcelable(SetupZonesActivity$State$Zone$$Parcelable.class.getClassLoader());
    zone$$3.flowCalibration = (ObservableDouble) parcel$$4.readParcelable(SetupZonesActivity$State$Zone$$Parcelable.class.getClassLoader());
    // Fields declared on the state Zone class are set by reflection, in the order write emitted
    // them.
    InjectionUtil.setField(Zone.class, zone$$3, "zonePhotoId", (ObservableString) parcel$$4.readSerializable());
    InjectionUtil.setField(Zone.class, zone$$3, "zoneNumber", parcel$$4.readInt());
    InjectionUtil.setField(Zone.class, zone$$3, "id", parcel$$4.readString());
    InjectionUtil.setField(Zone.class, zone$$3, "zoneName", (ObservableString) parcel$$4.readSerializable());
    InjectionUtil.setField(Zone.class, zone$$3, "zoneEnabled", (ObservableBoolean) parcel$$4.readParcelable(SetupZonesActivity$State$Zone$$Parcelable.class.getClassLoader()));
    InjectionUtil.setField(ListViewHolders.StringsSelectableRow.class, zone$$3, "name", parcel$$4.readString());
    InjectionUtil.setField(ListViewHolders.StringsSelectableRow.class, zone$$3, "description", parcel$$4.readString());
      ListViewHolders$SelectableRow$$PackageHelper.accessListViewHolders$SelectableRow$FS$icon(zone$$3, parcel$$4.readInt());
      // A flag reads as true only for a stored 1, so the 0 written for false comes back false.
      ListViewHolders$SelectableRow$$PackageHelper.accessListViewHolders$SelectableRow$FS$visuallyEnabled(zone$$3, parcel$$4.readInt() == 1);
      ListViewHolders$SelectableRow$$PackageHelper.accessListViewHolders$SelectableRow$FS$selected(zone$$3, parcel$$4.readInt() == 1);
      ListViewHolders$SelectableRow$$PackageHelper.accessListViewHolders$SelectableRow$FS$enabled(zone$$3, parcel$$4.readInt() == 1);
    // The finished zone is also registered under the id read from the parcel, so later references
    // to that id in the same read resolve to this object.
    identityMap$$1.put(identity$$1, zone$$3);
    return zone$$3;
  }
}
