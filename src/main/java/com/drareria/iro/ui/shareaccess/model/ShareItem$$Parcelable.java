/*
 * Carries a ShareItem across an Android Parcel. write emits an identity key and then the five
 * fields in a fixed order, and read consumes them in that same order to build a new ShareItem. A
 * shared IdentityCollection lets an instance already seen in the same pass be written and read
 * back as its key alone. Because ShareItem has only a full-argument constructor, read must collect
 * every field before it can create the object.
 */
package com.drareria.iro.ui.shareaccess.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.drareria.iro.ui.utils.EnumWithResourcesUtil;

import java.util.Date;

import java_.util.Date$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ShareItem$$Parcelable implements Parcelable, ParcelWrapper<ShareItem>
{
  private ShareItem shareItem$$0;
  public static final Parcelable.Creator<ShareItem$$Parcelable> CREATOR = new Parcelable.Creator<ShareItem$$Parcelable>() {
    public ShareItem$$Parcelable createFromParcel(Parcel parcel) {
      return new ShareItem$$Parcelable(read(parcel, new IdentityCollection()));
    }

    public ShareItem$$Parcelable[] newArray(int size)
    {
      return new ShareItem$$Parcelable[size];
    }
  };

  public ShareItem$$Parcelable(ShareItem shareItem$$2)
  {
    this.shareItem$$0 = shareItem$$2;
  }

  public int describeContents()
  {
    return 0;
  }

  public void writeToParcel(Parcel parcel, int i)
  {
    write(this.shareItem$$0, parcel, i, new IdentityCollection());
  }

  public static void write(ShareItem shareItem, Parcel parcel, int i, IdentityCollection identityCollection)
  {
    // A key other than -1 means this instance was already written in this pass, so only the key
    // goes out and the reader returns the earlier object.
    int key = identityCollection.getKey(shareItem);
    if (key != -1) {
      parcel.writeInt(key);
    }
    else {
      parcel.writeInt(identityCollection.put(shareItem));
      parcel.writeString(shareItem.email);
      parcel.writeString(shareItem.userId);
      parcel.writeString(shareItem.code);
      // accessLevel goes through Java serialization, so read gets back whatever enum type was
      // written, typed only as EnumWithResources.
      parcel.writeSerializable(shareItem.accessLevel);
      Date$$Parcelable.write(shareItem.expiry, parcel, i, identityCollection);
    }
  }

  public ShareItem getParcel() {
    return this.shareItem$$0;
  }

  public static ShareItem read(Parcel parcel, IdentityCollection identityCollection) {
    int identity = parcel.readInt();
    if (identityCollection.containsKey(identity)) {
      // A reserved key means a field points back at a ShareItem still being read, which cannot
      // exist yet because construction needs every field first.
      if (identityCollection.isReserved(identity)) throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      return (ShareItem)identityCollection.get(identity);
    }
    int reservation = identityCollection.reserve();
    String email = parcel.readString();
    String userId = parcel.readString();
    String code = parcel.readString();
    EnumWithResourcesUtil.EnumWithResources accessLevel = (EnumWithResourcesUtil.EnumWithResources)parcel.readSerializable();
    Date date = Date$$Parcelable.read(parcel, identityCollection);
    ShareItem shareItem = new ShareItem(email, userId, code, accessLevel, date);
    identityCollection.put(reservation, shareItem);
    identityCollection.put(identity, shareItem);
    return shareItem;
  }
}
