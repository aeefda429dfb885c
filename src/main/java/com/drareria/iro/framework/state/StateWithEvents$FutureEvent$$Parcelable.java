/*
 * Moves a StateWithEvents.FutureEvent through an Android Parcel and writes each event only once
 * per IdentityCollection. The first time an event appears, its new key goes out, followed by the
 * output of the event's own writeToParcel; a repeat writes only the key. Reading mirrors this. A
 * known key returns the event built earlier. A new key reserves a slot, builds the event with its
 * Parcel constructor, and records it under both the reserved key and the read key. writeToParcel
 * and the CREATOR each start from a fresh IdentityCollection, so keys are shared only within one
 * top-level write or read.
 */
package com.drareria.iro.framework.state;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parceler wrapper for StateWithEvents.FutureEvent: the fields as the event itself writes and reads
 * them.
 */
public class StateWithEvents$FutureEvent$$Parcelable implements Parcelable, ParcelWrapper<StateWithEvents.FutureEvent> {

    private StateWithEvents.FutureEvent futureEvent$$0;

    public StateWithEvents$FutureEvent$$Parcelable(StateWithEvents.FutureEvent futureEvent$$1) {
        futureEvent$$0 = futureEvent$$1;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(futureEvent$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(StateWithEvents.FutureEvent event, Parcel parcel, int flags, IdentityCollection identityMap) {
        // -1 means this event has not yet been written in this pass.
        int identity = identityMap.getKey(event);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // The key is written before the event's fields, so read learns the key before it
            // builds the event.
            parcel.writeInt(identityMap.put(event));
            event.writeToParcel(parcel, flags);
        }
    }

    @Override
    public StateWithEvents.FutureEvent getParcel() {
        return futureEvent$$0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<StateWithEvents$FutureEvent$$Parcelable> CREATOR = new Parcelable.Creator<StateWithEvents$FutureEvent$$Parcelable>() {
        @Override
        public StateWithEvents$FutureEvent$$Parcelable createFromParcel(Parcel parcel$$1) {
            return new StateWithEvents$FutureEvent$$Parcelable(read(parcel$$1, new IdentityCollection()));
        }

        @Override
        public StateWithEvents$FutureEvent$$Parcelable[] newArray(int size) {
            return new StateWithEvents$FutureEvent$$Parcelable[size];
        }
    };

    public static StateWithEvents.FutureEvent read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // A reserved but unfilled key means the event is still being built further up the call
            // chain; returning it would hand out an incomplete object, so the read fails instead.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (StateWithEvents.FutureEvent) identityMap.get(identity);
        }
        // The slot is reserved before the constructor runs, so a nested read of the same key
        // during construction hits the reserved-key check.
        int key = identityMap.reserve();
        StateWithEvents.FutureEvent event = new StateWithEvents.FutureEvent(parcel);
        identityMap.put(key, event);
        identityMap.put(identity, event);
        return event;
    }
}
