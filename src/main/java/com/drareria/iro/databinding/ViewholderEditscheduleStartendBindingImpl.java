/*
 * Binds one selectable start/end date row to a StartEndDate state and an
 * EditScheduleDatesViewModel handler. Setters and observed handler changes set bits in mDirtyFlags
 * and request a rebind. executeBindings then snapshots those bits and refreshes only the views
 * whose inputs changed. A row counts as checked when the state's type equals the handler's saved
 * type. That single flag drives the radio button, the visibility of the summary and of
 * mboundView4, and the root's bottom padding. Clicks on the row or on mboundView4 go back to the
 * handler with the current state.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drareria.iro.R;

public class ViewholderEditscheduleStartendBindingImpl extends ViewholderEditscheduleStartendBinding implements com.drareria.iro.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // content is the only view found by id, at slot 5 of six. mapBindings fills slots 0 to 4
        // with the root, interval, intervalSummary, radioButton and mboundView4.
        sViewsWithIds.put(R.id.content, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * mCallback188 has source id 1 and goes on the row root; mCallback189 has id 2 and goes on
     * mboundView4. _internalCallbackOnClick switches on that id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback188;
    @Nullable
    private final android.view.View.OnClickListener mCallback189;
    /**
     * Bit 0x1 means the handler was replaced or fully changed, 0x2 the state changed, 0x4 the
     * handler's field 384 changed and 0x8 a full rebind. The value starts all-set and
     * invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public ViewholderEditscheduleStartendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six binding slots, indexed 0 to 5 as the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewholderEditscheduleStartendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 gives the handler its observable slot, which is how field changes
        // can set 0x4.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[3]
            );
        this.interval.setTag(null);
        this.intervalSummary.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.radioButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback188 = new com.drareria.iro.generated.callback.OnClickListener(this, 1);
        mCallback189 = new com.drareria.iro.generated.callback.OnClickListener(this, 2);
        // Must come after both listeners exist, because the 0x8 pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x8. Every mask in executeBindings (0xa, 0xb, 0xf)
                // includes 0x8, so a full rebind still refreshes every view.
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
        if (476 == variableId) {
            setState((com.drareria.iro.ui.controller.schedules.generic.model.StartEndDate) variable);
        }
        else if (206 == variableId) {
            setHandlers((com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleDatesViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setState(@Nullable com.drareria.iro.ui.controller.schedules.generic.model.StartEndDate State) {
        // 0x2 is in all three masks, so a new state recomputes the title, the summary and the
        // checked state.
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(476);
        super.requestRebind();
    }
    public void setHandlers(@Nullable com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleDatesViewModel Handlers) {
        // Slot 0 observation sends the handler's later changes to onChangeHandlers. Bit 0x1 falls
        // in 0xb and 0xf, so the summary and the checked state are recomputed, but the title is
        // not.
        updateRegistration(0, Handlers);
        this.mHandlers = Handlers;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(206);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHandlers((com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleDatesViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHandlers(com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleDatesViewModel Handlers, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 384) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Any other handler field returns false and marks nothing dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock keeps changes that arrive mid-bind for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // isChecked
        boolean isChecked = false;
        // state
        com.drareria.iro.ui.controller.schedules.generic.model.StartEndDate state = mState;
        // startEndType
        com.drareria.iro.ui.controller.schedules.generic.model.StartEndType startEndType = null;
        // handlers
        com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleDatesViewModel handlers = mHandlers;
        // state.getTitle()
        java.lang.String stateGetTitle = null;
        // isChecked ? R.dimen.padding_double : R.dimen.padding_triple
        float isCheckedPaddingDoubleRPaddingTriple = 0f;
        // handlers.getSavedStartEndType()
        com.drareria.iro.ui.controller.schedules.generic.model.StartEndType handlersGetSavedStartEndType = null;
        // handlers.getSelectedSummary(startEndType)
        java.lang.String handlersGetSelectedSummaryStartEndType = null;

        // Any dirty bit enters this block. With no bits set, every local keeps its default and no
        // view is touched.
        if ((dirtyFlags & 0xfL) != 0) {


            // The title is read only when the state or a full rebind is pending (0xa is 0x2 |
            // 0x8); a null state leaves it null.
            if ((dirtyFlags & 0xaL) != 0) {
                    if (state != null) {
                        // read state.getTitle()
                        stateGetTitle = state.getTitle();
                    }
            }
            if ((dirtyFlags & 0xfL) != 0) {

                    // The state's type is needed on every pass because both the checked flag and
                    // the summary depend on it.
                    if (state != null) {
                        // read state.getType()
                        startEndType = state.getType();
                    }
            }
            // The saved type is then compared with the state's type by reference. Both null also
            // counts as equal, so with neither state nor handler set the row is checked.
            if ((dirtyFlags & 0xfL) != 0) {

                    if (handlers != null) {
                        // read handlers.getSavedStartEndType()
                        handlersGetSavedStartEndType = handlers.getSavedStartEndType();
                    }
            }
            // read startEndType == handlersGetSavedStartEndType
            isChecked = (startEndType) == (handlersGetSavedStartEndType);
            if ((dirtyFlags & 0xfL) != 0) {
                if(isChecked) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // The summary uses the handler and the state's type, so it reloads on 0x1, 0x2 or 0x8
            // (mask 0xb). Without a handler it becomes null.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (handlers != null) {
                        // read handlers.getSelectedSummary(startEndType)
                        handlersGetSelectedSummaryStartEndType = handlers.getSelectedSummary(startEndType);
                    }
            }
            // read isChecked ? R.dimen.padding_double : R.dimen.padding_triple
            isCheckedPaddingDoubleRPaddingTriple = ((isChecked) ? (this.mboundView0.getResources().getDimension(R.dimen.padding_double)) : (this.mboundView0.getResources().getDimension(R.dimen.padding_triple)));
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.interval, stateGetTitle);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.intervalSummary, handlersGetSelectedSummaryStartEndType);
        }
        // All checked-dependent views change together. A checked row gets padding_double at the
        // bottom and an unchecked one padding_triple, both resolved to pixels from the root's
        // resources. intervalSummary, mboundView4 and the radio button all follow isChecked.
        if ((dirtyFlags & 0xfL) != 0) {
            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setVisibility(this.intervalSummary, isChecked);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.mboundView0, isCheckedPaddingDoubleRPaddingTriple);
            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setVisibility(this.mboundView4, isChecked);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioButton, isChecked);
        }
        // Listeners are attached only on a full rebind. They read mState and mHandlers at click
        // time, so they need no refresh when those change.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallback188);
            this.mboundView4.setOnClickListener(mCallback189);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each branch copies mHandlers and mState once and does nothing if the handler is null; a
        // null state is still passed. Id 1 calls onViewHolderClicked and id 2 calls onEditClicked.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // handlers
                com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleDatesViewModel handlers = mHandlers;
                // state
                com.drareria.iro.ui.controller.schedules.generic.model.StartEndDate state = mState;
                // handlers != null
                boolean handlersJavaLangObjectNull = false;



                handlersJavaLangObjectNull = (handlers) != (null);
                if (handlersJavaLangObjectNull) {




                    handlers.onViewHolderClicked(state);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // handlers
                com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleDatesViewModel handlers = mHandlers;
                // state
                com.drareria.iro.ui.controller.schedules.generic.model.StartEndDate state = mState;
                // handlers != null
                boolean handlersJavaLangObjectNull = false;



                handlersJavaLangObjectNull = (handlers) != (null);
                if (handlersJavaLangObjectNull) {




                    handlers.onEditClicked(state);
                }
                break;
            }
        }
    }
}
