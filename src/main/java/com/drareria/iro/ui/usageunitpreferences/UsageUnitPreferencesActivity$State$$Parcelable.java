/*
 * Converts UsageUnitPreferencesActivity.State to and from an Android Parcel so the screen's state
 * can be saved and restored. write and read walk the fields in one fixed order. An
 * IdentityCollection lets an instance already handled in the same pass travel as its identity
 * number alone. CREATOR rebuilds a wrapper through read, and getParcel returns the wrapped state.
 */
package com.drareria.iro.ui.usageunitpreferences;

import android.os.Parcel;
import android.os.Parcelable;

import com.drareria.iro.ui.utils.EnumWithResourcesUtil;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class UsageUnitPreferencesActivity$State$$Parcelable implements Parcelable, ParcelWrapper<UsageUnitPreferencesActivity.State> {

    private UsageUnitPreferencesActivity.State state;

    public static final Creator<UsageUnitPreferencesActivity$State$$Parcelable> CREATOR = new Creator<UsageUnitPreferencesActivity$State$$Parcelable>() {
        @Override public UsageUnitPreferencesActivity$State$$Parcelable createFromParcel(Parcel parcel) {
            // Each top-level read starts a fresh identity collection, matching writeToParcel.
            return new UsageUnitPreferencesActivity$State$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public UsageUnitPreferencesActivity$State$$Parcelable[] newArray(int size) {
            return new UsageUnitPreferencesActivity$State$$Parcelable[size];
        }
    };

    public UsageUnitPreferencesActivity$State$$Parcelable(UsageUnitPreferencesActivity.State state) {
        this.state = state;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(state, parcel, flags, new IdentityCollection());
    }

    public static void write(UsageUnitPreferencesActivity.State state, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(state);
        // getKey gives -1 for an unseen instance; a seen one is written as its identity only, so a
        // state met twice in one pass is written once and shared on read.
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            identity = identityMap.put(state);
            parcel.writeInt(identity);
            UsageUnitPreferencesActivity$$UsageUnits usageUnits;
            // The enum is stored as its constant name, with null as a null string, so renaming a
            // constant breaks parcels written under the old name.
            parcel.writeString((usageUnits = state.usageUnits) == null ? null : usageUnits.name());
            parcel.writeInt(state.interstitialComplete ? 1 : 0);
            parcel.writeString(state.nextButtonText);
            parcel.writeInt(state.busy ? 1 : 0);
            // These fields go through Java serialization, so each stored value must be
            // Serializable.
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
    public UsageUnitPreferencesActivity.State getParcel() {
        return state;
    }

    public static UsageUnitPreferencesActivity.State read(Parcel parcel, IdentityCollection identityMap) {
        // The first int is the identity that write put first.
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // A reserved slot means this state is still being built further up the same read, so
            // returning it would hand out a half-filled object.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (UsageUnitPreferencesActivity.State) identityMap.get(identity);
        }
        UsageUnitPreferencesActivity.State state = null;
        // The slot is reserved and the new state placed there before any field is read, so nested
        // reads that reach this identity find it.
        int index = identityMap.reserve();
        state = new UsageUnitPreferencesActivity.State();
        identityMap.put(index, state);
        // Reads must follow write's order exactly, or every later field gets the wrong value;
        // Enum.valueOf throws IllegalArgumentException for a name the enum lacks.
        String usageunitsName = parcel.readString();
        state.usageUnits = usageunitsName == null ? null : Enum.valueOf(UsageUnitPreferencesActivity$$UsageUnits.class, usageunitsName);
        state.interstitialComplete = parcel.readInt() == 1;
        state.nextButtonText = parcel.readString();
        state.busy = parcel.readInt() == 1;
        // readSerializable results are cast unchecked, so a wrong type shows up here as
        // ClassCastException.
        state.errorReason = (Enum) parcel.readSerializable();
        state.interstitialBlurb = (EnumWithResourcesUtil.EnumWithResources) parcel.readSerializable();
        state.interstitialCompleteBlurb = (EnumWithResourcesUtil.EnumWithResources) parcel.readSerializable();
        state.hasNext = parcel.readInt() == 1;
        state.interstitialCompleteTitle = (EnumWithResourcesUtil.EnumWithResources) parcel.readSerializable();
        state.errorLocation = (Enum) parcel.readSerializable();
        state.interstitialState = (EnumWithResourcesUtil.EnumWithResources) parcel.readSerializable();
        state.hasHelp = parcel.readInt() == 1;
        // Storing under the parcel's identity is what lets later references in the same parcel
        // resolve to this state.
        identityMap.put(identity, state);
        return state;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
