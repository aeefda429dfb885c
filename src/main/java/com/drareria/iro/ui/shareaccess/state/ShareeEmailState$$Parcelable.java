/*
 * Carries a ShareeEmailState across a Parcel, including the fields it inherits from EmailState.
 * write puts an identity key first, then the shares list, access level and own email, then the
 * EmailState fields, and read must consume them in exactly that order. Any field added on one side
 * has to be added at the same spot on the other. Nested ShareItems share the same
 * IdentityCollection, so an item that appears twice is written once and comes back as the same
 * object.
 */
package com.drareria.iro.ui.shareaccess.state;

import android.os.Parcel;
import android.os.Parcelable;

import com.drareria.iro.framework.state.EmailState;
import com.drareria.iro.ui.shareaccess.activity.ShareAccessActivity$$AccessLevel;
import com.drareria.iro.ui.shareaccess.model.ShareItem;
import com.drareria.iro.ui.shareaccess.model.ShareItem$$Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.TreeSet;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ShareeEmailState$$Parcelable implements Parcelable, ParcelWrapper<ShareeEmailState>
{
  private ShareeEmailState shareeEmailState$$0;
  public static final Parcelable.Creator<ShareeEmailState$$Parcelable> CREATOR = new Parcelable.Creator<ShareeEmailState$$Parcelable>() {
    public ShareeEmailState$$Parcelable createFromParcel(Parcel parcel) {
      return new ShareeEmailState$$Parcelable(read(parcel, new IdentityCollection()));
    }

    public ShareeEmailState$$Parcelable[] newArray(int size)
    {
      return new ShareeEmailState$$Parcelable[size];
    }
  };

  public ShareeEmailState$$Parcelable(ShareeEmailState shareeEmailState$$2)
  {
    this.shareeEmailState$$0 = shareeEmailState$$2;
  }

  public int describeContents()
  {
    return 0;
  }

  public void writeToParcel(Parcel parcel, int i)
  {
    write(this.shareeEmailState$$0, parcel, i, new IdentityCollection());
  }

  public static void write(ShareeEmailState shareeEmailState, Parcel parcel, int i, IdentityCollection identityCollection)
  {
    int key = identityCollection.getKey(shareeEmailState);
    if (key != -1) {
      parcel.writeInt(key);
    }
    else {
      parcel.writeInt(identityCollection.put(shareeEmailState));
      // A null list is written as count -1 and an empty one as 0, so read can tell them apart. For
      // example, two shares write 2 followed by two ShareItem records.
      if (shareeEmailState.shares == null) parcel.writeInt(-1); else {
        parcel.writeInt(shareeEmailState.shares.size());
        Iterator iterator = shareeEmailState.shares.iterator();
        while (iterator.hasNext())  {
          ShareItem$$Parcelable.write((ShareItem)iterator.next(), parcel, i, identityCollection);
        }
      }
      // The level travels as its enum name. Renaming a constant makes Enum.valueOf throw
      // IllegalArgumentException when a parcel written under the old name is read.
      parcel.writeString(shareeEmailState.accessLevel == null ? null : shareeEmailState.accessLevel.name());
      parcel.writeString(shareeEmailState.ownEmail);
      // Booleans become 1 or 0; read treats only 1 as true.
      parcel.writeInt(shareeEmailState.other ? 1 : 0);
      if (shareeEmailState.existingAddresses == null) parcel.writeInt(-1); else {
        parcel.writeInt(shareeEmailState.existingAddresses.size());
        Iterator iterator = shareeEmailState.existingAddresses.iterator();
        while (iterator.hasNext()) {
          parcel.writeString((String)iterator.next());
        }
      }parcel.writeString(shareeEmailState.originalEmail);
      parcel.writeInt(shareeEmailState.couldBeUsername ? 1 : 0);
      parcel.writeString(shareeEmailState.email);
      parcel.writeInt(shareeEmailState.showValidationErrors ? 1 : 0);
    }
  }

  public ShareeEmailState getParcel() {
    return this.shareeEmailState$$0;
  }

  public static ShareeEmailState read(Parcel parcel, IdentityCollection identityCollection) {
    int identity = parcel.readInt();
    if (identityCollection.containsKey(identity)) {
      if (identityCollection.isReserved(identity)) throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      return (ShareeEmailState)identityCollection.get(identity);
    }
    int reservation = identityCollection.reserve();
    // Unlike ShareItem, this type has a no-argument constructor, so the object is created and
    // registered under the reservation before any nested read.
    ShareeEmailState shareeEmailState = new ShareeEmailState();
    identityCollection.put(reservation, shareeEmailState);
    int shareCount = parcel.readInt();

    Object shares = null;
    if (shareCount < 0) shares = null; else {
      shares = new ArrayList(shareCount);
      for (int index = 0; index < shareCount; index++) ((ArrayList)shares).add(ShareItem$$Parcelable.read(parcel, identityCollection));
    }shareeEmailState.shares = ((ArrayList)shares);

    String accessLevelName = parcel.readString();
    shareeEmailState.accessLevel = (accessLevelName == null ? null : (ShareAccessActivity$$AccessLevel)Enum.valueOf(ShareAccessActivity$$AccessLevel.class, accessLevelName));

    shareeEmailState.ownEmail = parcel.readString();
    // other, existingAddresses and couldBeUsername are set on EmailState by field name through
    // InjectionUtil. Renaming them there breaks this only at run time, not at compile time.
    InjectionUtil.setField(EmailState.class, shareeEmailState, "other", parcel.readInt() == 1);

    int addressCount = parcel.readInt();
    Object existingAddresses;
    if (addressCount < 0) {
      existingAddresses = null;
    }
    else {
      // Addresses come back in a TreeSet, so they are sorted and any duplicate written twice
      // collapses to one.
      existingAddresses = new TreeSet();
      for (int index = 0; index < addressCount; index++) ((TreeSet)existingAddresses).add(parcel.readString());
    }InjectionUtil.setField(EmailState.class, shareeEmailState, "existingAddresses", existingAddresses);

    shareeEmailState.originalEmail = parcel.readString();
    InjectionUtil.setField(EmailState.class, shareeEmailState, "couldBeUsername", parcel.readInt() == 1);

    shareeEmailState.email = parcel.readString();
    shareeEmailState.showValidationErrors = (parcel.readInt() == 1);
    // The object is also stored under the key read from the parcel, so later back-references in
    // the same read resolve to it.
    identityCollection.put(identity, shareeEmailState);
    return shareeEmailState;
  }
}
