/*
 * Moves an Attachment into an Android Parcel and back out. write records each instance under an
 * integer identity in an IdentityCollection, so a second reference to the same object costs only
 * that number. read follows the same field order and returns the earlier object when it meets an
 * identity it already knows. CREATOR starts each top-level read with a fresh collection; the
 * Comment and PendingComment wrappers pass their own collection in, so identities hold across the
 * whole graph.
 */
package com.drareria.iro.ui.help.model;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.NonNull;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Attachment$$Parcelable implements Parcelable, ParcelWrapper<com.drareria.iro.ui.help.model.Attachment> {

		private com.drareria.iro.ui.help.model.Attachment attachment$$0;

		public Attachment$$Parcelable(com.drareria.iro.ui.help.model.Attachment attachment$$2) {
				attachment$$0 = attachment$$2;
		}

		@Override
		public void writeToParcel(@NonNull Parcel out, int flags) {
				write(attachment$$0, out, flags, new IdentityCollection());
		}

		public static void write(com.drareria.iro.ui.help.model.Attachment attachment$$1, Parcel parcel$$0, int flags$$0, IdentityCollection identityMap$$0) {
				// getKey returns -1 for an object not yet written in this pass; any other value is
				// the identity it already has.
				int identity$$0 = identityMap$$0.getKey(attachment$$1);
				if (identity$$0 != -1) {
						parcel$$0.writeInt(identity$$0);
				} else {
						// The fields go out in the order id, token, type name, uri, and read must
						// take them in exactly that order because the parcel carries no field
						// tags.
						parcel$$0.writeInt(identityMap$$0.put(attachment$$1));
						parcel$$0.writeLong(attachment$$1.id);
						parcel$$0.writeString(attachment$$1.token);
						// The enum is written by its name, with null for a missing type.
						// Reordering the Type constants keeps old parcels readable, but renaming
						// one makes Enum.valueOf fail on read.
						parcel$$0.writeString(attachment$$1.type == null ? null : ((com.drareria.iro.ui.help.model.Attachment.Type)attachment$$1.type).name());
						parcel$$0.writeString(attachment$$1.uri);
				}
		}

		@SuppressWarnings("unchecked")
		public com.drareria.iro.ui.help.model.Attachment getParcel() {
				return attachment$$0;
		}

		@Override
		public int describeContents() {
				return 0;
		}

		public static final Parcelable.Creator<Attachment$$Parcelable> CREATOR = new Parcelable.Creator<Attachment$$Parcelable>() {
		@Override
		public Attachment$$Parcelable[] newArray(int i$$0) {
		return new Attachment$$Parcelable[i$$0];
		}

		@Override
		public Attachment$$Parcelable createFromParcel(Parcel parcel$$1) {
		return new Attachment$$Parcelable(read(parcel$$1, new IdentityCollection()));
		}
		};

		@SuppressWarnings("unchecked")
		public static com.drareria.iro.ui.help.model.Attachment read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
				int identity$$1 = parcel$$2.readInt();
				if (identityMap$$1.containsKey(identity$$1)) {
						if (identityMap$$1.isReserved(identity$$1)) {
								throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
						}
						return (com.drareria.iro.ui.help.model.Attachment) identityMap$$1.get(identity$$1);
				} else {
						// reserve holds a placeholder slot while the fields are read. put(key$$0,
						// ...) fills that slot, and put(identity$$1, ...) registers the object so
						// later back-references in the parcel resolve to this same instance.
						int key$$0 = identityMap$$1.reserve();
						long id$$0 = parcel$$2.readLong();
						java.lang.String token$$0 = parcel$$2.readString();
						java.lang.String tmp$$0 = parcel$$2.readString();
						com.drareria.iro.ui.help.model.Attachment.Type type$$0 = tmp$$0 == null ? null : (com.drareria.iro.ui.help.model.Attachment.Type)Enum.valueOf(com.drareria.iro.ui.help.model.Attachment.Type.class, tmp$$0);
						java.lang.String uri$$0 = parcel$$2.readString();
						com.drareria.iro.ui.help.model.Attachment attachment$$1 = new com.drareria.iro.ui.help.model.Attachment(id$$0, token$$0, type$$0, uri$$0);
						identityMap$$1.put(key$$0, attachment$$1);
						identityMap$$1.put(identity$$1, attachment$$1);
						return attachment$$1;
				}
		}

}
