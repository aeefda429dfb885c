/*
 * Writes and reads a ValidateLatLngState to and from an Android Parcel, using Parceler's
 * IdentityCollection so that an instance met twice in one parcel is written once and afterwards
 * referenced by its integer key. The fields go in the order original geopoint, corrected geopoint,
 * then area radius, and write and read must keep that exact order. CREATOR rebuilds the wrapper
 * when unparcelling, and getParcel hands back the wrapped state.
 */
package com.drareria.iro.ui.location.state;

import android.os.Parcel;
import android.os.Parcelable;

import com.drareria.api.core.GeoPoint$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ValidateLatLngState$$Parcelable
    implements Parcelable, ParcelWrapper<ValidateLatLngState> {

  private ValidateLatLngState validateLatLngState;

  public ValidateLatLngState$$Parcelable(ValidateLatLngState validateLatLngState) {
    this.validateLatLngState = validateLatLngState;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(validateLatLngState, parcel, flags, new IdentityCollection());
  }

  /**
   * The leading int is either an existing key, written alone as a back-reference, or the new key
   * from put followed by the three fields; for example, a state already stored under key 3 is
   * written as just the int 3.
   */
  public static void write(ValidateLatLngState inputValidateLatLngState, Parcel parcel, int flags, IdentityCollection identityCollection) {
    int identity = identityCollection.getKey(inputValidateLatLngState);
    // getKey returns -1 for an instance not yet written in this pass.
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityCollection.put(inputValidateLatLngState));
      GeoPoint$$Parcelable.write(inputValidateLatLngState.originalGeopoint, parcel, flags, identityCollection);
      GeoPoint$$Parcelable.write(inputValidateLatLngState.correctedGeopoint, parcel, flags, identityCollection);
      parcel.writeLong(inputValidateLatLngState.areaRadius);
    }
  }

  @Override
  public ValidateLatLngState getParcel() {
    return validateLatLngState;
  }

  public static final Creator<ValidateLatLngState$$Parcelable> CREATOR = new Creator<ValidateLatLngState$$Parcelable>() {
    @Override
    public ValidateLatLngState$$Parcelable createFromParcel(Parcel parcel) {
      return new ValidateLatLngState$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public ValidateLatLngState$$Parcelable[] newArray(int size) {
      return new ValidateLatLngState$$Parcelable[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Mirrors write: a key already seen returns the cached instance, and otherwise a fresh state is
   * filled from the fields that follow.
   */
  public static ValidateLatLngState read(Parcel parcel, IdentityCollection identityCollection) {
    int identity = parcel.readInt();
    if (identityCollection.containsKey(identity)) {
      // A reserved entry holds no finished instance, so reading stops with
      // ParcelerRuntimeException instead of returning it.
      if (identityCollection.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (ValidateLatLngState) identityCollection.get(identity);
    }
    int reservation = identityCollection.reserve();
    ValidateLatLngState validateLatLngState = new ValidateLatLngState();
    // The new instance is registered before its fields are read, so nested reads in the same pass
    // can find it.
    identityCollection.put(reservation, validateLatLngState);
    validateLatLngState.originalGeopoint = GeoPoint$$Parcelable.read(parcel, identityCollection);
    validateLatLngState.correctedGeopoint = GeoPoint$$Parcelable.read(parcel, identityCollection);
    validateLatLngState.areaRadius = parcel.readLong();
    // Stored under the key read from the parcel, so later back-references in this read return this
    // same object.
    identityCollection.put(identity, validateLatLngState);
    return validateLatLngState;
  }
}
