/*
 * Turns a RunViewActivity.State into parcel data and back, using Parceler's identity tracking so
 * an object met twice is written once and later referred to by its key. write and read must handle
 * fields in exactly the same order: first the three constructor values (chained, event, zones),
 * then the remaining fields. The CREATOR starts each top-level read with a fresh
 * IdentityCollection, and writeToParcel does the same for writes.
 */
package com.drareria.iro.ui.dashboard.activity;

import android.os.Parcel;
import android.os.Parcelable;

import com.drareria.iro.framework.state.StateWithEvents;
import com.drareria.iro.framework.state.StateWithEvents$FutureEvent$$Parcelable;
import com.drareria.iro.ui.dashboard.adapter.ZoneAdapter;
import com.drareria.iro.ui.dashboard.adapter.ZoneAdapter$Zone$$Parcelable;
import com.drareria.iro.ui.utils.EnumWithResourcesUtil;

import java.util.HashMap;
import java.util.Map;

import org.parceler.IdentityCollection;
import org.parceler.MapsUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class RunViewActivity$State$$Parcelable implements Parcelable, ParcelWrapper<RunViewActivity.State> {

  private RunViewActivity.State state$$0;

  public RunViewActivity$State$$Parcelable(RunViewActivity.State state$$0) {
    this.state$$0 = state$$0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(state$$0, parcel, flags, new IdentityCollection());
  }

  /**
   * If this state was already written through the same identity collection, only its key is
   * written; otherwise it is registered, and the new key is written followed by every field.
   */
  public static void write(RunViewActivity.State state$$0, Parcel parcel$$0, int flags, IdentityCollection identityMap$$0) {
    int identity$$0 = identityMap$$0.getKey(state$$0);
    if (identity$$0 != -1) {
      parcel$$0.writeInt(identity$$0);
    } else {
      parcel$$0.writeInt(identityMap$$0.put(state$$0));
      // Booleans travel as ints, 1 for true and 0 for false, and read treats only 1 as true.
      parcel$$0.writeInt(state$$0.chained ? 1 : 0);
      StateWithEvents$FutureEvent$$Parcelable.write(state$$0.event, parcel$$0, flags, identityMap$$0);
      // A null map is written as size -1 so read can tell it apart from an empty map, which is
      // written as size 0; a map of two zones writes 2, then key, zone, key, zone.
      if (state$$0.zones == null) {
        parcel$$0.writeInt(-1);
      }
      else {
        parcel$$0.writeInt(state$$0.zones.size());
        for (Map.Entry<String,ZoneAdapter.Zone> entry$$0 : state$$0.zones.entrySet()) {
          parcel$$0.writeString(entry$$0.getKey());
          ZoneAdapter$Zone$$Parcelable.write(entry$$0.getValue(), parcel$$0, flags, identityMap$$0);
        }
      }
      parcel$$0.writeInt(state$$0.interstitialComplete ? 1 : 0);
      parcel$$0.writeString(state$$0.nextButtonText);
      parcel$$0.writeInt(state$$0.busy ? 1 : 0);
      // These enum-valued fields go through Java serialization and are cast back to their types on
      // read.
      parcel$$0.writeSerializable(state$$0.errorReason);
      parcel$$0.writeSerializable(state$$0.interstitialBlurb);
      parcel$$0.writeSerializable(state$$0.interstitialCompleteBlurb);
      parcel$$0.writeInt(state$$0.hasNext ? 1 : 0);
      parcel$$0.writeSerializable(state$$0.interstitialCompleteTitle);
      parcel$$0.writeSerializable(state$$0.errorLocation);
      parcel$$0.writeSerializable(state$$0.interstitialState);
      parcel$$0.writeInt(state$$0.hasHelp ? 1 : 0);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public RunViewActivity.State getParcel() {
    return state$$0;
  }

  public static RunViewActivity.State read(Parcel parcel$$0, IdentityCollection identityMap$$0) {
    int identity$$0 = parcel$$0.readInt();
    // A known key means the object was already built in this read and is returned as is; a key
    // that is only reserved means its construction is still underway, so reaching it again is a
    // loop and fails.
    if (identityMap$$0.containsKey(identity$$0)) {
      if (identityMap$$0.isReserved(identity$$0)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (RunViewActivity.State) identityMap$$0.get(identity$$0);
    }
    // Reserving first marks this state as under construction while its nested event and zones are
    // read.
    int reservation$$0 = identityMap$$0.reserve();
    boolean chained1;
    chained1 = parcel$$0.readInt() == 1;
    StateWithEvents.FutureEvent event1;
    event1 = StateWithEvents$FutureEvent$$Parcelable.read(parcel$$0, identityMap$$0);
    HashMap<String,ZoneAdapter.Zone> zones1;
    int size$$0 = parcel$$0.readInt();
    if (size$$0 < 0) {
      zones1 = null;
    }
    else {
      zones1 = new HashMap<String,ZoneAdapter.Zone>(MapsUtil.initialHashMapCapacity(size$$0));
      for (int i$$0 = 0; i$$0 < size$$0; i$$0++) {
        String key$$0;
        key$$0 = parcel$$0.readString();
        ZoneAdapter.Zone value$$0;
        value$$0 = ZoneAdapter$Zone$$Parcelable.read(parcel$$0, identityMap$$0);
        zones1.put(key$$0, value$$0);
      }
    }
    // The constructor needs chained, event and zones, which is why they were written first.
    RunViewActivity.State state1 = new RunViewActivity.State(chained1, event1, zones1);
    // The remaining fields are plain flags, strings and serializables, read in the same order
    // write emitted them.
    identityMap$$0.put(reservation$$0, state1);
    state1.interstitialComplete = parcel$$0.readInt() == 1;
    state1.nextButtonText = parcel$$0.readString();
    state1.busy = parcel$$0.readInt() == 1;
    state1.errorReason = (Enum) parcel$$0.readSerializable();
    state1.interstitialBlurb = (EnumWithResourcesUtil.EnumWithResources) parcel$$0.readSerializable();
    state1.interstitialCompleteBlurb = (EnumWithResourcesUtil.EnumWithResources) parcel$$0.readSerializable();
    state1.hasNext = parcel$$0.readInt() == 1;
    state1.interstitialCompleteTitle = (EnumWithResourcesUtil.EnumWithResources) parcel$$0.readSerializable();
    state1.errorLocation = (Enum) parcel$$0.readSerializable();
    state1.interstitialState = (EnumWithResourcesUtil.EnumWithResources) parcel$$0.readSerializable();
    state1.hasHelp = parcel$$0.readInt() == 1;
    // Registering under the key from the parcel lets later back-references to this state resolve
    // to this instance.
    identityMap$$0.put(identity$$0, state1);
    return state1;
  }

  public static final Parcelable.Creator<RunViewActivity$State$$Parcelable> CREATOR = new Parcelable.Creator<RunViewActivity$State$$Parcelable>() {
    @Override
    public RunViewActivity$State$$Parcelable createFromParcel(Parcel parcel$$0) {
      return new RunViewActivity$State$$Parcelable(read(parcel$$0, new IdentityCollection()));
    }

    @Override
    public RunViewActivity$State$$Parcelable[] newArray(int size) {
      return new RunViewActivity$State$$Parcelable[size];
    }
  };
}
