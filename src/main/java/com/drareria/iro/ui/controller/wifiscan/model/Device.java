/*
 * A device record with id, location id, name and MAC address, built from a device-details response
 * and passed between Android components as a Parcelable. writeToParcel, readFromParcel and the
 * Parcel constructor must all handle the four strings in the same order: id, locationId, name,
 * mac.
 */
package com.drareria.iro.ui.controller.wifiscan.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.drareria.api.device.GetDeviceDetailsResponse;
import com.drareria.core.util.DeviceUtils;
import com.drareria.iro.framework.databinding.DrareriaBaseObservable;

public class Device extends DrareriaBaseObservable implements Parcelable {

    public String id;
    public String locationId;
    public String name;
    public String mac;

    public Device(String id, String locationId, String name, String mac) {
        this.id = id;
        this.locationId = locationId;
        this.name = name;
        this.mac = mac;
    }

    /**
     * Each field comes from its own DeviceUtils getter on the same response.
     */
    public static Device from(GetDeviceDetailsResponse deviceDetails) {
        return new Device(DeviceUtils.getId(deviceDetails), DeviceUtils.getLocationId(deviceDetails), DeviceUtils.getName(deviceDetails), DeviceUtils.getMacAddress(deviceDetails));
    }

    @Override
    public String toString() {
        // Returns the name alone, which is null when the name field is null.
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(locationId);
        dest.writeString(name);
        dest.writeString(mac);
    }

    public void readFromParcel(Parcel source) {
        id = source.readString();
        locationId = source.readString();
        name = source.readString();
        mac = source.readString();
    }

    /**
     * Android looks up a static field named CREATOR to unparcel; it rebuilds a Device through the
     * Parcel constructor.
     */
    public static final Parcelable.Creator<Device> CREATOR = new Parcelable.Creator<Device>() {
        public Device createFromParcel(Parcel in) {
            return new Device(in);
        }

        public Device[] newArray(int size) {
            return new Device[size];
        }
    };

    protected Device(Parcel in) {
        id = in.readString();
        locationId = in.readString();
        name = in.readString();
        mac = in.readString();
    }
}
