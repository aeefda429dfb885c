/*
 * Binds the add-location completion layout, which wraps a nested snippet_button_next binding, by
 * forwarding its State and Handlers into that nested binding. The setters mark bit 0x1 or 0x2 and
 * request a rebind. executeBindings pushes down only the values that changed and then runs the
 * nested binding's pending work in the same pass. invalidateAll and hasPendingBindings also reach
 * the nested binding, so the pair is refreshed and queried as one unit.
 */
package com.drareria.iro.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public class FragmentAddlocationCompleteBindingImpl extends FragmentAddlocationCompleteBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The included layout sits under view index 0 and fills slot 2 of the bindings array,
        // which is why mapBindings is asked for three entries.
        sIncludes.setIncludes(0, 
            new String[] {"snippet_button_next"},
            new int[] {2},
            new int[] {2131427677});
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final com.drareria.iro.databinding.SnippetButtonNextBinding mboundView01;
    private final android.widget.LinearLayout mboundView1;

    public FragmentAddlocationCompleteBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentAddlocationCompleteBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One registration slot, used to observe the State.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.drareria.iro.databinding.SnippetButtonNextBinding) bindings[2];
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-refresh bit. It lies in both masks, 0x6 and 0x5, so the
                // first pass forwards both handlers and state.
                mDirtyFlags = 0x4L;
        }
        // Invalidating the nested binding as well makes executeBindingsOn re-evaluate all of its
        // views, not only those tied to changed variables.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending here, because this binding's
        // executeBindings is what flushes it.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 251: state, 93: handlers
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

    @Override
    public void setState(com.drareria.iro.ui.location.activity.AddLocationActivity.State State) {
        // Slot 0 observes the State, so a notification from it returns through onFieldChange.
        updateRegistration(0, State);
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(251);
        super.requestRebind();
    }
    @Override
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
        // Only a whole-object change on State causes it to be forwarded again; other field ids
        // cause no rebind here.
        if (fieldId == 0) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drareria.iro.ui.location.activity.AddLocationActivity.State state = mState;
        com.drareria.iro.ui.location.activity.AddLocationActivity.Handlers handlers = mHandlers;

        // Example: setHandlers alone leaves 0x2, which matches 0x6 but not 0x5, so only the
        // handlers are forwarded.
        if ((dirtyFlags & 0x6L) != 0) {

                this.mboundView01.setHandlers(handlers);
        }
        if ((dirtyFlags & 0x5L) != 0) {

                this.mboundView01.setState(state);
        }
        // Runs after both forwards, so the nested binding applies the new values in this same
        // pass.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state
        flag 1 (0x2L): handlers
        flag 2 (0x4L): null
    flag mapping end*/
}
