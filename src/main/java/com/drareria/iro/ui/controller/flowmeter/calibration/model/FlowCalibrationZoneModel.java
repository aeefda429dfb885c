/*
 * Observable, parcelable holder for one zone's calibration data: id, name, photo id, drip flag,
 * measured flow and whether the flow was set by hand. Changing the flow value notifies data
 * binding observers, while formatFlowRate turns a flow value into display text in the user's unit
 * system. Parceling writes the six fields in a fixed order that both the Parcel constructor and
 * readFromParcel read back in the same order.
 */
package com.drareria.iro.ui.controller.flowmeter.calibration.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

import com.drareria.core.UserState;

import java.text.DecimalFormat;
import java.text.NumberFormat;

public class FlowCalibrationZoneModel extends BaseObservable implements Parcelable {
  /**
   * Lets Parcel and Bundle rebuild instances through the Parcel constructor.
   */
  static public final Creator<FlowCalibrationZoneModel> CREATOR = new Creator<FlowCalibrationZoneModel>() {
    @Override
    public FlowCalibrationZoneModel createFromParcel(Parcel in) {
      return new FlowCalibrationZoneModel(in);
    }

    @Override
    public FlowCalibrationZoneModel[] newArray(int size) {
      return new FlowCalibrationZoneModel[size];
    }
  };

  private String id;
  private String zoneName;
  private String photoId;
  private double flowCalibration;
  private boolean isDripZone;
  private boolean manuallySet;

  /**
   * flowCalibration starts at 0.0 and manuallySet at false until set.
   */
  public FlowCalibrationZoneModel(String id, String zoneName, String photoId, boolean isDripZone) {
    this.id = id;
    this.zoneName = zoneName;
    this.photoId = photoId;
    this.isDripZone = isDripZone;
  }

  public String getZoneName() { return zoneName; }
  public String getId() { return id; }
  public String getPhotoId() { return photoId; }

  public double getFlowCalibration() { return flowCalibration; }
  public void setFlowCalibration(double flowCalibration) {
    this.flowCalibration = flowCalibration;
    // data binding property id of flowCalibration
    this.notifyPropertyChanged(193);
  }

  public boolean isDripZone() { return isDripZone; }
  /**
   * Unlike setFlowCalibration, this raises no property change.
   */
  public void setManuallySet(boolean manuallySet) {
    this.manuallySet = manuallySet;
  }
  public boolean isManuallySet() { return manuallySet; }

  static public String formatFlowRate(double flowCalibration) {
    UserState userState = UserState.getInstance();
    // DecimalFormat follows the default locale, so the decimal separator may be a comma; exactly
    // one decimal place is shown, so 3.46 becomes 3.5.
    NumberFormat formatter = new DecimalFormat("0.0");

    // The unit follows with no space: METRIC gives 3.5LPM, any other unit system gives 3.5GPM.
    return formatter.format(flowCalibration) + (userState.getUnitSystem() == UserState.UnitSystem.METRIC ? "LPM" : "GPM");
  }

  @Override
  public int describeContents() { return 0;  }
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.id);
    dest.writeString(this.zoneName);
    dest.writeString(this.photoId);
    dest.writeDouble(this.flowCalibration);
    // Booleans go out as one byte, 1 or 0; the readers treat any nonzero byte as true.
    dest.writeByte(this.isDripZone ? (byte) 1 : (byte) 0);
    dest.writeByte(this.manuallySet ? (byte) 1 : (byte) 0);
  }
  public void readFromParcel(Parcel source) {
    this.id = source.readString();
    this.zoneName = source.readString();
    this.photoId = source.readString();
    this.flowCalibration = source.readDouble();
    this.isDripZone = source.readByte() != 0;
    this.manuallySet = source.readByte() != 0;
  }

  protected FlowCalibrationZoneModel(Parcel in) {
    this.id = in.readString();
    this.zoneName = in.readString();
    this.photoId = in.readString();
    this.flowCalibration = in.readDouble();
    this.isDripZone = in.readByte() != 0;
    this.manuallySet = in.readByte() != 0;
  }
}
