/*
 * Turns a schedule-creation flow into Android Parcel data and back, so that its journey stack and
 * chosen interval type survive. writeToParcel and CREATOR.createFromParcel each start a fresh
 * IdentityCollection and delegate to the static write and read. Those static methods share their
 * collection with the journey-element wrapper, so an object met twice is written once and comes
 * back as one instance. read must consume fields in exactly the order write emits them: key,
 * journey size, elements, then interval type name.
 */
package com.drareria.iro.ui.createschedule.activity;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CreateScheduleActivity$$Flow$$Parcelable implements Parcelable, ParcelWrapper<com.drareria.iro.ui.createschedule.activity.CreateScheduleActivity$$Flow> {

	private com.drareria.iro.ui.createschedule.activity.CreateScheduleActivity$$Flow flow$$0;

	public static final Parcelable.Creator<com.drareria.iro.ui.createschedule.activity.CreateScheduleActivity$$Flow$$Parcelable> CREATOR = new Parcelable.Creator<com.drareria.iro.ui.createschedule.activity.CreateScheduleActivity$$Flow$$Parcelable>() {
		@Override
		public com.drareria.iro.ui.createschedule.activity.CreateScheduleActivity$$Flow$$Parcelable createFromParcel(Parcel parcel$$0) {
			return new com.drareria.iro.ui.createschedule.activity.CreateScheduleActivity$$Flow$$Parcelable(read(parcel$$0, new IdentityCollection()));
		}

		@Override
		public com.drareria.iro.ui.createschedule.activity.CreateScheduleActivity$$Flow$$Parcelable[] newArray(int size) {
			return new com.drareria.iro.ui.createschedule.activity.CreateScheduleActivity$$Flow$$Parcelable[size];
		}
	};

	public CreateScheduleActivity$$Flow$$Parcelable(com.drareria.iro.ui.createschedule.activity.CreateScheduleActivity$$Flow flow$$2) {
		this.flow$$0 = flow$$2;
	}

	@Override
	public void writeToParcel(Parcel parcel$$3, int flags$$0) {
		write(flow$$0, parcel$$3, flags$$0, new IdentityCollection());
	}

	public static void write(com.drareria.iro.ui.createschedule.activity.CreateScheduleActivity$$Flow flow$$1, Parcel parcel$$1, int flags$$1, IdentityCollection identity$$0) {
		// An object already in the collection is written as its key alone. Otherwise put assigns a
		// new key, which is written ahead of the fields so read can cache the instance under it.
		int key$$1 = identity$$0.getKey(flow$$1);
		if (key$$1 != -1) {
  			parcel$$1.writeInt(key$$1);
		} else {
			parcel$$1.writeInt(identity$$0.put(flow$$1));
			// A null journey is marked with size -1, which read turns back into null. An empty
			// list writes 0 and no elements.
			if (InjectionUtil.getField(new InjectionUtil.GenericType<java.util.ArrayList<com.drareria.iro.ui.createschedule.activity.CreateScheduleActivity$$Flow.JourneyElement>>(){},  com.drareria.iro.ui.createschedule.activity.CreateScheduleActivity$$Flow.class, flow$$1, "journey") == null) {
				parcel$$1.writeInt(-1);
			} else {
				parcel$$1.writeInt(InjectionUtil.getField(new InjectionUtil.GenericType<java.util.ArrayList<com.drareria.iro.ui.createschedule.activity.CreateScheduleActivity$$Flow.JourneyElement>>(){},  com.drareria.iro.ui.createschedule.activity.CreateScheduleActivity$$Flow.class, flow$$1, "journey").size());
				for (com.drareria.iro.ui.createschedule.activity.CreateScheduleActivity$$Flow.JourneyElement journeyElement$$0 : InjectionUtil.getField(new InjectionUtil.GenericType<java.util.ArrayList<com.drareria.iro.ui.createschedule.activity.CreateScheduleActivity$$Flow.JourneyElement>>(){},  com.drareria.iro.ui.createschedule.activity.CreateScheduleActivity$$Flow.class, flow$$1, "journey")) {
					com.drareria.iro.ui.createschedule.activity.CreateScheduleActivity$$Flow$JourneyElement$$Parcelable.write(journeyElement$$0, parcel$$1, flags$$1, identity$$0);
				}
			}
			// The enum goes out as its name, or as a null string when unset, so read restores it
			// by name with Enum.valueOf rather than by ordinal.
			java.lang.Enum<com.drareria.iro.ui.createschedule.adapter.IntervalTypeAdapter$$IntervalType> intervalType$$0 = flow$$1.intervalType;
			java.lang.String string = null;
			if (intervalType$$0 != null) {
				string = ((com.drareria.iro.ui.createschedule.adapter.IntervalTypeAdapter$$IntervalType) intervalType$$0).name();
			}
			parcel$$1.writeString(string);
		}
	}

	@Override
	public com.drareria.iro.ui.createschedule.activity.CreateScheduleActivity$$Flow getParcel() {
		return flow$$0;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static com.drareria.iro.ui.createschedule.activity.CreateScheduleActivity$$Flow read(Parcel parcel$$4, IdentityCollection identity$$1) {
		int key$$3 = parcel$$4.readInt();
		// A key seen before returns the cached instance. A key that is only reserved means that
		// object is still being built higher up this same read, which cannot be resolved, so it
		// throws.
		if (identity$$1.containsKey(key$$3)) {
			if (((IdentityCollection) identity$$1).isReserved(key$$3)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (com.drareria.iro.ui.createschedule.activity.CreateScheduleActivity$$Flow) identity$$1.get(key$$3);
		}
		// Reserving a slot before reading the elements marks the flow as under construction for
		// the loop check above.
		int cacheIndex$$0 = identity$$1.reserve();
		java.util.ArrayList<com.drareria.iro.ui.createschedule.activity.CreateScheduleActivity$$Flow.JourneyElement> journey$$0 = null;
		int size$$0 = parcel$$4.readInt();
		if (size$$0 < 0) {
			journey$$0 = null;
		} else {
			journey$$0 = new java.util.ArrayList<com.drareria.iro.ui.createschedule.activity.CreateScheduleActivity$$Flow.JourneyElement>(size$$0);
			for (int i$$0 = 0; i$$0<size$$0; i$$0++) {
				journey$$0.add(com.drareria.iro.ui.createschedule.activity.CreateScheduleActivity$$Flow$JourneyElement$$Parcelable.read(parcel$$4, identity$$1));
			}
		}
		// The constructor adds a start frame when the journey list is empty, so a flow written
		// with zero elements reads back with one main frame.
		com.drareria.iro.ui.createschedule.activity.CreateScheduleActivity$$Flow flow$$3 = new com.drareria.iro.ui.createschedule.activity.CreateScheduleActivity$$Flow(journey$$0);
		identity$$1.put(cacheIndex$$0, flow$$3);
		java.lang.String string$$0 = parcel$$4.readString();
		java.lang.Enum<com.drareria.iro.ui.createschedule.adapter.IntervalTypeAdapter$$IntervalType> enum$$0 = null;
		if (string$$0 != null) {
			// Enum.valueOf throws IllegalArgumentException if the written name is not a constant
			// of the enum.
			enum$$0 = Enum.valueOf(com.drareria.iro.ui.createschedule.adapter.IntervalTypeAdapter$$IntervalType.class, string$$0);
		}
		flow$$3.intervalType = (com.drareria.iro.ui.createschedule.adapter.IntervalTypeAdapter$$IntervalType) enum$$0;
		identity$$1.put(key$$3, flow$$3);
		return flow$$3;
	}

}
