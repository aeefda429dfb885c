/*
 * Binds a shared-location row: a share item's email, access level and optional expiry line, with a
 * tap on one text view passed to the handlers' revoke. Neither variable is observed (zero local
 * fields, onFieldChange always false), so the row changes only through setHandlers or setState.
 * Each setter sets a dirty bit and requests a rebind. executeBindings copies and clears the bits
 * under the lock and rewrites the four texts and the expiry visibility when the state bit or the
 * one-time bit is set.
 */
package com.drareria.iro.databinding;

import android.view.View;

public class ViewholderShareaccessShareBindingImpl extends ViewholderShareaccessShareBinding implements com.drareria.iro.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final androidx.gridlayout.widget.GridLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback52;
    // 0x1: handlers, 0x2: state, 0x4: one-time bindings
    private long mDirtyFlags = -1L;

    public ViewholderShareaccessShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: the GridLayout root and four TextViews, bindings[0] to bindings[4].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewholderShareaccessShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields: neither variable is registered for change events.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.gridlayout.widget.GridLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback52 = new com.drareria.iro.generated.callback.OnClickListener(this, 1);
        // The first pass sees 0x4, attaching the revoke listener and binding every text from the
        // current state, which may be null.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (207 == variableId) {
            setHandlers((com.drareria.iro.ui.controller.shareaccess.adapter.SharedLocationAdapter.Handlers) variable);
        }
        else if (479 == variableId) {
            setState((com.drareria.iro.ui.controller.shareaccess.model.ShareItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandlers(com.drareria.iro.ui.controller.shareaccess.adapter.SharedLocationAdapter.Handlers Handlers) {
        // No updateRegistration here, unlike the other rows, so changes inside the handlers are
        // never seen.
        this.mHandlers = Handlers;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(207);
        super.requestRebind();
    }
    public void setState(com.drareria.iro.ui.controller.shareaccess.model.ShareItem State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(479);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed slots, every field event is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy-and-clear under the lock keeps bits set during binding for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drareria.iro.ui.controller.shareaccess.model.ShareItem state = mState;
        com.drareria.iro.util.EnumWithResourcesUtil.EnumWithResources stateAccessLevel = null;
        java.util.Date stateExpiry = null;
        boolean stateHasExpiry = false;
        java.lang.String stateEmail = null;
        java.lang.String expiryText = null;

        // The handlers bit alone skips this block, since 0x1 & 0x6 = 0; handlers are read only on
        // click.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null item leaves the email, access level and expiry null.
                if (state != null) {
                    // read state.expiry
                    stateExpiry = state.expiry;
                    // read state.accessLevel
                    stateAccessLevel = state.accessLevel;
                    // read state.email
                    stateEmail = state.email;
                }
                // the expiry line is only shown when an expiry date is set
                stateHasExpiry = stateExpiry != null;
                // Formatted on every state or first pass from the shareaccess_expiry string and
                // the formatted date, using the expiry view's resources; stateExpiry is null when
                // state is null.
                expiryText = mboundView4.getResources().getString(com.drareria.iro.R.string.shareaccess_expiry, com.drareria.iro.util.DateFormatter.date(stateExpiry));
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The revoke listener goes on the second text view, not on the root.
            this.mboundView2.setOnClickListener(mCallback52);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stateEmail);
            // The access level is an enum with resources, rendered by the app's own setEnum
            // adapter.
            com.drareria.iro.framework.databinding.TextViewBinding.setEnum(this.mboundView3, stateAccessLevel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, expiryText);
            // Visibility follows stateHasExpiry, so the text set just above is shown only when an
            // expiry exists.
            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setVisibility(this.mboundView4, stateHasExpiry);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // handlers
        com.drareria.iro.ui.controller.shareaccess.adapter.SharedLocationAdapter.Handlers handlers = mHandlers;
        // state
        com.drareria.iro.ui.controller.shareaccess.model.ShareItem state = mState;
        // handlers != null
        boolean handlersJavaLangObjectNull = false;



        handlersJavaLangObjectNull = (handlers) != (null);
        if (handlersJavaLangObjectNull) {


            // The item read at click time is passed, even if it is null; without handlers the
            // click is dropped.
            handlers.revoke(state);
        }
    }
}
