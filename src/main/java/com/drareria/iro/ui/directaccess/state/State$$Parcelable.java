/*
 * Flattens a State into an Android Parcel and rebuilds it, so the object can be carried in a
 * Bundle or Intent. writeToParcel and createFromParcel each start with a fresh IdentityCollection
 * and pass it to the static write and read. The nested RunBookState writer and reader share that
 * same collection, so an instance reached twice is stored once and afterwards referenced only by
 * its integer key. The Parcel holds no field names, so the field order in write must match read
 * exactly. State's transient fields are never written.
 */
package com.drareria.iro.ui.directaccess.state;

import android.databinding.ObservableArrayList;
import android.os.Parcel;
import android.os.Parcelable;

import com.drareria.iro.ui.directaccess.activity.DirectAccessActivity;
import com.drareria.iro.ui.utils.EnumWithResourcesUtil;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class State$$Parcelable implements Parcelable, ParcelWrapper<com.drareria.iro.ui.directaccess.state.State> {

	/**
	 * The wrapped instance, which writeToParcel flattens and getParcel returns.
	 */
	private com.drareria.iro.ui.directaccess.state.State state;

	public State$$Parcelable(com.drareria.iro.ui.directaccess.state.State state) {
		this.state = state;
	}

	@Override
	public int describeContents() {
		// Zero means the parcel carries no file descriptors or other special objects.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		// A new IdentityCollection per top-level write means identity keys are shared only within
		// this one parcel, including nested run books.
		write(state, parcel, flags, new IdentityCollection());
	}

	public static void write(com.drareria.iro.ui.directaccess.state.State state, Parcel parcel, int flags, IdentityCollection identityMap) {
		// getKey yields -1 for an instance not yet written in this parcel; any other value means
		// it was written earlier, so only its key is emitted and read hands back the earlier
		// object.
		int identity = identityMap.getKey(state);
		if (identity != -1) {
			parcel.writeInt(identity);
		} else {
			// put assigns and returns a fresh key, and writing it before the fields lets read
			// register the object under that key.
			parcel.writeInt(identityMap.put(state));
			parcel.writeString(state.latestFirmwareVersion);
			// Booleans travel as ints, 1 or 0; read treats only 1 as true.
			parcel.writeInt(state.checkNextEnabled ? 1 : 0);
			parcel.writeInt(state.initialDeviceSchedulePulled ? 1 : 0);
			parcel.writeInt(state.numZones);
			// The ObservableArrayList fields and the enum-typed fields go through Java
			// serialization, so their elements must be Serializable for the write to succeed.
			parcel.writeSerializable(state.currentRunBooks);
			parcel.writeString(state.authToken);
			parcel.writeInt(state.pingFails);
			parcel.writeInt(state.reachable ? 1 : 0);
			// The run-book writer shares identityMap, so if scheduledRunbook and overrideRunbook
			// are the same instance it is written once and the second entry is just its key.
			com.drareria.iro.ui.directaccess.state.RunBookState$$Parcelable.write(state.scheduledRunbook, parcel, flags, identityMap);
			parcel.writeString(state.deviceSerialNumber);
			parcel.writeInt(state.connectedToControllerAP ? 1 : 0);
			parcel.writeInt(state.firmwareUpToDate ? 1 : 0);
			parcel.writeInt(state.connectionAttempts);
			// The enum is sent by name(); a null selection is written as a null string so read can
			// restore null.
			parcel.writeString((state.selectedRunBook != null) ? state.selectedRunBook.name() : null);
			parcel.writeInt(state.timeUpdated ? 1 : 0);
			parcel.writeString(state.deviceMac);
			parcel.writeSerializable(state.pendingActions);
			com.drareria.iro.ui.directaccess.state.RunBookState$$Parcelable.write(state.overrideRunbook, parcel, flags, identityMap);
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
	public com.drareria.iro.ui.directaccess.state.State getParcel() {
		return state;
	}

	/**
	 * Android looks up this static CREATOR by name to rebuild the wrapper; createFromParcel, like
	 * writeToParcel, starts with an empty IdentityCollection.
	 */
	public static final Parcelable.Creator<State$$Parcelable> CREATOR = new Creator<State$$Parcelable>() {
		@Override
		public State$$Parcelable[] newArray(int size) {
			return new State$$Parcelable[size];
		}

		@Override
		public State$$Parcelable createFromParcel(Parcel parcel) {
			return new State$$Parcelable(read(parcel, new IdentityCollection()));
		}
	};

	public static com.drareria.iro.ui.directaccess.state.State read(Parcel parcel, IdentityCollection identityMap) {
		// The first int is always the identity key that write emitted.
		int identity = parcel.readInt();
		// A known key means this instance was already read from this parcel; if that key is still
		// marked reserved the read throws instead of returning the object.
		if (identityMap.containsKey(identity)) {
			if (identityMap.isReserved(identity)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (com.drareria.iro.ui.directaccess.state.State) identityMap.get(identity);
		} else {
		// A slot is reserved and filled with the empty State before any field is read; the
		// finished object is stored again under the key read from the parcel at the end.
		int reservation = identityMap.reserve();
		com.drareria.iro.ui.directaccess.state.State state;
		// The no-argument constructor runs the field initializers, so setupDone gets a new unset
		// future and firmware stays null.
		state = new com.drareria.iro.ui.directaccess.state.State();
		 identityMap.put(reservation, state);
		String latestFirmwareVersion;
		// Fields are read in exactly the order write emitted them; reordering either side shifts
		// every later value.
		latestFirmwareVersion = parcel.readString();
		state.latestFirmwareVersion = latestFirmwareVersion;
		boolean checkNextEnabled;
		checkNextEnabled = parcel.readInt()==1;
		state.checkNextEnabled = checkNextEnabled;
		boolean initialDeviceSchedulePulled;
		initialDeviceSchedulePulled = parcel.readInt()==1;
		state.initialDeviceSchedulePulled = initialDeviceSchedulePulled;
		int numZones;
		numZones = parcel.readInt();
		state.numZones = numZones;
		java.util.ArrayList currentRunBooks;
		currentRunBooks = (java.util.ArrayList) parcel.readSerializable();
		state.currentRunBooks = (ObservableArrayList) currentRunBooks;
		String authToken;
		authToken = parcel.readString();
		state.authToken = authToken;
		int pingFails;
		pingFails = parcel.readInt();
		state.pingFails = pingFails;
		boolean reachable;
		reachable = parcel.readInt()==1;
		state.reachable = reachable;
		com.drareria.iro.ui.directaccess.state.RunBookState scheduledRunbook;
		scheduledRunbook = com.drareria.iro.ui.directaccess.state.RunBookState$$Parcelable.read(parcel, identityMap);
		state.scheduledRunbook = (RunBookState) scheduledRunbook;
		String deviceSerialNumber;
		deviceSerialNumber = parcel.readString();
		state.deviceSerialNumber = deviceSerialNumber;
		boolean connectedToControllerAP;
		connectedToControllerAP = parcel.readInt()==1;
		state.connectedToControllerAP = connectedToControllerAP;
		boolean firmwareUpToDate;
		firmwareUpToDate = parcel.readInt()==1;
		state.firmwareUpToDate = firmwareUpToDate;
		int connectionAttempts;
		connectionAttempts = parcel.readInt();
		state.connectionAttempts = connectionAttempts;
		com.drareria.iro.ui.directaccess.activity.DirectAccessActivity.ScheduleType selectedRunBook;
		String selectedRunBookName;
		selectedRunBookName = parcel.readString();
		// Enum.valueOf throws IllegalArgumentException if the stored name matches no ScheduleType
		// constant.
		selectedRunBook = selectedRunBookName == null ? null : (com.drareria.iro.ui.directaccess.activity.DirectAccessActivity.ScheduleType) Enum.valueOf(com.drareria.iro.ui.directaccess.activity.DirectAccessActivity.ScheduleType.class, selectedRunBookName);
		state.selectedRunBook = (com.drareria.iro.ui.directaccess.activity.DirectAccessActivity.ScheduleType) selectedRunBook;
		boolean timeUpdated;
		timeUpdated = parcel.readInt()==1;
		state.timeUpdated = timeUpdated;
		String deviceMac;
		deviceMac = parcel.readString();
		state.deviceMac = deviceMac;
		java.util.ArrayList pendingActions;
		pendingActions = (java.util.ArrayList) parcel.readSerializable();
		state.pendingActions = (ObservableArrayList) pendingActions;
		com.drareria.iro.ui.directaccess.state.RunBookState overrideRunbook;
		overrideRunbook = com.drareria.iro.ui.directaccess.state.RunBookState$$Parcelable.read(parcel, identityMap);
		state.overrideRunbook = (RunBookState) overrideRunbook;
		boolean interstitialComplete;
		interstitialComplete = parcel.readInt()==1;
		state.interstitialComplete = interstitialComplete;
		String nextButtonText;
		nextButtonText = parcel.readString();
		state.nextButtonText = nextButtonText;
		boolean busy;
		busy = parcel.readInt()==1;
		state.busy = busy;
		java.io.Serializable errorReason;
		errorReason = (java.io.Serializable) parcel.readSerializable();
		state.errorReason = (Enum<?>) errorReason;
		com.drareria.iro.ui.utils.EnumWithResourcesUtil.EnumWithResources interstitialBlurb;
		interstitialBlurb = (com.drareria.iro.ui.utils.EnumWithResourcesUtil.EnumWithResources) parcel.readSerializable();
		state.interstitialBlurb = (EnumWithResourcesUtil.EnumWithResources) interstitialBlurb;
		com.drareria.iro.ui.utils.EnumWithResourcesUtil.EnumWithResources interstitialCompleteBlurb;
		interstitialCompleteBlurb = (com.drareria.iro.ui.utils.EnumWithResourcesUtil.EnumWithResources) parcel.readSerializable();
		state.interstitialCompleteBlurb = (EnumWithResourcesUtil.EnumWithResources) interstitialCompleteBlurb;
		boolean hasNext;
		hasNext = parcel.readInt()==1;
		state.hasNext = hasNext;
		com.drareria.iro.ui.utils.EnumWithResourcesUtil.EnumWithResources interstitialCompleteTitle;
		interstitialCompleteTitle = (com.drareria.iro.ui.utils.EnumWithResourcesUtil.EnumWithResources) parcel.readSerializable();
		state.interstitialCompleteTitle = (EnumWithResourcesUtil.EnumWithResources) interstitialCompleteTitle;
		Enum errorLocation;
		errorLocation = (Enum) parcel.readSerializable();
		state.errorLocation = (Enum<?>) errorLocation;
		com.drareria.iro.ui.utils.EnumWithResourcesUtil.EnumWithResources interstitialState;
		interstitialState = (com.drareria.iro.ui.utils.EnumWithResourcesUtil.EnumWithResources) parcel.readSerializable();
		state.interstitialState = (EnumWithResourcesUtil.EnumWithResources) interstitialState;
		boolean hasHelp;
		hasHelp = parcel.readInt()==1;
		state.hasHelp = hasHelp;
		// Registers the finished object under the key read at the start, so later references to
		// that key resolve to it.
		identityMap.put(identity, state);
		return state;
		}
	}

}
