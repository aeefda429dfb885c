/*
 * Writes a PendingTicket into an Android Parcel and rebuilds it, using Parceler's
 * IdentityCollection so an object already written in this parcel is emitted only as its integer
 * key. write emits the key, then the attachments and tags as length-prefixed lists, then five
 * strings in a fixed order, and finally the device. read must consume exactly that sequence. The
 * CREATOR starts a fresh collection for each top-level parcel. read reserves a slot before
 * building the ticket, so a nested object that points back to it can be caught.
 */
package com.drareria.iro.ui.help.model;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class PendingTicket$$Parcelable
    implements Parcelable, ParcelWrapper<com.drareria.iro.ui.help.model.PendingTicket> {

  private com.drareria.iro.ui.help.model.PendingTicket pendingTicket;

  public PendingTicket$$Parcelable(com.drareria.iro.ui.help.model.PendingTicket ticket) {
    pendingTicket = ticket;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel, int flags) {
    // A new collection per top-level write keeps identity keys scoped to this one parcel.
    write(pendingTicket, parcel, flags, new IdentityCollection());
  }

  public static void write(com.drareria.iro.ui.help.model.PendingTicket ticket, android.os.Parcel parcel, int flags, org.parceler.IdentityCollection identityCollection) {
    // getKey gives -1 for an object not yet written, and any other value means the ticket is
    // already in this parcel.
    int identity = identityCollection.getKey(ticket);
    if (identity != -1) {
      // Only the key is written, and the reader resolves it through its own collection to the same
      // rebuilt instance.
      parcel.writeInt(identity);
    } else {
      // put assigns the next key, and writing it first lets read register the rebuilt ticket under
      // that key.
      parcel.writeInt(identityCollection.put(ticket));
       // A length of -1 marks a null list, kept distinct from an empty list, which writes 0 and no
       // elements.
       if (ticket.attachments == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(ticket.attachments.size());
        for (int i = 0; i < ticket.attachments.size(); i++) {
          // Each attachment shares the identity collection, so an attachment repeated in the list
          // is written once and then only as its key.
          com.drareria.iro.ui.help.model.Attachment$$Parcelable.write(ticket.attachments.get(i), parcel, flags, identityCollection);
        }
      }
       if (ticket.additionalTags == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(ticket.additionalTags.size());
        for (int i = 0; i < ticket.additionalTags.size(); i++) {
          parcel.writeString(ticket.additionalTags.get(i));
        }
      }
      // These five strings must stay in this order, because read assigns them in the same
      // sequence: issue, subject, label, message, category.
      parcel.writeString(ticket.issue);
      parcel.writeString(ticket.subject);
      parcel.writeString(ticket.label);
      parcel.writeString(ticket.message);
      parcel.writeString(ticket.category);
      com.drareria.iro.ui.help.model.Device$$Parcelable.write(ticket.device, parcel, flags, identityCollection);
    }
  }

  @Override
  public com.drareria.iro.ui.help.model.PendingTicket getParcel() {
    return pendingTicket;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static com.drareria.iro.ui.help.model.PendingTicket read(android.os.Parcel parcel, org.parceler.IdentityCollection identityCollection) {
    int identity = parcel.readInt();
    if (identityCollection.containsKey(identity)) {
      // A key that is reserved but not yet filled belongs to an object still being built, so a
      // nested read has looped back to it.
      if (identityCollection.isReserved(identity)) {
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.drareria.iro.ui.help.model.PendingTicket) identityCollection.get(identity);
    } else {
      // The slot is reserved before the attachments are read, because the constructor needs them
      // and the ticket cannot exist earlier.
      int reservation = identityCollection.reserve();
      androidx.databinding.ObservableArrayList<com.drareria.iro.ui.help.model.Attachment> attachments;
      int attachmentCount = parcel.readInt();
      // Any negative count, as written for a null list, yields a null list, so the constructor
      // receives null.
      if (attachmentCount < 0) {
        attachments = null;
      } else {
        attachments = new androidx.databinding.ObservableArrayList<com.drareria.iro.ui.help.model.Attachment>();
        for (int i = 0; i < attachmentCount; i++) {
          attachments.add(com.drareria.iro.ui.help.model.Attachment$$Parcelable.read(parcel, identityCollection));
        }
      }
      com.drareria.iro.ui.help.model.PendingTicket ticket = new com.drareria.iro.ui.help.model.PendingTicket(attachments);
      // Filling the reservation right after construction lets the device read below resolve a
      // back-reference to this ticket.
      identityCollection.put(reservation, ticket);
      java.util.ArrayList<java.lang.String> tags;
      int tagCount = parcel.readInt();
      if (tagCount < 0) {
        tags = null;
      } else {
        tags = new java.util.ArrayList<java.lang.String>(tagCount);
        for (int i = 0; i < tagCount; i++) {
          tags.add(parcel.readString());
        }
      }
      ticket.additionalTags = tags;
      ticket.issue = parcel.readString();
      ticket.subject = parcel.readString();
      ticket.label = parcel.readString();
      ticket.message = parcel.readString();
      ticket.category = parcel.readString();
      ticket.device = com.drareria.iro.ui.help.model.Device$$Parcelable.read(parcel, identityCollection);
      // Also registers the ticket under the key read from the parcel, so later references in the
      // same parcel return this instance.
      identityCollection.put(identity, ticket);
      return ticket;
    }
  }

  public static final android.os.Parcelable.Creator<com.drareria.iro.ui.help.model.PendingTicket$$Parcelable> CREATOR = new android.os.Parcelable.Creator<com.drareria.iro.ui.help.model.PendingTicket$$Parcelable>() {
    @Override
    public com.drareria.iro.ui.help.model.PendingTicket$$Parcelable createFromParcel(android.os.Parcel parcel) {
      // Each unparcel starts with an empty collection, matching the fresh one used by
      // writeToParcel.
      return new com.drareria.iro.ui.help.model.PendingTicket$$Parcelable(com.drareria.iro.ui.help.model.PendingTicket$$Parcelable.read(parcel, new org.parceler.IdentityCollection()));
    }

    @Override
    public com.drareria.iro.ui.help.model.PendingTicket$$Parcelable[] newArray(int size) {
      return new com.drareria.iro.ui.help.model.PendingTicket$$Parcelable[size];
    }
  };
}
