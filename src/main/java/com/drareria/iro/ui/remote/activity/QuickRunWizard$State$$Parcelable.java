/*
 * Copies a QuickRunWizard.State to and from an Android Parcel field by field, using an identity
 * table so an instance is written in full once and later references carry only its key. write and
 * read must visit the fields in exactly the same order, because the parcel holds no field names.
 * CREATOR rebuilds the wrapper with a fresh identity table each time a parcel is read.
 */
package com.drareria.iro.ui.remote.activity;

import android.os.Parcel;
import android.os.Parcelable;

import com.drareria.iro.ui.remote.state.ZoneWithDurationAndIcon;
import com.drareria.iro.ui.utils.EnumWithResourcesUtil;

import java.util.ArrayList;
import java.util.LinkedList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class QuickRunWizard$State$$Parcelable implements Parcelable, ParcelWrapper<QuickRunWizard.State> {
	private QuickRunWizard.State state;

	public QuickRunWizard$State$$Parcelable(QuickRunWizard.State state) {
		this.state = state;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		write(state, dest, flags, new IdentityCollection());
	}

	/**
	 * Writes either the existing key for a state already recorded in identityMap, or a new key
	 * followed by the full field list.
	 */
	public static void write(QuickRunWizard.State state, Parcel parcel, int flags, IdentityCollection identityMap) {
		int key = identityMap.getKey(state);
		if (key != -1) {
			parcel.writeInt(key);
		} else {
			parcel.writeInt(identityMap.put(state));
			parcel.writeString(state.name);
			// A null list is written as size -1 so that read restores null; an empty list writes 0
			// and reads back as an empty list.
			if (state.zones == null) {
				parcel.writeInt(-1);
			} else {
				parcel.writeInt(state.zones.size());
				for (ZoneWithDurationAndIcon zone : state.zones) {
					parcel.writeSerializable(zone);
				}
			}
			parcel.writeString(state.deviceId);
			// Booleans travel as 1 or 0 and are read back as value == 1.
			parcel.writeInt(state.showValidationErrors ? 1 : 0);
			if (state.stageStack == null) {
				parcel.writeInt(-1);
			} else {
				parcel.writeInt(state.stageStack.size());
				// Each stage goes through Java serialization; a stack of [ZONES, DURATIONS] writes
				// 2 and then both values in iteration order.
				for (Enum stage : state.stageStack) {
					parcel.writeSerializable(stage);
				}
			}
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
	public QuickRunWizard.State getParcel() {
		return state;
	}

	public static QuickRunWizard.State read(Parcel parcel, IdentityCollection identityMap) {
		int identity = parcel.readInt();
		// A known key means this state was already read from the same parcel; if that key is still
		// only reserved, its object is still being built and cannot be returned.
		if (identityMap.containsKey(identity)) {
			if (identityMap.isReserved(identity)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (QuickRunWizard.State) identityMap.get(identity);
		}
		// The key is reserved and the empty state registered before any field is read, so a nested
		// read of the same key sees it as in progress.
		int reservation = identityMap.reserve();
		QuickRunWizard.State state = new QuickRunWizard.State();
		identityMap.put(reservation, state);
		state.name = parcel.readString();
		int zonesSize = parcel.readInt();
		ArrayList<ZoneWithDurationAndIcon> zones;
		if (zonesSize < 0) {
			zones = null;
		} else {
			zones = new ArrayList<>(zonesSize);
			for (int i = 0; i < zonesSize; i++) {
				zones.add((ZoneWithDurationAndIcon) parcel.readSerializable());
			}
		}
		state.zones = zones;
		state.deviceId = parcel.readString();
		state.showValidationErrors = parcel.readInt() == 1;
		int stageStackSize = parcel.readInt();
		LinkedList<Enum> stageStack = null;
		// Any negative size, not just -1, reads back as a null stack, matching the zones check
		// above.
		if (stageStackSize >= 0) {
			stageStack = new LinkedList<>();
			for (int i = 0; i < stageStackSize; i++) {
				stageStack.add((Enum) parcel.readSerializable());
			}
		}
		state.stageStack = stageStack;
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
		// The finished state is stored under the key read from the parcel, so later references to
		// that key return this object.
		identityMap.put(identity, state);
		return state;
	}

	public static final Parcelable.Creator<QuickRunWizard$State$$Parcelable> CREATOR  = new Parcelable.Creator<QuickRunWizard$State$$Parcelable>() {
		@Override
		public QuickRunWizard$State$$Parcelable createFromParcel(Parcel parcel) {
			// A new identity table on each call means references resolve only within a single
			// parcel.
			return new QuickRunWizard$State$$Parcelable(QuickRunWizard$State$$Parcelable.read(parcel, new IdentityCollection()));
		}

		@Override
		public QuickRunWizard$State$$Parcelable[] newArray(int i) {
			return new QuickRunWizard$State$$Parcelable[i];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}
}
