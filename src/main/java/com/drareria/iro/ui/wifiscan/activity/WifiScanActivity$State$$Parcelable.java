/*
 * Wrapper in the Parceler style that flattens WifiScanActivity.State into a Parcel and rebuilds
 * it. write and read must visit the fields in exactly the same order: locationId, progress,
 * validation flag and message, then the public interstitial, button, busy, error and help fields.
 * Private fields are reached by name through InjectionUtil, and public ones are accessed directly.
 * An IdentityCollection maps each instance to an integer, so an object already handled within one
 * pass is written, or returned, as that id alone.
 */
package com.drareria.iro.ui.wifiscan.activity;

import android.os.Parcel;
import android.os.Parcelable;

import com.drareria.iro.ui.utils.EnumWithResourcesUtil;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class WifiScanActivity$State$$Parcelable implements Parcelable, ParcelWrapper<WifiScanActivity.State> {

    /**
     * The wrapped instance: writeToParcel serializes it and getParcel hands it back after
     * unparceling.
     */
    private WifiScanActivity.State state;

    public WifiScanActivity$State$$Parcelable(WifiScanActivity.State state) {
        this.state = state;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Each top-level write starts a fresh identity collection, so ids are shared only within
        // this single write.
        write(state, parcel, flags, new IdentityCollection());
    }

    public static void write(WifiScanActivity.State object, Parcel parcel, int flags, IdentityCollection identities) {
        // getKey gives -1 for an object not seen yet; an object already seen is written as its id
        // only, with none of its fields.
        int identity = identities.getKey(object);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // The id returned by put goes out first, ahead of the fields, so read can register the
            // rebuilt instance under it.
            parcel.writeInt(identities.put(object));
            parcel.writeString(InjectionUtil.<String, WifiScanActivity.State>getField(String.class, WifiScanActivity.State.class, object, "locationId"));
            parcel.writeInt(InjectionUtil.<Integer, WifiScanActivity.State>getField(int.class, WifiScanActivity.State.class, object, "wifiScanProgress"));
            // Booleans travel as ints, 1 for true and 0 for false; read treats only 1 as true.
            parcel.writeInt(InjectionUtil.<Boolean, WifiScanActivity.State>getField(boolean.class, WifiScanActivity.State.class, object, "showValidationErrors") ? 1 : 0);
            parcel.writeString(InjectionUtil.<String, WifiScanActivity.State>getField(String.class, WifiScanActivity.State.class, object, "message"));
            parcel.writeInt(object.interstitialComplete ? 1 : 0);
            parcel.writeString(object.nextButtonText);
            parcel.writeInt(object.busy ? 1 : 0);
            // Enum-typed fields go through writeSerializable, so read must cast each one back to
            // the field's declared type in the same position.
            parcel.writeSerializable(object.errorReason);
            parcel.writeSerializable(object.interstitialBlurb);
            parcel.writeSerializable(object.interstitialCompleteBlurb);
            parcel.writeInt(object.hasNext ? 1 : 0);
            parcel.writeSerializable(object.interstitialCompleteTitle);
            parcel.writeSerializable(object.errorLocation);
            parcel.writeSerializable(object.interstitialState);
            parcel.writeInt(object.hasHelp ? 1 : 0);
        }
    }

    public WifiScanActivity.State getParcel() {
        return state;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<WifiScanActivity$State$$Parcelable> CREATOR = new Creator<WifiScanActivity$State$$Parcelable>() {
        @Override
        public WifiScanActivity$State$$Parcelable createFromParcel(Parcel parcel) {
            // A fresh collection per unparcel mirrors writeToParcel, so ids resolve only within
            // this parcel.
            return new WifiScanActivity$State$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public WifiScanActivity$State$$Parcelable[] newArray(int size) {
            return new WifiScanActivity$State$$Parcelable[size];
        }
    };

    public static WifiScanActivity.State read(Parcel parcel, IdentityCollection identityParcel) {
        WifiScanActivity.State object;
        int _isset;
        boolean showValidationErrors;
        // The first int is the identity id that write emitted before the fields.
        int key = parcel.readInt();

        // A known id returns the instance already rebuilt in this read. An id that is reserved but
        // not yet filled means the object is still being constructed, and reading cannot continue.
        if (identityParcel.containsKey(key)) {
            if (identityParcel.isReserved(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (WifiScanActivity.State) identityParcel.get(key);
        }

        // The slot is reserved before construction so that a reference back to this object, found
        // while it is being built, is detected as reserved.
        int _type = identityParcel.reserve();

        String locationId = parcel.readString();
        // locationId is read first because it is the constructor argument; every other field is
        // set after the object exists.
        object = new WifiScanActivity.State(locationId);

        // Filling the reserved slot before the remaining fields are read lets nested references
        // resolve to this same instance.
        identityParcel.put(_type, object);

        InjectionUtil.setField(WifiScanActivity.State.class, object, "wifiScanProgress", parcel.readInt());
        _isset = parcel.readInt();
        showValidationErrors = _isset == 1;
        InjectionUtil.setField(WifiScanActivity.State.class, object, "showValidationErrors", showValidationErrors);
        InjectionUtil.setField(WifiScanActivity.State.class, object, "message", parcel.readString());

                    // The order and casts here must match write line for line; a shift would put
                    // values into the wrong fields.
                    object.interstitialComplete = parcel.readInt() == 1;
                    object.nextButtonText = parcel.readString();
                    object.busy = parcel.readInt() == 1;
                    object.errorReason = (Enum) parcel.readSerializable();
                    object.interstitialBlurb = (EnumWithResourcesUtil.EnumWithResources) parcel.readSerializable();
                    object.interstitialCompleteBlurb = (EnumWithResourcesUtil.EnumWithResources) parcel.readSerializable();
                    object.hasNext = parcel.readInt() == 1;
                    object.interstitialCompleteTitle = (EnumWithResourcesUtil.EnumWithResources) parcel.readSerializable();
                    object.errorLocation = (Enum) parcel.readSerializable();
                    object.interstitialState = (EnumWithResourcesUtil.EnumWithResources) parcel.readSerializable();
                    object.hasHelp = parcel.readInt() == 1;


        // Also stored under the id read from the parcel, so later occurrences of that id return
        // this object.
        identityParcel.put(key, object);
        return object;
    }

}
