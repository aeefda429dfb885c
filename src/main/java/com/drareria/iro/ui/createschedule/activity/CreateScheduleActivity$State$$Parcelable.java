/*
 * Converts a CreateScheduleActivity.State to and from an Android Parcel. write emits the fields in
 * a fixed order and read consumes them in exactly that order, so a change to one needs the same
 * change to the other. Both share one IdentityCollection with the Schedule, DeviceAndZones and
 * Flow wrappers, so an object met twice in one graph is written once and afterwards only as its
 * integer key.
 */
package com.drareria.iro.ui.createschedule.activity;

import android.os.Parcel;
import android.os.Parcelable;

import com.drareria.iro.ui.schedules.ScheduleCommon;
import com.drareria.iro.ui.schedules.ScheduleCommon$Schedule$$Parcelable;
import com.drareria.iro.ui.utils.EnumWithResourcesUtil;

import java.util.ArrayList;
import java.util.LinkedList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CreateScheduleActivity$State$$Parcelable implements Parcelable, ParcelWrapper<CreateScheduleActivity.State> {

	private CreateScheduleActivity.State state;

	public static final android.os.Parcelable.Creator<CreateScheduleActivity$State$$Parcelable> CREATOR
			= new Creator<CreateScheduleActivity$State$$Parcelable>() {
		public CreateScheduleActivity$State$$Parcelable createFromParcel(Parcel parcel) {
			// Each unparcel starts with an empty identity collection, matching writeToParcel.
			return new CreateScheduleActivity$State$$Parcelable(CreateScheduleActivity$State$$Parcelable.read(parcel, new IdentityCollection()));
		}

		public CreateScheduleActivity$State$$Parcelable[] newArray(int size) {
			return new CreateScheduleActivity$State$$Parcelable[size];
		}
	};

	public CreateScheduleActivity$State$$Parcelable(CreateScheduleActivity.State state) {
		this.state = state;
	}

	@Override public CreateScheduleActivity.State getParcel() {
		return state;
	}

	@Override public void writeToParcel(Parcel parcel, int flags) {
		// A new collection per call, so no object counts as already written from an earlier
		// parcel.
		write(state, parcel, flags, new IdentityCollection());
	}

	public static void write(CreateScheduleActivity.State object, Parcel parcel,
			int flags, IdentityCollection identitySet) {
		// An object already written to this parcel is emitted only as its key; read then returns
		// the instance it already built for that key.
		int identity = identitySet.getKey(object);
		if (identity != -1) {
			parcel.writeInt(identity);
			return;
		}
		// A new object gets a key that is written ahead of its fields; read reads it first.
		parcel.writeInt(identitySet.put(object));
		// Schedule goes first because read needs it to call the State constructor before any other
		// field.
		ScheduleCommon$Schedule$$Parcelable.write(object.schedule, parcel, flags, identitySet);
		// Booleans are written as 1 or 0; read treats only 1 as true.
		parcel.writeInt(object.loaded ? 1 : 0);
		parcel.writeInt(object.canCreateEnds ? 1 : 0);
		parcel.writeInt(object.canCreateHourly ? 1 : 0);
		parcel.writeInt(object.warnOnHourlySelected ? 1 : 0);
		parcel.writeInt(object.canCreateFlexDaily ? 1 : 0);
		// A null list is written as size -1 and reads back as null, while an empty list writes 0
		// and reads back as an empty ArrayList.
		if (object.devicesAndZones == null) {
			parcel.writeInt(-1);
		} else {
			parcel.writeInt(object.devicesAndZones.size());
			for (CreateScheduleActivity.State.DeviceAndZones item : object.devicesAndZones) {
				CreateScheduleActivity$State$DeviceAndZones$$Parcelable.write(item, parcel, flags,
						identitySet);
			}
		}
		parcel.writeString(object.deviceId);
		CreateScheduleActivity$$Flow$$Parcelable.write(object.flow, parcel, flags, identitySet);
		parcel.writeString(object.username);
		parcel.writeInt(object.showValidationErrors ? 1 : 0);
		if (object.stageStack == null) {
			parcel.writeInt(-1);
		} else {
			parcel.writeInt(object.stageStack.size());
			// Each stage is written as a Serializable enum, outside the identity tracking.
			for (Enum item : object.stageStack) {
				parcel.writeSerializable(item);
			}
		}
		parcel.writeInt(object.interstitialComplete ? 1 : 0);
		parcel.writeString(object.nextButtonText);
		parcel.writeInt(object.busy ? 1 : 0);
		parcel.writeSerializable(object.errorReason);
		parcel.writeSerializable(object.interstitialBlurb);
		parcel.writeSerializable(object.interstitialCompleteBlurb);
		parcel.writeInt(object.hasNext ? 1 : 0);
		parcel.writeSerializable(object.interstitialCompleteTitle);
		parcel.writeSerializable(object.errorLocation);
		parcel.writeSerializable(object.interstitialState);
		parcel.writeInt(object.hasHelp ? 1 : 0);
	}

	public static CreateScheduleActivity.State read(Parcel parcel,
			IdentityCollection identitySet) {
		int identity = parcel.readInt();
		// Key seen before: the shared instance is returned, unless its slot is only reserved,
		// meaning the object is still being built, and then reading stops with an exception.
		if (identitySet.containsKey(identity)) {
			if (identitySet.isReserved(identity)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			} else {
				return (CreateScheduleActivity.State) identitySet.get(identity);
			}
		} else {
			// A slot is reserved while the schedule is read, so that a back-reference to this
			// state during that read hits the reserved check above instead of building a second
			// copy.
			int reservation = identitySet.reserve();
			ScheduleCommon.Schedule schedule = ScheduleCommon$Schedule$$Parcelable.read(parcel, identitySet);
			CreateScheduleActivity.State state = new CreateScheduleActivity.State(schedule);
			// Once constructed, the state fills the reserved slot, so references met while reading
			// later fields resolve to this instance.
			identitySet.put(reservation, state);
			state.loaded = parcel.readInt() == 1;
			state.canCreateEnds = parcel.readInt() == 1;
			state.canCreateHourly = parcel.readInt() == 1;
			state.warnOnHourlySelected = parcel.readInt() == 1;
			state.canCreateFlexDaily = parcel.readInt() == 1;
			int devicesAndZonesSize = parcel.readInt();
			ArrayList<CreateScheduleActivity.State.DeviceAndZones> devicesAndZones;
			// Any negative size, not only -1, gives null.
			if (devicesAndZonesSize < 0) {
				devicesAndZones = null;
			} else {
				devicesAndZones = new ArrayList<CreateScheduleActivity.State.DeviceAndZones>(devicesAndZonesSize);
				for (int i = 0; i < devicesAndZonesSize; i++) {
					devicesAndZones.add(CreateScheduleActivity$State$DeviceAndZones$$Parcelable
							.read(parcel, identitySet));
				}
			}
			state.devicesAndZones = devicesAndZones;
			state.deviceId = parcel.readString();
			state.flow = CreateScheduleActivity$$Flow$$Parcelable.read(parcel, identitySet);
			state.username = parcel.readString();
			state.showValidationErrors = parcel.readInt() == 1;
			int stageStackSize = parcel.readInt();
			LinkedList<Enum> stageStack;
			if (stageStackSize < 0) {
				stageStack = null;
			} else {
				// Items are appended in written order, so the stack order is kept.
				stageStack = new LinkedList<Enum>();
				for (int i = 0; i < stageStackSize; i++) {
					stageStack.add((Enum) parcel.readSerializable());
				}
			}
			state.stageStack = stageStack;
			state.interstitialComplete = parcel.readInt() == 1;
			state.nextButtonText = parcel.readString();
			state.busy = parcel.readInt() == 1;
			state.errorReason = (Enum<?>) parcel.readSerializable();
			state.interstitialBlurb = (EnumWithResourcesUtil.EnumWithResources) parcel
					.readSerializable();
			state.interstitialCompleteBlurb = (EnumWithResourcesUtil.EnumWithResources) parcel
					.readSerializable();
			state.hasNext = parcel.readInt() == 1;
			state.interstitialCompleteTitle = (EnumWithResourcesUtil.EnumWithResources) parcel
					.readSerializable();
			state.errorLocation = (Enum<?>) parcel.readSerializable();
			state.interstitialState = (EnumWithResourcesUtil.EnumWithResources) parcel
					.readSerializable();
			state.hasHelp = parcel.readInt() == 1;
			// Also recorded under the key read from the parcel before returning.
			identitySet.put(identity, state);
			return state;
		}
	}

	/**
	 * Returns 0, declaring no special contents such as file descriptors.
	 */
	public int describeContents() {
		return 0;
	}
}
