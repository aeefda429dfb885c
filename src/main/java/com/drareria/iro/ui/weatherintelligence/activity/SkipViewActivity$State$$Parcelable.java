/*
 * Turns a SkipViewActivity.State into Parcel data and back, wrapping it as a Parcelable so it can
 * travel in an Intent or in saved state. write and read must keep the same field order: an
 * identity int first, then the three constructor booleans and the event, then the mutable fields.
 * An IdentityCollection shared by one whole write or read lets an object already seen be encoded
 * by its identity alone, so repeated references come back as one instance.
 */
package com.drareria.iro.ui.weatherintelligence.activity;

import android.os.Parcel;
import android.os.Parcelable;

import com.drareria.iro.framework.state.StateWithEvents$FutureEvent$$Parcelable;
import com.drareria.iro.ui.utils.EnumWithResourcesUtil;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SkipViewActivity$State$$Parcelable
        implements Parcelable, ParcelWrapper<SkipViewActivity.State> {

    private SkipViewActivity.State state$Parcelable;

    public SkipViewActivity$State$$Parcelable(SkipViewActivity.State state$Parcelable) {
        this.state$Parcelable = state$Parcelable;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(state$Parcelable, parcel, flags, new IdentityCollection());
    }

    public static void write(SkipViewActivity.State state, Parcel parcel, int parcelableFlags, IdentityCollection identityMap) {
        // If this state was already written in this pass, only its existing identity goes out and
        // no fields follow; read mirrors this by returning the cached object.
        int identity = identityMap.getKey(state);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // On first sight put assigns a new identity, and it is written ahead of the fields so
            // read can register the rebuilt object under it.
            parcel.writeInt(identityMap.put(state));
        // Booleans are stored as ints 1 or 0, and these first four values follow the State
        // constructor's argument order that read relies on.
        parcel.writeInt(state.chained ? 1 : 0);
        parcel.writeInt(state.haveWIPlus ? 1 : 0);
        parcel.writeInt(state.showAllWeatherStations ? 1 : 0);
        StateWithEvents$FutureEvent$$Parcelable.write(state.event, parcel, parcelableFlags, identityMap);
        parcel.writeInt(state.interstitialComplete ? 1 : 0);
        parcel.writeString(state.nextButtonText);
        parcel.writeInt(state.busy ? 1 : 0);
        // Enum-typed fields use Java serialization, and read casts each one back to its declared
        // type.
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
    public SkipViewActivity.State getParcel() {
        return state$Parcelable;
    }

    public static final Parcelable.Creator<SkipViewActivity$State$$Parcelable> CREATOR = new Parcelable.Creator<SkipViewActivity$State$$Parcelable>() {
        @Override
        public SkipViewActivity$State$$Parcelable createFromParcel(Parcel parcel) {
            // Each createFromParcel starts a fresh identity map, so identities only have meaning
            // within one parcel.
            return new SkipViewActivity$State$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public SkipViewActivity$State$$Parcelable[] newArray(int size) {
            return new SkipViewActivity$State$$Parcelable[size];
        }
    };

    public static SkipViewActivity.State read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // An identity already in the map means this state was rebuilt earlier in the same read, so
        // that instance is returned instead of a copy.
        if (identityMap.containsKey(identity)) {
            // A reserved but unfilled slot means the object is still being built, so a reference
            // back to it cannot be resolved and reading stops.
            if (identityMap.isReserved(identity)) throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            return (SkipViewActivity.State) identityMap.get(identity);
        }

        // The slot is reserved before the constructor arguments are read, because reading the
        // nested event can consult the same map.
        int key = identityMap.reserve();
        // Java evaluates arguments left to right, so the three ints are taken as chained,
        // haveWIPlus and showAllWeatherStations, matching write.
        SkipViewActivity.State state = new SkipViewActivity.State(parcel.readInt() == 1, parcel.readInt() == 1, parcel.readInt() == 1, StateWithEvents$FutureEvent$$Parcelable.read(parcel, identityMap));
        identityMap.put(key, state);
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
        // The state is also stored under the identity read from the parcel, which is the number
        // any later back-reference in this parcel carries.
        identityMap.put(identity, state);
        return state;
    }

}
