/*
 * Flattens AddLocationActivity.State.Location, the location being edited, into a Parcel and
 * rebuilds it, using the same identity-key scheme as the State wrapper. write and read handle
 * originalAddress, name, geopoint, id and isFavorite in one fixed order, and the two must stay in
 * step. The nested AddressState and GeoPoint share the caller's identity map, so a shared
 * reference is written once and then only by its key.
 */
package com.drareria.iro.ui.location.activity;

import android.os.Parcel;
import android.os.Parcelable;

import com.drareria.api.core.GeoPoint$$Parcelable;
import com.drareria.iro.framework.state.AddressState$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AddLocationActivity$State$Location$$Parcelable
    implements Parcelable, ParcelWrapper<AddLocationActivity.State.Location>
{

  private AddLocationActivity.State.Location location;

  public static final Parcelable.Creator<AddLocationActivity$State$Location$$Parcelable> CREATOR
      = new Creator<AddLocationActivity$State$Location$$Parcelable>()
      {
        @Override
        public AddLocationActivity$State$Location$$Parcelable createFromParcel(Parcel parcel) {
          return new AddLocationActivity$State$Location$$Parcelable(
              read(parcel, new IdentityCollection())
          );
        }

        @Override
        public AddLocationActivity$State$Location$$Parcelable[] newArray(int size) {
          return new AddLocationActivity$State$Location$$Parcelable[size];
        }
      };

  public AddLocationActivity$State$Location$$Parcelable(
      AddLocationActivity.State.Location location)
  {
    this.location = location;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(location, parcel, flags, new IdentityCollection());
  }

  public static void write(AddLocationActivity.State.Location location, Parcel parcel, int flags, IdentityCollection identityMap)
  {
    // getKey returns -1 for an object not seen yet in this Parcel. Only in that case are the
    // fields written after the new key.
    int identity = identityMap.getKey(location);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      identity = identityMap.put(location);
      parcel.writeInt(identity);
      // Field order here must match the assignments in read exactly.
      AddressState$$Parcelable.write(location.originalAddress, parcel, flags, identityMap);
      parcel.writeString(location.name);
      GeoPoint$$Parcelable.write(location.geopoint, parcel, flags, identityMap);
      parcel.writeString(location.id);
      parcel.writeInt(location.isFavorite ? 1 : 0);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public AddLocationActivity.State.Location getParcel() {
    return location;
  }

  public static AddLocationActivity.State.Location read(Parcel parcel, IdentityCollection identityMap)
  {
    // A key already in the map returns the instance built before. If the key is only reserved, the
    // reference is circular and reading stops with an exception.
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      } else {
        return (AddLocationActivity.State.Location) identityMap.get(identity);
      }
    }
    // Location has a no-argument constructor, so it is created and stored right after reserving,
    // before any nested field is read. A nested reference back to it therefore resolves to this
    // same object.
    int reservation = identityMap.reserve();
    AddLocationActivity.State.Location location = new AddLocationActivity.State.Location();
    identityMap.put(reservation, location);
    location.originalAddress = AddressState$$Parcelable.read(parcel, identityMap);
    location.name = parcel.readString();
    location.geopoint = GeoPoint$$Parcelable.read(parcel, identityMap);
    location.id = parcel.readString();
    // isFavorite is true only when the stored int is exactly 1.
    location.isFavorite = parcel.readInt() == 1;
    // The finished Location is also recorded under the key read from the Parcel, so later
    // references to that key return this object.
    identityMap.put(identity, location);
    return location;
  }
}
