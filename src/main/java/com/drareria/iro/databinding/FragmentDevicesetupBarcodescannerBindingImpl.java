/*
 * Binds a root LinearLayout containing a DecoratedBarcodeView to a DeviceSetupShim. setViewModel
 * registers the shim for change events and sets dirty bit 0x1; an all-properties change event on
 * it sets the same bit. executeBindings then hands the shim to the scanner's decodeSingle, so the
 * shim is the callback for a single scan.
 */
package com.drareria.iro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drareria.iro.BR;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.drareria.iro.ui.location.state.DeviceSetupShim;

public class FragmentDevicesetupBarcodescannerBindingImpl extends FragmentDevicesetupBarcodescannerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes and no id-only views: the two slots, 0 the root layout and 1 the scanner,
        // are all located through binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentDevicesetupBarcodescannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are mapped; slot 1 becomes the base class's barcodeScanner field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentDevicesetupBarcodescannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (DecoratedBarcodeView) bindings[1]
            );
        this.barcodeScanner.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets only the full-rebind bit, so the first pass arms the scanner even before a view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only BR.viewModel is accepted; other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((DeviceSetupShim) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DeviceSetupShim ViewModel) {
        // Registers the shim at local field 0, so its change events come back through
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
                return onChangeViewModel((DeviceSetupShim) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(DeviceSetupShim ViewModel, int fieldId) {
        // Only an all-properties change re-arms the scanner; a change to a single property returns
        // false and causes no rebind.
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
            // Flags are read and reset under the lock, so bits set during this pass lead to
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DeviceSetupShim viewModel = mViewModel;
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs on a new view model or a full rebind, and passes null when no view model is
            // set. Each such pass calls decodeSingle again, so every change notification on the
            // shim re-arms the scan.
            this.barcodeScanner.decodeSingle(viewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): full rebind
    flag mapping end*/
}
