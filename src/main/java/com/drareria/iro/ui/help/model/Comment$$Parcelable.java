/*
 * Writes a Comment into a Parcel and rebuilds it, including its date, its attachments and the row
 * state it inherits from SelectableRow. The same IdentityCollection is passed down to the Date and
 * Attachment writers and readers, so an attachment that appears twice in the graph is written once
 * and read back as one instance. The private body field is read by reflection through
 * InjectionUtil. The inherited row fields are read and set through the package-helper accessors.
 */
package com.drareria.iro.ui.help.model;

import androidx.databinding.ObservableArrayList;
import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.NonNull;

import com.drareria.iro.framework.views.ListViewHolders$SelectableRow$$PackageHelper;

import java_.util.Date$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Comment$$Parcelable implements Parcelable, ParcelWrapper<com.drareria.iro.ui.help.model.Comment> {

		private com.drareria.iro.ui.help.model.Comment comment$$0;

		public Comment$$Parcelable(com.drareria.iro.ui.help.model.Comment comment$$2) {
				comment$$0 = comment$$2;
		}

		@Override
		public void writeToParcel(@NonNull Parcel out, int flags) {
				write(comment$$0, out, flags, new IdentityCollection());
		}

		public static void write(com.drareria.iro.ui.help.model.Comment comment$$1, Parcel parcel$$0, int flags$$0, IdentityCollection identityMap$$0) {
				int identity$$0 = identityMap$$0.getKey(comment$$1);
				if (identity$$0 != -1) {
						parcel$$0.writeInt(identity$$0);
				} else {
						parcel$$0.writeInt(identityMap$$0.put(comment$$1));
						parcel$$0.writeString(comment$$1.author);
						// The date goes through its own wrapper with the same identity collection,
						// so a Date shared with another object in this pass is written only once.
						Date$$Parcelable.write(comment$$1.date, parcel$$0, flags$$0, identityMap$$0);
						parcel$$0.writeString(InjectionUtil.getField(java.lang.String.class, com.drareria.iro.ui.help.model.Comment.class, comment$$1, "body"));
						// A null list is written as count -1 and an empty list as 0, which lets
						// read tell the two apart.
						if (comment$$1.attachments == null) {
								parcel$$0.writeInt(-1);
						} else {
								parcel$$0.writeInt(comment$$1.attachments.size());
								for (com.drareria.iro.ui.help.model.Attachment attachment$$3 : comment$$1.attachments) {
										Attachment$$Parcelable.write(attachment$$3, parcel$$0, flags$$0, identityMap$$0);
								}
						}
						// Four inherited row fields follow in a fixed order: icon as an int, then
						// visuallyEnabled, selected and enabled, each as 1 or 0. read restores
						// them in the same order.
						parcel$$0.writeInt(ListViewHolders$SelectableRow$$PackageHelper.accessListViewHolders$SelectableRow$FG$icon(comment$$1));
						parcel$$0.writeInt(ListViewHolders$SelectableRow$$PackageHelper.accessListViewHolders$SelectableRow$FG$visuallyEnabled(comment$$1) ? 1 : 0);
						parcel$$0.writeInt(ListViewHolders$SelectableRow$$PackageHelper.accessListViewHolders$SelectableRow$FG$selected(comment$$1) ? 1 : 0);
						parcel$$0.writeInt(ListViewHolders$SelectableRow$$PackageHelper.accessListViewHolders$SelectableRow$FG$enabled(comment$$1) ? 1 : 0);
				}
		}

		@SuppressWarnings("unchecked")
		public com.drareria.iro.ui.help.model.Comment getParcel() {
				return comment$$0;
		}

		@Override
		public int describeContents() {
				return 0;
		}

		public static final Parcelable.Creator<Comment$$Parcelable> CREATOR = new Parcelable.Creator<Comment$$Parcelable>() {
		@Override
		public Comment$$Parcelable[] newArray(int i$$0) {
		return new Comment$$Parcelable[i$$0];
		}

		@Override
		public Comment$$Parcelable createFromParcel(Parcel parcel$$1) {
		return new Comment$$Parcelable(read(parcel$$1, new IdentityCollection()));
		}
		};

		@SuppressWarnings("unchecked")
		public static com.drareria.iro.ui.help.model.Comment read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
				int identity$$1 = parcel$$2.readInt();
				if (identityMap$$1.containsKey(identity$$1)) {
						if (identityMap$$1.isReserved(identity$$1)) {
								throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
						}
						return (com.drareria.iro.ui.help.model.Comment) identityMap$$1.get(identity$$1);
				} else {
						int key$$0 = identityMap$$1.reserve();
						java.lang.String author$$0 = parcel$$2.readString();
						java.util.Date date$$0 = Date$$Parcelable.read(parcel$$2, identityMap$$1);
						java.lang.String body$$0 = parcel$$2.readString();
						ObservableArrayList<com.drareria.iro.ui.help.model.Attachment> attachments$$0;
						int count$$0 = parcel$$2.readInt();
						// Any negative count restores a null list. Otherwise exactly that many
						// attachments follow; a count of 2, for example, yields a list of two in
						// their written order.
						if (count$$0 < 0) {
								attachments$$0 = null;
						} else {
								ObservableArrayList<com.drareria.iro.ui.help.model.Attachment> list$$0 = new ObservableArrayList<com.drareria.iro.ui.help.model.Attachment>();
								for (int i$$0 = 0; i$$0 < count$$0; i$$0++) {
										list$$0.add(Attachment$$Parcelable.read(parcel$$2, identityMap$$1));
								}
								attachments$$0 = list$$0;
						}
						// The four-argument constructor is used so the restored list, which may be
						// null, becomes the comment's attachments instead of a fresh empty list.
						com.drareria.iro.ui.help.model.Comment comment$$1 = new com.drareria.iro.ui.help.model.Comment(author$$0, date$$0, body$$0, attachments$$0);
						// The row state is applied after construction and after the reserved slot
						// is filled. The four readInt calls must stay in write's order.
						identityMap$$1.put(key$$0, comment$$1);
						ListViewHolders$SelectableRow$$PackageHelper.accessListViewHolders$SelectableRow$FS$icon(comment$$1, parcel$$2.readInt());
						ListViewHolders$SelectableRow$$PackageHelper.accessListViewHolders$SelectableRow$FS$visuallyEnabled(comment$$1, parcel$$2.readInt() == 1);
						ListViewHolders$SelectableRow$$PackageHelper.accessListViewHolders$SelectableRow$FS$selected(comment$$1, parcel$$2.readInt() == 1);
						ListViewHolders$SelectableRow$$PackageHelper.accessListViewHolders$SelectableRow$FS$enabled(comment$$1, parcel$$2.readInt() == 1);
						identityMap$$1.put(identity$$1, comment$$1);
						return comment$$1;
				}
		}

}
