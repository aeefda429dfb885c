/*
 * Connects a single DrareriaButton to ButtonHandlers. The constructor creates one click callback
 * with source id 1, and executeBindings attaches it on a full invalidation. Each click lands in
 * _internalCallbackOnClick, which reports a CANCEL press to whatever handlers are set at that
 * moment. The handlers are stored but not observed, so setHandlers changes who receives clicks
 * without reattaching the listener.
 */
package com.drareria.iro.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class SnippetButtonCancelBindingImpl extends SnippetButtonCancelBinding implements com.drareria.iro.generated.callback.OnClickListener.Listener {

    /**
     * With no includes and no id-only views, mapBindings yields just the root button.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.drareria.iro.framework.views.DrareriaButton mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback175;

    public SnippetButtonCancelBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private SnippetButtonCancelBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.drareria.iro.framework.views.DrareriaButton) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback175 = new com.drareria.iro.generated.callback.OnClickListener(this, 1);
        // Sets the invalidate bit so the first pass attaches the click listener.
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
        // Only variable id 93 is accepted and cast to ButtonHandlers; any other id returns false.
        if (93 == variableId) {
            setHandlers((com.drareria.iro.handlers.ButtonHandlers) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x1, but executeBindings acts only on 0x2, so a new handlers object triggers a
     * pass that changes no view. Clicks still reach the new handlers because the callback reads
     * mHandlers when it fires.
     */
    public void setHandlers(@Nullable com.drareria.iro.handlers.ButtonHandlers handlers) {
        this.mHandlers = handlers;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
        // handlers
        com.drareria.iro.handlers.ButtonHandlers handlers = mHandlers;

        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView0.setOnClickListener(mCallback175);
        }
    }
    // callback impls
    // callback impl #1
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handlers
        com.drareria.iro.handlers.ButtonHandlers handlers = mHandlers;
        // handlers != null
        boolean handlersJavaLangObjectNull = false;



        // Clicks made while no handlers are set do nothing.
        handlersJavaLangObjectNull = (handlers) != (null);
        if (handlersJavaLangObjectNull) {


            handlers.onButtonClicked(com.drareria.iro.handlers.ButtonHandlers.Type.CANCEL);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handlers
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
