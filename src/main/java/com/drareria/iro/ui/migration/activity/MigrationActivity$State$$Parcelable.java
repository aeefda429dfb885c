/*
 * Parceler wrapper that lets MigrationActivity.State travel through an Android Parcel. write puts
 * an identity key first and then every State field in a fixed order. When the same instance was
 * already written through the given IdentityCollection, it writes only the key. read consumes that
 * exact order, builds State from email, password and token through its constructor, then assigns
 * the remaining fields. CREATOR and writeToParcel each start a fresh IdentityCollection, so shared
 * references are tracked only within one top-level write or read.
 */
package com.drareria.iro.ui.migration.activity;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class MigrationActivity$State$$Parcelable implements Parcelable, ParcelWrapper<com.drareria.iro.ui.migration.activity.MigrationActivity.State> {

	private com.drareria.iro.ui.migration.activity.MigrationActivity.State state;

	public MigrationActivity$State$$Parcelable(com.drareria.iro.ui.migration.activity.MigrationActivity.State state) {
		this.state = state;
	}
	
	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		write(state, parcel, flags, new IdentityCollection());
	}

	public static void write(com.drareria.iro.ui.migration.activity.MigrationActivity.State state, Parcel parcel, int flags, IdentityCollection identityMap) {
		// getKey gives -1 for an instance not yet written; otherwise only the earlier key goes
		// out, and read resolves it from its own map.
		int key = identityMap.getKey(state);
		if (key != -1) {
			parcel.writeInt(key);
		} else {
			parcel.writeInt(identityMap.put(state));
			// From here on the order must match read field for field; booleans go out as 1 or 0
			// and are read back as true only for 1.
			parcel.writeString(state.email);
			parcel.writeString(state.password);
			parcel.writeString(state.token);
			parcel.writeInt(state.interstitialComplete ? 1 : 0);
			parcel.writeString(state.nextButtonText);
			parcel.writeInt(state.busy ? 1 : 0);
			// Enum and enum-interface fields go through Java serialization; the cast to
			// Serializable holds for enum constants, since java.lang.Enum is Serializable.
			parcel.writeSerializable((java.io.Serializable) state.errorReason);
			parcel.writeSerializable((java.io.Serializable) state.interstitialBlurb);
			parcel.writeSerializable((java.io.Serializable) state.interstitialCompleteBlurb);
			parcel.writeInt(state.hasNext ? 1 : 0);
			parcel.writeSerializable((java.io.Serializable) state.interstitialCompleteTitle);
			parcel.writeSerializable((java.io.Serializable) state.errorLocation);
			parcel.writeSerializable((java.io.Serializable) state.interstitialState);
			parcel.writeInt(state.hasHelp ? 1 : 0);
		}
	}

	@Override
	public com.drareria.iro.ui.migration.activity.MigrationActivity.State getParcel() {
		return state;
	}

	public static final Parcelable.Creator<com.drareria.iro.ui.migration.activity.MigrationActivity$State$$Parcelable> CREATOR = new Parcelable.Creator<com.drareria.iro.ui.migration.activity.MigrationActivity$State$$Parcelable>() {

			@Override
			public com.drareria.iro.ui.migration.activity.MigrationActivity$State$$Parcelable createFromParcel(Parcel parcel) {
				return new com.drareria.iro.ui.migration.activity.MigrationActivity$State$$Parcelable(read(parcel, new IdentityCollection()));
			}

			@Override
			public com.drareria.iro.ui.migration.activity.MigrationActivity$State$$Parcelable[] newArray(int size) {
				return new com.drareria.iro.ui.migration.activity.MigrationActivity$State$$Parcelable[size];
			}

	};

	public static com.drareria.iro.ui.migration.activity.MigrationActivity.State read(Parcel parcel, IdentityCollection identityMap) {
		int key = parcel.readInt();
		if (identityMap.containsKey(key)) {
			// A reserved key belongs to a State still being built between reserve and the put
			// below, so a reference back to it cannot be returned and reading stops with an
			// exception.
			if (identityMap.isReserved(key)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (com.drareria.iro.ui.migration.activity.MigrationActivity.State) identityMap.get(key);
		}

		int reservation = identityMap.reserve();
		String email = parcel.readString();
		String password = parcel.readString();
		String token = parcel.readString();
		// The three final fields can only be set through the constructor, which is why they are
		// read before the rest.
		com.drareria.iro.ui.migration.activity.MigrationActivity.State state = new com.drareria.iro.ui.migration.activity.MigrationActivity.State(email, password, token);
		// Swaps the reservation for the real instance before the other fields are read.
		identityMap.put(reservation, state);
		state.interstitialComplete = parcel.readInt() == 1;
		state.nextButtonText = parcel.readString();
		state.busy = parcel.readInt() == 1;
		state.errorReason = (java.lang.Enum) parcel.readSerializable();
		state.interstitialBlurb = (com.drareria.iro.ui.utils.EnumWithResourcesUtil.EnumWithResources) parcel.readSerializable();
		state.interstitialCompleteBlurb = (com.drareria.iro.ui.utils.EnumWithResourcesUtil.EnumWithResources) parcel.readSerializable();
		state.hasNext = parcel.readInt() == 1;
		state.interstitialCompleteTitle = (com.drareria.iro.ui.utils.EnumWithResourcesUtil.EnumWithResources) parcel.readSerializable();
		state.errorLocation = (java.lang.Enum) parcel.readSerializable();
		state.interstitialState = (com.drareria.iro.ui.utils.EnumWithResourcesUtil.EnumWithResources) parcel.readSerializable();
		state.hasHelp = parcel.readInt() == 1;
		// Also registers the instance under the key read from the parcel, so a later occurrence of
		// that key returns this same object.
		identityMap.put(key, state);
		return state;
	}

	@Override
	public int describeContents() {
		return 0;
	}

}
