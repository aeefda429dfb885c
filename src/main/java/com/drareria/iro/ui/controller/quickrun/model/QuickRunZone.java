package com.drareria.iro.ui.controller.quickrun.model;

import com.drareria.api.device.ZoneDetail;
import com.drareria.iro.framework.state.zone.ZoneWithDuration;

import java.io.Serializable;

/**
 * Zone with a quick run duration in seconds.
 */
public class QuickRunZone extends ZoneWithDuration implements Serializable {

    public QuickRunZone(String name, String zoneId, int zoneNumber, String photoId, boolean enabled) {
        super(zoneId, zoneNumber, enabled, name, photoId);

        // Overwrites whatever duration the parent set, so every new zone starts at the ten-minute
        // default.
        reset();
    }

    /**
     * The duration is not taken from the zone detail; it always starts at the default.
     */
    public static QuickRunZone from(ZoneDetail zoneDetail) {
        return new QuickRunZone(zoneDetail.getName(), zoneDetail.getId(), zoneDetail.getZoneNumber(), zoneDetail.getPhotoId(), zoneDetail.getEnabled());
    }

    /**
     * Takes the zone's current name, number, enabled flag and photo; duration and selection stay.
     */
    public void updateFrom(ZoneDetail zoneDetail) {
        zoneName.set(zoneDetail.getName());
        zoneNumber = zoneDetail.getZoneNumber();
        zoneEnabled.set(zoneDetail.getEnabled());
        zonePhotoId.set(zoneDetail.getPhotoId());
    }

    public void reset() {
        // Default quick run duration of ten minutes, in seconds
        duration = 600;
    }
}
