/*
 * A calibration zone is a zone with duration that also carries a display name, a section group, a
 * nozzle type and a crop type, and it can be sent through an Android Parcel. The parcel writer and
 * both readers handle the superclass fields first and then these four in one fixed order, so all
 * three must change together. Enums travel as ordinals, with -1 standing for null.
 */
package com.drareria.iro.ui.controller.accessories.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.drareria.api.device.CropType;
import com.drareria.api.device.NozzleType;
import com.drareria.iro.framework.state.zone.ZoneWithDuration;

public class CalibrateZone extends ZoneWithDuration implements Parcelable
{
    private String name;
    public int group;
    public NozzleType nozzleType;
    public CropType cropType;

    /**
     * `group` and `nozzleType` are not set here; they stay 0 and null until assigned directly.
     */
    public CalibrateZone(final String id, final int zoneNumber, final boolean enabled, final String name,
                         final String customNozzleId, final CropType cropType) {
        super(id, zoneNumber, enabled, name, customNozzleId);
        this.name = name;
        this.cropType = cropType;
    }

    @Override
    public int getSection() {
        // Zones are grouped into sections by this value, which is 0 unless `group` is assigned.
        return group;
    }

    @Override
    public String toString() {
        return this.name;
    }

    public boolean isDripZone() {
        // A null `nozzleType` matches none of these, so such a zone is not a drip zone.
        return nozzleType == NozzleType.MISTER || nozzleType == NozzleType.BUBBLER ||
            nozzleType == NozzleType.EMITTER || nozzleType == NozzleType.DRIPLINE;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.name);
        dest.writeInt(this.group);
        // Ordinals follow enum declaration order, so reordering or inserting constants in these
        // enums changes how parceled values are read back.
        dest.writeInt(this.nozzleType == null ? -1 : this.nozzleType.ordinal());
        dest.writeInt(this.cropType != null ? this.cropType.ordinal() : -1);
    }

    @Override
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        this.name = source.readString();
        this.group = source.readInt();
        int tmpNozzleType = source.readInt();
        // A -1 restores null; any other value must be a valid ordinal, or the `values()` index
        // throws.
        this.nozzleType = tmpNozzleType == -1 ? null : NozzleType.values()[tmpNozzleType];
        int tmpCropType = source.readInt();
        this.cropType = tmpCropType == -1 ? null : CropType.values()[tmpCropType];
    }

    public static final Creator<CalibrateZone> CREATOR = new Creator<CalibrateZone>() {
        @Override
        public CalibrateZone createFromParcel(Parcel source) {
            return new CalibrateZone(source);
        }

        @Override
        public CalibrateZone[] newArray(int size) {
            return new CalibrateZone[size];
        }
    };

    protected CalibrateZone(Parcel in) {
        super(in);
        this.name = in.readString();
        this.group = in.readInt();
        int tmpNozzleType = in.readInt();
        this.nozzleType = tmpNozzleType == -1 ? null : NozzleType.values()[tmpNozzleType];
        int tmpCropType = in.readInt();
        this.cropType = tmpCropType == -1 ? null : CropType.values()[tmpCropType];
    }
}
