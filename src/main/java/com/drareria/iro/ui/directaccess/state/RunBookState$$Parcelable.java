/*
 * Serializes a RunBookState into an Android Parcel and rebuilds it, following Parceler's
 * ParcelWrapper contract. write emits an identity int, then the type name, zones, days, endDate,
 * modified, startDate, isOnController and startTimes, in a fixed order that read consumes in
 * exactly the same order. One IdentityCollection is shared across a single write or read, so an
 * instance seen before travels as its identity int alone and comes back as the same object. Lists
 * use a count of -1 for null, each boxed element carries its own null flag, and the private
 * startTimes field is reached by name through InjectionUtil.
 */
package com.drareria.iro.ui.directaccess.state;

import android.os.Parcel;
import android.os.Parcelable;

import com.drareria.iro.state.zone.ZoneWithDuration;
import com.drareria.iro.ui.directaccess.activity.DirectAccessActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import java_.util.Date$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class RunBookState$$Parcelable
    implements Parcelable, ParcelWrapper<RunBookState>
{

    /**
     * Instance wrapped for Android's Parcelable machinery; set once by the constructor and handed
     * back by getParcel.
     */
    private RunBookState runBookState$$5;
    /**
     * Android looks up this static field to rebuild the wrapper; each createFromParcel starts a
     * fresh IdentityCollection, so identities only match within one top-level read.
     */
    public static final Creator<RunBookState$$Parcelable> CREATOR = new Creator<RunBookState$$Parcelable>() {


        public RunBookState$$Parcelable createFromParcel(Parcel parcel$$11) {
            return new RunBookState$$Parcelable(RunBookState$$Parcelable.read(parcel$$11, new IdentityCollection()));
        }

        public RunBookState$$Parcelable[] newArray(int size) {
            return new RunBookState$$Parcelable[size];
        }

    }
    ;

    public RunBookState$$Parcelable(RunBookState runBookState$$7) {
        runBookState$$5 = runBookState$$7;
    }

    public void writeToParcel(Parcel parcel$$13, int flags) {
        // Each top-level write gets its own IdentityCollection, matching the fresh one CREATOR
        // uses on the read side.
        write(runBookState$$5, parcel$$13, flags, new IdentityCollection());
    }

    public static void write(RunBookState runBookState$$8, Parcel parcel$$3, int flags, IdentityCollection identityMap$$2) {
        // getKey returns -1 for an instance not yet written; a known instance is written as its
        // identity int alone, and read maps that int back to the object it already built.
        int identity$$4 = identityMap$$2.getKey(runBookState$$8);
        if (identity$$4 != -1) {
            parcel$$3 .writeInt(identity$$4);
        } else {
            // put assigns the identity that precedes the full field data; read uses this first int
            // to choose between returning a known instance and building a new one.
            parcel$$3 .writeInt(identityMap$$2.put(runBookState$$8));
            DirectAccessActivity.ScheduleType type$$inlined$read$$1$$4 = runBookState$$8 .type;
            // The enum is stored by its constant name, and a null type becomes a null string.
            parcel$$3 .writeString(((type$$inlined$read$$1$$4 == null)?null:type$$inlined$read$$1$$4 .name()));
            // A null list is written as count -1, which read tells apart from an empty list's
            // count 0.
            if (runBookState$$8 .zones == null) {
                parcel$$3 .writeInt(-1);
            } else {
                parcel$$3 .writeInt(runBookState$$8 .zones.size());
                Iterator<ZoneWithDuration> iterator$$9 = runBookState$$8 .zones.iterator();
                while (iterator$$9 .hasNext()) {
                    // Each zone goes through writeSerializable, so every element must be
                    // Serializable or this cast throws ClassCastException.
                    java.io.Serializable element$$11 = ((java.io.Serializable) iterator$$9 .next());
                    parcel$$3 .writeSerializable(element$$11);
                }
            }
            if (runBookState$$8 .days == null) {
                parcel$$3 .writeInt(-1);
            } else {
                parcel$$3 .writeInt(runBookState$$8 .days.size());
                Iterator<Integer> iterator$$10 = runBookState$$8 .days.iterator();
                while (iterator$$10 .hasNext()) {
                    Integer element$$12 = ((Integer) iterator$$10 .next());
                    // Each element gets a flag int, -1 for null or 1 followed by the value, so the
                    // list can hold nulls.
                    if (element$$12 == null) {
                        parcel$$3 .writeInt(-1);
                    } else {
                        parcel$$3 .writeInt(1);
                        parcel$$3 .writeInt(element$$12);
                    }
                }
            }
            // These writes define the wire format; read consumes endDate, modified, startDate and
            // isOnController in exactly this order, so any change here must be mirrored there.
            Date$$Parcelable.write(runBookState$$8 .endDate, parcel$$3, flags, identityMap$$2);
            parcel$$3 .writeInt(runBookState$$8 .modified ? 1 : 0);
            Date$$Parcelable.write(runBookState$$8 .startDate, parcel$$3, flags, identityMap$$2);
            parcel$$3 .writeInt(runBookState$$8 .isOnController ? 1 : 0);
            // startTimes is private, so it is fetched reflectively by field name through
            // InjectionUtil; renaming the field makes this lookup fail at runtime.
            if (((List<Long> ) (InjectionUtil.getField(new InjectionUtil.GenericType<List<Long> >(){}, RunBookState.class, runBookState$$8, "startTimes"))) == null) {
                parcel$$3 .writeInt(-1);
            } else {
                parcel$$3 .writeInt(((List<Long> ) (InjectionUtil.getField(new InjectionUtil.GenericType<List<Long> >(){}, RunBookState.class, runBookState$$8, "startTimes"))).size());
                Iterator<Long> iterator$$inlined$for$each$$1$$3 = ((List<Long> ) (InjectionUtil.getField(new InjectionUtil.GenericType<List<Long> >(){}, RunBookState.class, runBookState$$8, "startTimes"))).iterator();
                while (iterator$$inlined$for$each$$1$$3 .hasNext()) {
                    Long item$$inlined$for$each$$2$$3 = ((Long) iterator$$inlined$for$each$$1$$3 .next());
                    if (item$$inlined$for$each$$2$$3 == null) {
                        parcel$$3 .writeInt(-1);
                    } else {
                        parcel$$3 .writeInt(1);
                        parcel$$3 .writeLong(item$$inlined$for$each$$2$$3);
                    }
                }
            }
        }
    }

    public RunBookState getParcel() {
        return runBookState$$5;
    }

    /**
     * Returns the instance already built for a known identity; otherwise reads every field and
     * builds a new RunBookState.
     */
    public static RunBookState read(Parcel parcel$$14, IdentityCollection identityMap$$3) {
        int identity$$6 = parcel$$14 .readInt();
        if (identityMap$$3 .containsKey(identity$$6)) {
            // A reserved but unfilled identity means this object's construction is still in
            // progress, so a reference back to it cannot be resolved.
            if (identityMap$$3 .isReserved(identity$$6)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((RunBookState) identityMap$$3 .get(identity$$6));
        } else {
            // The slot is reserved before any nested reads so that a reference loop reaching this
            // identity is caught by the check above.
            int id$$5 = identityMap$$3 .reserve();
            String typeName$$inlined$read$$2 = parcel$$14 .readString();
            // Enum.valueOf throws IllegalArgumentException if the stored name matches no
            // ScheduleType constant.
            DirectAccessActivity.ScheduleType type$$inlined$read$$2 = ((typeName$$inlined$read$$2 == null)?null:Enum.valueOf(DirectAccessActivity.ScheduleType.class, typeName$$inlined$read$$2));
            List<ZoneWithDuration> zones$$inlined$read$$3;
            int count$$inlined$read$$3$$0 = parcel$$14 .readInt();
            if (count$$inlined$read$$3$$0 < 0) {
                zones$$inlined$read$$3 = null;
            } else {
                zones$$inlined$read$$3 = new ArrayList<ZoneWithDuration>(count$$inlined$read$$3$$0);
                for (int i$$inlined$read$$3$$0 = 0; i$$inlined$read$$3$$0 < count$$inlined$read$$3$$0; i$$inlined$read$$3$$0++) {
                    ZoneWithDuration item$$inlined$read$$3$$0 = ((ZoneWithDuration) parcel$$14 .readSerializable());
                    zones$$inlined$read$$3 .add(item$$inlined$read$$3$$0);
                }
            }
            List<Integer> days$$inlined$read$$3;
            int count$$inlined$read$$4$$0 = parcel$$14 .readInt();
            if (count$$inlined$read$$4$$0 < 0) {
                days$$inlined$read$$3 = null;
            } else {
                days$$inlined$read$$3 = new ArrayList<Integer>(count$$inlined$read$$4$$0);
                for (int i$$inlined$read$$4$$0 = 0; i$$inlined$read$$4$$0 < count$$inlined$read$$4$$0; i$$inlined$read$$4$$0++) {
                    // The first readInt is the null flag and a non-negative flag triggers a second
                    // readInt for the value; for example, the ints 1 and 4 yield day 4.
                    Integer item$$inlined$read$$4$$0 = ((parcel$$14 .readInt()< 0)?null:parcel$$14 .readInt());
                    days$$inlined$read$$3 .add(item$$inlined$read$$4$$0);
                }
            }
            // type, zones and days go through the constructor because type and days are final; the
            // dates the constructor sets are overwritten below.
            RunBookState runBookState$$6 = new RunBookState(type$$inlined$read$$2, zones$$inlined$read$$3, days$$inlined$read$$3);
            // Registering the built instance before reading the dates lets later references to it
            // resolve, so they do not hit the reserved check.
            identityMap$$3 .put(id$$5, runBookState$$6);
            runBookState$$6 .endDate = ((Date) Date$$Parcelable.read(parcel$$14, identityMap$$3));
            runBookState$$6 .modified = (parcel$$14 .readInt() == 1);
            runBookState$$6 .startDate = ((Date) Date$$Parcelable.read(parcel$$14, identityMap$$3));
            runBookState$$6 .isOnController = (parcel$$14 .readInt() == 1);
            List<Long> startTimes$$inlined$read$$3;
            int count$$inlined$read$$5$$1 = parcel$$14 .readInt();
            if (count$$inlined$read$$5$$1 < 0) {
                startTimes$$inlined$read$$3 = null;
            } else {
                startTimes$$inlined$read$$3 = new ArrayList<Long>(count$$inlined$read$$5$$1);
                for (int i$$inlined$read$$5$$1 = 0; i$$inlined$read$$5$$1 < count$$inlined$read$$5$$1; i$$inlined$read$$5$$1++) {
                    Long item$$inlined$read$$5$$1 = ((parcel$$14 .readInt()< 0)?null:parcel$$14 .readLong());
                    startTimes$$inlined$read$$3 .add(item$$inlined$read$$5$$1);
                }
            }
            // setField writes the private field by name, mirroring the reflective read in write.
            InjectionUtil.setField(RunBookState.class, runBookState$$6, "startTimes", startTimes$$inlined$read$$3);
            identityMap$$3 .put(identity$$6, runBookState$$6);
            return runBookState$$6;
        }
    }

    /**
     * No file descriptors are carried, so no content flags are reported.
     */
    public int describeContents() {
        return  0;
    }

}
