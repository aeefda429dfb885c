/*
 * Binds the schedule-editor colour row. It tints an image with the current schedule's colour and
 * sends row clicks to EditScheduleViewModel.onShowColorFragment. Changes from setState, from the
 * view model or from its schedule set bits in mDirtyFlags and request a rebind. executeBindings
 * then reads and clears those bits and applies only the blocks they select.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewholderEditscheduleColorBindingImpl extends ViewholderEditscheduleColorBinding implements com.drareria.iro.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The chevron id maps to bindings slot 2. Slot 0 is the root LinearLayout and slot 1 is
        // the tinted image.
        sViewsWithIds.put(com.drareria.iro.R.id.list_item_chevron, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback557;

    public ViewholderEditscheduleColorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped to cover indexes 0 to 2, matching sViewsWithIds and the casts
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewholderEditscheduleColorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: slot 0 follows the schedule and slot 1 follows the view model.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback557 = new com.drareria.iro.generated.callback.OnClickListener(this, 1);
        // Queues the first full bind so the click listener and the tint are applied before any
        // state arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, yet bit 0x8 lies inside the 0xf mask, so the next pass
                // redoes both the tint and the listener.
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
        // Only id 390 is accepted. Any other id returns false so the caller knows the variable
        // does not belong to this layout.
        if (390 == variableId) {
            setState((com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(@Nullable com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleViewModel State) {
        // Moves the slot-1 observer onto the new view model, so onChangeState hears from it and no
        // longer from the old one.
        updateRegistration(1, State);
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(390);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot, so slot 0 is the schedule and slot 1 is the view
        // model.
        switch (localFieldId) {
            case 0 :
                return onChangeStateSchedule((com.drareria.iro.ui.controller.schedules.dashboard.ScheduleCommon.Schedule) object, fieldId);
            case 1 :
                return onChangeState((com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateSchedule(com.drareria.iro.ui.controller.schedules.dashboard.ScheduleCommon.Schedule StateSchedule, int fieldId) {
        // Each matched id sets a bit inside the 0xf mask and returns true so the base class
        // requests a rebind. Unmatched ids return false and are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 55) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeState(com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleViewModel State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 319) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so changes that arrive during this pass set
        // fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drareria.iro.ui.controller.schedules.dashboard.ScheduleCommon.Schedule stateSchedule = null;
        com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleViewModel state = mState;
        // Stays 0 when state or its schedule is null, so the tint is then built from colour int 0.
        int stateScheduleColor = 0;

        if ((dirtyFlags & 0xfL) != 0) {


            if (state != null) {
                // read state.schedule
                stateSchedule = state.getSchedule();
            }
            // Re-registers slot 0 on the current schedule, or on null, so a replaced schedule
            // stops feeding change callbacks.
            updateRegistration(0, stateSchedule);


            if (stateSchedule != null) {
                // read state.schedule.color
                stateScheduleColor = stateSchedule.getColor();
            }
        }
        // The listener is set only on a full invalidation, because the callback reads mState at
        // click time.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback557);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // setImageTintList needs API 21. On older builds the tint is left unchanged.
            if(getBuildSdkInt() >= 21) {
                this.mboundView1.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(stateScheduleColor));
            }
        }
    }
    /**
     * sourceId is not checked since this layout registers a single callback, id 1.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleViewModel state = mState;
        // state != null
        boolean stateJavaLangObjectNull = false;



        // mState is read once into a local so the null check and the call use the same object.
        stateJavaLangObjectNull = (state) != (null);
        if (stateJavaLangObjectNull) {




            state.onShowColorFragment();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
