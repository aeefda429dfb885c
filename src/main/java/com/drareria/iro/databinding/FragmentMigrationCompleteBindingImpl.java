/*
 * Binds the migration-complete layout: a frame root, a custom video view that plays a fixed asset,
 * and a button whose click calls handlers.continueToApp. All view setup happens once, under the
 * full-invalidation bit 0x4. Later setHandlers calls only set bit 0x2 and request a rebind that
 * changes nothing visible, because the click callback reads mHandlers when clicked. setState
 * merely stores its value.
 */
package com.drareria.iro.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class FragmentMigrationCompleteBindingImpl extends FragmentMigrationCompleteBinding implements com.drareria.iro.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.drareria.iro.framework.views.DrareriaVideoView2 mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;

    /**
     * Callback with source id 1, created in the constructor and attached to the button on the
     * first binding pass.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback46;
    /**
     * Bits are 0x2 for handlers and 0x4 for full invalidation. 0x1 is set only by onChangeState,
     * which needs an observation this class never registers.
     */
    private long mDirtyFlags = -1L;
    public FragmentMigrationCompleteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentMigrationCompleteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.drareria.iro.framework.views.DrareriaVideoView2) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback46 = new com.drareria.iro.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (251 == variableId) {
            setState((com.drareria.iro.ui.migration.activity.MigrationActivity.State) variable);
        }
        else if (93 == variableId) {
            setHandlers((com.drareria.iro.ui.migration.activity.MigrationActivity.Handlers) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.drareria.iro.ui.migration.activity.MigrationActivity.State State) {
        // Only stores the state: no registration, no dirty bit and no rebind, and no bound
        // expression here reads it.
        this.mState = State;
    }
    @Override
    public void setHandlers(@Nullable com.drareria.iro.ui.migration.activity.MigrationActivity.Handlers Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            // Marks the binding dirty so hasPendingBindings reports true until the next pass,
            // although executeBindings ignores bit 0x2.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeState((com.drareria.iro.ui.migration.activity.MigrationActivity.State) object, fieldId);
        }
        return false;
    }
    private boolean onChangeState(com.drareria.iro.ui.migration.activity.MigrationActivity.State State, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Example: after invalidateAll, dirtyFlags is 0x4, so the asset and the listener are set.
        // A later setHandlers leaves 0x2, and 0x2 & 0x4 = 0, so this block is skipped.
        if ((dirtyFlags & 0x4L) != 0) {
            // An asset name loaded by DrareriaVideoView2.
            mboundView1.setVideoAsset(("welcome2.mp4"));
            this.mboundView2.setOnClickListener(mCallback46);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The handlers are read at click time, so the latest ones are used; a click before any
        // handlers are set is dropped.
        com.drareria.iro.ui.migration.activity.MigrationActivity.Handlers handlers = mHandlers;
        if (handlers != null) {
            handlers.continueToApp();
        }
    }

}
