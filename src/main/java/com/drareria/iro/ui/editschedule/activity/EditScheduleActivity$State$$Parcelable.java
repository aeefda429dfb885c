/*
 * Flattens EditScheduleActivity.State into an Android Parcel and rebuilds it, so the editing
 * session survives the activity being saved and restored. write and read must handle fields in
 * exactly the same order and encoding, or every later field is misread. An IdentityCollection maps
 * each object to an integer: an object already seen is written as its identity only, and reading
 * that identity returns the existing instance. Three private booleans are accessed by field name
 * through InjectionUtil, so renaming those fields in State breaks both directions.
 */
package com.drareria.iro.ui.editschedule.activity;

import android.os.Parcel;
import android.os.Parcelable;

import com.drareria.iro.ui.editschedule.adapter.ScheduleParameterAdapter$$ScheduleParameter;
import com.drareria.iro.ui.schedules.ScheduleCommon;
import com.drareria.iro.ui.schedules.ScheduleCommon$$CycleAndSoakMode;
import com.drareria.iro.ui.schedules.ScheduleCommon$Schedule$$Parcelable;
import com.drareria.iro.ui.utils.EnumWithResourcesUtil;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class EditScheduleActivity$State$$Parcelable implements Parcelable, ParcelWrapper<com.drareria.iro.ui.editschedule.activity.EditScheduleActivity.State>
{
    /**
     * The wrapped State; getParcel returns it and writeToParcel writes it.
     */
    private com.drareria.iro.ui.editschedule.activity.EditScheduleActivity.State state$$0;

    public static final Parcelable.Creator<EditScheduleActivity$State$$Parcelable> CREATOR = new android.os.Parcelable.Creator<EditScheduleActivity$State$$Parcelable>()
    {
        @Override
        public EditScheduleActivity$State$$Parcelable createFromParcel(Parcel parcel)
        {
            // Each top-level unparcel starts with a fresh IdentityCollection, so shared references
            // are resolved only within one parcel.
            return new EditScheduleActivity$State$$Parcelable(com.drareria.iro.ui.editschedule.activity.EditScheduleActivity$State$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public EditScheduleActivity$State$$Parcelable[] newArray(int size)
        {
            return new EditScheduleActivity$State$$Parcelable[size];
        }
    };

    public EditScheduleActivity$State$$Parcelable(com.drareria.iro.ui.editschedule.activity.EditScheduleActivity.State state)
    {
        state$$0 = state;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags)
    {
        // A fresh identity map per write matches the fresh map used in createFromParcel.
        write(state$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(com.drareria.iro.ui.editschedule.activity.EditScheduleActivity.State state, Parcel parcel, int flags, IdentityCollection identityMap)
    {
        // getKey returns -1 for an object not yet written; any other value means this State
        // already went into this parcel.
        int identity = identityMap.getKey(state);

        if (identity != -1)
        {
            // Only the identity goes out for a repeat, and read returns the earlier instance for
            // it.
            parcel.writeInt(identity);
        }
        else
        {
            // The new identity is written before the fields so read can register the object before
            // reading nested references.
            parcel.writeInt(identityMap.put(state));
            // The schedule comes first because read needs it to call State's constructor. If
            // schedule and originalSchedule were the same object, the second write would emit only
            // its identity, and read would return one shared instance.
            com.drareria.iro.ui.schedules.ScheduleCommon$Schedule$$Parcelable.write(state.schedule, parcel, flags, identityMap);
            ScheduleParameterAdapter$$ScheduleParameter parameterBeingEdited = state.parameterBeingEdited;
            // Enums are stored by name, and null is written as a null string. Read restores null
            // and calls Enum.valueOf on any other name, which throws if the constant no longer
            // exists.
            parcel.writeString(parameterBeingEdited == null ? null : parameterBeingEdited.name());
            com.drareria.iro.ui.schedules.ScheduleCommon$Schedule$$Parcelable.write(state.originalSchedule, parcel, flags, identityMap);
            // Booleans are written as 1 or 0, and read treats only 1 as true. These private fields
            // are read reflectively by name.
            parcel.writeInt(InjectionUtil.getField(boolean.class, com.drareria.iro.ui.editschedule.activity.EditScheduleActivity.State.class, state, "canCreateEnds").booleanValue() ? 1 : 0);
            parcel.writeInt(state.zonesWarningShown ? 1 : 0);
            parcel.writeInt(InjectionUtil.getField(boolean.class, com.drareria.iro.ui.editschedule.activity.EditScheduleActivity.State.class, state, "onlyOneEnds").booleanValue() ? 1 : 0);
            parcel.writeInt(InjectionUtil.getField(boolean.class, com.drareria.iro.ui.editschedule.activity.EditScheduleActivity.State.class, state, "originalScheduleWasEnds").booleanValue() ? 1 : 0);
            ScheduleCommon$$CycleAndSoakMode newCycleAndSoakMode = state.newCycleAndSoakMode;
            parcel.writeString(newCycleAndSoakMode != null ? newCycleAndSoakMode.name() : null);
            parcel.writeInt(state.durationsIsStacked ? 1 : 0);
            parcel.writeInt(state.manualCycleSoakIsStacked ? 1 : 0);
            parcel.writeString(state.deviceId);
            parcel.writeInt(state.enabled ? 1 : 0);
            parcel.writeInt(state.interstitialComplete ? 1 : 0);
            parcel.writeString(state.nextButtonText);
            parcel.writeInt(state.busy ? 1 : 0);
            // These enum-like values go through Java serialization, so their classes must stay
            // serializable and compatible between write and read.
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
    public int describeContents()
    {
        return 0;
    }

    @Override
    public com.drareria.iro.ui.editschedule.activity.EditScheduleActivity.State getParcel()
    {
        return state$$0;
    }

    public static com.drareria.iro.ui.editschedule.activity.EditScheduleActivity.State read(Parcel parcel, IdentityCollection identityMap)
    {
        // The first int is always the identity that write emitted.
        int identity = parcel.readInt();

        if (identityMap.containsKey(identity))
        {
            // A reserved identity means the object is still being built higher up the call chain,
            // so returning it would hand out a half-made instance; the code throws instead.
            if (identityMap.isReserved(identity))
            {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }

            @SuppressWarnings("unchecked")
            com.drareria.iro.ui.editschedule.activity.EditScheduleActivity.State tempState = (com.drareria.iro.ui.editschedule.activity.EditScheduleActivity.State) identityMap.get(identity);

            return tempState;
        }

        // The nested identity is reserved before the schedule is read. The state is then
        // registered under it right after construction, so anything read later that refers back to
        // this State gets the same object.
        int nestedIdentity = identityMap.reserve();

        ScheduleCommon.Schedule schedule = ScheduleCommon$Schedule$$Parcelable.read(parcel, identityMap);
        com.drareria.iro.ui.editschedule.activity.EditScheduleActivity.State state = new com.drareria.iro.ui.editschedule.activity.EditScheduleActivity.State(schedule);
        identityMap.put(nestedIdentity, state);
        String parameterName = parcel.readString();
        // Reverses the name encoding: null stays null, and any other string must match a constant.
        state.parameterBeingEdited = parameterName == null ? null : Enum.valueOf(ScheduleParameterAdapter$$ScheduleParameter.class, parameterName);
        state.originalSchedule = ScheduleCommon$Schedule$$Parcelable.read(parcel, identityMap);
        // Each read mirrors the matching write in the same position. Moving one field in either
        // method shifts all later fields.
        boolean canCreateEnds = parcel.readInt() == 1;
        InjectionUtil.setField(com.drareria.iro.ui.editschedule.activity.EditScheduleActivity.State.class, state, "canCreateEnds", (Object) canCreateEnds);
        state.zonesWarningShown = parcel.readInt() == 1;
        boolean onlyOneEnds = parcel.readInt() == 1;
        InjectionUtil.setField(com.drareria.iro.ui.editschedule.activity.EditScheduleActivity.State.class, state, "onlyOneEnds", (Object) onlyOneEnds);
        boolean originalScheduleWasEnds = parcel.readInt() == 1;
        InjectionUtil.setField(com.drareria.iro.ui.editschedule.activity.EditScheduleActivity.State.class, state, "originalScheduleWasEnds", (Object) originalScheduleWasEnds);
        String cycleAndSoakModeName = parcel.readString();
        state.newCycleAndSoakMode = cycleAndSoakModeName != null ? Enum.valueOf(ScheduleCommon$$CycleAndSoakMode.class, cycleAndSoakModeName) : null;
        state.durationsIsStacked = parcel.readInt() == 1;
        state.manualCycleSoakIsStacked = parcel.readInt() == 1;
        state.deviceId = parcel.readString();
        state.enabled = parcel.readInt() == 1;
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
        // Also registers the finished state under the identity read from the parcel, so later
        // occurrences of that identity resolve to this instance.
        identityMap.put(identity, state);

        return state;
    }
}
