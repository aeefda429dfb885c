/*
 * Binds a HetScanViewModel to a barcode scanner view. Setting the model, or the model reporting
 * _all, sets bit 0x1 and requests a rebind; invalidateAll sets 0x2. executeBindings then hands the
 * current model to decodeContinuous, so the model serves as the scanner's continuous result
 * callback.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.drareria.iro.BR;

public class FragmentValveonboardingHetscannerBindingImpl extends FragmentValveonboardingHetscannerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is found by id; mapBindings fills two slots, the root layout at 0 and the
        // scanner at 1.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentValveonboardingHetscannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentValveonboardingHetscannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.journeyapps.barcodescanner.DecoratedBarcodeView) bindings[1]
            );
        this.barcodeScanner.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with 0x2, the full-refresh bit, which the
                // 0x3 mask in executeBindings also covers.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.drareria.iro.ui.het.basestation.onboarding.viewmodel.HetScanViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(@Nullable com.drareria.iro.ui.het.basestation.onboarding.viewmodel.HetScanViewModel ViewModel) {
        // Moves the slot 0 listener to the new model so its _all notifications reach
        // onFieldChange.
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
                return onChangeViewModel((com.drareria.iro.ui.het.basestation.onboarding.viewmodel.HetScanViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(com.drareria.iro.ui.het.basestation.onboarding.viewmodel.HetScanViewModel ViewModel, int fieldId) {
        // Only _all is handled; any other property id returns false and causes no rebind, since
        // executeBindings reads no model property.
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
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock keeps a change that lands mid-pass for the next
            // pass.
            mDirtyFlags = 0;
        }
        com.drareria.iro.ui.het.basestation.onboarding.viewmodel.HetScanViewModel viewModel = mViewModel;

        // Runs on a new model, _all or a full refresh, so decodeContinuous is called again each
        // time; with a null model it receives null as the callback.
        if ((dirtyFlags & 0x3L) != 0) {

            this.barcodeScanner.decodeContinuous(viewModel);
        }
    }
}
