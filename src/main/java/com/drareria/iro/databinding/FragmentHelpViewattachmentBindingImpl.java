/*
 * Shows the state's selected attachment image in an ImageView inside a frame root. setState
 * registers the state in observable slot 0, sets bit 0x1 and requests a rebind. executeBindings
 * then reads state.selectedAttachment and passes its image URI to
 * ImageViewBindingAdapters.setDrawable; when the state or the attachment is null it passes null.
 * The handlers are kept only for the getter and never affect the view.
 */
package com.drareria.iro.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class FragmentHelpViewattachmentBindingImpl extends FragmentHelpViewattachmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    /**
     * Bits are 0x1 for state and 0x4 for full invalidation. 0x2 is never set here, because
     * setHandlers marks nothing dirty.
     */
    private long mDirtyFlags = -1L;
    public FragmentHelpViewattachmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: the frame at index 0 and the image at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentHelpViewattachmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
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
            setState((com.drareria.iro.ui.help.activity.HelpActivity.State) variable);
        }
        else if (93 == variableId) {
            setHandlers((com.drareria.iro.ui.help.activity.HelpActivity.Handlers) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.drareria.iro.ui.help.activity.HelpActivity.State State) {
        updateRegistration(0, State);
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(251);
        super.requestRebind();
    }
    @Override
    public void setHandlers(@Nullable com.drareria.iro.ui.help.activity.HelpActivity.Handlers Handlers) {
        // Only stores the value: no dirty bit, no notification and no rebind, since no bound
        // expression here reads the handlers.
        this.mHandlers = Handlers;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeState((com.drareria.iro.ui.help.activity.HelpActivity.State) object, fieldId);
        }
        return false;
    }
    private boolean onChangeState(com.drareria.iro.ui.help.activity.HelpActivity.State State, int fieldId) {
        // A property id other than 0 is ignored and returns false, so no rebind is requested.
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

        com.drareria.iro.ui.help.activity.HelpActivity.State state = mState;

        // Mask 0x5 covers the state bit and the full-invalidation bit. For example, after
        // invalidateAll, 0x4 & 0x5 = 0x4, so setDrawable runs even while the state is still null
        // and receives null.
        if ((dirtyFlags & 0x5L) != 0) {
            // The nested conditionals guard both levels, so a null state or a null
            // selectedAttachment yields null instead of throwing.
            com.drareria.iro.framework.databinding.ImageViewBindingAdapters.setDrawable(mboundView1, (state) != null ? (state.selectedAttachment) != null ? state.selectedAttachment.getImageUri() : null : null);
        }
    }

}
