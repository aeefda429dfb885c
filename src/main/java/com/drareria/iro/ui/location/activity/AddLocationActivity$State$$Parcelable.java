/*
 * Flattens AddLocationActivity.State into an Android Parcel and rebuilds it, through Parceler's
 * ParcelWrapper contract. writeToParcel and CREATOR each start a fresh IdentityCollection, which
 * is then passed to every nested write or read. When the same object is reached a second time,
 * only its key is written, so shared references come back as one instance. write and read must
 * visit the fields in exactly the same order, because the Parcel has no field names. Adding,
 * removing or reordering a field in only one of them shifts every value that follows it.
 */
package com.drareria.iro.ui.location.activity;

import android.os.Parcel;
import android.os.Parcelable;

import com.drareria.api.location.Location;
import com.drareria.api.location.Location$$Parcelable;
import com.drareria.iro.framework.state.AddressState;
import com.drareria.iro.framework.state.AddressState$$Parcelable;
import com.drareria.iro.ui.location.state.UserLocationState$$Parcelable;
import com.drareria.iro.ui.location.state.ValidateLatLngState;
import com.drareria.iro.ui.location.state.ValidateLatLngState$$Parcelable;
import com.drareria.iro.ui.utils.EnumWithResourcesUtil;

import java.util.LinkedList;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AddLocationActivity$State$$Parcelable
    implements Parcelable, ParcelWrapper<AddLocationActivity.State>
{

  /**
   * The wrapped State. It is read back by getParcel and written by writeToParcel.
   */
  private AddLocationActivity.State state;

  public static final Parcelable.Creator<AddLocationActivity$State$$Parcelable> CREATOR
      = new Creator<AddLocationActivity$State$$Parcelable>()
      {
        @Override
        public AddLocationActivity$State$$Parcelable createFromParcel(Parcel parcel) {
          // Each top-level unparcel gets its own identity map, so keys from one Parcel never match
          // objects from another.
          return new AddLocationActivity$State$$Parcelable(
              read(parcel, new IdentityCollection())
          );
        }

        @Override
        public AddLocationActivity$State$$Parcelable[] newArray(int size) {
          return new AddLocationActivity$State$$Parcelable[size];
        }
      };

  public AddLocationActivity$State$$Parcelable(
      AddLocationActivity.State state)
  {
    this.state = state;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(state, parcel, flags, new IdentityCollection());
  }

  /**
   * The first int written is the object's identity key. For example, if address and
   * tempAutoAddress pointed at one AddressState, the second write would emit only that key, and
   * read would return the same instance for both.
   */
  public static void write(AddLocationActivity.State state, Parcel parcel, int flags, IdentityCollection identityMap)
  {
    int identity = identityMap.getKey(state);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // The key is registered before any field is written, so a nested reference back to this
      // State writes only the key instead of recursing forever.
      identity = identityMap.put(state);
      parcel.writeInt(identity);
      AddressState$$Parcelable.write(state.address, parcel, flags, identityMap);
      ValidateLatLngState$$Parcelable.write(state.validateLatLngState, parcel, flags, identityMap);
      // Booleans travel as ints, 1 or 0, and read maps only the value 1 to true.
      parcel.writeInt(state.auto ? 1 : 0);
      parcel.writeString(state.locationName);
      parcel.writeString(state.locationShareCode);
      UserLocationState$$Parcelable.write(state.userLocationState, parcel, flags, identityMap);
      // newLocation and locationId are private in State, so they are reached by reflection using
      // the field name as a string. Renaming either field breaks this line without any
      // compile-time error.
      Location$$Parcelable.write(InjectionUtil.<Location>getField(Location.class, AddLocationActivity.State.class, state, "newLocation"), parcel, flags, identityMap);
      AddressState$$Parcelable.write(state.tempAutoAddress, parcel, flags, identityMap);
      parcel.writeString(InjectionUtil.<String>getField(String.class, AddLocationActivity.State.class, state, "locationId"));
      parcel.writeInt(state.isEdit ? 1 : 0);
      parcel.writeString(state.correctedAddress);
      parcel.writeInt(state.processing ? 1 : 0);
      parcel.writeInt(state.doingLocationLookup ? 1 : 0);
      AddLocationActivity$State$Location$$Parcelable.write(state.location, parcel, flags, identityMap);
      parcel.writeInt(state.showValidationErrors ? 1 : 0);
      // A size of -1 marks a null stack, so null and empty survive separately. For example, null
      // writes -1 and reads back as null, while an empty stack writes 0 and reads back as an empty
      // LinkedList.
      if (state.stageStack == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(state.stageStack.size());
        for (AddLocationActivity.State.Stage stageStackElement : state.stageStack) {
          // Each Stage is written with Java serialization, so Stage constants must keep their
          // names for a saved stack to restore.
          parcel.writeSerializable(stageStackElement);
        }
      }
      parcel.writeInt(state.interstitialComplete ? 1 : 0);
      parcel.writeString(state.nextButtonText);
      parcel.writeInt(state.busy ? 1 : 0);
      // These enum-typed fields go through Java serialization. read casts them back, so the
      // constants stored here must be Serializable.
      parcel.writeSerializable(state.errorReason);
      parcel.writeSerializable(state.interstitialBlurb);
      parcel.writeSerializable(state.interstitialCompleteBlurb);
      parcel.writeInt(state.hasNext ? 1 : 0);
      parcel.writeSerializable(state.interstitialCompleteTitle);
      parcel.writeSerializable(state.errorLocation);
      parcel.writeSerializable(state.interstitialState);
      parcel.writeInt(state.hasHelp ? 1 : 0);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public AddLocationActivity.State getParcel() {
    return state;
  }

  /**
   * read mirrors write field by field. A key already in the map returns the instance that was
   * built before, unless that key is only reserved.
   */
  public static AddLocationActivity.State read(Parcel parcel, IdentityCollection identityMap)
  {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        // A reserved key means this State is still being built: its constructor arguments led back
        // to it, and no instance exists yet to return.
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      } else {
        return (AddLocationActivity.State) identityMap.get(identity);
      }
    }
    // The slot is reserved before the constructor arguments are read, because address and
    // validateLatLngState must be complete before the @ParcelConstructor can run.
    int reservation = identityMap.reserve();
    AddressState address = AddressState$$Parcelable.read(parcel, identityMap);
    ValidateLatLngState validateLatLngState = ValidateLatLngState$$Parcelable.read(parcel, identityMap);
    // Only after construction is there an object to store, so the reservation is filled right
    // away. Later nested fields can then resolve back to this State.
    AddLocationActivity.State state = new AddLocationActivity.State(address, validateLatLngState);
    identityMap.put(reservation, state);
    state.auto = parcel.readInt() == 1;
    state.locationName = parcel.readString();
    state.locationShareCode = parcel.readString();
    state.userLocationState = UserLocationState$$Parcelable.read(parcel, identityMap);
    // This sets the private newLocation field by name. The string must match the field declared in
    // State.
    InjectionUtil.setField(AddLocationActivity.State.class, state, "newLocation", Location$$Parcelable.read(parcel, identityMap));
    state.tempAutoAddress = AddressState$$Parcelable.read(parcel, identityMap);
    InjectionUtil.setField(AddLocationActivity.State.class, state, "locationId", parcel.readString());
    state.isEdit = parcel.readInt() == 1;
    state.correctedAddress = parcel.readString();
    state.processing = parcel.readInt() == 1;
    state.doingLocationLookup = parcel.readInt() == 1;
    state.location = AddLocationActivity$State$Location$$Parcelable.read(parcel, identityMap);
    state.showValidationErrors = parcel.readInt() == 1;
    int size = parcel.readInt();
    java.util.LinkedList<AddLocationActivity.State.Stage> list;
    // The -1 marker from write becomes null here. Any other count builds a LinkedList, whatever
    // list type the stack had before it was written.
    if (size < 0) {
      list = null;
    } else {
      list = new LinkedList<AddLocationActivity.State.Stage>();
      for (int i = 0; i < size; i++) {
        list.add((AddLocationActivity.State.Stage) parcel.readSerializable());
      }
    }
    state.stageStack = list;
    state.interstitialComplete = parcel.readInt() == 1;
    state.nextButtonText = parcel.readString();
    state.busy = parcel.readInt() == 1;
    // The casts assume the Serializable values were written by write above. A Parcel laid out
    // differently fails here with a ClassCastException.
    state.errorReason = (AddLocationActivity$$ValidationError) parcel.readSerializable();
    state.interstitialBlurb = (EnumWithResourcesUtil.EnumWithResources) parcel.readSerializable();
    state.interstitialCompleteBlurb = (EnumWithResourcesUtil.EnumWithResources) parcel.readSerializable();
    state.hasNext = parcel.readInt() == 1;
    state.interstitialCompleteTitle = (EnumWithResourcesUtil.EnumWithResources) parcel.readSerializable();
    state.errorLocation = (AddLocationActivity$$ErrorLocation) parcel.readSerializable();
    state.interstitialState = (EnumWithResourcesUtil.EnumWithResources) parcel.readSerializable();
    state.hasHelp = parcel.readInt() == 1;
    // The finished State is also recorded under the key read at the start, so later references to
    // that key resolve to it.
    identityMap.put(identity, state);
    return state;
  }
}
