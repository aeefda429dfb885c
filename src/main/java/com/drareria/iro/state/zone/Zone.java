/*
 * A list row for a numbered zone that holds its enabled flag, name and photo id as observable
 * fields. The plain-value constructors wrap their arguments in observables and all lead to the
 * last constructor, which also passes the name text to the superclass row. Zones sort by
 * zoneNumber, all report section 255, and updateFrom copies the enabled state, name and photo id
 * from an API ZoneSummary.
 */
package com.drareria.iro.state.zone;

import android.databinding.ObservableBoolean;

import com.drareria.api.device.ZoneDetail;
import com.drareria.api.device.ZoneSummary;
import com.drareria.iro.framework.adapters.SectionedRecyclerViewAdapter;
import com.drareria.iro.framework.views.ListViewHolders;
import com.drareria.iro.state.ObservableString;

import java.io.Serializable;

public class Zone extends ListViewHolders.StringsSelectableRow implements SectionedRecyclerViewAdapter.Sectioned, Serializable, Comparable<Zone> {

    public final String id;
    public final int zoneNumber;
    public final ObservableBoolean zoneEnabled;
    public final ObservableString zoneName;
    public final ObservableString zonePhotoId;

    public Zone(String id, int zoneNumber, boolean zoneEnabled, String zoneName) {
        this(id, zoneNumber, zoneEnabled, zoneName, null);
    }

    public Zone(String id, int zoneNumber, boolean zoneEnabled, String zoneName, String zonePhotoId) {
        this(id, zoneNumber, new ObservableBoolean(zoneEnabled), new ObservableString(zoneName), new ObservableString(zonePhotoId));
    }

    public Zone(String id, int zoneNumber, ObservableBoolean zoneEnabled, ObservableString zoneName, ObservableString zonePhotoId) {
        // The superclass receives the name text read once at this moment, not the observable
        // itself.
        super(zoneName.get());
        this.id = id;
        this.zoneNumber = zoneNumber;
        this.zoneEnabled = zoneEnabled;
        this.zoneName = zoneName;
        this.zonePhotoId = zonePhotoId;
    }

    @Override
    public int compareTo(Zone zone) {
        // Comparing the int numbers as doubles gives the same order as an integer compare, so zone
        // 3 sorts before zone 10.
        return Double.compare(this.zoneNumber, zone.zoneNumber);
    }

    @Override
    public int getSection() {
        // Every zone reports the same section, so a sectioned adapter groups all zones together.
        return 255;
    }

    public boolean isZoneEnabled() {
        return zoneEnabled.get();
    }

    public void setZoneEnabled(boolean enabled) {
        zoneEnabled.set(enabled);
    }

    public void updateFrom(ZoneSummary updateZone) {
        ZoneDetail zone = updateZone.getZoneDetail();
        zoneEnabled.set(updateZone.getZoneDetail().getEnabled());
        // The property id 315 is notified explicitly after the enabled flag changes, for observers
        // bound to this row.
        notifyPropertyChanged(315);
        zoneName.set(zone.getName());
        // ObservableString skips equal values, so a name or photo id that has not changed causes
        // no notification.
        zonePhotoId.set(zone.getPhotoId());
    }
}
