/*
 * Wires the help ImageView in the toolbar layout to ToolbarHandlers.onHelpClicked. setHandlers
 * sets bit 0x1 and invalidateAll sets bit 0x2. executeBindings then attaches a click listener that
 * forwards to the current handlers, or clears the listener when handlers are null. A single
 * OnClickListenerImpl is kept and retargeted, so repeated handler changes do not create new
 * listener objects.
 */
package com.drareria.iro.databinding;

import android.support.v7.widget.Toolbar;
import android.view.View;

import com.drareria.iro.framework.handlers.ToolbarHandlers;

public class SnippetHistoryToolbarBindingImpl extends SnippetHistoryToolbarBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    private final android.widget.ImageView mboundView1;
    private OnClickListenerImpl mHandlersOnHelpClickedAndroidViewViewOnClickListener;

    public SnippetHistoryToolbarBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SnippetHistoryToolbarBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable local fields, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (Toolbar) bindings[0]
            );
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (93 == variableId) {
            setHandlers((ToolbarHandlers) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandlers(ToolbarHandlers Handlers) {
        this.mHandlers = Handlers;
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
        // Stays null when handlers are null, so the image view's click listener is removed.
        OnClickListenerImpl handlersOnHelpClickedListener = null;
        com.drareria.iro.framework.handlers.ToolbarHandlers handlers = mHandlers;

        if ((dirtyFlags & 0x3L) != 0) {
                if (handlers != null) {
                    // reuse one listener instance and point it at the current handlers
                    handlersOnHelpClickedListener = (((mHandlersOnHelpClickedAndroidViewViewOnClickListener == null) ? (mHandlersOnHelpClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlersOnHelpClickedAndroidViewViewOnClickListener).setValue(handlers));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
                this.mboundView1.setOnClickListener(handlersOnHelpClickedListener);
        }
    }
    /**
     * Holds a ToolbarHandlers reference and forwards each click on the help image to its
     * onHelpClicked.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.drareria.iro.framework.handlers.ToolbarHandlers value;
        public OnClickListenerImpl setValue(com.drareria.iro.framework.handlers.ToolbarHandlers value) {
            this.value = value;
            // Returns null for a null value so that no listener would be attached. The binding
            // itself calls this only with non-null handlers.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onHelpClicked(arg0);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
