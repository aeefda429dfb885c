/*
 * Connects the utility account entry layout to a UtilityProgramViewModel. Edits in the text field
 * are pushed into the model's account number. The model's invalid flag shows or hides the error
 * text, isNextEnabled enables the button, and a click sends NEXT to the model. setViewModel,
 * onFieldChange and invalidateAll set bits in mDirtyFlags under the object's lock. executeBindings
 * takes and clears those bits, reads the model and applies the values to the views.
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
 * Implements OnClickListener.Listener so the click callback created with source id 1 lands in
 * _internalCallbackOnClick.
 */
public class FragmentControlleronboardingUtilityaccountentryBindingImpl extends FragmentControlleronboardingUtilityaccountentryBinding implements com.drareria.iro.generated.callback.OnClickListener.Listener {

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
    private final com.google.android.material.textfield.TextInputEditText mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final com.drareria.iro.framework.views.DrareriaButton mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged;

    public FragmentControlleronboardingUtilityaccountentryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the count of tagged views: the root at index 0, then the text field, the error
        // text and the button at indexes 1 to 3, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentControlleronboardingUtilityaccountentryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are watched. Slot 0 is the view model and slot 1 is its
        // account-number-invalid ObservableBoolean; these are the ids that onFieldChange switches
        // on.
        super(bindingComponent, root, 2
            );
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (com.google.android.material.textfield.TextInputEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.drareria.iro.framework.views.DrareriaButton) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Source id 1 ties this listener to case 1 of _internalCallbackOnClick.
        mCallback1 = new com.drareria.iro.generated.callback.OnClickListener(this, 1);
        // Runs when the text field changes and copies its text into the model; with no model set,
        // the edit is dropped. The field is never filled from the model, so data flows only from
        // the view to the model.
        mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of None
                java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
                com.drareria.iro.ui.controller.onboarding.viewmodel.UtilityProgramViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.setUtilityAccountNumber(callbackArg_0);
                }
            }
        };
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment of bit 0x4, which executeBindings uses to install listeners.
                // Because 0x4 also lies inside the 0x7 mask, the same pass rereads every model
                // value.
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
        // Only BR.viewModel is accepted; any other id leaves the binding untouched and returns
        // false.
        if (BR.viewModel == variableId) {
            setViewModel((com.drareria.iro.ui.controller.onboarding.viewmodel.UtilityProgramViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.drareria.iro.ui.controller.onboarding.viewmodel.UtilityProgramViewModel ViewModel) {
        // Registering slot 0 lets property notifications from the new model reach onFieldChange
        // case 0 and set bit 0x1 without another setViewModel call.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // viewModel changed
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            // Slot 1 is the ObservableBoolean registered in executeBindings, so a set() on it
            // marks bit 0x2 and the next pass refreshes the error text and the button.
            case 1 :
                // viewModelUtilityAccountNumberInvalid changed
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
            // Copying and clearing the bits inside the lock means a change that arrives while
            // views are being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drareria.iro.ui.controller.onboarding.viewmodel.UtilityProgramViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelUtilityAccountNumberInvalid = null;
        boolean mboundView2Visible = false;
        boolean mboundView3Enabled = false;

        // Any of the three bits triggers a full reread. For example, a change to only the invalid
        // flag gives 0x2, and 0x2 & 0x7 is nonzero, so isNextEnabled is read again too.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.getUtilityAccountNumberInvalid()
                viewModelUtilityAccountNumberInvalid = viewModel.getUtilityAccountNumberInvalid();
            }
            // Re-registers slot 1 on every pass, so the observable now returned by the model is
            // the one being watched.
            updateRegistration(1, viewModelUtilityAccountNumberInvalid);
            if (viewModelUtilityAccountNumberInvalid != null) {
                // read viewModelUtilityAccountNumberInvalid.get()
                mboundView2Visible = viewModelUtilityAccountNumberInvalid.get();
            }
            // With no model, both values stay false, which hides the error text and disables the
            // button.
            if (viewModel != null) {
                // read viewModel.isNextEnabled()
                mboundView3Enabled = viewModel.isNextEnabled();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.mboundView3.setOnClickListener(mCallback1);
            // Only the inverse listener is passed and the before, on and after callbacks are null,
            // so the watcher's sole job is to report edits.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setVisibility(this.mboundView2, mboundView2Visible);
            this.mboundView3.setEnabled(mboundView3Enabled);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Only source id 1, the Next button's listener, is handled; a tap while no model is set
        // does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.drareria.iro.ui.controller.onboarding.viewmodel.UtilityProgramViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onButtonClicked(com.drareria.iro.handlers.ButtonHandlers.Type.NEXT);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.getUtilityAccountNumberInvalid()
        flag 2 (0x4L): null
    flag mapping end*/
}
