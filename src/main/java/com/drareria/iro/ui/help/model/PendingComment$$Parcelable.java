/*
 * Saves and restores the comment a user is still composing, along with its attachments, through a
 * Parcel. The private attachments list is read by reflection via InjectionUtil. Each Attachment
 * goes through Attachment's own writer and reader with the shared identity collection, and the
 * public comment text is written last. On read, the list is passed to the constructor and the text
 * is assigned to the field directly.
 */
package com.drareria.iro.ui.help.model;

import androidx.databinding.ObservableArrayList;
import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.NonNull;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PendingComment$$Parcelable implements Parcelable, ParcelWrapper<com.drareria.iro.ui.help.model.PendingComment> {

		private com.drareria.iro.ui.help.model.PendingComment pendingComment$$0;

		public PendingComment$$Parcelable(com.drareria.iro.ui.help.model.PendingComment pendingComment$$2) {
				pendingComment$$0 = pendingComment$$2;
		}

		@Override
		public void writeToParcel(@NonNull Parcel out, int flags) {
				write(pendingComment$$0, out, flags, new IdentityCollection());
		}

		public static void write(com.drareria.iro.ui.help.model.PendingComment pendingComment$$1, Parcel parcel$$0, int flags$$0, IdentityCollection identityMap$$0) {
				int identity$$0 = identityMap$$0.getKey(pendingComment$$1);
				if (identity$$0 != -1) {
						parcel$$0.writeInt(identity$$0);
				} else {
						parcel$$0.writeInt(identityMap$$0.put(pendingComment$$1));
						// The private field is fetched by reflection separately for the null
						// check, the size and the loop. A null list is written as -1 so read can
						// restore null rather than an empty list.
						if (InjectionUtil.getField(new InjectionUtil.GenericType<ObservableArrayList<com.drareria.iro.ui.help.model.Attachment>>(), com.drareria.iro.ui.help.model.PendingComment.class, pendingComment$$1, "attachments") == null) {
								parcel$$0.writeInt(-1);
						} else {
								parcel$$0.writeInt(InjectionUtil.getField(new InjectionUtil.GenericType<ObservableArrayList<com.drareria.iro.ui.help.model.Attachment>>(), com.drareria.iro.ui.help.model.PendingComment.class, pendingComment$$1, "attachments").size());
								for (com.drareria.iro.ui.help.model.Attachment attachment$$1$$2 : InjectionUtil.getField(new InjectionUtil.GenericType<ObservableArrayList<com.drareria.iro.ui.help.model.Attachment>>(), com.drareria.iro.ui.help.model.PendingComment.class, pendingComment$$1, "attachments")) {
										// Each attachment carries its own identity, so the same
										// Attachment object listed twice is written in full only
										// once and read back as one shared instance.
										Attachment$$Parcelable.write(attachment$$1$$2, parcel$$0, flags$$0, identityMap$$0);
								}
						}
						// The text comes after the attachments, so read must consume the whole
						// list before it reads the text.
						parcel$$0.writeString(pendingComment$$1.comment);
				}
		}

		@SuppressWarnings("unchecked")
		public com.drareria.iro.ui.help.model.PendingComment getParcel() {
				return pendingComment$$0;
		}

		@Override
		public int describeContents() {
				return 0;
		}

		public static final Parcelable.Creator<PendingComment$$Parcelable> CREATOR = new Parcelable.Creator<PendingComment$$Parcelable>() {
		@Override
		public PendingComment$$Parcelable[] newArray(int i$$0) {
		return new PendingComment$$Parcelable[i$$0];
		}

		@Override
		public PendingComment$$Parcelable createFromParcel(Parcel parcel$$1) {
		return new PendingComment$$Parcelable(read(parcel$$1, new IdentityCollection()));
		}
		};

		@SuppressWarnings("unchecked")
		public static com.drareria.iro.ui.help.model.PendingComment read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
				int identity$$1 = parcel$$2.readInt();
				if (identityMap$$1.containsKey(identity$$1)) {
						if (identityMap$$1.isReserved(identity$$1)) {
								throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
						}
						return (com.drareria.iro.ui.help.model.PendingComment) identityMap$$1.get(identity$$1);
				} else {
						int key$$0 = identityMap$$1.reserve();
						ObservableArrayList<com.drareria.iro.ui.help.model.Attachment> attachments$$0;
						int count$$0 = parcel$$2.readInt();
						// A count of -1 gives a null list; a count of 3 reads exactly three
						// attachments, in order, before the text.
						if (count$$0 < 0) {
								attachments$$0 = null;
						} else {
								ObservableArrayList<com.drareria.iro.ui.help.model.Attachment> list$$0 = new ObservableArrayList<com.drareria.iro.ui.help.model.Attachment>();
								for (int i$$0 = 0; i$$0 < count$$0; i$$0++) {
										list$$0.add(Attachment$$Parcelable.read(parcel$$2, identityMap$$1));
								}
								attachments$$0 = list$$0;
						}
						com.drareria.iro.ui.help.model.PendingComment pendingComment$$1 = new com.drareria.iro.ui.help.model.PendingComment(attachments$$0);
						identityMap$$1.put(key$$0, pendingComment$$1);
						// Assigning the field directly, rather than calling setComment, sets the
						// text without firing the comment and submittable property notifications.
						pendingComment$$1.comment = parcel$$2.readString();
						identityMap$$1.put(identity$$1, pendingComment$$1);
						return pendingComment$$1;
				}
		}

}
