package com.drareria.iro.ui.remote.state;

import com.drareria.api.device.ListZonesResponse;
import com.drareria.api.device.ZoneDetail;
import com.drareria.api.device.ZoneSummary;
import com.drareria.iro.state.zone.ZoneWithDuration;

import java.util.Collection;
import java.util.UUID;

/**
 * A zone with a duration that always shows an icon.
 */
public class ZoneWithDurationAndIcon extends ZoneWithDuration {
	
	/**
	 * Instantiates a new zone with duration and icon.
	 *
	 * @param id the id
	 * @param zoneNumber the zone number
	 * @param enabled the enabled
	 * @param zoneName the zone name
	 * @param zonePhotoId the zone photo id
	 */
	public ZoneWithDurationAndIcon(String id, int zoneNumber, boolean enabled, String zoneName, String zonePhotoId) {
		super(id, zoneNumber, enabled, zoneName, zonePhotoId);
	}
	
	/**
	 * Creates a zone from the given zone detail.
	 *
	 * @param detail the detail
	 * @return the zone with duration and icon
	 */
	public static ZoneWithDurationAndIcon createFrom(ZoneDetail detail) {
		return new ZoneWithDurationAndIcon(
				detail.getId(),
				detail.getZoneNumber(),
				detail.getEnabled(),
				detail.getName(),
				detail.getPhotoId());
	}

	/**
	 * Clears the list and fills it with the zones of the response.
	 *
	 * @param response the response
	 * @param list the list
	 * @param enabledOnly the enabled only
	 */
	public static void createFrom2(ListZonesResponse response, Collection<ZoneWithDurationAndIcon> list, boolean enabledOnly) {
		// Any zones already in the list are dropped first, so the list ends up holding only this
		// response's zones.
		list.clear();
		for (ZoneSummary summary: response.getZoneSummaryList()) {
			// skip disabled zones when only enabled ones are wanted
			if (enabledOnly && !summary.getZoneDetail().getEnabled()) {
				continue;
			}
			list.add(ZoneWithDurationAndIcon.createFrom(summary.getZoneDetail()));
		}
	}
	
	/**
	 * Creates a mocked zone.
	 *
	 * @param zoneNumber the zone number
	 * @return the zone with duration and icon
	 */
	public static ZoneWithDurationAndIcon createMocked(int zoneNumber) {
		// The display name is one-based while the zone number stays as given, so mocked zone 0 is
		// named "Zone 1". The photo id is empty.
		return new ZoneWithDurationAndIcon(
				UUID.randomUUID().toString(),
				zoneNumber,
				true,
				String.format("Zone %d", zoneNumber + 1),
				"");
	}
	
	/**
	 * Adds the given number of mocked zones to the list.
	 *
	 * @param numZones the num zones
	 * @param list the list
	 */
	public static void createMocked2(int numZones, Collection<ZoneWithDurationAndIcon> list) {
		// Appends without clearing, so calling this twice adds the mocked zones twice, with zone
		// numbers 0 to numZones-1 each time.
		for (int i = 0; i < numZones; i++) {
			list.add(ZoneWithDurationAndIcon.createMocked(i));
		}
	}
	
	/**
	 * Overridden so that icons are shown for every zone in the remote, whatever the parent class
	 * decides.
	 */
	@Override
	public boolean hasIcon() {
		return true;
	}
}
