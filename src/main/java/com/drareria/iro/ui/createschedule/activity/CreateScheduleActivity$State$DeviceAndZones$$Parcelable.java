/*
 * Wraps a CreateScheduleActivity.State.DeviceAndZones so it can be written to and rebuilt from an
 * Android Parcel, keeping object identity through a Parceler IdentityCollection. write first emits
 * an identity int. If the instance was already written in this pass, only that int goes out.
 * Otherwise the int is followed by the device id, the name, the hourly flag as an int, then the
 * schedules and zones through their own wrappers using the same identity map. read consumes values
 * in exactly that order, so any change to one method must be mirrored in the other.
 */
package com.drareria.iro.ui.createschedule.activity;

import android.os.Parcel;
import android.os.Parcelable;

import com.drareria.api.device.ListZonesResponse;
import com.drareria.api.device.ListZonesResponse$$Parcelable;
import com.drareria.api.schedule.GetSchedulesResponse;
import com.drareria.api.schedule.GetSchedulesResponse$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CreateScheduleActivity$State$DeviceAndZones$$Parcelable implements Parcelable, ParcelWrapper<CreateScheduleActivity.State.DeviceAndZones> {
    /**
     * The value written by writeToParcel and returned by getParcel.
     */
    private CreateScheduleActivity.State.DeviceAndZones deviceAndZones$$0;
    public static final Parcelable.Creator<CreateScheduleActivity$State$DeviceAndZones$$Parcelable> CREATOR = new Parcelable.Creator<CreateScheduleActivity$State$DeviceAndZones$$Parcelable>() {
        @Override
        public CreateScheduleActivity$State$DeviceAndZones$$Parcelable createFromParcel(Parcel parcel) {
            // Each top-level unparcel starts with a fresh identity map, so shared instances are
            // only resolved within one parcel.
            return new CreateScheduleActivity$State$DeviceAndZones$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public CreateScheduleActivity$State$DeviceAndZones$$Parcelable[] newArray(int size) {
            return new CreateScheduleActivity$State$DeviceAndZones$$Parcelable[size];
        }
    };

    public CreateScheduleActivity$State$DeviceAndZones$$Parcelable(CreateScheduleActivity.State.DeviceAndZones deviceAndZones$$2) {
        deviceAndZones$$0 = deviceAndZones$$2;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel$$2, int flags) {
        // A fresh map per write, matching createFromParcel, so keys start over for every parcel.
        write(deviceAndZones$$0, parcel$$2, flags, new IdentityCollection());
    }

    @Override
    public CreateScheduleActivity.State.DeviceAndZones getParcel() {
        return deviceAndZones$$0;
    }

    public static void write(CreateScheduleActivity.State.DeviceAndZones deviceAndZones$$3, Parcel parcel$$3, int flags, IdentityCollection identityMap$$4) {
        int identity$$6 = identityMap$$4.getKey(deviceAndZones$$3);
        // A key other than -1 means this exact instance was already written in this pass, so only
        // its key is written and the reader returns the object it already built.
        if (identity$$6 != -1) {
            parcel$$3.writeInt(identity$$6);
        } else {
            // put assigns a new key, which is written ahead of the fields so read can register the
            // rebuilt object under it.
            identity$$6 = identityMap$$4.put(deviceAndZones$$3);
            parcel$$3.writeInt(identity$$6);
            parcel$$3.writeString(deviceAndZones$$3.deviceId);
            parcel$$3.writeString(deviceAndZones$$3.deviceName);
            // Written as 1 or 0; read treats only 1 as true.
            parcel$$3.writeInt(deviceAndZones$$3.supportsHourly ? 1 : 0);
            // Nested values share identityMap, so an instance reachable from both schedules and
            // zones is written once and comes back as one object.
            GetSchedulesResponse$$Parcelable.write(deviceAndZones$$3.schedules, parcel$$3, flags, identityMap$$4);
            ListZonesResponse$$Parcelable.write(deviceAndZones$$3.zones, parcel$$3, flags, identityMap$$4);
        }
    }

    public static CreateScheduleActivity.State.DeviceAndZones read(Parcel parcel$$4, IdentityCollection identityMap$$6) {
        int identity$$3 = parcel$$4.readInt();
        // A known key is either finished, so the same instance is returned, or only reserved,
        // meaning the object is still being built further up the call stack.
        if (identityMap$$6.containsKey(identity$$3)) {
            if (identityMap$$6.isReserved(identity$$3)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (CreateScheduleActivity.State.DeviceAndZones) identityMap$$6.get(identity$$3);
        }
        // The slot is reserved before nested values are read, so a nested reference back to this
        // object hits isReserved and throws instead of recursing without end.
        int key$$2 = identityMap$$6.reserve();
        // These reads must follow write's order: id, name, hourly flag, schedules, zones.
        String deviceId$$0 = parcel$$4.readString();
        String deviceName$$0 = parcel$$4.readString();
        boolean supportsHourly$$0 = parcel$$4.readInt() == 1;
        GetSchedulesResponse schedules$$0 = GetSchedulesResponse$$Parcelable.read(parcel$$4, identityMap$$6);
        ListZonesResponse zones$$0 = ListZonesResponse$$Parcelable.read(parcel$$4, identityMap$$6);
        CreateScheduleActivity.State.DeviceAndZones deviceAndZones$$0 = new CreateScheduleActivity.State.DeviceAndZones(deviceId$$0, deviceName$$0, supportsHourly$$0, schedules$$0, zones$$0);
        // Stores the built object under the reserved key and under the identity read from the
        // parcel, so later references to either resolve to it.
        identityMap$$6.put(key$$2, deviceAndZones$$0);
        identityMap$$6.put(identity$$3, deviceAndZones$$0);
        return deviceAndZones$$0;
    }

}
