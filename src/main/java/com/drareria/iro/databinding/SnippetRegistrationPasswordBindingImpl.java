/*
 * Binds three text fields, each paired with a TextInputLayout, to a PasswordState: the old
 * password, the new password and its confirmation. executeBindings copies the three strings and
 * the withOldPassword flag into the views. While showValidationErrors is true, it also places the
 * single result of getPasswordAndPasswordConfirmValid as an error message on the one layout that
 * result concerns. Three inverse listeners write each edit back through the matching setter. Bits
 * in mDirtyFlags mark a new or wholly changed state, a validation toggle and a full invalidate,
 * and each group of views is updated only for its own bits.
 */
package com.drareria.iro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drareria.iro.BR;
import com.drareria.iro.framework.state.PasswordState;

public class SnippetRegistrationPasswordBindingImpl extends SnippetRegistrationPasswordBinding {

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
    /**
     * The bound views alternate: mboundView1, 3 and 5 receive error messages, while mboundView2, 4
     * and 6 receive text. mboundView1 also gets the withOldPassword visibility.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView1;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView2;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView3;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView4;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView5;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView6;
    // listeners
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after each edit of mboundView2. While a state is bound, the text goes to
        // setOldPassword; with no state, it stays only in the view.
        @Override
        public void onChange() {
            // Inverse of state.oldPassword
            //         is state.setOldPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // state
            com.drareria.iro.framework.state.PasswordState state = mState;
            // state != null
            boolean stateJavaLangObjectNull = false;

            stateJavaLangObjectNull = (state) != (null);
            if (stateJavaLangObjectNull) {

                state.setOldPassword(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Does the same for mboundView4 and setPassword.
        @Override
        public void onChange() {
            // Inverse of state.password
            //         is state.setPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // state
            com.drareria.iro.framework.state.PasswordState state = mState;
            // state != null
            boolean stateJavaLangObjectNull = false;

            stateJavaLangObjectNull = (state) != (null);
            if (stateJavaLangObjectNull) {

                state.setPassword(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView6androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Does the same for mboundView6 and setPasswordConfirm.
        @Override
        public void onChange() {
            // Inverse of state.passwordConfirm
            //         is state.setPasswordConfirm((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            // localize variables for thread safety
            // state
            com.drareria.iro.framework.state.PasswordState state = mState;
            // state != null
            boolean stateJavaLangObjectNull = false;

            stateJavaLangObjectNull = (state) != (null);
            if (stateJavaLangObjectNull) {

                state.setPasswordConfirm(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public SnippetRegistrationPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the seven bound views: the root at index 0, then layouts and edit
        // fields in turn.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SnippetRegistrationPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, for the state.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textfield.TextInputLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.textfield.TextInputLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.textfield.TextInputEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.google.android.material.textfield.TextInputLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.google.android.material.textfield.TextInputEditText) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x4 set, so the first pass sets texts, visibility, errors and watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 matches all three masks in executeBindings (0x7, 0x5 and 0x4), so a full
                // invalidate redoes every view.
                mDirtyFlags = 0x4L;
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
        // An unknown id returns false; a value that is not a PasswordState fails the cast with
        // ClassCastException.
        if (BR.state == variableId) {
            setState((com.drareria.iro.framework.state.PasswordState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(@Nullable com.drareria.iro.framework.state.PasswordState State) {
        // Registers the new state in slot 0, so its notifications reach onFieldChange, and unhooks
        // the previous one.
        updateRegistration(0, State);
        this.mState = State;
        synchronized(this) {
            // Bit 0x1 reaches masks 0x7 and 0x5 but not 0x4, so texts, visibility and errors are
            // redone while the watchers stay attached.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the state; onChangeState maps the property id to a bit.
                return onChangeState((com.drareria.iro.framework.state.PasswordState) object, fieldId);
        }
        return false;
    }
    private boolean onChangeState(com.drareria.iro.framework.state.PasswordState State, int fieldId) {
        // BR._all means the whole object changed; it maps to the same bit as a new state.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.showValidationErrors) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        com.drareria.iro.framework.state.PasswordState state = mState;
        // These defaults stand when no state is bound or a block is skipped: false flags and null
        // strings.
        boolean stateWithOldPassword = false;
        java.lang.String stateOldPassword = null;
        java.lang.String statePassword = null;
        java.lang.String statePasswordConfirm = null;
        boolean stateShowValidationErrors = false;
        PasswordState.ValidationError statePasswordAndPasswordConfirmValid = null;
        // All three error strings start null, and the if/else chain below sets at most one of
        // them.
        java.lang.String oldPasswordError = null;
        java.lang.String passwordError = null;
        java.lang.String passwordConfirmError = null;

        // Mask 0x7 covers every bit, so any change enters this block and recomputes the errors.
        if ((dirtyFlags & 0x7L) != 0) {


            // 0x5 combines state and invalidate: the bits after which the strings and the flag
            // must be read again. They are plain public fields, not getters.
            if ((dirtyFlags & 0x5L) != 0) {

                    if (state != null) {
                        // read state.withOldPassword
                        stateWithOldPassword = state.withOldPassword;
                        // read state.oldPassword
                        stateOldPassword = state.oldPassword;
                        // read state.password
                        statePassword = state.password;
                        // read state.passwordConfirm
                        statePasswordConfirm = state.passwordConfirm;
                    }
            }

                // showValidationErrors is read on every pass and stays false when no state is
                // bound.
                if (state != null) {
                    // read state.showValidationErrors
                    stateShowValidationErrors = state.getShowValidationErrors();
                }
            // The validation result is read only while errors are shown.
            if (stateShowValidationErrors) {

                    if (state != null) {
                        // read state.passwordAndPasswordConfirmValid
                        statePasswordAndPasswordConfirmValid = state.getPasswordAndPasswordConfirmValid();
                    }
                    // read the error of each field: the one the validation names
                    if (statePasswordAndPasswordConfirmValid == PasswordState.ValidationError.OLD_PASSWORD_INCOMPLETE
                            || statePasswordAndPasswordConfirmValid == PasswordState.ValidationError.OLD_PASSWORD_INCORRECT) {
                        // Both old-password results go to the error of mboundView1.
                        oldPasswordError = com.drareria.iro.util.EnumWithResourcesUtil.getString(getRoot().getContext(), statePasswordAndPasswordConfirmValid);
                    }
                    else if (statePasswordAndPasswordConfirmValid == PasswordState.ValidationError.PASSWORD_INCOMPLETE) {
                        passwordError = com.drareria.iro.util.EnumWithResourcesUtil.getString(getRoot().getContext(), statePasswordAndPasswordConfirmValid);
                    }
                    else if (statePasswordAndPasswordConfirmValid == PasswordState.ValidationError.PASSWORD_CONFIRMATION) {
                        // For example, with PASSWORD_CONFIRMATION only passwordConfirmError gets a
                        // message, so mboundView5 shows it and mboundView1 and mboundView3 receive
                        // null. A null result, or any value not listed, leaves all three null.
                        passwordConfirmError = com.drareria.iro.util.EnumWithResourcesUtil.getString(getRoot().getContext(), statePasswordAndPasswordConfirmValid);
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setVisibilityGone(this.mboundView1, stateWithOldPassword);
            // Each edit field's text is rewritten only when it differs, so storing back a value
            // typed a moment ago does not reset the field or loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stateOldPassword);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, statePassword);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, statePasswordConfirm);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            this.mboundView1.setError(oldPasswordError);
            // All three layouts get setError on every pass that matches 0x7. A message from an
            // earlier pass is therefore cleared once the result moves to another field or
            // validation is hidden.
            this.mboundView3.setError(passwordError);
            this.mboundView5.setError(passwordConfirmError);
        }
        // The watchers carrying the inverse listeners are attached only on a full invalidate;
        // every other pass keeps them.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state
        flag 1 (0x2L): state.showValidationErrors
        flag 2 (0x4L): null
    flag mapping end*/
}
