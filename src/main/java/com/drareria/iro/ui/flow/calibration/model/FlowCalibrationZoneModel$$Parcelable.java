/*
 * Writes a zone model into an Android Parcel and reads it back. An identity map stores an instance
 * that appears twice in one write once, then only as a back-reference key. write and read must
 * keep the same order: identity key, id, zone name, drip-line flag as an int, then the calibration
 * value. Fields are reached reflectively through InjectionUtil. Reading rebuilds the model through
 * its three-argument constructor and sets the calibration value afterwards.
 */
package com.drareria.iro.ui.flow.calibration.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class FlowCalibrationZoneModel$$Parcelable implements Parcelable, ParcelWrapper<com.drareria.iro.ui.flow.calibration.model.FlowCalibrationZoneModel> {

  /**
   * The wrapped model, handed back unchanged by getParcel.
   */
  private com.drareria.iro.ui.flow.calibration.model.FlowCalibrationZoneModel flowCalibrationZoneModel;

  public FlowCalibrationZoneModel$$Parcelable(com.drareria.iro.ui.flow.calibration.model.FlowCalibrationZoneModel model) {
    flowCalibrationZoneModel = model;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // A fresh identity map for each top-level write, so keys only refer to instances within this
    // one parcel.
    write(flowCalibrationZoneModel, parcel, flags, new IdentityCollection());
  }

  public static void write(com.drareria.iro.ui.flow.calibration.model.FlowCalibrationZoneModel model, Parcel parcel, int flags, IdentityCollection identityMap) {
    // A key of -1 means the model has not yet been written in this parcel.
    int key = identityMap.getKey(model);
    if (key != -1) {
      // Already written, so only its key goes out, and read resolves it from its own map.
      parcel.writeInt(key);
    } else {
      // put assigns the key that read will see first for this instance.
      parcel.writeInt(identityMap.put(model));
      parcel.writeString(InjectionUtil.getField(String.class, com.drareria.iro.ui.flow.calibration.model.FlowCalibrationZoneModel.class, model, "id"));
      parcel.writeString(InjectionUtil.getField(String.class, com.drareria.iro.ui.flow.calibration.model.FlowCalibrationZoneModel.class, model, "zoneName"));
      // Booleans go out as 1 or 0, and read treats only 1 as true.
      parcel.writeInt(InjectionUtil.getField(boolean.class, com.drareria.iro.ui.flow.calibration.model.FlowCalibrationZoneModel.class, model, "isDripLine") ? 1 : 0);
      parcel.writeDouble(InjectionUtil.getField(double.class, com.drareria.iro.ui.flow.calibration.model.FlowCalibrationZoneModel.class, model, "flowCalibration"));
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public com.drareria.iro.ui.flow.calibration.model.FlowCalibrationZoneModel getParcel() {
    return flowCalibrationZoneModel;
  }

  public static final Parcelable.Creator<FlowCalibrationZoneModel$$Parcelable> CREATOR = new Creator<FlowCalibrationZoneModel$$Parcelable>() {

    @Override
    public FlowCalibrationZoneModel$$Parcelable[] newArray(int size) {
      return new FlowCalibrationZoneModel$$Parcelable[size];
    }

    @Override
    public FlowCalibrationZoneModel$$Parcelable createFromParcel(Parcel parcel) {
      // Each parcel is read with its own fresh identity map, matching writeToParcel.
      return new FlowCalibrationZoneModel$$Parcelable(read(parcel, new IdentityCollection()));
    }

  };

  public static com.drareria.iro.ui.flow.calibration.model.FlowCalibrationZoneModel read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    // A known key is either a finished model or one whose read is still in progress.
    if (identityMap.containsKey(identity)) {
      // A reserved key means this instance is still being built further up the stack, so the
      // reference cannot be resolved yet.
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.drareria.iro.ui.flow.calibration.model.FlowCalibrationZoneModel) identityMap.get(identity);
    }
    // Reserved before the fields are read, so a nested reference back to this instance is caught
    // as a loop.
    int reservation = identityMap.reserve();
    String id = parcel.readString();
    String zoneName = parcel.readString();
    boolean isDripLine = parcel.readInt() == 1;
    // Only the three constructor fields are read before construction, and flowCalibration is set
    // reflectively afterwards.
    com.drareria.iro.ui.flow.calibration.model.FlowCalibrationZoneModel model = new com.drareria.iro.ui.flow.calibration.model.FlowCalibrationZoneModel(id, zoneName, isDripLine);
    identityMap.put(reservation, model);
    InjectionUtil.setField(com.drareria.iro.ui.flow.calibration.model.FlowCalibrationZoneModel.class, model, "flowCalibration", parcel.readDouble());
    // Also stored under the identity that write put out, so later back-references to that key
    // return this model.
    identityMap.put(identity, model);
    return model;
  }

}
