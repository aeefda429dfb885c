/*
 * Observable data-binding model for one zone's usage, keeping its id, name, photo id, usage value
 * (-1 when unset) and maximum, with a volume flag that picks how usage is labelled. Only
 * setZoneName raises a property-change notification.
 */
package com.drareria.iro.ui.usage.model;

import android.content.Context;
import android.databinding.BaseObservable;

import com.drareria.iro.ui.utils.UnitFormatter;

public class ZoneUsage extends BaseObservable {

	private String zoneId;
	private String zoneName;
	private String zonePhotoId;
	private int usage = -1;
    private int max;

    public boolean volume;

	public ZoneUsage() {

	}

	public String getZoneId() {
		return zoneId;
	}

	public void setZoneId(String zoneId) {
		this.zoneId = zoneId;
	}

	public String getZoneName() {
		return zoneName;
	}

	public void setZoneName(String zoneName) {
		this.zoneName = zoneName;
		notifyPropertyChanged(317);
	}

	public int getUsage() {
		return usage;
	}

	public void setUsage(int usage) {
		this.usage = usage;
	}

	public String getZonePhotoId() {
		return zonePhotoId;
	}

	public void setZonePhotoId(String zonePhotoId) {
		this.zonePhotoId = zonePhotoId;
	}

    /**
     * Formats the passed value: -1 gives an empty string, volume selects formatUsage, otherwise
     * the value is multiplied by 60 for formatDuration, so 45 is passed as 2700.
     */
    public String getFormattedLabel(Context context, int usage) {
        if (usage == -1) return "";
        if (volume) {
            return UnitFormatter.formatUsage(context, usage);
        } else {
            return UnitFormatter.formatDuration(context, usage * 60, UnitFormatter.Level.SHORT);
        }
    }

    public void setVolume(boolean volume) {
        this.volume = volume;
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        this.max = max;
    }
}
