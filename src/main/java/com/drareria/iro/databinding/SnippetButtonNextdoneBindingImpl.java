/*
 * Keeps one button's enabled flag and label in step with an observable ButtonState, and turns its
 * clicks into ButtonHandlers calls. Setters and state-change callbacks only OR bits into
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits, then
 * updates just the view properties their masks hit. Clicks read the state and handlers fields when
 * they happen, so they need no dirty bit.
 */
package com.drareria.iro.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.drareria.iro.framework.views.DrareriaButton;
import com.drareria.iro.handlers.ButtonHandlers;
import com.drareria.iro.state.ButtonState;

/**
 * Binds one DrareriaButton whose enabled state and label come from ButtonState and whose clicks go
 * to ButtonHandlers. Dirty bits: 0x1 is the state object, 0x2 the handlers, 0x4 and 0x8 state
 * properties 166 and 212, and 0x10 a full rebind.
 */
public class SnippetButtonNextdoneBindingImpl extends SnippetButtonNextdoneBinding implements com.drareria.iro.generated.callback.OnClickListener.Listener {

    // Included layouts
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    // State Field Declarations
    private long mDirtyFlags = -1L;

    private final DrareriaButton mboundView0;
    /**
     * Created once with source ID 1 and attached only on a full rebind; it calls back into
     * _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback105;

    public SnippetButtonNextdoneBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private SnippetButtonNextdoneBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );

        this.mboundView0 = ((DrareriaButton) bindings[0]);
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback105 = new com.drareria.iro.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {

        synchronized(this) {
                // Assigns rather than ORs, so pending bits are replaced by the single full-rebind
                // bit, which every mask in executeBindings includes.
                mDirtyFlags = 0x10L;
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
        // Returns false for any ID other than 251 and 93, leaving the variable unset; a value of
        // the wrong type fails at the cast.
        boolean variableSet = true;
        if (251 == variableId) {
            setState((ButtonState) variable);
        }
        else if (93 == variableId) {
            setHandlers((ButtonHandlers) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(ButtonState State) {
        // Registering before storing moves observation in slot 0 to the new state, so its later
        // property changes arrive through onFieldChange.
        updateRegistration(0, State);
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(251);
        super.requestRebind();
    }
    @Override
    public void setHandlers(ButtonHandlers Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            // Bit 0x2 is in none of the masks in executeBindings, so a new handlers object changes
            // no view; the click callback simply picks it up on the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeState((ButtonState) object, fieldId);
        }
        return false;
    }
    /**
     * ID 0 (the whole object) marks 0x1, 166 marks 0x4 and 212 marks 0x8; any other ID returns
     * false and marks nothing.
     */
    private boolean onChangeState(ButtonState State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 166) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 212) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits inside one lock means a change that lands during this
            // pass sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean stateIsNextEnabled = false;
        java.lang.String stateIsSaveActuallyNextMboundView0AndroidStringSaveMboundView0AndroidStringNext = null;
        com.drareria.iro.state.ButtonState state = mState;
        com.drareria.iro.handlers.ButtonHandlers handlers = mHandlers;
        boolean stateIsSaveActuallyNext = false;

        // Mask 0x1d covers the state, its two properties and a full rebind. For example, if only
        // property 212 changed, dirtyFlags is 0x8: 0x8 & 0x15 is 0, so isNextEnabled is neither
        // read nor applied, while 0x8 & 0x19 is non-zero, so the label is rebuilt.
        if ((dirtyFlags & 0x1dL) != 0) {


            if (((dirtyFlags & 0x15L) != 0)) {
                    // With a null state the flag stays false, so the button ends up disabled.
                    if (state != null) {
                        // read state.isNextEnabled
                        stateIsNextEnabled = state.isNextEnabled();
                    }
            }
            if (((dirtyFlags & 0x19L) != 0)) {
                    // A null state leaves the flag false, which picks the second of the two string
                    // resources for the label.
                    if (state != null) {
                        // read state.isSaveActuallyNext
                        stateIsSaveActuallyNext = state.isSaveActuallyNext();
                    }
                if((dirtyFlags & 0x19L) != 0) {
                    if(stateIsSaveActuallyNext) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                    // button label depends on state.isSaveActuallyNext
                    stateIsSaveActuallyNextMboundView0AndroidStringSaveMboundView0AndroidStringNext = ((stateIsSaveActuallyNext) ? (mboundView0.getResources().getString(2131690330)) : (mboundView0.getResources().getString(2131690063)));
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {

            this.mboundView0.setEnabled(stateIsNextEnabled);
        }
        // Set only on a full rebind, since the same callback object serves every later click.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView0.setOnClickListener(mCallback105);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, stateIsSaveActuallyNextMboundView0AndroidStringSaveMboundView0AndroidStringNext);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // state
        com.drareria.iro.state.ButtonState state = mState;
        // handlers
        com.drareria.iro.handlers.ButtonHandlers handlers = mHandlers;
        // handlers != null
        boolean handlersJavaLangObjectNull = false;
        // state != null
        boolean stateJavaLangObjectNull = false;



        // Nothing happens unless both handlers and state are non-null; sourceId is not read
        // because this binding has a single callback.
        handlersJavaLangObjectNull = (handlers) != (null);
        if (handlersJavaLangObjectNull) {


            stateJavaLangObjectNull = (state) != (null);
            if (stateJavaLangObjectNull) {


                // state.isSaveActuallyNext
                boolean stateIsSaveActuallyNext = state.isSaveActuallyNext();
                // The choice uses the state as it is at click time, not the label computed in the
                // last binding pass.
                if (stateIsSaveActuallyNext) {{
                        handlers.onButtonClicked(ButtonHandlers.Type.NEXT);
                    }
                }
                else {
                        handlers.onButtonClicked(ButtonHandlers.Type.SAVE);
                }
            }
        }
    }
}
