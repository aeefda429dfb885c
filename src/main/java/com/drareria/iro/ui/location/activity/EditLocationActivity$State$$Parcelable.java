/*
 * Converts EditLocationActivity.State to and from an Android Parcel through the Parceler runtime.
 * write and read walk the same fields in the same order, handing nested objects to their own
 * helpers along with a shared IdentityCollection. That collection keys each object already seen,
 * so an instance reached twice is written once and read back as the same reference.
 */
package com.drareria.iro.ui.location.activity;

import android.os.Parcel;
import android.os.Parcelable;

import com.drareria.api.location.Location;
import com.drareria.api.location.Location$$Parcelable;
import com.drareria.iro.framework.state.AddressState;
import com.drareria.iro.framework.state.AddressState$$Parcelable;
import com.drareria.iro.ui.location.state.UserLocationState;
import com.drareria.iro.ui.location.state.UserLocationState$$Parcelable;
import com.drareria.iro.ui.location.state.ValidateLatLngState;
import com.drareria.iro.ui.location.state.ValidateLatLngState$$Parcelable;
import com.drareria.iro.ui.utils.EnumWithResourcesUtil;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class EditLocationActivity$State$$Parcelable implements Parcelable, ParcelWrapper<EditLocationActivity.State> {

	private EditLocationActivity.State state;

	public static final Parcelable.Creator<EditLocationActivity$State$$Parcelable> CREATOR = new Parcelable.Creator<EditLocationActivity$State$$Parcelable>() {
		@Override public EditLocationActivity$State$$Parcelable createFromParcel(Parcel parcel) {
			return new EditLocationActivity$State$$Parcelable(read(parcel, new IdentityCollection()));
		}

		@Override public EditLocationActivity$State$$Parcelable[] newArray(int size) {
			return new EditLocationActivity$State$$Parcelable[size];
		}
	};

	public EditLocationActivity$State$$Parcelable(EditLocationActivity.State state) {
		this.state = state;
	}

	@Override public void writeToParcel(Parcel parcel, int flags) {
		write(state, parcel, flags, new IdentityCollection());
	}

	public static void write(EditLocationActivity.State state, Parcel parcel, int flags, IdentityCollection identitySet) {
		// getKey gives -1 for an object not yet written; otherwise only its key is written. For
		// example, a State reached a second time in one parcel costs a single int.
		int identity = identitySet.getKey(state);
		if (identity != -1) {
			parcel.writeInt(identity);
		} else {
			// put records the instance under a new key and returns it. Every field below must stay
			// in exactly the order read expects, since a Parcel carries no field names.
			parcel.writeInt(identitySet.put(state));
			AddressState$$Parcelable.write(state.newAddress, parcel, flags, identitySet);
			ValidateLatLngState$$Parcelable.write(state.validateLatLngState, parcel, flags, identitySet);
			parcel.writeString(state.newName);
			AddressState$$Parcelable.write(state.address, parcel, flags, identitySet);
			// Booleans travel as 1 or 0; read treats any other int as false.
			parcel.writeInt(state.addressOnly ? 1 : 0);
			EditLocationActivity.State.Parameter parameter = state.parameter;
			// Stored by constant name, or null for a null parameter. Renaming a Parameter constant
			// makes older parcels fail when they are read.
			parcel.writeString(parameter == null ? null : parameter.name());
			parcel.writeString(state.correctedAddress);
			parcel.writeString(state.name);
			parcel.writeInt(state.doingLocationLookup ? 1 : 0);
			parcel.writeString(state.id);
			UserLocationState$$Parcelable.write(state.userLocationState, parcel, flags, identitySet);
			Location$$Parcelable.write(state.updatedLocation, parcel, flags, identitySet);
			parcel.writeInt(state.interstitialComplete ? 1 : 0);
			parcel.writeString(state.nextButtonText);
			parcel.writeInt(state.busy ? 1 : 0);
			parcel.writeSerializable(state.errorReason);
			parcel.writeSerializable(state.interstitialBlurb);
			parcel.writeSerializable(state.interstitialCompleteBlurb);
			parcel.writeInt(state.hasNext ? 1 : 0);
			parcel.writeSerializable(state.interstitialCompleteTitle);
			parcel.writeSerializable(state.errorLocation);
			parcel.writeSerializable(state.interstitialState);
			parcel.writeInt(state.hasHelp ? 1 : 0);
		}
	}

	@Override public EditLocationActivity.State getParcel() {
		return state;
	}

	public static EditLocationActivity.State read(Parcel parcel, IdentityCollection identitySet) {
		// The leading int is either a back-reference to an object already rebuilt from this parcel
		// or the key of a new one.
		int identity = parcel.readInt();
		if (identitySet.containsKey(identity)) {
			// A reserved key means that object is still being built, so the reference is circular
			// and cannot be resolved.
			if (identitySet.isReserved(identity)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (EditLocationActivity.State) identitySet.get(identity);
		}
		// The slot is reserved before children are read, so a nested reference back to this State
		// is caught as a loop above instead of recursing.
		int reservedKey = identitySet.reserve();
		AddressState newAddress = AddressState$$Parcelable.read(parcel, identitySet);
		ValidateLatLngState validateLatLngState = ValidateLatLngState$$Parcelable.read(parcel, identitySet);
		// newAddress and validateLatLngState are final and are registered as children in State's
		// constructor. That is why they are read first and passed in, while every other field is
		// assigned afterwards.
		EditLocationActivity.State state = new EditLocationActivity.State(newAddress, validateLatLngState);
		identitySet.put(reservedKey, state);
		state.newName = parcel.readString();
		state.address = AddressState$$Parcelable.read(parcel, identitySet);
		state.addressOnly = parcel.readInt() == 1;
		String parameterName = parcel.readString();
		// Enum.valueOf throws IllegalArgumentException if the stored name is no longer a Parameter
		// constant.
		state.parameter = parameterName == null ? null : Enum.valueOf(EditLocationActivity.State.Parameter.class, parameterName);
		state.correctedAddress = parcel.readString();
		state.name = parcel.readString();
		state.doingLocationLookup = parcel.readInt() == 1;
		state.id = parcel.readString();
		UserLocationState userLocationState = UserLocationState$$Parcelable.read(parcel, identitySet);
		state.userLocationState = userLocationState;
		Location location = Location$$Parcelable.read(parcel, identitySet);
		state.updatedLocation = location;
		state.interstitialComplete = parcel.readInt() == 1;
		state.nextButtonText = parcel.readString();
		state.busy = parcel.readInt() == 1;
		state.errorReason = (Enum) parcel.readSerializable();
		state.interstitialBlurb = (EnumWithResourcesUtil.EnumWithResources) parcel.readSerializable();
		state.interstitialCompleteBlurb = (EnumWithResourcesUtil.EnumWithResources) parcel.readSerializable();
		state.hasNext = parcel.readInt() == 1;
		state.interstitialCompleteTitle = (EnumWithResourcesUtil.EnumWithResources) parcel.readSerializable();
		state.errorLocation = (Enum) parcel.readSerializable();
		state.interstitialState = (EnumWithResourcesUtil.EnumWithResources) parcel.readSerializable();
		state.hasHelp = parcel.readInt() == 1;
		// Also files the instance under the key read from the parcel, which is what later
		// back-references in this parcel look up.
		identitySet.put(identity, state);
		return state;
	}

	@Override public int describeContents() {
		return 0;
	}
}
