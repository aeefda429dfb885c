/*
 * Binds a shared-access user row that shows the user's email and sends revoke-button taps, with
 * the user, to the view model. Setters store a value, set a dirty bit and request a rebind.
 * executeBindings copies and clears the bits under the lock and then sets the email text and the
 * one-time listener. The view model is observed in slot 0, but no displayed value depends on it;
 * it is read only at click time.
 */
package com.drareria.iro.databinding;

import android.view.View;
import com.drareria.iro.BR;

public class ViewholderSharedaccessUserBindingImpl extends ViewholderSharedaccessUserBinding implements com.drareria.iro.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final android.widget.TextView mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback41;
    // 0x1: handlers, 0x2: state, 0x4: one-time bindings
    private long mDirtyFlags = -1L;

    public ViewholderSharedaccessUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: the root ConstraintLayout, the email text and the revoke button at index 2,
        // which goes to the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewholderSharedaccessUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, used by setHandlers; the button cast from bindings[2] fills the base
        // class's revokeButton field.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // The button's tag is cleared through the field the base class set.
        this.revokeButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback41 = new com.drareria.iro.generated.callback.OnClickListener(this, 1);
        // The first pass sees 0x4, attaching the button listener and setting the email, null if no
        // user has been set.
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
            setHandlers((com.drareria.iro.ui.het.sharedaccess.viewmodel.SharedAccessViewModel) variable);
        }
        else if (479 == variableId) {
            setState((com.drareria.iro.ui.het.sharedaccess.model.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandlers(com.drareria.iro.ui.het.sharedaccess.viewmodel.SharedAccessViewModel Handlers) {
        // Observes the new view model in slot 0; whole-object changes return through
        // onChangeHandlers.
        updateRegistration(0, Handlers);
        this.mHandlers = Handlers;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(207);
        super.requestRebind();
    }
    public void setState(com.drareria.iro.ui.het.sharedaccess.model.User State) {
        // The user is not observed, so a new email shows only after another setState call.
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(479);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHandlers((com.drareria.iro.ui.het.sharedaccess.viewmodel.SharedAccessViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHandlers(com.drareria.iro.ui.het.sharedaccess.viewmodel.SharedAccessViewModel Handlers, int fieldId) {
        // Marks handlers dirty, which causes a rebind that changes no view, since only the click
        // reads handlers.
        if (fieldId == BR._all) {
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
        // Copy-and-clear under the lock keeps bits from concurrent setters for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drareria.iro.ui.het.sharedaccess.model.User state = mState;
        java.lang.String stateEmail = null;

        // 0x6 covers a new user (0x2) or the first pass (0x4); a handlers change alone, 0x1, skips
        // it.
        if ((dirtyFlags & 0x6L) != 0) {



                if (state != null) {
                    // read state.email
                    stateEmail = state.getEmail();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached once; the callback reads mHandlers and mState when tapped, so new values
            // need no reattach.
            this.revokeButton.setOnClickListener(mCallback41);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stateEmail);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // handlers
        com.drareria.iro.ui.het.sharedaccess.viewmodel.SharedAccessViewModel handlers = mHandlers;
        // state
        com.drareria.iro.ui.het.sharedaccess.model.User state = mState;
        // handlers != null
        boolean handlersJavaLangObjectNull = false;



        handlersJavaLangObjectNull = (handlers) != (null);
        if (handlersJavaLangObjectNull) {


            // The current user is passed even if null; with no view model set the tap is ignored.
            handlers.onRevokeClicked(state);
        }
    }
}
