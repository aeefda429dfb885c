/*
 * Holds one zone being calibrated: a fixed id and name, a drip-line flag, and a calibration value
 * that data-bound views observe. The constructor sets everything except the calibration value,
 * which starts at 0.
 */
package com.drareria.iro.ui.flow.calibration.model;

import android.databinding.BaseObservable;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Parcel
public class FlowCalibrationZoneModel extends BaseObservable {

    private final String id;
    private final String zoneName;
    private boolean isDripLine;
    private double flowCalibration;

    @ParcelConstructor
    public FlowCalibrationZoneModel(String id, String zoneName, boolean isDripLine) {
        this.id = id;
        this.zoneName = zoneName;
        this.isDripLine = isDripLine;
    }

    public String getZoneName() {
        return zoneName;
    }

    public String getId() {
        return id;
    }

    public double getFlowCalibration() {
        return flowCalibration;
    }

    public void setFlowCalibration(double flowCalibration) {
        this.flowCalibration = flowCalibration;
        // Notifies observers with a property id, so bound views refresh after each change.
        notifyPropertyChanged(77);
    }

    public boolean isDripLine() {
        return isDripLine;
    }
}
