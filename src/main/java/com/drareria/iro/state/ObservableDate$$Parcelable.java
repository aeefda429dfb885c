/*
 * Wraps an ObservableDate so it can travel in an Android Parcel, using Parceler's
 * identity-tracking scheme. Writing tags each object with an integer key from an
 * IdentityCollection. The first occurrence also writes the date payload through
 * ObservableDate.Converter, while a repeat writes only the key. Reading reverses this: a known key
 * returns the object already rebuilt, and an unknown key reads the payload and records the result
 * under that key. Writer and reader must meet objects in the same order for the keys to line up.
 */
package com.drareria.iro.state;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel wrapper class for {@see com.drareria.iro.state.ObservableDate}
 */
public class ObservableDate$$Parcelable implements Parcelable, ParcelWrapper<com.drareria.iro.state.ObservableDate> {

    @SuppressWarnings("hiding")
    public static final Parcelable.Creator<com.drareria.iro.state.ObservableDate$$Parcelable> CREATOR = new Parcelable.Creator<com.drareria.iro.state.ObservableDate$$Parcelable>() {
        @Override
        public com.drareria.iro.state.ObservableDate$$Parcelable createFromParcel(Parcel parcel) {
            return new com.drareria.iro.state.ObservableDate$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public com.drareria.iro.state.ObservableDate$$Parcelable[] newArray(int size) {
            return new com.drareria.iro.state.ObservableDate$$Parcelable[size];
        }
    };

    @SuppressWarnings({"UnusedDeclaration"})
    private com.drareria.iro.state.ObservableDate observableDate;

    public ObservableDate$$Parcelable(com.drareria.iro.state.ObservableDate observableDate) {
        this.observableDate = observableDate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Each top-level write also starts a new identity map, matching the one that
        // createFromParcel uses.
        ObservableDate$$Parcelable.write(observableDate, parcel, flags, new IdentityCollection());
    }

    @SuppressWarnings({"CyclicMethodExecution", "UnusedAssignment"})
    public static void write(ObservableDate observableDate, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey returns -1 for an object not yet written, and any other value is a
        // back-reference.
        int identity = identityMap.getKey(observableDate);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            int index = identityMap.put(observableDate);
            // The new index is written ahead of the payload, and read() relies on that order.
            parcel.writeInt(index);

            new com.drareria.iro.state.ObservableDate.Converter().toParcel(observableDate, parcel);
        }
    }

    @Override
    public com.drareria.iro.state.ObservableDate getParcel() {
        return observableDate;
    }

    @SuppressWarnings({"CyclicMethodExecution", "MismatchedReadAndWriteOfArray"})
    public static com.drareria.iro.state.ObservableDate read(Parcel parcel, IdentityCollection identityMap) {
        // Every record begins with this key, whether it is a back-reference or a new object.
        int key = parcel.readInt();

        if (identityMap.containsKey(key)) {
            // A reserved key marks an object that is still being built, so meeting it again means
            // a reference cycle.
            if (identityMap.isReserved(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.drareria.iro.state.ObservableDate) identityMap.get(key);
        } else {
            // The converter reads only a fixed int and long with no nested objects, so no key is
            // reserved before the result is built.
            com.drareria.iro.state.ObservableDate result = new com.drareria.iro.state.ObservableDate.Converter().fromParcel(parcel);
            identityMap.put(key, result);
            return result;
        }
    }
}
