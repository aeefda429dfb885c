/*
 * Connects a single button's clicks to WizardHandlers.onNoClicked through one reusable listener
 * object. setHandlers records the new handlers and a dirty bit. executeBindings then points that
 * listener at the handlers and installs it on the button, or installs none when the handlers are
 * null.
 */
package com.drareria.iro.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.drareria.iro.framework.views.DrareriaButton;
import com.drareria.iro.ui.wizard.WizardHandlers;

/**
 * Binds one DrareriaButton whose click calls WizardHandlers.onNoClicked. Dirty bits: 0x1 is the
 * handlers and 0x2 a full rebind. No observable fields are tracked, so the local field count is 0.
 */
public class SnippetButtonNoBindingImpl extends SnippetButtonNoBinding  {

    // Included layouts
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    // State Field Declarations
    private long mDirtyFlags = -1L;

    private final DrareriaButton mboundView0;
    /**
     * Created on the first binding pass with non-null handlers and reused afterwards; each pass
     * only swaps the handlers it forwards to.
     */
    private OnClickListenerImpl mHandlersOnNoClickedAndroidViewViewOnClickListener;

    public SnippetButtonNoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private SnippetButtonNoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 because nothing observable is registered, while mapBindings above
        // still maps one view, the root button.
        super(bindingComponent, root, 0
            );

        this.mboundView0 = ((DrareriaButton) bindings[0]);
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {

        synchronized(this) {
                // Replaces the bits with 0x2, which the 0x3 mask in executeBindings covers, so the
                // next pass rebinds the listener.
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
        // ID 93 is the only variable this binding accepts; any other ID returns false.
        if (93 == variableId) {
            setHandlers((WizardHandlers) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandlers(WizardHandlers Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty because no observable slot exists, so no field change ever asks for a rebind.
        switch (localFieldId) {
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
        com.drareria.iro.ui.wizard.WizardHandlers handlers = mHandlers;
        OnClickListenerImpl handlersOnNoClickedViewOn1 = null;

        // With null handlers the expression yields null and the button gets no click listener;
        // otherwise setValue returns the shared listener itself.
        if ((dirtyFlags & 0x3L) != 0) {



                    // reuse one listener that forwards clicks to handlers.onNoClicked
                    handlersOnNoClickedViewOn1 = handlers!=null?(mHandlersOnNoClickedAndroidViewViewOnClickListener == null?(mHandlersOnNoClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()).setValue(handlers):mHandlersOnNoClickedAndroidViewViewOnClickListener.setValue(handlers)):null;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setOnClickListener(handlersOnNoClickedViewOn1);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.drareria.iro.ui.wizard.WizardHandlers value;
        public OnClickListenerImpl setValue(com.drareria.iro.ui.wizard.WizardHandlers value) {
            this.value = value;
            // Returning null for a null value lets the caller's single expression yield either a
            // usable listener or none.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Relies on value being non-null, which holds because executeBindings installs this
            // listener only after setValue returned it.
            this.value.onNoClicked(arg0); 
        }
    }
}
