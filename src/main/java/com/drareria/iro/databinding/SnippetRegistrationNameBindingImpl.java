/*
 * Binds two TextInputEditText fields to the first and last name of a NameState in both directions.
 * executeBindings copies the state's public firstName and lastName fields into the views. One
 * inverse listener per field writes each edit back with setFirstName or setLastName. Only two
 * dirty bits exist: 0x1 for a new or wholly changed state, and 0x2 for a full invalidate, which
 * also attaches the text watchers.
 */
package com.drareria.iro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drareria.iro.BR;

public class SnippetRegistrationNameBindingImpl extends SnippetRegistrationNameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView1;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView2;
    // listeners
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after each edit of mboundView1. While a state is bound, the text goes to
        // setFirstName; with no state, it stays only in the view.
        @Override
        public void onChange() {
            // Inverse of state.firstName
            //         is state.setFirstName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // state
            com.drareria.iro.framework.state.NameState state = mState;
            // state != null
            boolean stateJavaLangObjectNull = false;

            stateJavaLangObjectNull = (state) != (null);
            if (stateJavaLangObjectNull) {

                state.setFirstName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Does the same for mboundView2 and setLastName. Each field has its own listener, so an
        // edit in one never writes the other name.
        @Override
        public void onChange() {
            // Inverse of state.lastName
            //         is state.setLastName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // state
            com.drareria.iro.framework.state.NameState state = mState;
            // state != null
            boolean stateJavaLangObjectNull = false;

            stateJavaLangObjectNull = (state) != (null);
            if (stateJavaLangObjectNull) {

                state.setLastName(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public SnippetRegistrationNameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the three bound views: the root LinearLayout and the two edit
        // fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SnippetRegistrationNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, for the state.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textfield.TextInputEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x2 set, so the first pass fills both fields and attaches the watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 matches both masks in executeBindings (0x3 and 0x2), so a full invalidate
                // redoes everything.
                mDirtyFlags = 0x2L;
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
        // An unknown id returns false; a value that is not a NameState fails the cast with
        // ClassCastException.
        if (BR.state == variableId) {
            setState((com.drareria.iro.framework.state.NameState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(@Nullable com.drareria.iro.framework.state.NameState State) {
        // Registers the new state in slot 0, so its notifications reach onFieldChange, and unhooks
        // the previous one.
        updateRegistration(0, State);
        this.mState = State;
        synchronized(this) {
            // Bit 0x1 reaches mask 0x3 only, so both texts are rewritten and the watchers stay
            // attached.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the state; the property id decides whether a bit is set.
                return onChangeState((com.drareria.iro.framework.state.NameState) object, fieldId);
        }
        return false;
    }
    private boolean onChangeState(com.drareria.iro.framework.state.NameState State, int fieldId) {
        // Only BR._all, raised when the whole state is announced as changed, marks the state
        // dirty. Any other property id returns false and sets no bit, so a change reported for a
        // single name does not refresh the fields.
        if (fieldId == BR._all) {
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
        synchronized(this) {
            // Taking and clearing the bits under the lock keeps changes that arrive mid-pass for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drareria.iro.framework.state.NameState state = mState;
        java.lang.String stateFirstName = null;
        java.lang.String stateLastName = null;

        // Mask 0x3 covers both bits, so any pass reads both names.
        if ((dirtyFlags & 0x3L) != 0) {



                // Both names are read straight from public fields, not through getters. With no
                // state, both stay null, and null text empties the fields.
                if (state != null) {
                    // read state.firstName
                    stateFirstName = state.firstName;
                    // read state.lastName
                    stateLastName = state.lastName;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stateFirstName);
            // The androidx setText adapter skips unchanged text, so storing back a name just typed
            // does not reset the field or loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stateLastName);
        }
        // The watchers carrying the inverse listeners are attached only on a full invalidate.
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state
        flag 1 (0x2L): null
    flag mapping end*/
}
