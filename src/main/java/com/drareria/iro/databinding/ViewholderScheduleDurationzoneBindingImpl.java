/*
 * Keeps one zone row in step with a ScheduleZone and routes its buttons to a
 * ScheduleDurationViewModel. The zone name and its formatted duration are read from the state,
 * which is watched through slot 0, so changes inside it redraw both texts. The handlers are
 * consulted only when a button is pressed. Five listener objects, each carrying a source id, feed
 * two dispatch methods: ids 1 to 3 for clicks, 4 and 5 for long presses. Setters record dirty
 * bits, and executeBindings consumes them.
 */
package com.drareria.iro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drareria.iro.BR;

/**
 * Binds a zone's run time: a handle to drag it, its name, minus and plus a minute (held, they
 * repeat) and the time, which a tap opens to set.
 */
public class ViewholderScheduleDurationzoneBindingImpl extends ViewholderScheduleDurationzoneBinding implements com.drareria.iro.generated.callback.OnClickListener.Listener, com.drareria.iro.generated.callback.OnLongClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The handle is the one view with an id but no bindings; mapping its id to index 5 puts it
        // in bindings[5] for the base constructor.
        sViewsWithIds.put(com.drareria.iro.R.id.handle, 5);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnLongClickListener mCallback4;
    @Nullable
    private final android.view.View.OnLongClickListener mCallback5;

    public ViewholderScheduleDurationzoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0, the four bound views at 1 to 4, and the handle at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewholderScheduleDurationzoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            );
        ((View) bindings[0]).setTag(null);
        // Indexes 1 to 4 are, in order, the name text, the subtract button, the duration text and
        // the add button, as executeBindings and the listener wiring use them; the root at index 0
        // is not kept.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.drareria.iro.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.drareria.iro.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.drareria.iro.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.drareria.iro.generated.callback.OnLongClickListener(this, 4);
        mCallback5 = new com.drareria.iro.generated.callback.OnLongClickListener(this, 5);
        // 0x8 is in both masks below, so the first pass writes both texts and attaches all five
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bit 0x2 alone still reports pending, though no binding below depends on it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id the layout does not declare; a value of the wrong class fails
        // the cast.
        if (BR.state == variableId) {
            setState((com.drareria.iro.ui.controller.schedules.generic.model.ScheduleZone) variable);
        }
        else if (BR.handlers == variableId) {
            setHandlers((com.drareria.iro.ui.controller.schedules.generic.viewmodel.ScheduleDurationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(@Nullable com.drareria.iro.ui.controller.schedules.generic.model.ScheduleZone State) {
        // Moves slot 0 onto the new zone so its property changes reach onFieldChange; with null
        // the old zone simply stops being watched.
        updateRegistration(0, State);
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    public void setHandlers(@Nullable com.drareria.iro.ui.controller.schedules.generic.viewmodel.ScheduleDurationViewModel Handlers) {
        // Handlers are not watched, and bit 0x2 is outside both masks, so a new handlers object
        // redraws nothing and is picked up by the next press.
        this.mHandlers = Handlers;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handlers);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeState((com.drareria.iro.ui.controller.schedules.generic.model.ScheduleZone) object, fieldId);
        }
        return false;
    }
    private boolean onChangeState(com.drareria.iro.ui.controller.schedules.generic.model.ScheduleZone State, int fieldId) {
        // any change of state rebinds what reads it
        synchronized(this) {
                // 0x4 lies within mask 0xd, so any property change on the zone, whichever field it
                // names, rereads both the name and the duration.
                mDirtyFlags |= 0x4L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Take and clear the bits under the lock so a setter that runs during this pass keeps its
        // bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drareria.iro.ui.controller.schedules.generic.model.ScheduleZone state = mState;
        com.drareria.iro.ui.controller.schedules.generic.viewmodel.ScheduleDurationViewModel handlers = mHandlers;
        java.lang.String stateName = null;
        java.lang.String stateDuration = null;

        // Mask 0xd is a new state, a changed state or a full invalidate; a null state leaves both
        // strings null.
        if ((dirtyFlags & 0xdL) != 0) {
            if (state != null) {
                // read state.getName()
                stateName = state.getName();
            }
        }
        // The duration text is formatted with the root view's context; its wording is up to
        // UnitFormatter.formatDuration.
        if ((dirtyFlags & 0xdL) != 0) {
            if (state != null) {
                // read com.drareria.iro.util.UnitFormatter.formatDuration(getRoot().getContext(), state.getDuration())
                stateDuration = com.drareria.iro.util.UnitFormatter.formatDuration(getRoot().getContext(), state.getDuration());
            }
        }
        // Name and duration share one mask, so they are always written together.
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stateName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stateDuration);
        }
        // Listeners are attached once per full invalidate and read mState and mHandlers at press
        // time, so new values need no rewiring. The subtract and add buttons get both a click and
        // a long-click listener; the duration text gets only a click listener.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView2.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback2);
            this.mboundView4.setOnClickListener(mCallback3);
            this.mboundView2.setOnLongClickListener(mCallback4);
            this.mboundView4.setOnLongClickListener(mCallback5);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads the fields afresh and does nothing when either is null, so a press on an
        // unbound row is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.drareria.iro.ui.controller.schedules.generic.model.ScheduleZone state = mState;
                // localize variables for thread safety
                com.drareria.iro.ui.controller.schedules.generic.viewmodel.ScheduleDurationViewModel handlers = mHandlers;
                // Id 1 is a click on the subtract button.
                if ((state) != (null) && (handlers) != (null)) {
                    handlers.onZoneSubtractClicked(state);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.drareria.iro.ui.controller.schedules.generic.model.ScheduleZone state = mState;
                // localize variables for thread safety
                com.drareria.iro.ui.controller.schedules.generic.viewmodel.ScheduleDurationViewModel handlers = mHandlers;
                // Id 2 is a tap on the duration text.
                if ((state) != (null) && (handlers) != (null)) {
                    handlers.onZoneTimeClicked(state);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.drareria.iro.ui.controller.schedules.generic.model.ScheduleZone state = mState;
                // localize variables for thread safety
                com.drareria.iro.ui.controller.schedules.generic.viewmodel.ScheduleDurationViewModel handlers = mHandlers;
                // Id 3 is a click on the add button.
                if ((state) != (null) && (handlers) != (null)) {
                    handlers.onZoneAddClicked(state);
                }
                break;
            }
        }
    }
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // The return value becomes the View.OnLongClickListener result, where true means the long
        // press was consumed.
        switch(sourceId) {
            case 4: {
                // localize variables for thread safety
                com.drareria.iro.ui.controller.schedules.generic.model.ScheduleZone state = mState;
                // localize variables for thread safety
                com.drareria.iro.ui.controller.schedules.generic.viewmodel.ScheduleDurationViewModel handlers = mHandlers;
                // Id 4 is a long press on the subtract button; the pressed view is passed along
                // with the zone.
                if ((state) != (null) && (handlers) != (null)) {
                    return handlers.onZoneSubtractLongClicked(state, callbackArg_0);
                }
                // With no state or handlers, the long press is reported as not consumed.
                return false;
            }
            case 5: {
                // localize variables for thread safety
                com.drareria.iro.ui.controller.schedules.generic.model.ScheduleZone state = mState;
                // localize variables for thread safety
                com.drareria.iro.ui.controller.schedules.generic.viewmodel.ScheduleDurationViewModel handlers = mHandlers;
                // Id 5 is a long press on the add button.
                if ((state) != (null) && (handlers) != (null)) {
                    return handlers.onZoneAddLongClicked(state, callbackArg_0);
                }
                return false;
            }
        }
        // Unknown ids also report the long press as not consumed.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state
        flag 1 (0x2L): handlers
        flag 2 (0x4L): state (changed)
        flag 3 (0x8L): null
    flag mapping end*/
}
