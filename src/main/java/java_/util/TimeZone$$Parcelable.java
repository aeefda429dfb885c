/*
 * Lets a java.util.TimeZone be placed in an Android Parcel and restored from it, with
 * TimeZoneConverter handling the zone's own fields. Each zone is tagged with an int identity from
 * an IdentityCollection shared across one write or read pass. A zone seen earlier in that pass is
 * emitted as its identity alone and resolved back to the same object. Top-level writes and CREATOR
 * reads each begin a new collection.
 */
package java_.util;

import android.os.Parcel;
import android.os.Parcelable;

import com.drareria.iro.framework.parceller.TimeZone.TimeZoneConverter;

import java.util.TimeZone;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class TimeZone$$Parcelable
    implements Parcelable, ParcelWrapper<TimeZone>
{

    private TimeZone timeZone$$0;
    public final static Parcelable.Creator<TimeZone$$Parcelable> CREATOR = new Parcelable.Creator<TimeZone$$Parcelable>() {


        @Override
        public TimeZone$$Parcelable createFromParcel(Parcel parcel) {
            return new TimeZone$$Parcelable(TimeZone$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public TimeZone$$Parcelable[] newArray(int size) {
            return new TimeZone$$Parcelable[size] ;
        }

    };

    public TimeZone$$Parcelable(TimeZone timeZone$$2) {
        timeZone$$0 = timeZone$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        TimeZone$$Parcelable.write(timeZone$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(TimeZone timeZone$$2, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
        int identity = identityMap$$0 .getKey(timeZone$$2);
        if (identity != -1) {
            parcel$$1 .writeInt(identity);
            return ;
        }
        // The identity must be written before the converter data, because read takes the int first
        // and only then calls the converter.
        parcel$$1 .writeInt(identityMap$$0 .put(timeZone$$2));
        new TimeZoneConverter().toParcel(timeZone$$2, parcel$$1);
    }

    @Override
    public TimeZone getParcel() {
        return timeZone$$0;
    }

    public static TimeZone read(Parcel parcel$$1, IdentityCollection identityMap$$0) {
        int identity = parcel$$1 .readInt();
        if (identityMap$$0 .containsKey(identity)) {
            if (identityMap$$0 .isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((TimeZone) identityMap$$0 .get(identity));
        }
        TimeZone timeZone$$0 = new TimeZoneConverter().fromParcel(parcel$$1);
        // The zone is recorded under the identity read from the parcel, so later references in
        // this pass resolve to this same object.
        identityMap$$0 .put(identity, timeZone$$0);
        return timeZone$$0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
