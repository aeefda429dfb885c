/*
 * Parcels a Zone, including its own fields and state inherited from the list-row superclasses.
 * write tags each zone with an IdentityCollection key. It then writes the id, the number, the
 * enabled flag as a Parcelable, and the name and photo id as Serializables. After that come the
 * inherited name and description, read by reflection, and the icon and three booleans, read
 * through package helpers. read consumes the same values in the same order, rebuilds the Zone
 * through its observable-field constructor, and then restores the inherited fields. A field added
 * on one side must be added on the other at the same position.
 */
package com.drareria.iro.state.zone;

import android.databinding.ObservableBoolean;
import android.os.Parcel;
import android.os.Parcelable;

import com.drareria.iro.framework.views.ListViewHolders;
import com.drareria.iro.framework.views.ListViewHolders$SelectableRow$$PackageHelper;
import com.drareria.iro.state.ObservableString;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel wrapper class for {@see com.drareria.iro.state.zone.Zone}
 */
@SuppressWarnings("ClassWithTooManyFields")
public class Zone$$Parcelable implements Parcelable, ParcelWrapper<com.drareria.iro.state.zone.Zone> {

    @SuppressWarnings("hiding")
    public static final Parcelable.Creator<com.drareria.iro.state.zone.Zone$$Parcelable> CREATOR = new Parcelable.Creator<com.drareria.iro.state.zone.Zone$$Parcelable>() {
        @Override
        public com.drareria.iro.state.zone.Zone$$Parcelable createFromParcel(Parcel parcel) {
            return new com.drareria.iro.state.zone.Zone$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public com.drareria.iro.state.zone.Zone$$Parcelable[] newArray(int size) {
            return new com.drareria.iro.state.zone.Zone$$Parcelable[size];
        }
    };

    @SuppressWarnings({"UnusedDeclaration"})
    private com.drareria.iro.state.zone.Zone zone;

    public Zone$$Parcelable(com.drareria.iro.state.zone.Zone zone) {
        this.zone = zone;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Zone$$Parcelable.write(zone, parcel, flags, new IdentityCollection());
    }

    @SuppressWarnings({"CyclicMethodExecution", "UnusedAssignment"})
    public static void write(com.drareria.iro.state.zone.Zone zone, Parcel parcel, int flags, IdentityCollection identityMap) {
        // -1 means this zone has not been written yet. Otherwise only its key is written, as a
        // back-reference.
        int identity = identityMap.getKey(zone);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            int index = identityMap.put(zone);
            parcel.writeInt(index);

            parcel.writeString(zone.id);
            parcel.writeInt(zone.zoneNumber);
            // writeParcelable stores the class with the value, and read() restores it using this
            // wrapper's class loader.
            parcel.writeParcelable(zone.zoneEnabled, flags);
            parcel.writeSerializable(zone.zoneName);
            parcel.writeSerializable(zone.zonePhotoId);
            // InjectionUtil reaches the superclass field by its string name through reflection, so
            // renaming that field breaks this only at runtime.
            parcel.writeString(InjectionUtil.getField(String.class, ListViewHolders.StringsSelectableRow.class, zone, "name"));
            parcel.writeString(InjectionUtil.getField(String.class, ListViewHolders.StringsSelectableRow.class, zone, "description"));
            parcel.writeInt(ListViewHolders$SelectableRow$$PackageHelper.accessListViewHolders$SelectableRow$FG$icon(zone));
            // Booleans are written as 1 or 0 ints, and read() treats only 1 as true.
            parcel.writeInt(ListViewHolders$SelectableRow$$PackageHelper.accessListViewHolders$SelectableRow$FG$visuallyEnabled(zone) ? 1 : 0);
            parcel.writeInt(ListViewHolders$SelectableRow$$PackageHelper.accessListViewHolders$SelectableRow$FG$selected(zone) ? 1 : 0);
            parcel.writeInt(ListViewHolders$SelectableRow$$PackageHelper.accessListViewHolders$SelectableRow$FG$enabled(zone) ? 1 : 0);

        }
    }

    @Override
    public com.drareria.iro.state.zone.Zone getParcel() {
        return zone;
    }

    @SuppressWarnings({"CyclicMethodExecution", "MismatchedReadAndWriteOfArray"})
    public static com.drareria.iro.state.zone.Zone read(Parcel parcel, IdentityCollection identityMap) {
        int key = parcel.readInt();
        if (identityMap.containsKey(key)) {
            if (identityMap.isReserved(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.drareria.iro.state.zone.Zone) identityMap.get(key);
        } else {
            // A slot is reserved before construction, so a nested read that reaches this zone
            // again hits the isReserved check instead of recursing.
            int index = identityMap.reserve();
            String id = parcel.readString();
            int zoneNumber = parcel.readInt();
            ObservableBoolean zoneEnabled_Parcelable = parcel.readParcelable(Zone$$Parcelable.class.getClassLoader());
            ObservableString zoneName_Parcelable = (ObservableString) parcel.readSerializable();
            ObservableString zonePhotoId_Parcelable = (ObservableString) parcel.readSerializable();
            // The constructor passes zoneName's current text to the superclass, and the inherited
            // name is then overwritten with the parcelled value a little further on.
            com.drareria.iro.state.zone.Zone zone = new com.drareria.iro.state.zone.Zone(id, zoneNumber, zoneEnabled_Parcelable, zoneName_Parcelable, zonePhotoId_Parcelable);
            // Storing the zone at the reserved index replaces the reservation once the object
            // exists.
            identityMap.put(index, zone);
            // These reads must follow the write order: name, description, icon, visuallyEnabled,
            // selected, enabled.
            InjectionUtil.setField(ListViewHolders.StringsSelectableRow.class, zone, "name", parcel.readString());
            InjectionUtil.setField(ListViewHolders.StringsSelectableRow.class, zone, "description", parcel.readString());
            ListViewHolders$SelectableRow$$PackageHelper.accessListViewHolders$SelectableRow$FS$icon(zone, parcel.readInt());
            ListViewHolders$SelectableRow$$PackageHelper.accessListViewHolders$SelectableRow$FS$visuallyEnabled(zone, parcel.readInt() == 1);
            ListViewHolders$SelectableRow$$PackageHelper.accessListViewHolders$SelectableRow$FS$selected(zone, parcel.readInt() == 1);
            ListViewHolders$SelectableRow$$PackageHelper.accessListViewHolders$SelectableRow$FS$enabled(zone, parcel.readInt() == 1);

            // The zone is also registered under the key read from the parcel, which is what later
            // back-references carry.
            identityMap.put(key, zone);
            return zone;
        }
    }
}
