/*
 * Binds a layout with one editable code text view and an included next-button layout to a state
 * object and handlers, with two-way binding for the code text. State changes flow out through
 * executeBindings, which reads the state's share code into the text view and forwards state and
 * handlers to the child. Edits flow back through shareCodeInverseListener, which writes the view
 * text into the state. Bits: 0x1 state, 0x2 handlers, 0x4 state property 144, 0x8 full refresh.
 */
package com.drareria.iro.databinding;

import android.view.View;

public class FragmentAddlocationUseshareBindingImpl extends FragmentAddlocationUseshareBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // There are three slots: 0 is the root, 1 is the code text view and 2 is the next-button
        // child binding included in the root.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
                new String[]{"snippet_button_next"},
                new int[]{2},
                new int[]{com.drareria.iro.R.layout.snippet_button_next});
        sViewsWithIds = null;
    }

    // views
    private final android.widget.LinearLayout rootLayout;
    private final com.drareria.iro.framework.views.DrareriaCodeTextView shareCodeText;
    private final com.drareria.iro.databinding.SnippetButtonNextBinding nextButtonBinding;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener shareCodeInverseListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of state.locationShareCode
            //         is state.setLocationShareCode((java.lang.String) callbackArg0)
            java.lang.String callbackArg0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(shareCodeText);
            // state != null
            boolean stateJavaLangObjectNull = false;
            // state
            com.drareria.iro.ui.location.activity.AddLocationActivity.State State = mState;



            // mState is read once into a local so the null check and the setter use the same
            // object.
            stateJavaLangObjectNull = (State) != (null);
            if (stateJavaLangObjectNull) {




                // If the state then reports property 144, onChangeState sets 0x4 and the next pass
                // writes the share code back into the view.
                State.setLocationShareCode(((java.lang.String)callbackArg0));
            }
        }
    };

    // pending-rebind bits per observed field and variable
    private long mDirtyFlags = -1L;

    public FragmentAddlocationUseshareBindingImpl(final android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentAddlocationUseshareBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observable slot, the state, which is registered in setState.
        super(bindingComponent, root, 1);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nextButtonBinding = (com.drareria.iro.databinding.SnippetButtonNextBinding) bindings[2];
        setContainedBinding(this.nextButtonBinding);
        this.shareCodeText = (com.drareria.iro.framework.views.DrareriaCodeTextView) bindings[1];
        this.shareCodeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x8 alone matches every mask in executeBindings and is the only bit that
                // attaches the text watcher.
                mDirtyFlags = 0x8L;
        }
        nextButtonBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (nextButtonBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (251 == variableId) {
            setState((com.drareria.iro.ui.location.activity.AddLocationActivity.State) variable);
        }
        else if (93 == variableId) {
            setHandlers((com.drareria.iro.ui.location.activity.AddLocationActivity.Handlers) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(com.drareria.iro.ui.location.activity.AddLocationActivity.State State) {
        // Observes the new state on slot 0 and drops the listener on the previous one; passing
        // null just unregisters.
        updateRegistration(0, State);
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(251);
        super.requestRebind();
    }

    public void setHandlers(com.drareria.iro.ui.location.activity.AddLocationActivity.Handlers Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeState((com.drareria.iro.ui.location.activity.AddLocationActivity.State) object, fieldId);
        }
        return false;
    }
    private boolean onChangeState(com.drareria.iro.ui.location.activity.AddLocationActivity.State State, int fieldId) {
        // fieldId 0 sets the state bit, while property 144 sets its own bit 0x4, which re-reads
        // only the share code. Any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 144) {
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
            // Snapshot and clear under the lock, so changes made during this pass set fresh bits
            // for another pass.
            mDirtyFlags = 0;
        }
        java.lang.String stateLocationShareCode = null;
        com.drareria.iro.ui.location.activity.AddLocationActivity.State State = mState;
        com.drareria.iro.ui.location.activity.AddLocationActivity.Handlers Handlers = mHandlers;

        // Example: when property 144 changes, dirtyFlags is 0x4. 0xd matches, so the code is
        // re-read and set, while 0xa and 0x9 do not, so the child keeps its values.
        if ((dirtyFlags & 0xdL) != 0) {


                // With no state set, the text is set from null.
                if (State != null) {
                    // read state.locationShareCode
                    stateLocationShareCode = State.getLocationShareCode();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.nextButtonBinding.setHandlers(Handlers);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.nextButtonBinding.setState(State);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.drareria.iro.framework.databinding.TextInputLayoutBinding.setText(this.shareCodeText, stateLocationShareCode);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The watcher is attached once, on the full refresh; the three callback arguments are
            // null and only the inverse listener is passed.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.shareCodeText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, shareCodeInverseListener);
        }
        // The child runs its pending bindings after receiving this pass's state and handlers.
        executeBindingsOn(nextButtonBinding);
    }
}
