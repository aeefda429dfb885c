/*
 * Moves UnitPreferencesActivity.State through an Android Parcel, using Parceler's
 * IdentityCollection to preserve object identity. writeToParcel and CREATOR.createFromParcel each
 * start a fresh collection and call the static write and read. Those two methods must handle the
 * fields in exactly the same order and encoding: the unit system as its name string, booleans as
 * ints 1 or 0, nextButtonText as a string, and the remaining enum-typed fields as Serializable. An
 * instance already written in the same pass is sent as its identity number alone, and read returns
 * the earlier object for that number.
 */
package com.drareria.iro.ui.unitpreferences.activity;

import android.os.Parcel;
import android.os.Parcelable;

import com.drareria.iro.core.api.UserState;
import com.drareria.iro.ui.utils.EnumWithResourcesUtil;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class UnitPreferencesActivity$State$$Parcelable
  implements Parcelable, ParcelWrapper<UnitPreferencesActivity.State>
{

  private UnitPreferencesActivity.State state$$0;
  public final static Creator<UnitPreferencesActivity$State$$Parcelable> CREATOR = new Creator<UnitPreferencesActivity$State$$Parcelable>() {


    @Override
    public UnitPreferencesActivity$State$$Parcelable createFromParcel(Parcel parcel) {
      return new UnitPreferencesActivity$State$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public UnitPreferencesActivity$State$$Parcelable[] newArray(int size) {
      return new UnitPreferencesActivity$State$$Parcelable[size] ;
    }

  }
  ;

  public UnitPreferencesActivity$State$$Parcelable(UnitPreferencesActivity.State state) {
    state$$0 = state;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(state$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(UnitPreferencesActivity.State state, Parcel parcel, int flags, IdentityCollection identityMap) {
    // getKey gives -1 for an instance not yet written in this pass; otherwise only its identity
    // number goes out and the fields are skipped.
    int identity = identityMap.getKey(state);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // put assigns the instance a new identity, which is written ahead of the fields so that read
      // can register the object under it.
      parcel.writeInt(identityMap.put(state));
      UserState.UnitSystem unitSystem = state.unitSystem;
      // A null unit system becomes a null string; otherwise its constant name, for example METRIC,
      // is written and later turned back by Enum.valueOf.
      parcel.writeString(unitSystem == null ? null : unitSystem.name());
      // Booleans go out as 1 or 0, and read treats only 1 as true.
      parcel.writeInt(state.interstitialComplete ? 1 : 0);
      parcel.writeString(state.nextButtonText);
      parcel.writeInt(state.busy ? 1 : 0);
      // These fields use Java serialization, which handles enum constants. read casts them back to
      // Enum or EnumWithResources in this same order.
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
  public UnitPreferencesActivity.State getParcel() {
    return state$$0;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static UnitPreferencesActivity.State read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    // A known identity means this instance was already read in this pass. A reserved one means it
    // is still being built, and read reports that as an instance loop instead of returning a
    // half-filled object.
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((UnitPreferencesActivity.State) identityMap.get(identity));
    } else {
      int reservation = identityMap.reserve();
      UnitPreferencesActivity.State state;
      state = new UnitPreferencesActivity.State();
      // The new State is first registered under a reserved slot. Once its fields are filled, it is
      // also registered under the identity that was read, so later references carrying that
      // identity return this same object.
      identityMap.put(reservation, state);
      String unitSystemName = parcel.readString();
      state.unitSystem = unitSystemName == null ? null : Enum.valueOf(UserState.UnitSystem.class, unitSystemName);
      // Each read must mirror the matching write, field for field; adding a field means changing
      // both methods in step.
      state.interstitialComplete = parcel.readInt() == 1;
      state.nextButtonText = parcel.readString();
      state.busy = parcel.readInt() == 1;
      state.errorReason = (Enum) parcel.readSerializable();
      state.interstitialBlurb = (EnumWithResourcesUtil.EnumWithResources) parcel.readSerializable();
      state.interstitialCompleteBlurb = (EnumWithResourcesUtil.EnumWithResources) parcel.readSerializable();
      state.hasNext = parcel.readInt() == 1;
      state.interstitialCompleteTitle = (EnumWithResourcesUtil.EnumWithResources) parcel.readSerializable();
      state.errorLocation = (Enum) parcel.readSerializable();
      state.interstitialState = (EnumWithResourcesUtil.EnumWithResources) parcel.readSerializable();
      state.hasHelp = parcel.readInt() == 1;
      identityMap.put(identity, state);
      return state;
    }
  }

}
