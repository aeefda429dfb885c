/*
 * Binds a TextInputLayout and its TextInputEditText to an EmailState in both directions. In
 * executeBindings, state values flow into the views: the text comes from getEmail, and an error
 * message is set only while showValidationErrors is true. Typing flows back through an inverse
 * listener that calls setEmail on the current state. A new state, an email change, a validation
 * toggle and a full invalidate each set their own bit in mDirtyFlags. A pass therefore redoes only
 * the views that depend on the bits it finds.
 */
package com.drareria.iro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drareria.iro.BR;

public class SnippetRegistrationEmailBindingImpl extends SnippetRegistrationEmailBinding {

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
    private final com.google.android.material.textfield.TextInputLayout mboundView1;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView2;
    // listeners
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called by the text watcher after each edit. It reads the field's text and, while a state
        // is bound, stores it with setEmail; with no state, the typed text stays only in the view.
        @Override
        public void onChange() {
            // Inverse of state.email
            //         is state.setEmail((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // state
            com.drareria.iro.framework.state.EmailState state = mState;
            // state != null
            boolean stateJavaLangObjectNull = false;

            stateJavaLangObjectNull = (state) != (null);
            if (stateJavaLangObjectNull) {

                state.setEmail(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public SnippetRegistrationEmailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the three bound views: the root LinearLayout, the input layout and
        // the edit field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SnippetRegistrationEmailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, for the state.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textfield.TextInputLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x8 set, so the first pass sets the text, the error and the watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 on its own matches all three masks in executeBindings (0xf, 0xb and 0x8), so
                // a full invalidate redoes every view.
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
        // An unknown id returns false; a value that is not an EmailState fails the cast with
        // ClassCastException.
        if (BR.state == variableId) {
            setState((com.drareria.iro.framework.state.EmailState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(@Nullable com.drareria.iro.framework.state.EmailState State) {
        // Registers the new state in slot 0, so its property changes reach onFieldChange, and
        // unhooks the previous one.
        updateRegistration(0, State);
        this.mState = State;
        synchronized(this) {
            // Bit 0x1 reaches masks 0xf and 0xb but not 0x8, so a new state rewrites the text and
            // the error while the watcher stays attached.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the state; its notifications go to onChangeState along with the
                // property id.
                return onChangeState((com.drareria.iro.framework.state.EmailState) object, fieldId);
        }
        return false;
    }
    private boolean onChangeState(com.drareria.iro.framework.state.EmailState State, int fieldId) {
        // BR._all means the whole object changed; it maps to the same bit as a new state.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.email) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.showValidationErrors) {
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
            // Taking and clearing the bits under the lock keeps changes that arrive mid-pass for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drareria.iro.framework.state.EmailState state = mState;
        java.lang.String stateEmail = null;
        boolean stateShowValidationErrors = false;
        com.drareria.iro.util.EnumWithResourcesUtil.EnumWithResources stateEmailValid = null;
        java.lang.String stateShowValidationErrorsEmailValidStringNull = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb combines state, email and invalidate: the bits after which the text must be read
            // again.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (state != null) {
                        // read state.email
                        stateEmail = state.getEmail();
                    }
            }
            // Runs on every change. showValidationErrors defaults to false when no state is bound,
            // and a null message passed to setError clears any error already shown.
            if ((dirtyFlags & 0xfL) != 0) {

                    if (state != null) {
                        // read state.showValidationErrors
                        stateShowValidationErrors = state.getShowValidationErrors();
                    }
                // emailValid is read only while errors are shown; otherwise the message stays
                // null.
                if (stateShowValidationErrors) {

                        if (state != null) {
                            // read state.emailValid
                            stateEmailValid = state.getEmailValid();
                        }
                }
                // read state.showValidationErrors ? EnumWithResourcesUtil.getString(context, state.emailValid) : null
                stateShowValidationErrorsEmailValidStringNull = ((stateShowValidationErrors) ? (com.drareria.iro.util.EnumWithResourcesUtil.getString(getRoot().getContext(), stateEmailValid)) : (null));
            }
        }
        // batch finished
        if ((dirtyFlags & 0xfL) != 0) {
            // api target 1

            this.mboundView1.setError(stateShowValidationErrorsEmailValidStringNull);
        }
        // The androidx setText adapter returns early when the text is unchanged, so writing back
        // what the inverse listener just stored does not reset the field or loop.
        if ((dirtyFlags & 0xbL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stateEmail);
        }
        // The watcher carrying the inverse listener is attached only on a full invalidate; every
        // other pass keeps it.
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state
        flag 1 (0x2L): state.email
        flag 2 (0x4L): state.showValidationErrors
        flag 3 (0x8L): null
    flag mapping end*/
}
