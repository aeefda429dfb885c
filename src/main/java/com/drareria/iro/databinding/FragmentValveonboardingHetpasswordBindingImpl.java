/*
 * Keeps the password screen and a NetworkPasswordViewModel in sync both ways. setViewModel and the
 * model's property callbacks record what changed as bits in mDirtyFlags and ask for a rebind.
 * executeBindings then calls only the getters those bits need and updates the description, the
 * button's enabled state, the field error and the password text. Typed text flows back through an
 * inverse listener into setPassword, and button clicks reach onPasswordEntered. Each change to
 * mDirtyFlags after construction happens under synchronized(this).
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drareria.iro.BR;
import com.drareria.iro.R;

/**
 * Implements the click-callback listener so the OnClickListener built in the constructor can call
 * _internalCallbackOnClick.
 */
public class FragmentValveonboardingHetpasswordBindingImpl extends FragmentValveonboardingHetpasswordBinding implements com.drareria.iro.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 5 of the array that mapBindings fills is found by this id, and the constructor
        // casts it to the Toolbar.
        sViewsWithIds.put(R.id.actionbar, 5);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView2;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView3;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentValveonboardingHetpasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the length of the bindings array, slots 0 to 5, as read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentValveonboardingHetpasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed object: slot 0, the view model, used by updateRegistration(0, ...) and
        // onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (com.drareria.iro.framework.views.DrareriaButton) bindings[4]
            );
        this.button.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.TextInputLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.textfield.TextInputEditText) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback309 = new com.drareria.iro.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting value of mDirtyFlags with 0x20. It runs after
        // mCallback309 is assigned because the full pass it schedules attaches that listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit and appears in every mask in executeBindings; the
                // others are 0x2 showValidationErrors, 0x8 password and 0x10 nextEnabled, plus the
                // bits onChangeViewModel already notes.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any change until executeBindings clears the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only viewModel is accepted; any other id returns false and the object is ignored, and a
        // viewModel of the wrong type fails at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.drareria.iro.ui.devicesetup.viewmodel.NetworkPasswordViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(@Nullable com.drareria.iro.ui.devicesetup.viewmodel.NetworkPasswordViewModel ViewModel) {
        // Moves the slot 0 listener to the new model so its property changes reach onFieldChange;
        // null leaves the slot empty.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORed in so earlier pending bits stay; 0x1 is in every refresh mask, so a new model
            // rebinds all four model-driven views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.drareria.iro.ui.devicesetup.viewmodel.NetworkPasswordViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Returning true makes the framework schedule a rebind; each known id ORs in one bit so
     * executeBindings can skip getters whose inputs are unchanged.
     */
    private boolean onChangeViewModel(com.drareria.iro.ui.devicesetup.viewmodel.NetworkPasswordViewModel ViewModel, int fieldId) {
        // Field 0 sets 0x1, like a new model, and 263 sets 0x4. An id not listed below returns
        // false and causes no rebind.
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
        else if (fieldId == 263) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.password) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == com.drareria.iro.BR.nextEnabled) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change landing mid-pass sets fresh bits
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNetwork = null;
        java.lang.String descriptionResultsGetString2 = null;
        com.drareria.iro.ui.devicesetup.viewmodel.NetworkPasswordViewModel viewModel = mViewModel;
        java.lang.String viewModelPassword = null;
        boolean viewModelIsNextEnabled = false;
        com.drareria.iro.util.EnumWithResourcesUtil.EnumWithResources viewModelPasswordValid = null;
        java.lang.String errorJavaLangObjectNullableObject = null;
        boolean validation = false;

        if ((dirtyFlags & 0x3fL) != 0) {


                // Refreshed only on a new model, _all or a full refresh; a null model formats the
                // string with a null argument.
                if ((dirtyFlags & 0x21L) != 0) {
                        // read viewModel != null ? viewModel.getNetwork() : null
                        viewModelNetwork = ((viewModel) != null) ? viewModel.getNetwork() : null;
                    // read the description text for the network
                    descriptionResultsGetString2 = mboundView1.getResources().getString(R.string.devicesetup_password_description_2, viewModelNetwork);
                }
                // A nextEnabled change alone refreshes the button: 0x10 & 0x31 is nonzero while
                // 0x10 & 0x27 is zero.
                if ((dirtyFlags & 0x31L) != 0) {
                        // read viewModel != null ? viewModel.isNextEnabled() : false
                        viewModelIsNextEnabled = ((viewModel) != null) ? viewModel.isNextEnabled() : false;
                }
                if ((dirtyFlags & 0x27L) != 0) {

                        // read viewModel != null ? viewModel.getShowValidationErrors() : false
                        validation = ((viewModel) != null) ? viewModel.getShowValidationErrors() : false;
                    // Selects the live branch of the error: with validation true, 0x80 makes the
                    // next block fetch the password state, and when false that lookup is skipped.
                    if((dirtyFlags & 0x27L) != 0) {
                        if(validation) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                }
                // A password change re-reads the password: 0x8 & 0x29 = 0x8, while 0x8 & 0x27 = 0
                // leaves the error alone.
                if ((dirtyFlags & 0x29L) != 0) {
                        // read viewModel != null ? viewModel.getPassword() : null
                        viewModelPassword = ((viewModel) != null) ? viewModel.getPassword() : null;
                }
        }

        // 0x80 lives only in this local copy, never in mDirtyFlags; a null model passes a null
        // state to getString.
        if ((dirtyFlags & 0x80L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getPasswordValid()
                    viewModelPasswordValid = viewModel.getPasswordValid();
                }


                // read EnumWithResourcesUtil.getString(getRoot().getContext(), viewModel.getPasswordValid())
                errorJavaLangObjectNullableObject = com.drareria.iro.util.EnumWithResourcesUtil.getString(getRoot().getContext(), viewModelPasswordValid);
        }

        // Example: showValidationErrors turning true sets only 0x2, and 0x2 & 0x27 reads true,
        // adds 0x80, converts the state to text and passes it to setError, while 0x2 misses the
        // 0x21, 0x31 and 0x29 masks. Turning false later passes null to setError.
        if ((dirtyFlags & 0x27L) != 0) {

                // the error is only shown while validation errors are enabled
                errorJavaLangObjectNullableObject = validation ? errorJavaLangObjectNullableObject : null;
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.button.setEnabled(viewModelIsNextEnabled);
        }
        // Only the full-refresh bit reaches here, so the click callback and text watcher are
        // attached by invalidateAll's pass, not on model changes.
        if ((dirtyFlags & 0x20L) != 0) {

            this.button.setOnClickListener(mCallback309);
            // The three nulls skip the before, during and after text callbacks; only the inverse
            // listener runs, copying edits into the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, null, null, null, mboundView3androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, descriptionResultsGetString2);
        }
        if ((dirtyFlags & 0x27L) != 0) {

            this.mboundView2.setError(errorJavaLangObjectNullableObject);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // Mask 0x29 leaves the text alone when only showValidationErrors, 263 or nextEnabled
            // change.
            com.drareria.iro.framework.databinding.TextInputLayoutBinding.setText(this.mboundView3, viewModelPassword);
        }
    }
    /**
     * Runs on each edit of the password field; the text is dropped when no model is set.
     */
    private androidx.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.setPassword(TextViewBindingAdapter.getTextString(mboundView3))
            //         is viewModel.setPassword(((java.lang.String) callbackArg_0))
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // viewModel
            com.drareria.iro.ui.devicesetup.viewmodel.NetworkPasswordViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setPassword(((java.lang.String) callbackArg_0));
            }
        }
    };
    private final android.view.View.OnClickListener mCallback309;
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.drareria.iro.ui.devicesetup.viewmodel.NetworkPasswordViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // sourceId is not checked since only one click callback exists; a click with no model does
        // nothing.
        if (viewModelJavaLangObjectNull) {


            viewModel.onPasswordEntered();
        }
    }
}
