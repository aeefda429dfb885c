/*
 * Keeps the serial-number screen and a ValveWifiOnboardingViewModel in sync both ways. Model
 * changes set bits in mDirtyFlags under synchronized(this) and request a rebind. executeBindings
 * then reads only the needed getters and sets the field text, the button's enabled state from
 * isHetSerialNumberValid, and the progress overlay's visibility from isBusy. Typed text goes back
 * through setSerialNumber, and a button click calls onSerialNumberManuallyEntered.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drareria.iro.BR;
import com.drareria.iro.R;

/**
 * Implements the click-callback listener so the OnClickListener made in the constructor can call
 * _internalCallbackOnClick.
 */
public class FragmentValveonboardingHetserialnumberBindingImpl extends FragmentValveonboardingHetserialnumberBinding implements com.drareria.iro.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar sits in slot 4 of the bindings array, found by this id.
        sViewsWithIds.put(R.id.actionbar, 4);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView1;
    @NonNull
    private final com.drareria.iro.framework.views.DrareriaProcessOverlay mboundView3;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentValveonboardingHetserialnumberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the length of the bindings array, slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentValveonboardingHetserialnumberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (com.drareria.iro.framework.views.DrareriaButton) bindings[2]
            );
        this.button.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textfield.TextInputEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.drareria.iro.framework.views.DrareriaProcessOverlay) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback69 = new com.drareria.iro.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting value with 0x10 after mCallback69 exists, since the full
        // pass attaches that listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit and sits in every mask in executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.drareria.iro.ui.het.basestation.onboarding.viewmodel.ValveWifiOnboardingViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(@Nullable com.drareria.iro.ui.het.basestation.onboarding.viewmodel.ValveWifiOnboardingViewModel ViewModel) {
        // Moves the slot 0 listener to the new model so its property changes arrive in
        // onFieldChange; null leaves the slot empty.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 is in the 0x13, 0x15 and 0x19 masks, so a new model refreshes text, button and
            // overlay.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.drareria.iro.ui.het.basestation.onboarding.viewmodel.ValveWifiOnboardingViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(com.drareria.iro.ui.het.basestation.onboarding.viewmodel.ValveWifiOnboardingViewModel ViewModel, int fieldId) {
        // Field 0 sets 0x1, like a new model. 355 sets 0x2, 173 sets 0x4 and busy sets 0x8. Any
        // other id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 355) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 173) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.busy) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
            // Copying and clearing under the lock keeps a change that lands mid-pass for the next
            // pass instead of losing it.
            mDirtyFlags = 0;
        }
        boolean viewModelIsHetSerialNumberValid = false;
        java.lang.String viewModelSerialNumber = null;
        boolean viewModelIsBusy = false;
        com.drareria.iro.ui.het.basestation.onboarding.viewmodel.ValveWifiOnboardingViewModel viewModel = mViewModel;

        // 0x1f spans bits 0x1 to 0x10, so any pending change enters this block of reads.
        if ((dirtyFlags & 0x1fL) != 0) {


                // Example: busy changing sets only 0x8. Because 0x8 & 0x13 and 0x8 & 0x15 are
                // zero, text and button are left alone, while 0x8 & 0x19 = 0x8 re-reads isBusy for
                // the overlay.
                if ((dirtyFlags & 0x13L) != 0) {
                        // read viewModel != null ? viewModel.getSerialNumber() : null
                        viewModelSerialNumber = ((viewModel) != null) ? viewModel.getSerialNumber() : null;
                }
                // Field 173 sets 0x4, which reaches only this read and the button; a null model
                // reads false and disables it.
                if ((dirtyFlags & 0x15L) != 0) {
                        // read viewModel != null ? viewModel.isHetSerialNumberValid() : false
                        viewModelIsHetSerialNumberValid = ((viewModel) != null) ? viewModel.isHetSerialNumberValid() : false;
                }
                if ((dirtyFlags & 0x19L) != 0) {
                        // read viewModel != null ? viewModel.isBusy() : false
                        viewModelIsBusy = ((viewModel) != null) ? viewModel.isBusy() : false;
                }
        }
        if ((dirtyFlags & 0x15L) != 0) {

            this.button.setEnabled(viewModelIsHetSerialNumberValid);
        }
        // Only invalidateAll's bit reaches this, so the click callback and text watcher are
        // attached on full refresh, not on model changes.
        if ((dirtyFlags & 0x10L) != 0) {

            this.button.setOnClickListener(mCallback69);
            // The three nulls skip the before, during and after text callbacks; the inverse
            // listener copies edits into the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, null, null, null, mboundView1androidTextAttrChanged);
        }
        // Field 355 sets 0x2, which reaches only this text update.
        if ((dirtyFlags & 0x13L) != 0) {

            com.drareria.iro.framework.databinding.TextInputLayoutBinding.setText(this.mboundView1, viewModelSerialNumber);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // A null model passes false here.
            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setVisibility(this.mboundView3, viewModelIsBusy);
        }
    }
    /**
     * Runs on each edit of the serial-number field; the text is dropped while no model is set.
     */
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.setSerialNumber(TextViewBindingAdapter.getTextString(mboundView1))
            //         is viewModel.setSerialNumber(((java.lang.String) callbackArg_0))
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.drareria.iro.ui.het.basestation.onboarding.viewmodel.ValveWifiOnboardingViewModel viewModel = mViewModel;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModel.setSerialNumber(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Built in the constructor with source id 1.
     */
    private final android.view.View.OnClickListener mCallback69;
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.drareria.iro.ui.het.basestation.onboarding.viewmodel.ValveWifiOnboardingViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // sourceId is not checked since only one click callback exists; a click with no model does
        // nothing.
        if (viewModelJavaLangObjectNull) {


            viewModel.onSerialNumberManuallyEntered();
        }
    }
}
