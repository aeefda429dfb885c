/*
 * Observable UI model for one location. It wraps a LocationSummary and, at construction, builds a
 * Device for each device in the summary, passing each the location's id. The address text comes
 * from LocationUtil formatting the summary's address.
 */
package com.drareria.iro.ui.devices.model;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;

import com.drareria.api.location.DeviceInfo;
import com.drareria.api.location.LocationSummary;
import com.drareria.iro.framework.databinding.DrareriaBaseObservable;
import com.drareria.iro.ui.utils.LocationUtil;

public class Location extends DrareriaBaseObservable 
{
    /**
     * This list is public and is also what `getDevices` returns, so callers share and can mutate
     * the same list.
     */
    public ObservableList<Device> devices = new ObservableArrayList<>();

    private LocationSummary locationSummary;

    public Location(LocationSummary locationSummary)
    {
        this.locationSummary = locationSummary;
        
		// The devices are copied once here. Later changes to the summary are not reflected in this
		// list.
		for ( DeviceInfo deviceInfo : locationSummary.getLocation().getDevicesList() )
		{
			this.devices.add( new Device(locationSummary.getLocation().getId(),deviceInfo) );
		}
    }

    public String getAddress()
    {
        return LocationUtil.stringFromAddress(this.locationSummary.getLocation().getAddress());
    }

    public ObservableList<Device> getDevices()
    {
        return devices;
    }
}
