/*
 * Feeds a list of environments and a callback into the dialog's recycler view by building a new
 * simple adapter whenever either one changes or the binding is fully refreshed. Setters record the
 * value and a dirty bit, then request a rebind. executeBindings copies and clears the bits under
 * the lock and rebuilds the adapter when any bit in 0xe is set. The feature-flags variable is
 * stored but never read during binding.
 */
package com.drareria.iro.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.drareria.iro.framework.misc.LocalFeatureFlags;
import com.drareria.iro.framework.views.DrareriaRecyclerView;

import java.util.List;

public class DialogLoginEastereggBindingImpl extends DialogLoginEastereggBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final DrareriaRecyclerView mboundView1;
    // dirty flag
    private  long mDirtyFlags = -1;

    public DialogLoginEastereggBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    /**
     * Index 0 holds the LinearLayout root and index 1 the recycler; the single observable slot
     * passed to super is the one onFieldChange routes to the feature flags.
     */
    private DialogLoginEastereggBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (DrareriaRecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 lies inside the 0xe mask, so a full refresh rebuilds the adapter from
                // whatever list and callback are current, including null ones.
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
        // Ids 138, 24 and 59 select the three variables; any other id returns false, and a value
        // of the wrong type fails its cast.
        if (138 == variableId) {
            setLocalfeatureflags((com.drareria.iro.framework.misc.LocalFeatureFlags) variable);
        }
        else if (24 == variableId) {
            setCallback((com.drareria.iro.framework.views.DrareriaRecyclerView.SimpleCallback) variable);
        }
        else if (59 == variableId) {
            setEnvironments((java.util.List) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value: it sets no dirty bit, sends no notification and requests no rebind,
     * and executeBindings never reads the field.
     */
    public void setLocalfeatureflags(@Nullable LocalFeatureFlags Localfeatureflags) {
        this.mLocalfeatureflags = Localfeatureflags;
    }
    public void setCallback(@Nullable DrareriaRecyclerView.SimpleCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public void setEnvironments(@Nullable List Environments) {
        this.mEnvironments = Environments;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLocalfeatureflags((com.drareria.iro.framework.misc.LocalFeatureFlags) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 is outside the 0xe mask, so a reported change here returns true but leads to no view
     * update.
     */
    private boolean onChangeLocalfeatureflags(LocalFeatureFlags localfeatureflags, int fieldId) {
        if (fieldId == 0) {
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
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.drareria.iro.framework.views.DrareriaRecyclerView.SimpleCallback callback = mCallback;
        java.util.List environments = mEnvironments;
        RecyclerView.Adapter adapter = null;

        // Both inputs are passed every time. For example, setEnvironments alone leaves flags at
        // 0x4, 0x4 & 0xe is nonzero, and the new adapter pairs the new list with the last callback
        // that was set.
        if ((dirtyFlags & 0xeL) != 0) {

            adapter = DrareriaRecyclerView.createSimpleAdapter(environments, callback);
        }

        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView1.setAdapter(adapter);
        }
    }
}
