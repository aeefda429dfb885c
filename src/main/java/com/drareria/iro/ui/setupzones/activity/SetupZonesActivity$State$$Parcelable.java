/*
 * Writes SetupZonesActivity.State into an Android Parcel and rebuilds it with Parceler. write and
 * read must handle fields in exactly the same order, because the Parcel holds no field names. An
 * IdentityCollection shared across nested calls gives each object a key. An object already seen is
 * written as its key alone, so a Zone referenced from both activeZone and zones comes back as one
 * shared instance.
 */
package com.drareria.iro.ui.setupzones.activity;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableLong;
import android.os.Parcel;
import android.os.Parcelable;

import com.drareria.iro.ui.utils.EnumWithResourcesUtil;

import java.util.ArrayList;
import java.util.LinkedList;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SetupZonesActivity$State$$Parcelable implements Parcelable, ParcelWrapper<SetupZonesActivity.State> {
	private SetupZonesActivity.State state;
	/**
	 * Each top-level unparcel starts a fresh IdentityCollection, so keys are only meaningful
	 * within one parcel.
	 */
	public static final Parcelable.Creator<SetupZonesActivity$State$$Parcelable> CREATOR = new Parcelable.Creator<SetupZonesActivity$State$$Parcelable>() {
		@Override
		public SetupZonesActivity$State$$Parcelable createFromParcel(android.os.Parcel parcel) {
			return new SetupZonesActivity$State$$Parcelable(SetupZonesActivity$State$$Parcelable.read(parcel, new IdentityCollection()));
		}
		@Override
		public SetupZonesActivity$State$$Parcelable[] newArray(int size) {
			return new SetupZonesActivity$State$$Parcelable[size];
		}
	};
	public SetupZonesActivity$State$$Parcelable(SetupZonesActivity.State parcel$state) {
		this.state = parcel$state;
	}
	@Override
	public int describeContents() {
		return 0;
	}
	@Override
	public void writeToParcel(android.os.Parcel parcel, int flags) {
		write(state, parcel, flags, new IdentityCollection());
	}
	public static void write(SetupZonesActivity.State state, android.os.Parcel parcel, int flags, IdentityCollection identityCollection) {
		// A known object is written as its key alone. A new one gets its key from put(state) and
		// then its full field list, so readers see a key first in both cases.
		int identity = identityCollection.getKey(state);
		if (identity != -1) {
			parcel.writeInt(identity);
		} else {
			parcel.writeInt(identityCollection.put(state));
			// Nullable containers get a marker: -1 means the field itself is null, 1 means it is
			// present. Inside, the enum is stored by name, and a null name means an empty field.
			if (state.testStage == null) {
				parcel.writeInt(-1);
			} else {
				parcel.writeInt(1);
				SetupZonesActivity.State.TestStage testStage = state.testStage.get();
				String name;
				if (testStage == null) {
					name = null;
				} else {
					name = testStage.name();
				}
				parcel.writeString(name);
			}
			parcel.writeSerializable(state.bottomSheetDetails);
			parcel.writeParcelable(state.timerLeft, flags);
			parcel.writeInt(state.metric ? 1 : 0);
			// Passing the same identityCollection down lets zones that are also in the zones list
			// be written once and shared.
			SetupZonesActivity$State$Zone$$Parcelable.write(state.activeZone, parcel, flags, identityCollection);
			parcel.writeParcelable(state.testRunning, flags);
			// zoneDetailsSheetShown is read by reflection through InjectionUtil because this class
			// does not access it directly.
			parcel.writeInt(InjectionUtil.<Boolean>getField(boolean.class, SetupZonesActivity.State.class, state, "zoneDetailsSheetShown").booleanValue() ? 1 : 0);
			if (state.location == null) {
				parcel.writeInt(-1);
			} else {
				parcel.writeInt(1);
				parcel.writeString(state.location.get());
			}
			if (state.zones == null) {
				parcel.writeInt(-1);
			} else {
				// A list is written as its size followed by each element, or -1 for null. For
				// example, two zones write 2 and then two zone records.
				parcel.writeInt(state.zones.size());
				for (SetupZonesActivity.State.Zone zone : state.zones) {
					SetupZonesActivity$State$Zone$$Parcelable.write(zone, parcel, flags, identityCollection);
				}
			}
			parcel.writeString(state.deviceId);
			parcel.writeInt(state.showValidationErrors ? 1 : 0);
			if (state.stageStack == null) {
				parcel.writeInt(-1);
			} else {
				parcel.writeInt(state.stageStack.size());
				for (Enum enum_ : state.stageStack) {
					parcel.writeSerializable(enum_);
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
	public SetupZonesActivity.State getParcel() {
		return state;
	}
	public static SetupZonesActivity.State read(android.os.Parcel parcel, IdentityCollection identityCollection) {
		// A key already in the collection means the object was built earlier in this parcel, so
		// that instance is returned instead of reading fields.
		int identity = parcel.readInt();
		if (identityCollection.containsKey(identity)) {
			// A key that is only reserved belongs to an object still being built, so
			// deserialization stops with an exception instead of returning a half-filled object.
			if (identityCollection.isReserved(identity)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (SetupZonesActivity.State) identityCollection.get(identity);
		}
		int id = identityCollection.reserve();
		SetupZonesActivity.State state = new SetupZonesActivity.State();
		// The new State is stored before its fields are read, so nested zones that point back to
		// it resolve to this same instance.
		identityCollection.put(id, state);
		ObservableField testStage;
		// Any negative marker means null, which matches the -1 that write uses.
		if (parcel.readInt() < 0) {
			testStage = null;
		} else {
			String testStageName = parcel.readString();
			// Enum.valueOf throws IllegalArgumentException if the stored name no longer matches a
			// TestStage constant.
			testStage = new ObservableField<>(testStageName == null ? null : Enum.valueOf(SetupZonesActivity.State.TestStage.class, testStageName));
		}
		state.testStage = testStage;
		state.bottomSheetDetails = (Enum) parcel.readSerializable();
		// The class loader is needed so readParcelable can load the ObservableLong class.
		state.timerLeft = parcel.<ObservableLong>readParcelable(SetupZonesActivity$State$$Parcelable.class.getClassLoader());
		state.metric = parcel.readInt() == 1;
		state.activeZone = SetupZonesActivity$State$Zone$$Parcelable.read(parcel, identityCollection);
		state.testRunning = parcel.<ObservableBoolean>readParcelable(SetupZonesActivity$State$$Parcelable.class.getClassLoader());
		InjectionUtil.setField(SetupZonesActivity.State.class, state, "zoneDetailsSheetShown", parcel.readInt() == 1);
		state.location = parcel.readInt() < 0 ? null : new ObservableField<>(parcel.readString());
		final int zonesSize = parcel.readInt();
		final ArrayList<SetupZonesActivity.State.Zone> zones;
		// A size of -1 gives a null list; otherwise exactly zonesSize zone records are read in
		// write order.
		if (zonesSize < 0) {
			zones = null;
		} else {
			zones = new ArrayList<>(zonesSize);
			for (int i = 0; i < zonesSize; i++) {
				zones.add(SetupZonesActivity$State$Zone$$Parcelable.read(parcel, identityCollection));
			}
		}
		state.zones = zones;
		state.deviceId = parcel.readString();
		state.showValidationErrors = parcel.readInt() == 1;
		final int stageStackSize = parcel.readInt();
		final LinkedList<Enum> stageStack;
		if (stageStackSize < 0) {
			stageStack = null;
		} else {
			// The LinkedList is filled in the order written, so the stage stack keeps its order
			// after restore.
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
		// The finished state is also stored under the key read from the parcel, so later
		// references to that key return this object.
		identityCollection.put(identity, state);
		return state;
	}
}
