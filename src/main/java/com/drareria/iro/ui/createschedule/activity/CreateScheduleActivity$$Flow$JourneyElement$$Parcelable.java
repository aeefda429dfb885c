/*
 * Writes one journey frame, its path name and stage, into an Android Parcel and reads it back. It
 * uses the same key-then-fields layout as the flow wrapper so both can share an
 * IdentityCollection. The flow's writer and reader call the static write and read once per journey
 * element, while writeToParcel and CREATOR start their own collection for a frame parcelled alone.
 * The frame's fields are final, so read gathers both values first and builds it through its
 * constructor.
 */
package com.drareria.iro.ui.createschedule.activity;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CreateScheduleActivity$$Flow$JourneyElement$$Parcelable implements Parcelable, ParcelWrapper<com.drareria.iro.ui.createschedule.activity.CreateScheduleActivity$$Flow.JourneyElement> {

	private com.drareria.iro.ui.createschedule.activity.CreateScheduleActivity$$Flow.JourneyElement journeyElement$$0;

	public static final Parcelable.Creator<com.drareria.iro.ui.createschedule.activity.CreateScheduleActivity$$Flow$JourneyElement$$Parcelable> CREATOR = new Parcelable.Creator<com.drareria.iro.ui.createschedule.activity.CreateScheduleActivity$$Flow$JourneyElement$$Parcelable>() {
		@Override
		public com.drareria.iro.ui.createschedule.activity.CreateScheduleActivity$$Flow$JourneyElement$$Parcelable createFromParcel(Parcel parcel$$0) {
			return new com.drareria.iro.ui.createschedule.activity.CreateScheduleActivity$$Flow$JourneyElement$$Parcelable(read(parcel$$0, new IdentityCollection()));
		}

		@Override
		public com.drareria.iro.ui.createschedule.activity.CreateScheduleActivity$$Flow$JourneyElement$$Parcelable[] newArray(int size) {
			return new com.drareria.iro.ui.createschedule.activity.CreateScheduleActivity$$Flow$JourneyElement$$Parcelable[size];
		}
	};

	public CreateScheduleActivity$$Flow$JourneyElement$$Parcelable(com.drareria.iro.ui.createschedule.activity.CreateScheduleActivity$$Flow.JourneyElement journeyElement$$2) {
		this.journeyElement$$0 = journeyElement$$2;
	}

	@Override
	public void writeToParcel(Parcel parcel$$3, int flags$$0) {
		write(journeyElement$$0, parcel$$3, flags$$0, new IdentityCollection());
	}

	public static void write(com.drareria.iro.ui.createschedule.activity.CreateScheduleActivity$$Flow.JourneyElement journeyElement$$1, Parcel parcel$$1, int flags$$1, IdentityCollection identity$$0) {
		// When the same frame object appears twice in a journey, only its key is written the
		// second time, and read hands back the first instance.
		int key$$1 = identity$$0.getKey(journeyElement$$1);
		if (key$$1 != -1) {
  			parcel$$1.writeInt(key$$1);
		} else {
			parcel$$1.writeInt(identity$$0.put(journeyElement$$1));
			// Field order is the path and then the stage name; read takes them in that same order.
			parcel$$1.writeString(journeyElement$$1.path);
			// The stage is written by name, or null when unset, so the format depends on stage
			// names, not ordinals.
			java.lang.Enum<com.drareria.iro.ui.createschedule.activity.CreateScheduleActivity.State.Stage> stage$$0 = journeyElement$$1.state;
			java.lang.String string = null;
			if (stage$$0 != null) {
				string = ((com.drareria.iro.ui.createschedule.activity.CreateScheduleActivity.State.Stage) stage$$0).name();
			}
			parcel$$1.writeString(string);
		}
	}

	@Override
	public com.drareria.iro.ui.createschedule.activity.CreateScheduleActivity$$Flow.JourneyElement getParcel() {
		return journeyElement$$0;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static com.drareria.iro.ui.createschedule.activity.CreateScheduleActivity$$Flow.JourneyElement read(Parcel parcel$$4, IdentityCollection identity$$1) {
		int key$$2 = parcel$$4.readInt();
		if (identity$$1.containsKey(key$$2)) {
			// A reserved key means this frame is still being read further up the call, so the loop
			// aborts deserialization.
			if (((IdentityCollection) identity$$1).isReserved(key$$2)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (com.drareria.iro.ui.createschedule.activity.CreateScheduleActivity$$Flow.JourneyElement) identity$$1.get(key$$2);
		}
		int cacheIndex$$0 = identity$$1.reserve();
		java.lang.String path$$0 = parcel$$4.readString();
		java.lang.String string$$0 = parcel$$4.readString();
		java.lang.Enum<com.drareria.iro.ui.createschedule.activity.CreateScheduleActivity.State.Stage> enum$$0 = null;
		if (string$$0 != null) {
			// An unknown stage name makes Enum.valueOf throw IllegalArgumentException.
			enum$$0 = Enum.valueOf(com.drareria.iro.ui.createschedule.activity.CreateScheduleActivity.State.Stage.class, string$$0);
		}
		com.drareria.iro.ui.createschedule.activity.CreateScheduleActivity$$Flow.JourneyElement journeyElement$$3 = new com.drareria.iro.ui.createschedule.activity.CreateScheduleActivity$$Flow.JourneyElement(path$$0, (com.drareria.iro.ui.createschedule.activity.CreateScheduleActivity.State.Stage) enum$$0);
		// The frame is stored under both the reserved slot and the written key, so later
		// references to that key resolve to this instance.
		identity$$1.put(cacheIndex$$0, journeyElement$$3);
		identity$$1.put(key$$2, journeyElement$$3);
		return journeyElement$$3;
	}

}
