/*
 * Binds one color swatch: the image is tinted with the row's int state, and the radio button is
 * checked when that state equals the color held by the handlers Schedule. The Schedule is
 * registered as observable local field 0, so a color property change on it sets bit 0x4 through
 * onChangeHandlers and triggers a rebind that rechecks the radio. Tapping the root FrameLayout
 * goes through mCallback495 to _internalCallbackOnClick, which writes the row's state into the
 * Schedule as its new color.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drareria.iro.BR;
import com.drareria.iro.ui.controller.schedules.dashboard.ScheduleCommon;

public class ViewholderCreatescheduleColorBindingImpl extends ViewholderCreatescheduleColorBinding implements com.drareria.iro.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatRadioButton mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback495;

    public ViewholderCreatescheduleColorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewholderCreatescheduleColorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is tracked: slot 0, the handlers Schedule, registered in setHandlers.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatRadioButton) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback495 = new com.drareria.iro.generated.callback.OnClickListener(this, 1);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.handlers == variableId) {
            setHandlers((com.drareria.iro.ui.controller.schedules.dashboard.ScheduleCommon.Schedule) variable);
        }
        else if (BR.state == variableId) {
            setState((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandlers(@Nullable ScheduleCommon.Schedule Handlers) {
        // Moves the property-change listener from any previous Schedule to this one, so
        // notifications from the old object stop marking this binding dirty.
        updateRegistration(0, Handlers);
        this.mHandlers = Handlers;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handlers);
        super.requestRebind();
    }
    @Override
    public void setState(int State) {
        // State is a primitive and is not observed; only this setter marks bit 0x2.
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHandlers((com.drareria.iro.ui.controller.schedules.dashboard.ScheduleCommon.Schedule) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHandlers(com.drareria.iro.ui.controller.schedules.dashboard.ScheduleCommon.Schedule Handlers, int fieldId) {
        // Field 0 means every property changed; a color change marks only the color bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class the change affects this binding, so a rebind
            // follows.
            return true;
        }
        else if (fieldId == BR.color) {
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
        int handlersColor = 0;
        com.drareria.iro.ui.controller.schedules.dashboard.ScheduleCommon.Schedule handlers = mHandlers;
        int state = mState;
        boolean selected = false;

        long dirtyFlagsAnd0xf = dirtyFlags & 0xfL;
        long dirtyFlagsAnd0xa = dirtyFlags & 0xaL;

        // Any of the four bits recomputes the checked state. With handlers null, handlersColor
        // stays 0, so a row whose state is 0 shows as checked; with state 0xFF2196F3 and a
        // Schedule color of the same value, selected is true.
        if (dirtyFlagsAnd0xf != 0) {
            if (handlers != null) {
                // read handlers.color
                handlersColor = handlers.getColor();
            }


            // read state == handlers.color
            selected = (state == handlersColor);
        }

        // The click listener depends on no variable, so it is attached only on a full refresh.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback495);
        }
        // The tint depends only on state, so it is reapplied for state changes and full refreshes
        // but not for Schedule changes.
        if (dirtyFlagsAnd0xa != 0) {
            // setImageTintList exists only from API 21, so on older builds the image keeps its
            // untinted drawable.
            if(getBuildSdkInt() >= 21) {

                this.mboundView1.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(state));
            }
        }
        if (dirtyFlagsAnd0xf != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView2, selected);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handlers != null
        boolean handlersJavaLangObjectNull = false;
        // state
        int state = mState;
        // handlers
        com.drareria.iro.ui.controller.schedules.dashboard.ScheduleCommon.Schedule handlers = mHandlers;



        // The tap uses the values held at that moment; with no Schedule set, it does nothing.
        handlersJavaLangObjectNull = (handlers) != (null);
        if (handlersJavaLangObjectNull) {


            // If the Schedule then reports a color property change, onChangeHandlers marks bit 0x4
            // and the next pass updates the checked state of each row that has this Schedule
            // registered.
            handlers.setColor(state);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handlers
        flag 1 (0x2L): state
        flag 2 (0x4L): handlers.color
        flag 3 (0x8L): null
    flag mapping end*/
}
