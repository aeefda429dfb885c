/*
 * Binds a grid row that shows a CycleAndSoakParameterAdapter.State: its name, its description and
 * its duration formatted by UnitFormatter, plus two tinted images that decrement or increment that
 * duration. Two observables are tracked: the State in local field 0 and its duration object in
 * local field 1, which is re-registered on each rebind so the listener follows the current
 * state.duration. A tap on either image reaches _internalCallbackOnClick, which changes the
 * duration by the loop count of dec or inc. If the duration object then notifies a duration
 * change, bit 0x4 is set and the next executeBindings rewrites the duration text.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drareria.iro.BR;
import com.drareria.iro.R;
import com.drareria.iro.framework.views.OnClickRepeatView;
import com.drareria.iro.ui.controller.schedules.create.adapter.CycleAndSoakParameterAdapter;
import com.drareria.iro.ui.controller.schedules.dashboard.ScheduleCommon;

public class ViewholderCreatescheduleCycleandsoakparameterBindingImpl extends ViewholderCreatescheduleCycleandsoakparameterBinding implements com.drareria.iro.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dec, 6);
        sViewsWithIds.put(R.id.inc, 7);
    }
    // views
    @NonNull
    private final androidx.gridlayout.widget.GridLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    private final android.view.View.OnClickListener mCallback383;
    private final android.view.View.OnClickListener mCallback382;

    public ViewholderCreatescheduleCycleandsoakparameterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewholderCreatescheduleCycleandsoakparameterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are tracked: 0 for the State and 1 for its duration object.
        super(bindingComponent, root, 2
            , (com.drareria.iro.framework.views.OnClickRepeatView) bindings[6]
            , (com.drareria.iro.framework.views.OnClickRepeatView) bindings[7]
            );
        this.mboundView0 = (androidx.gridlayout.widget.GridLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback383 = new com.drareria.iro.generated.callback.OnClickListener(this, 2);
        mCallback382 = new com.drareria.iro.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is covered by the 0xf mask and has its own branch for listeners and tints,
                // so every view is written on the next pass.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.state == variableId) {
            setState((com.drareria.iro.ui.controller.schedules.create.adapter.CycleAndSoakParameterAdapter.State) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable CycleAndSoakParameterAdapter.State State) {
        // Replaces the listener on the previous State with one on this State; the slot-1 duration
        // registration changes only when executeBindings next runs.
        updateRegistration(0, State);
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeState((com.drareria.iro.ui.controller.schedules.create.adapter.CycleAndSoakParameterAdapter.State) object, fieldId);
            case 1 :
                // Slot 1 holds whatever state.duration was at the last rebind, registered by the
                // updateRegistration call inside executeBindings.
                return onChangeStateDuration((com.drareria.iro.ui.controller.schedules.dashboard.ScheduleCommon.Schedule.CycleSoakDuration) object, fieldId);
        }
        return false;
    }
    private boolean onChangeState(CycleAndSoakParameterAdapter.State State, int fieldId) {
        // Only a whole-object notification is handled; a notification for a single State property
        // returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateDuration(ScheduleCommon.Schedule.CycleSoakDuration StateDuration, int fieldId) {
        // A duration change marks only the duration value; field 0 marks the whole duration object.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.duration) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stateDescription = null;
        com.drareria.iro.ui.controller.schedules.create.adapter.CycleAndSoakParameterAdapter.State state = mState;
        java.lang.String stateName = null;
        java.lang.String stateDurationDuration = null;
        com.drareria.iro.ui.controller.schedules.dashboard.ScheduleCommon.Schedule.CycleSoakDuration stateDuration = null;
        int stateDurationDurationInt0 = 0;

        long dirtyFlagsAnd0xf = dirtyFlags & 0xfL;
        // 0x9 (state bit or full refresh) limits the name and description work to changes of the
        // State reference; 0xf also covers changes of the duration object and its value.
        long dirtyFlagsAnd0x9 = dirtyFlags & 0x9L;

        if (dirtyFlagsAnd0xf != 0) {

                // With a null State the name and description stay null, so both TextViews are
                // cleared.
                if (dirtyFlagsAnd0x9 != 0 && state != null) {
                    // read state.getDescription(getRoot().getContext(), state)
                    state.getDescription(getRoot().getContext(), state);
                    stateDescription = state.getDescription(getRoot().getContext(), state);
                    // read state.getName(getRoot().getContext(), state)
                    state.getName(getRoot().getContext(), state);
                    stateName = state.getName(getRoot().getContext(), state);
                }
                // read state.duration
                stateDuration = (state != null) ? state.duration : null;
                // Re-registering here moves the slot-1 listener to the current duration object, or
                // drops it when null, so a replaced duration stops triggering rebinds and the new
                // one starts.
                updateRegistration(1, stateDuration);


                // A missing duration is formatted as 0 rather than leaving the text unset.
                if (stateDuration != null) {
                    // read state.duration.getDuration()
                    stateDurationDurationInt0 = stateDuration.getDuration();
                }


                // read UnitFormatter.formatDuration(getRoot().getContext(), state.duration.getDuration())
                stateDurationDuration = com.drareria.iro.util.UnitFormatter.formatDuration(getRoot().getContext(), stateDurationDurationInt0);
        }

        if (dirtyFlagsAnd0x9 != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stateName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, stateDescription);
        }
        // The click listeners and tints depend on no variable, so they are set only on a full
        // refresh, which invalidateAll sets up on construction.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView2.setOnClickListener(mCallback382);
            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.tintDrawable(this.mboundView2, androidx.appcompat.content.res.AppCompatResources.getColorStateList(this.mboundView2.getContext(), R.color.usuallyblue));

            this.mboundView4.setOnClickListener(mCallback383);
            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.tintDrawable(this.mboundView4, androidx.appcompat.content.res.AppCompatResources.getColorStateList(this.mboundView4.getContext(), R.color.usuallyblue));
        }
        if (dirtyFlagsAnd0xf != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stateDurationDuration);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Do not execute this method when any of the views used in the click listener has already become null.
        switch(sourceId) {
            // Case 1 is the decrement image; the step count comes from dec, the repeat view, not
            // from the tapped image. Each reference is null-checked, so with no State, no duration
            // or no dec view the tap does nothing.
            case 1: {
                // localize variables for thread safety
                // state != null
                boolean stateJavaLangObjectNull = false;
                // state.duration != null
                boolean stateDurationJavaLangObjectNull = false;
                // state.duration
                ScheduleCommon.Schedule.CycleSoakDuration stateDuration = null;
                // state
                CycleAndSoakParameterAdapter.State state = mState;
                // dec != null
                boolean decJavaLangObjectNull = false;
                // dec
                OnClickRepeatView dec = this.dec;



                stateJavaLangObjectNull = (state) != (null);
                if (stateJavaLangObjectNull) {


                    stateDurationJavaLangObjectNull = (state.duration) != (null);
                    if (stateDurationJavaLangObjectNull) {


                        stateDuration = state.duration;
                        decJavaLangObjectNull = (dec) != (null);
                        if (decJavaLangObjectNull) {




                            dec.getLoops();
                            // If the duration object notifies BR.duration, onChangeStateDuration
                            // sets bit 0x4 and the duration text is reformatted on the next pass.
                            stateDuration.decrement(dec.getLoops());
                        }
                    }
                }
                break;
            }
            // Mirrors case 1, using inc and increment.
            case 2: {
                // localize variables for thread safety
                // state != null
                boolean stateJavaLangObjectNull = false;
                // state.duration != null
                boolean stateDurationJavaLangObjectNull = false;
                // state.duration
                ScheduleCommon.Schedule.CycleSoakDuration stateDuration = null;
                // inc
                OnClickRepeatView inc = this.inc;
                // inc != null
                boolean incJavaLangObjectNull = false;
                // state
                CycleAndSoakParameterAdapter.State state = mState;



                stateJavaLangObjectNull = (state) != (null);
                if (stateJavaLangObjectNull) {


                    stateDurationJavaLangObjectNull = (state.duration) != (null);
                    if (stateDurationJavaLangObjectNull) {


                        stateDuration = state.duration;
                        incJavaLangObjectNull = (inc) != (null);
                        if (incJavaLangObjectNull) {




                            inc.getLoops();
                            stateDuration.increment(inc.getLoops());
                        }
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state
        flag 1 (0x2L): state.duration
        flag 2 (0x4L): state.duration.duration
        flag 3 (0x8L): null
    flag mapping end*/
}
