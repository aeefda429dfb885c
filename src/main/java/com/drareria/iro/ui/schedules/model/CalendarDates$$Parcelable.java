/*
 * Copies a CalendarDates object into and out of an Android Parcel, reading and writing its six
 * private day sets by reflection through Parceler's InjectionUtil. The static write and read
 * methods define the format and must stay mirror images: an identity number first, then each set
 * in the same fixed order as a count followed by that many CalendarDay parcelables. An
 * IdentityCollection shared across one write or one read maps objects to numbers, so an instance
 * met twice is stored once and later referred to by its number. The CREATOR and writeToParcel
 * start each top-level pass with a fresh collection.
 */
package com.drareria.iro.ui.schedules.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.prolificinteractive.materialcalendarview.CalendarDay;

import java.util.HashSet;
import java.util.Iterator;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CalendarDates$$Parcelable implements Parcelable, ParcelWrapper<CalendarDates> {
    /**
     * The wrapped object, which getParcel returns and writeToParcel serialises.
     */
    private CalendarDates calendarDates;
    /**
     * Android uses this to rebuild wrappers; each createFromParcel reads with a new
     * IdentityCollection, so back-references resolve only within one parcel read.
     */
    public static final Parcelable.Creator<CalendarDates$$Parcelable> CREATOR = new Parcelable.Creator<CalendarDates$$Parcelable>() {
        @Override
		@SuppressWarnings("unchecked")
        public CalendarDates$$Parcelable createFromParcel(Parcel parcel) {
            return new CalendarDates$$Parcelable(CalendarDates$$Parcelable.read(parcel, new IdentityCollection()));
        }
        @Override
        public CalendarDates$$Parcelable[] newArray(int size) {
            // Only allocates the array; its elements start as null.
            return new CalendarDates$$Parcelable[size];
        }                     
    };

    public CalendarDates$$Parcelable(CalendarDates dates) {
        calendarDates = dates;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A new identity map for each call means numbering starts afresh for every parcel this
        // wrapper writes.
        write(calendarDates, parcel, flags, new IdentityCollection());
    }

    /**
     * Writes the identity number of dates, and its six sets only the first time it is seen. For
     * each set it writes -1 when the set is null, otherwise the size followed by each day through
     * writeParcelable. An empty set therefore writes just 0 and reads back as an empty set, not
     * null. For example, a set holding two days writes 2, then the first day, then the second day.
     */
    public static void write(CalendarDates dates, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey gives -1 when dates has not yet been written during this pass.
        int identity = identityMap.getKey(dates);
        if (identity != -1) {
                    // Already written: store only a back-reference to it
                    parcel.writeInt(identity);
        } else {
            // Assigns a new number and writes it, so the reader can register this instance under
            // the same number.
            identity = identityMap.put(dates);
            parcel.writeInt(identity);
            // The field is fetched by reflection on every use, up to three times per set. The
            // order of these six blocks is the parcel format and must match the order in read.
            if (InjectionUtil.getField(new InjectionUtil.GenericType<HashSet<CalendarDay>>(){}, CalendarDates.class, dates, "expiredBlueDotDates") == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(InjectionUtil.getField(new InjectionUtil.GenericType<HashSet<CalendarDay>>(){}, CalendarDates.class, dates, "expiredBlueDotDates").size());
                for (Iterator<CalendarDay> iterator = InjectionUtil.getField(new InjectionUtil.GenericType<HashSet<CalendarDay>>(){}, CalendarDates.class, dates, "expiredBlueDotDates").iterator(); iterator.hasNext(); ) {
                    CalendarDay day = iterator.next();
                    parcel.writeParcelable(day, flags);
                }
            }
            // The same pattern repeats for each remaining set. Reordering any block here without
            // the same change in read misaligns every count that follows.
            if (InjectionUtil.getField(new InjectionUtil.GenericType<HashSet<CalendarDay>>(){}, CalendarDates.class, dates, "expiredGreenDotDates") == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(InjectionUtil.getField(new InjectionUtil.GenericType<HashSet<CalendarDay>>(){}, CalendarDates.class, dates, "expiredGreenDotDates").size());
                for (Iterator<CalendarDay> iterator = InjectionUtil.getField(new InjectionUtil.GenericType<HashSet<CalendarDay>>(){}, CalendarDates.class, dates, "expiredGreenDotDates").iterator(); iterator.hasNext(); ) {
                    CalendarDay day = iterator.next();
                    parcel.writeParcelable(day, flags);
                }
            }
            if (InjectionUtil.getField(new InjectionUtil.GenericType<HashSet<CalendarDay>>(){}, CalendarDates.class, dates, "oneBlueDotDates") == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(InjectionUtil.getField(new InjectionUtil.GenericType<HashSet<CalendarDay>>(){}, CalendarDates.class, dates, "oneBlueDotDates").size());
                for (Iterator<CalendarDay> iterator = InjectionUtil.getField(new InjectionUtil.GenericType<HashSet<CalendarDay>>(){}, CalendarDates.class, dates, "oneBlueDotDates").iterator(); iterator.hasNext(); ) {
                    CalendarDay day = iterator.next();
                    parcel.writeParcelable(day, flags);
                }
            }
            if (InjectionUtil.getField(new InjectionUtil.GenericType<HashSet<CalendarDay>>(){}, CalendarDates.class, dates, "expiredTwoDotDates") == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(InjectionUtil.getField(new InjectionUtil.GenericType<HashSet<CalendarDay>>(){}, CalendarDates.class, dates, "expiredTwoDotDates").size());
                for (Iterator<CalendarDay> iterator = InjectionUtil.getField(new InjectionUtil.GenericType<HashSet<CalendarDay>>(){}, CalendarDates.class, dates, "expiredTwoDotDates").iterator(); iterator.hasNext(); ) {
                    CalendarDay day = iterator.next();
                    parcel.writeParcelable(day, flags);
                }
            }
            if (InjectionUtil.getField(new InjectionUtil.GenericType<HashSet<CalendarDay>>(){}, CalendarDates.class, dates, "twoDotDates") == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(InjectionUtil.getField(new InjectionUtil.GenericType<HashSet<CalendarDay>>(){}, CalendarDates.class, dates, "twoDotDates").size());
                for (Iterator<CalendarDay> iterator = InjectionUtil.getField(new InjectionUtil.GenericType<HashSet<CalendarDay>>(){}, CalendarDates.class, dates, "twoDotDates").iterator(); iterator.hasNext(); ) {
                    CalendarDay day = iterator.next();
                    parcel.writeParcelable(day, flags);
                }
            }
            if (InjectionUtil.getField(new InjectionUtil.GenericType<HashSet<CalendarDay>>(){}, CalendarDates.class, dates, "oneGreenDotDates") == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(InjectionUtil.getField(new InjectionUtil.GenericType<HashSet<CalendarDay>>(){}, CalendarDates.class, dates, "oneGreenDotDates").size());
                for (Iterator<CalendarDay> iterator = InjectionUtil.getField(new InjectionUtil.GenericType<HashSet<CalendarDay>>(){}, CalendarDates.class, dates, "oneGreenDotDates").iterator(); iterator.hasNext(); ) {
                    CalendarDay day = iterator.next();
                    parcel.writeParcelable(day, flags);
                }
            }
        }
    }

    @Override
    public CalendarDates getParcel() {
        // Returns the wrapped instance, either as it was passed to the constructor or as read
        // rebuilt it.
        return calendarDates;
    }

    /**
     * Reads one CalendarDates in the format that write produces. A number already present in
     * identityMap is a back-reference, so the stored instance is returned without reading anything
     * more. Otherwise a new instance is built, each set is read in write's order and assigned by
     * reflection, and the instance is registered under the number it was written with.
     */
    public static CalendarDates read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // A known number that is still only reserved has no finished instance to return, so
            // reading stops with ParcelerRuntimeException.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (CalendarDates) identityMap.get(identity);
        }
        // The empty instance is registered under a reserved slot before any of its fields is read.
        int reservation = identityMap.reserve();
        CalendarDates dates = new CalendarDates();
        identityMap.put(reservation, dates);
        HashSet<CalendarDay> expiredBlueDotDates;
        int expiredBlueDotCount = parcel.readInt();
        // A negative count is write's null marker and restores the field as null; a count of 0
        // restores an empty set.
        if (expiredBlueDotCount < 0) {
            expiredBlueDotDates = null;
        } else {
            // The set's capacity is taken from the stored count, and each day is read with this
            // class's class loader.
            expiredBlueDotDates = new HashSet<CalendarDay>(expiredBlueDotCount);
            for (int index = 0; index < expiredBlueDotCount; index++) {
                CalendarDay day = (CalendarDay) parcel.readParcelable(CalendarDates$$Parcelable.class.getClassLoader());
                expiredBlueDotDates.add(day);
            }
        }
        // setField replaces the empty set created by the constructor, and can replace it with
        // null.
        InjectionUtil.setField(CalendarDates.class, dates, "expiredBlueDotDates", expiredBlueDotDates);
        // The remaining five sets repeat this pattern in the order write used: expired green, one
        // blue, expired two, two, then one green.
        HashSet<CalendarDay> expiredGreenDotDates;
        int expiredGreenDotCount = parcel.readInt();
        if (expiredGreenDotCount < 0) {
            expiredGreenDotDates = null;
        } else {
            expiredGreenDotDates = new HashSet<CalendarDay>(expiredGreenDotCount);
            for (int index = 0; index < expiredGreenDotCount; index++) {
                CalendarDay day = (CalendarDay) parcel.readParcelable(CalendarDates$$Parcelable.class.getClassLoader());
                expiredGreenDotDates.add(day);
            }
        }
        InjectionUtil.setField(CalendarDates.class, dates, "expiredGreenDotDates", expiredGreenDotDates);
        HashSet<CalendarDay> oneBlueDotDates;
        int oneBlueDotCount = parcel.readInt();
        if (oneBlueDotCount < 0) {
            oneBlueDotDates = null;
        } else {
            oneBlueDotDates = new HashSet<CalendarDay>(oneBlueDotCount);
            for (int index = 0; index < oneBlueDotCount; index++) {
                CalendarDay day = (CalendarDay) parcel.readParcelable(CalendarDates$$Parcelable.class.getClassLoader());
                oneBlueDotDates.add(day);
            }
        }
        InjectionUtil.setField(CalendarDates.class, dates, "oneBlueDotDates", oneBlueDotDates);
        HashSet<CalendarDay> expiredTwoDotDates;
        int expiredTwoDotCount = parcel.readInt();
        if (expiredTwoDotCount < 0) {
            expiredTwoDotDates = null;
        } else {
            expiredTwoDotDates = new HashSet<CalendarDay>(expiredTwoDotCount);
            for (int index = 0; index < expiredTwoDotCount; index++) {
                CalendarDay day = (CalendarDay) parcel.readParcelable(CalendarDates$$Parcelable.class.getClassLoader());
                expiredTwoDotDates.add(day);
            }
        }
        InjectionUtil.setField(CalendarDates.class, dates, "expiredTwoDotDates", expiredTwoDotDates);
        HashSet<CalendarDay> twoDotDates;
        int twoDotCount = parcel.readInt();
        if (twoDotCount < 0) {
            twoDotDates = null;
        } else {
            twoDotDates = new HashSet<CalendarDay>(twoDotCount);
            for (int index = 0; index < twoDotCount; index++) {
                CalendarDay day = (CalendarDay) parcel.readParcelable(CalendarDates$$Parcelable.class.getClassLoader());
                twoDotDates.add(day);
            }
        }
        InjectionUtil.setField(CalendarDates.class, dates, "twoDotDates", twoDotDates);
        HashSet<CalendarDay> oneGreenDotDates;
        int oneGreenDotCount = parcel.readInt();
        if (oneGreenDotCount < 0) {
            oneGreenDotDates = null;
        } else {
            oneGreenDotDates = new HashSet<CalendarDay>(oneGreenDotCount);
            for (int index = 0; index < oneGreenDotCount; index++) {
                CalendarDay day = (CalendarDay) parcel.readParcelable(CalendarDates$$Parcelable.class.getClassLoader());
                oneGreenDotDates.add(day);
            }
        }
        InjectionUtil.setField(CalendarDates.class, dates, "oneGreenDotDates", oneGreenDotDates);
        // Registered under the number read at the start, so later back-references in the same
        // parcel resolve to this same object.
        identityMap.put(identity, dates);
        return dates;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the content holds no special objects such as file descriptors.
        return 0;
    }
}
