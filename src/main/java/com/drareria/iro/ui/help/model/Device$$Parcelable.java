/*
 * Carries a Device through a Parcel as four strings (id, locationId, name and mac) in that order.
 * The first write of an instance stores its fields under a new identity, and later writes of the
 * same instance store only that number. read hands back the already-built object when it meets a
 * repeated identity. CREATOR starts a fresh IdentityCollection for each top-level read.
 */
package com.drareria.iro.ui.help.model;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.NonNull;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Device$$Parcelable implements Parcelable, ParcelWrapper<com.drareria.iro.ui.help.model.Device> {

		private com.drareria.iro.ui.help.model.Device device$$0;

		public Device$$Parcelable(com.drareria.iro.ui.help.model.Device device$$2) {
				device$$0 = device$$2;
		}

		@Override
		public void writeToParcel(@NonNull Parcel out, int flags) {
				write(device$$0, out, flags, new IdentityCollection());
		}

		public static void write(com.drareria.iro.ui.help.model.Device device$$1, Parcel parcel$$0, int flags$$0, IdentityCollection identityMap$$0) {
				int identity$$0 = identityMap$$0.getKey(device$$1);
				if (identity$$0 != -1) {
						parcel$$0.writeInt(identity$$0);
				} else {
						// put assigns the next identity, and that number goes out first so read
						// sees the identity before the fields.
						parcel$$0.writeInt(identityMap$$0.put(device$$1));
						parcel$$0.writeString(device$$1.id);
						parcel$$0.writeString(device$$1.locationId);
						parcel$$0.writeString(device$$1.name);
						parcel$$0.writeString(device$$1.mac);
				}
		}

		@SuppressWarnings("unchecked")
		public com.drareria.iro.ui.help.model.Device getParcel() {
				return device$$0;
		}

		@Override
		public int describeContents() {
				return 0;
		}

		public static final Parcelable.Creator<Device$$Parcelable> CREATOR = new Parcelable.Creator<Device$$Parcelable>() {
		@Override
		public Device$$Parcelable[] newArray(int i$$0) {
		return new Device$$Parcelable[i$$0];
		}

		@Override
		public Device$$Parcelable createFromParcel(Parcel parcel$$1) {
		return new Device$$Parcelable(read(parcel$$1, new IdentityCollection()));
		}
		};

		@SuppressWarnings("unchecked")
		public static com.drareria.iro.ui.help.model.Device read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
				int identity$$1 = parcel$$2.readInt();
				if (identityMap$$1.containsKey(identity$$1)) {
						// A known identity that is still only reserved has no finished object
						// stored yet, so the read stops with an exception instead of returning
						// one.
						if (identityMap$$1.isReserved(identity$$1)) {
								throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
						}
						return (com.drareria.iro.ui.help.model.Device) identityMap$$1.get(identity$$1);
				} else {
						int key$$0 = identityMap$$1.reserve();
						java.lang.String id$$0 = parcel$$2.readString();
						java.lang.String locationId$$0 = parcel$$2.readString();
						java.lang.String name$$0 = parcel$$2.readString();
						java.lang.String mac$$0 = parcel$$2.readString();
						// The strings are read in write's order; a field written as null comes
						// back as null.
						com.drareria.iro.ui.help.model.Device device$$1 = new com.drareria.iro.ui.help.model.Device(id$$0, locationId$$0, name$$0, mac$$0);
						identityMap$$1.put(key$$0, device$$1);
						identityMap$$1.put(identity$$1, device$$1);
						return device$$1;
				}
		}

}
