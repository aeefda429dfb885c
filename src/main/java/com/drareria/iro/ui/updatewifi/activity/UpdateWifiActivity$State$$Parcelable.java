/*
 * Wraps UpdateWifiActivity.State as an Android Parcelable using the Parceler runtime. write and
 * read serialise the fields in one fixed order and share an IdentityCollection. With it, a State
 * met twice in one parcel is written once and later referenced by its integer key, and read hands
 * back the same instance. CREATOR starts each top-level read with a fresh identity map.
 */
package com.drareria.iro.ui.updatewifi.activity;

import android.os.Parcel;
import android.os.Parcelable;

import com.drareria.iro.ui.utils.EnumWithResourcesUtil;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class UpdateWifiActivity$State$$Parcelable implements Parcelable, ParcelWrapper<UpdateWifiActivity.State>
{
	private UpdateWifiActivity.State state;

	public static final Parcelable.Creator<UpdateWifiActivity$State$$Parcelable> CREATOR = new Parcelable.Creator<UpdateWifiActivity$State$$Parcelable>()
	{
		@Override
		public UpdateWifiActivity$State$$Parcelable createFromParcel(Parcel parcel)
		{
			return new UpdateWifiActivity$State$$Parcelable(read(parcel, new IdentityCollection()));
		}

		@Override
		public UpdateWifiActivity$State$$Parcelable[] newArray(int size)
		{
			return new UpdateWifiActivity$State$$Parcelable[size];
		}
	};

	public UpdateWifiActivity$State$$Parcelable(UpdateWifiActivity.State state)
	{
		this.state = state;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags)
	{
		write(state, parcel, flags, new IdentityCollection());
	}

	public static void write(UpdateWifiActivity.State state, Parcel parcel, int flags, IdentityCollection identityMap)
	{
		// A key of -1 means this State has not been written yet in the current parcel. Otherwise
		// only its identity number is written, and read will resolve that number to the
		// already-built instance.
		int identity = identityMap.getKey(state);
		if (identity != -1)
		{
			parcel.writeInt(identity);
		} else
		{
			// The new identity is written before the fields so that read can look it up before it
			// consumes anything else.
			identity = identityMap.put(state);
			parcel.writeInt(identity);
			// The field order here must match read exactly. Booleans travel as ints 1 or 0, and
			// enums travel as Serializable values.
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

	@Override
	public UpdateWifiActivity.State getParcel()
	{
		return state;
	}

	public static UpdateWifiActivity.State read(Parcel parcel, IdentityCollection identityMap)
	{
		int identity = parcel.readInt();
		// A known identity means the object was already read earlier in this parcel, so no field
		// data follows it.
		if (identityMap.containsKey(identity))
		{
			// A reserved identity still under construction means a State refers back to itself
			// while it is being built, and read stops.
			if (identityMap.isReserved(identity))
			{
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (UpdateWifiActivity.State) identityMap.get(identity);
		}
		// The instance is registered under a reservation before its fields are read, so nested
		// references can find it.
		int reservation = identityMap.reserve();
		UpdateWifiActivity.State state = new UpdateWifiActivity.State();
		identityMap.put(reservation, state);
		// Only an int equal to exactly 1 becomes true; any other value reads as false.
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
		// The State is also stored under the identity number taken from the parcel, so later
		// back-references with that number resolve to it.
		identityMap.put(identity, state);
		return state;
	}

	@Override
	public int describeContents()
	{
		return 0;
	}
}
