/*
 * Wraps a java.util.Date so it can travel in an Android Parcel, with DateConverter encoding the
 * date itself. Writes and reads share an IdentityCollection: each object is preceded by an int
 * identity, and a repeated object is written as that identity alone, so reading back yields the
 * same instance. CREATOR starts a fresh collection for each top-level parcel.
 */
package java_.util;

import android.os.Parcel;
import android.os.Parcelable;

import com.drareria.iro.framework.parceller.Date.DateConverter;

import java.util.Date;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Date$$Parcelable
    implements Parcelable, ParcelWrapper<Date>
{

    private Date date$$0;
    public final static Parcelable.Creator<Date$$Parcelable> CREATOR = new Parcelable.Creator<Date$$Parcelable>() {


        @Override
        public Date$$Parcelable createFromParcel(Parcel parcel) {
            return new Date$$Parcelable(Date$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public Date$$Parcelable[] newArray(int size) {
            return new Date$$Parcelable[size] ;
        }

    };

    public Date$$Parcelable(Date date$$2) {
        date$$0 = date$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        Date$$Parcelable.write(date$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(Date date$$2, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
        // A result of -1 means this date has not been written yet in this pass. For example, the
        // same Date written twice emits its id plus its data the first time and only the id the
        // second time.
        int identity = identityMap$$0 .getKey(date$$2);
        if (identity != -1) {
            parcel$$1 .writeInt(identity);
            return ;
        }
        parcel$$1 .writeInt(identityMap$$0 .put(date$$2));
        new DateConverter().toParcel(date$$2, parcel$$1);
    }

    @Override
    public Date getParcel() {
        return date$$0;
    }

    public static Date read(Parcel parcel$$1, IdentityCollection identityMap$$0) {
        int identity = parcel$$1 .readInt();
        // An identity already in the collection is either finished, in which case the shared
        // instance is returned, or reserved, which the code treats as an instance loop and
        // rejects.
        if (identityMap$$0 .containsKey(identity)) {
            if (identityMap$$0 .isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((Date) identityMap$$0 .get(identity));
        }
        Date date$$0 = new DateConverter().fromParcel(parcel$$1);
        identityMap$$0 .put(identity, date$$0);
        return date$$0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
