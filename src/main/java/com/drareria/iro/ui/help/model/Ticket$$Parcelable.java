/*
 * Writes a Ticket into a Parcel and reads it back with the same identity-key scheme. After the key
 * it writes id, subject, message, the updatedAt date through its own wrapper, status, and then
 * four row-state values: an icon int and three flags. The row-state fields are reached through
 * package helper accessors. read reads the five constructor arguments before creating the Ticket
 * and restores the row state afterwards, so the write order and read order must stay aligned.
 */
package com.drareria.iro.ui.help.model;

import android.os.Parcelable;

import com.drareria.iro.framework.views.ListViewHolders$SelectableRow$$PackageHelper;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class Ticket$$Parcelable implements Parcelable, ParcelWrapper<com.drareria.iro.ui.help.model.Ticket> {

  private com.drareria.iro.ui.help.model.Ticket ticket;

  public Ticket$$Parcelable(com.drareria.iro.ui.help.model.Ticket ticket) {
    this.ticket = ticket;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel, int flags) {
    write(ticket, parcel, flags, new IdentityCollection());
  }

  public static void write(com.drareria.iro.ui.help.model.Ticket ticket, android.os.Parcel parcel, int flags, org.parceler.IdentityCollection identityCollection) {
    int identity = identityCollection.getKey(ticket);
    // A ticket already written in this parcel is emitted as just its key.
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityCollection.put(ticket));
      parcel.writeString(ticket.id);
      parcel.writeString(ticket.subject);
      parcel.writeString(ticket.message);
      // The date goes through its own wrapper with the shared collection, so a Date instance
      // written twice is stored once.
      java_.util.Date$$Parcelable.write(ticket.updatedAt, parcel, flags, identityCollection);
      parcel.writeString(ticket.status);
      // The icon is written as an int and each boolean as 1 or 0; read rebuilds a boolean as true
      // only for 1.
      parcel.writeInt(ListViewHolders$SelectableRow$$PackageHelper.accessListViewHolders$SelectableRow$FG$icon(ticket));
      parcel.writeInt(ListViewHolders$SelectableRow$$PackageHelper.accessListViewHolders$SelectableRow$FG$visuallyEnabled(ticket) ? 1 : 0);
      parcel.writeInt(ListViewHolders$SelectableRow$$PackageHelper.accessListViewHolders$SelectableRow$FG$selected(ticket) ? 1 : 0);
      parcel.writeInt(ListViewHolders$SelectableRow$$PackageHelper.accessListViewHolders$SelectableRow$FG$enabled(ticket) ? 1 : 0);
    }
  }

  @Override
  public com.drareria.iro.ui.help.model.Ticket getParcel() {
    return ticket;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static com.drareria.iro.ui.help.model.Ticket read(android.os.Parcel parcel, org.parceler.IdentityCollection identityCollection) {
    int identity = parcel.readInt();
    if (identityCollection.containsKey(identity)) {
      // A reserved but unfilled key means a nested read looped back to this ticket before its
      // constructor ran.
      if (identityCollection.isReserved(identity)) {
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.drareria.iro.ui.help.model.Ticket) identityCollection.get(identity);
    } else {
      // The slot is reserved first, because the ticket cannot be created until all five
      // constructor values are read.
      int reservation = identityCollection.reserve();
      java.lang.String id = parcel.readString();
      java.lang.String subject = parcel.readString();
      java.lang.String message = parcel.readString();
      java.util.Date updatedAt = java_.util.Date$$Parcelable.read(parcel, identityCollection);
      java.lang.String status = parcel.readString();
      com.drareria.iro.ui.help.model.Ticket ticket = new com.drareria.iro.ui.help.model.Ticket(id, subject, message, updatedAt, status);
      // The reservation is filled before the row-state setters run, keeping the collection
      // consistent once the object exists.
      identityCollection.put(reservation, ticket);
      // Helper setters assign the inherited row fields, which this class cannot reach directly, in
      // the same order write used.
      ListViewHolders$SelectableRow$$PackageHelper.accessListViewHolders$SelectableRow$FS$icon(ticket, parcel.readInt());
      ListViewHolders$SelectableRow$$PackageHelper.accessListViewHolders$SelectableRow$FS$visuallyEnabled(ticket, parcel.readInt() == 1);
      ListViewHolders$SelectableRow$$PackageHelper.accessListViewHolders$SelectableRow$FS$selected(ticket, parcel.readInt() == 1);
      ListViewHolders$SelectableRow$$PackageHelper.accessListViewHolders$SelectableRow$FS$enabled(ticket, parcel.readInt() == 1);
      // Also registers the ticket under its parcel key, so later references to that key return
      // this instance.
      identityCollection.put(identity, ticket);
      return ticket;
    }
  }

  public static final android.os.Parcelable.Creator<com.drareria.iro.ui.help.model.Ticket$$Parcelable> CREATOR = new android.os.Parcelable.Creator<com.drareria.iro.ui.help.model.Ticket$$Parcelable>() {
    @Override
    public com.drareria.iro.ui.help.model.Ticket$$Parcelable createFromParcel(android.os.Parcel parcel) {
      // A fresh collection per top-level unparcel mirrors writeToParcel.
      return new com.drareria.iro.ui.help.model.Ticket$$Parcelable(com.drareria.iro.ui.help.model.Ticket$$Parcelable.read(parcel, new org.parceler.IdentityCollection()));
    }

    @Override
    public com.drareria.iro.ui.help.model.Ticket$$Parcelable[] newArray(int size) {
      return new com.drareria.iro.ui.help.model.Ticket$$Parcelable[size];
    }
  };
}
