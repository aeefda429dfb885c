/*
 * Binds one button view to a ButtonState and a ButtonHandlers. setState registers the state in
 * observation slot 0, so later property changes on it return through onFieldChange and set dirty
 * bits just as the setters do. executeBindings reads nextEnabled to enable or disable the button,
 * and attaches the click listener only on a full refresh. The listener is built around this
 * binding; its _internalCallbackOnClick reads mHandlers at click time and reports a DONE click.
 */
package com.drareria.iro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.drareria.iro.BR;

public class SnippetButtonGrantaccessBindingImpl extends SnippetButtonGrantaccessBinding implements com.drareria.iro.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.drareria.iro.framework.views.DrareriaButton mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback762;

    public SnippetButtonGrantaccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private SnippetButtonGrantaccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observation slot is reserved, and setState uses it for the state object.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (com.drareria.iro.framework.views.DrareriaButton) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback762 = new com.drareria.iro.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (207 == variableId) {
            setHandlers((com.drareria.iro.framework.handlers.ButtonHandlers) variable);
        }
        else if (479 == variableId) {
            setState((com.drareria.iro.framework.state.ButtonState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandlers(@Nullable com.drareria.iro.framework.handlers.ButtonHandlers Handlers) {
        // Setting handlers marks bit 0x2, but no mask in executeBindings tests that bit. The
        // handlers are read only when a click happens, so a new value takes effect on the next
        // click without touching the view.
        this.mHandlers = Handlers;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(207);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable com.drareria.iro.framework.state.ButtonState State) {
        // Points observation slot 0 at the new state before storing it, so property changes come
        // from whichever state is currently set.
        updateRegistration(0, State);
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(479);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeState((com.drareria.iro.framework.state.ButtonState) object, fieldId);
        }
        return false;
    }
    private boolean onChangeState(com.drareria.iro.framework.state.ButtonState State, int fieldId) {
        // A whole-object change marks 0x1 and a nextEnabled change marks 0x4, and both return true
        // to report that this layout is affected. Any other property of the state returns false
        // and is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.nextEnabled) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
        com.drareria.iro.framework.state.ButtonState state = mState;
        boolean stateNextEnabled = false;

        // 0xd combines state (0x1), state.nextEnabled (0x4) and full refresh (0x8). Example: when
        // only nextEnabled changes, dirtyFlags is 0x4; 0x4 & 0xd is nonzero, so the enabled state
        // is rewritten, while 0x4 & 0x8 is zero, so the listener is not reattached.
        if ((dirtyFlags & 0xdL) != 0) {

                // With no state, stateNextEnabled keeps its default of false, so a null state
                // leaves the button disabled.
                if (state != null) {
                    // read state.nextEnabled
                    stateNextEnabled = state.isNextEnabled();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView0.setEnabled(stateNextEnabled);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener object is created once in the constructor, so it only needs attaching
            // on a full refresh.
            this.mboundView0.setOnClickListener(mCallback762);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.drareria.iro.framework.handlers.ButtonHandlers handlers = mHandlers;
        // handlers != null
        boolean handlersJavaLangObjectNull = false;

        handlersJavaLangObjectNull = (handlers) != (null);
        // A click with no handlers set does nothing; otherwise the handlers receive Type.DONE,
        // whatever the source id.
        if (handlersJavaLangObjectNull) {

            handlers.onButtonClicked(com.drareria.iro.framework.handlers.ButtonHandlers.Type.DONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state
        flag 1 (0x2L): handlers
        flag 2 (0x4L): state.nextEnabled
        flag 3 (0x8L): null
    flag mapping end*/
}
