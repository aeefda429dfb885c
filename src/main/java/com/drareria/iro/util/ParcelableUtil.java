package com.drareria.iro.util;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Deep copies of parcelable objects, made by writing them to a parcel and reading them back.
 */
public final class ParcelableUtil {
    private ParcelableUtil() {
    }

    @SuppressWarnings("unchecked")
    public static <T extends Parcelable> T copy(T original) {
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeParcelable(original, 0);
            // Writing left the position at the end, so it is rewound before reading back.
            parcel.setDataPosition(0);
            return (T) parcel.readParcelable(original.getClass().getClassLoader());
        } finally {
            // Returned to the pool even when reading throws.
            parcel.recycle();
        }
    }
}
