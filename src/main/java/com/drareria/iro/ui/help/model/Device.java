/*
 * Holds the id, location id, name and MAC address of a device, taken from a device-details
 * response through DeviceUtils. It prints as its name, so anything that displays it through
 * toString shows the name.
 */
package com.drareria.iro.ui.help.model;

import com.drareria.api.device.GetDeviceDetailsResponse;
import com.drareria.core.util.DeviceUtils;
import com.drareria.iro.framework.databinding.DrareriaBaseObservable;

public class Device extends DrareriaBaseObservable {
	public final String id;
	public final String locationId;

	public final String name;
	public final String mac;

	public Device(final String id, final String locationId, final String name, final String mac) {
		this.id = id;
		this.locationId = locationId;

		this.name = name;
		this.mac = mac;
	}

	public static Device from(final GetDeviceDetailsResponse deviceDetailsResponse) {
		return new Device(DeviceUtils.getId(deviceDetailsResponse), DeviceUtils.getLocationId(deviceDetailsResponse), DeviceUtils.getName(deviceDetailsResponse),
						  DeviceUtils.getMacAddress(deviceDetailsResponse));
	}

	@Override
	public String toString() {
		return name;
	}
}
