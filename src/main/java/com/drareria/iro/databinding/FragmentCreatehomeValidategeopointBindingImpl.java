/*
 * Binds the address-validation layout. The map is focused on the view model's focus, a text view
 * shows the address, and three views forward clicks to refineLocation, onChangeClicked and
 * onAddClicked. The view model is observed as slot 0. Any of its property changes, like a new view
 * model, sets bit 0x1, so the next executeBindings rereads both focus and address. Click listeners
 * are attached only on the pass that follows invalidateAll.
 */
package com.drareria.iro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drareria.iro.BR;

public class FragmentCreatehomeValidategeopointBindingImpl extends FragmentCreatehomeValidategeopointBinding implements com.drareria.iro.generated.callback.OnClickListener.Listener {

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
    private final com.drareria.iro.framework.views.DrareriaMapView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final com.drareria.iro.framework.views.DrareriaButton mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public FragmentCreatehomeValidategeopointBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six bound views: the root at index 0, then the map, the address text, two clickable text
        // views and the button at indexes 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentCreatehomeValidategeopointBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (com.drareria.iro.framework.views.DrareriaMapView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.drareria.iro.framework.views.DrareriaButton) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Source ids 1, 2 and 3 tie the three click listeners to the matching cases of
        // _internalCallbackOnClick.
        mCallback1 = new com.drareria.iro.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.drareria.iro.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.drareria.iro.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 passes both the 0x2 and 0x3 tests, so the first pass attaches the three
                // listeners and pushes focus and address.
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
            setViewModel((com.drareria.iro.ui.homes.create.viewmodel.ValidateAddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.drareria.iro.ui.homes.create.viewmodel.ValidateAddressViewModel ViewModel) {
        // Slot 0 now observes the new view model, so its notifications arrive at onFieldChange as
        // localFieldId 0.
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
                    // Every property of the view model maps to the same bit, so any single change
                    // rereads both focus and address.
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
            // Snapshot and clear happen under the lock, so notifications during the pass set new
            // bits and trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drareria.iro.ui.homes.create.viewmodel.ValidateAddressViewModel viewModel = mViewModel;
        com.drareria.iro.framework.views.DrareriaMapView.Focus mboundView1Set0 = null;
        java.lang.CharSequence mboundView2Text = null;

        // Example: after setViewModel the bits are 0x1. 0x1 & 0x3 is nonzero, so values are read,
        // while 0x1 & 0x2 is zero, so the listeners stay as they are.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // read viewModel.getFocus()
                mboundView1Set0 = viewModel.getFocus();
            }
            if (viewModel != null) {
                // read viewModel.getAddress()
                mboundView2Text = viewModel.getAddress();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.mboundView3.setOnClickListener(mCallback1);
            this.mboundView4.setOnClickListener(mCallback2);
            this.mboundView5.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.mboundView1.setFocus(mboundView1Set0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mboundView2Text);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mViewModel to a local so the null check and the call use the same
        // reference; a click with no view model set is dropped.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.drareria.iro.ui.homes.create.viewmodel.ValidateAddressViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.refineLocation();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.drareria.iro.ui.homes.create.viewmodel.ValidateAddressViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onChangeClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.drareria.iro.ui.homes.create.viewmodel.ValidateAddressViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onAddClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
