/*
 * Wraps a layout whose root is a Toolbar and stores a ToolbarHandlers reference without observing
 * anything. The constructor passes zero observable slots to super, and setHandlers only assigns
 * the field. executeBindings takes and clears the pending flags without setting any view property.
 * The flags still drive hasPendingBindings, which reports true from construction until the first
 * executeBindings pass.
 */
package com.drareria.iro.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

public class SnippetSchedulesToolbarBindingImpl extends SnippetSchedulesToolbarBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public SnippetSchedulesToolbarBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One binding slot is mapped, and bindings[0] is cast to the Toolbar that the base class
        // exposes as toolbar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private SnippetSchedulesToolbarBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots are reserved; in line with this, onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.support.v7.widget.Toolbar) bindings[0]
        );
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x2 so that hasPendingBindings reports true until the next executeBindings
                // clears it.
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
        // 93 is the only id accepted. Any other id returns false, which tells the caller this
        // binding has no such variable.
        if (93 == variableId) {
            setHandlers((com.drareria.iro.framework.handlers.ToolbarHandlers) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandlers(com.drareria.iro.framework.handlers.ToolbarHandlers Handlers) {
        // No dirty bit is set and no rebind is requested, since executeBindings does not read
        // mHandlers.
        this.mHandlers = Handlers;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
