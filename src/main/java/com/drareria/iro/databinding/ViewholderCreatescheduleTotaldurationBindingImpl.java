/*
 * Binds the row that shows the total duration across zones. One TextView gets the formatted total,
 * another follows the matching-recommended flag through setVisibilityGone, and two tinted
 * ImageViews send decrementAll and incrementAll to BaseDurationAdapter.Handlers. Setters and state
 * property changes set bits in mDirtyFlags: 0x1 means the state was replaced, 0x2 the handlers,
 * 0x4 and 0x8 two state properties, and 0x10 a full refresh. executeBindings clears a snapshot of
 * these bits and updates only the views whose mask matches.
 */
package com.drareria.iro.databinding;

import android.view.View;

import com.drareria.iro.R;
import com.drareria.iro.framework.state.zone.StateWithZoneDurations;
import com.drareria.iro.ui.controller.schedules.create.adapter.BaseDurationAdapter;

public class ViewholderCreatescheduleTotaldurationBindingImpl extends ViewholderCreatescheduleTotaldurationBinding implements com.drareria.iro.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by id; all five bound views come from the bindings array by
        // index.
        sViewsWithIds = null;
    }
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.ImageView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.ImageView mboundView4;
    /**
     * mCallback437 has source id 2 and goes on mboundView4; mCallback436 has id 1 and goes on
     * mboundView2.
     */
    private final android.view.View.OnClickListener mCallback437;
    private final android.view.View.OnClickListener mCallback436;

    public ViewholderCreatescheduleTotaldurationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewholderCreatescheduleTotaldurationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one observable slot, slot 0, for the state object.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback437 = new com.drareria.iro.generated.callback.OnClickListener(this, 2);
        mCallback436 = new com.drareria.iro.generated.callback.OnClickListener(this, 1);
        // Sets the flags to 0x10, so the first executeBindings pass fills every view and attaches
        // the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (165 == variableId) {
            setHandlers((BaseDurationAdapter.Handlers) variable);
        }
        else if (390 == variableId) {
            setState((StateWithZoneDurations) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandlers(BaseDurationAdapter.Handlers Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            // No mask in executeBindings includes 0x2, so new handlers update no view; the click
            // callback reads mHandlers when it fires.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(165);
        super.requestRebind();
    }
    public void setState(StateWithZoneDurations State) {
        // Moves the observer in slot 0 to the new state, so its property changes arrive through
        // onFieldChange.
        updateRegistration(0, State);
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(390);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeState((StateWithZoneDurations) object, fieldId);
        }
        return false;
    }
    // fieldId is the binding id of the changed property of the observed state
    private boolean onChangeState(StateWithZoneDurations State, int fieldId) {
        // Each property id sets the bit that selects its views. Property 218 sets 0x4, covered
        // only by mask 0x15, so only mboundView1's visibility is refreshed. Property 417 sets 0x8,
        // covered by 0x19, so only the total text is redrawn. Id 0 counts as a change to the whole
        // object. Unknown ids return false, so no rebind follows.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 218: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 417: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes that land mid-pass set new bits and
        // trigger another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drareria.iro.framework.state.zone.StateWithZoneDurations state = mState;
        int stateTotalDuration = 0;
        java.lang.String stateTotalDurationString = null;
        boolean stateMatchingRecommended = false;

        // Mask 0x1d covers every bit that needs state reads; a pass caused only by 0x2 reads
        // nothing.
        if ((dirtyFlags & 0x1dL) != 0) {

            if ((dirtyFlags & 0x15L) != 0) {

                    if (state != null) {
                        // read state.matchingRecommended
                        stateMatchingRecommended = state.isMatchingRecommended();
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                    if (state != null) {
                        // read state.totalDuration
                        stateTotalDuration = state.getTotalDuration();
                    }

                    // read com.drareria.iro.util.UnitFormatter.formatDuration(getRoot().getContext(), state.totalDuration)
                    stateTotalDurationString = com.drareria.iro.util.UnitFormatter.formatDuration(getRoot().getContext(), stateTotalDuration);
            }
        }

        // Example: a state change alone (0x1) gives 0x1 & 0x15 != 0 and 0x1 & 0x19 != 0, so both
        // state views refresh. 0x1 & 0x10 is 0, so the listeners are left as they are.
        if ((dirtyFlags & 0x15L) != 0) {
            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setVisibilityGone(this.mboundView1, stateMatchingRecommended);
        }
        // Listeners and the R.color.usuallyblue tints are applied only on a full refresh.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView2.setOnClickListener(mCallback436);
            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.tintDrawable(this.mboundView2, androidx.appcompat.content.res.AppCompatResources.getColorStateList(this.mboundView2.getContext(), R.color.usuallyblue));
            this.mboundView4.setOnClickListener(mCallback437);
            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.tintDrawable(this.mboundView4, androidx.appcompat.content.res.AppCompatResources.getColorStateList(this.mboundView4.getContext(), R.color.usuallyblue));
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stateTotalDurationString);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean handlersJavaLangObjectNull = false;
        // Fields are read when the click happens. Null handlers turn the click into a no-op, while
        // a null state is passed on.
        com.drareria.iro.ui.controller.schedules.create.adapter.BaseDurationAdapter.Handlers handlers = mHandlers;
        com.drareria.iro.framework.state.zone.StateWithZoneDurations state = mState;
        com.drareria.iro.ui.controller.schedules.create.adapter.BaseDurationAdapter.Handlers handlers1 = mHandlers;
        com.drareria.iro.framework.state.zone.StateWithZoneDurations state1 = mState;

        switch(sourceId) {
            // Id 1 from mboundView2 calls decrementAll and id 2 from mboundView4 calls
            // incrementAll; any other id is ignored.
            case 1: {
                // handlers != null
                handlersJavaLangObjectNull = (handlers1) != (null);
                if (handlersJavaLangObjectNull) {
                    handlers1.decrementAll(state1);
                }
                break;
            }
            case 2: {
                // handlers != null
                handlersJavaLangObjectNull = (handlers) != (null);
                if (handlersJavaLangObjectNull) {
                    handlers.incrementAll(state);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
