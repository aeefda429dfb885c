/*
 * Exposes an observable list of zones and a static helper that finds a zone by id with a linear
 * scan, returning null when none matches.
 */
package com.drareria.iro.framework.state.zone;

import androidx.databinding.Observable;

import java.util.List;

public interface ZoneState extends Observable
{
    List<Zone> getZones();

    abstract class Utils
    {
        public static Zone getZoneById(String zoneId, ZoneState zoneState)
        {
            for (Zone zone : zoneState.getZones()) {
                if (zone.id.equals(zoneId)) {
                    return zone;
                }
            }
            return null;
        }
    }
}
