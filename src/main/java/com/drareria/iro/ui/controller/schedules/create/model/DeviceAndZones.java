/*
 * Holds one device's id, name and hourly-support flag, which are fixed at construction, plus the
 * schedules and zones responses, which stay assignable so they can be attached later; the
 * three-argument constructor leaves both of those null.
 */
package com.drareria.iro.ui.controller.schedules.create.model;

import com.drareria.api.device.ListZonesResponse;
import com.drareria.api.schedule.GetSchedulesResponse;

public class DeviceAndZones
{
    public final String deviceId;
    public final String deviceName;
    public final boolean supportsHourly;
    public GetSchedulesResponse schedules;
    public ListZonesResponse zones;

    /**
     * Both schedules and zones start null and stay null until assigned.
     */
    public DeviceAndZones(String deviceId, String deviceName, boolean supportsHourly)
    {
        this(deviceId, deviceName, supportsHourly, null, null);
    }

    public DeviceAndZones(String deviceId, String deviceName, boolean supportsHourly,
                          GetSchedulesResponse schedules, ListZonesResponse zones)
    {
        this.deviceId = deviceId;
        this.deviceName = deviceName;
        this.supportsHourly = supportsHourly;
        this.schedules = schedules;
        this.zones = zones;
    }
}
