/*
 * Wraps a layout whose root is a NestedScrollView and accepts a WifiTroubleShootingViewModel under
 * variable id 294. setViewModel only stores the reference; it sets no dirty bit and makes no
 * registration call. executeBindings only takes and clears the pending flags. onFieldChange routes
 * slot 0 changes to onChangeViewModel, which sets bit 0x1 for field id 0, so hasPendingBindings
 * stays true until the next pass.
 */
package com.drareria.iro.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

public class SnippetWifitroubleshootingCantconnectcontentBindingImpl extends SnippetWifitroubleshootingCantconnectcontentBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.support.v4.widget.NestedScrollView mboundView0;

    public SnippetWifitroubleshootingCantconnectcontentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One slot is mapped, and bindings[0] is the root cast to NestedScrollView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private SnippetWifitroubleshootingCantconnectcontentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one observable slot, the one onFieldChange treats as localFieldId 0.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (android.support.v4.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit; bit 0x1 is the one onChangeViewModel sets.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 294 is recognized; any other id returns false and changes nothing.
        if (294 == variableId) {
            setViewModel((com.drareria.iro.ui.wifitroubleshooting.viewmodel.WifiTroubleShootingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.drareria.iro.ui.wifitroubleshooting.viewmodel.WifiTroubleShootingViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags is the whole pass, after which hasPendingBindings returns
        // false; no view reads mViewModel here.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.drareria.iro.ui.wifitroubleshooting.viewmodel.WifiTroubleShootingViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.drareria.iro.ui.wifitroubleshooting.viewmodel.WifiTroubleShootingViewModel ViewModel, int fieldId) {
        // Field id 0 sets bit 0x1 and returns true; every other field id returns false with the
        // flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
