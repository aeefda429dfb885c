/*
 * Models a selectable list row for a zone, sorted by zone number, with observable name, photo id
 * and enabled flag. Parcelling writes the name first, then id, number, enabled byte, photo id and
 * the inherited selected flag. The Parcel constructor and readFromParcel read them back in that
 * order, so a subclass must write its own fields after calling super and read them after the
 * zone's.
 */
package com.drareria.iro.framework.state.zone;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.ObservableBoolean;

import com.drareria.iro.framework.recyclerview.adapters.SectionedRecyclerViewAdapter;
import com.drareria.iro.framework.recyclerview.viewholders.ListViewHolders;
import com.drareria.iro.framework.state.ObservableString;

/**
 * A selectable zone row: id, number, enabled flag, name and photo. Parcelled field by field;
 * subclasses add their fields after these.
 */
public class Zone extends ListViewHolders.StringsSelectableRow implements Parcelable, Comparable<Zone>, SectionedRecyclerViewAdapter.Sectioned {

    public String id;
    public int zoneNumber;
    public final ObservableBoolean zoneEnabled = new ObservableBoolean();
    public final ObservableString zoneName = new ObservableString();
    public final ObservableString zonePhotoId = new ObservableString();

    public Zone(String id, int zoneNumber, boolean zoneEnabled, String zoneName, String zonePhotoId) {
        super(zoneName);
        this.id = id;
        this.zoneNumber = zoneNumber;
        this.zoneEnabled.set(zoneEnabled);
        this.zoneName.set(zoneName);
        this.zonePhotoId.set(zonePhotoId);
    }

    protected Zone(Parcel in) {
        // The name is read first because the superclass constructor needs it before any field is
        // set.
        this(in, in.readString());
    }

    private Zone(Parcel in, String zoneName) {
        super(zoneName);
        this.zoneName.set(zoneName);
        readZone(in);
    }

    /**
     * Reads every field after the name in writeToParcel's order; the Parcel constructor and
     * readFromParcel both rely on it.
     */
    private void readZone(Parcel in) {
        id = in.readString();
        zoneNumber = in.readInt();
        zoneEnabled.set(in.readByte() != 0);
        zonePhotoId.set(in.readString());
        selected = in.readByte() != 0;
    }

    /**
     * The list section the row is grouped under.
     */
    public int getSection() {
        // Every zone falls in section 0 unless a subclass overrides this.
        return 0;
    }

    public boolean isZoneEnabled() {
        return zoneEnabled.get();
    }

    @Override
    public int compareTo(Zone zone) {
        // Orders by zone number alone, so two zones with the same number compare equal even if
        // their ids differ.
        return Integer.compare(zoneNumber, zone.zoneNumber);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Must stay in step with the Parcel constructor and readFromParcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(zoneName.get());
        dest.writeString(id);
        dest.writeInt(zoneNumber);
        // Booleans travel as one byte, 1 or 0; the readers take any nonzero byte as true.
        dest.writeByte((byte) (zoneEnabled.get() ? 1 : 0));
        dest.writeString(zonePhotoId.get());
        dest.writeByte((byte) (selected ? 1 : 0));
    }

    public void readFromParcel(Parcel source) {
        zoneName.set(source.readString());
        readZone(source);
    }

    public static final Creator<Zone> CREATOR = new Creator<Zone>() {
        @Override
        public Zone createFromParcel(Parcel source) {
            return new Zone(source);
        }

        @Override
        public Zone[] newArray(int size) {
            return new Zone[size];
        }
    };
}
