/*
 * Binds the add-location intro layout, whose root LinearLayout wraps a nested snippet_button_next
 * binding, by passing its State and Handlers down to that nested binding. The setters mark bit 0x1
 * or 0x2 and request a rebind. executeBindings forwards only the changed values and then flushes
 * the nested binding in the same pass. invalidateAll and hasPendingBindings include the nested
 * binding.
 */
package com.drareria.iro.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public class FragmentAddlocationIntroBindingImpl extends FragmentAddlocationIntroBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        // The included layout lies under view index 0 and fills slot 1, hence two entries from
        // mapBindings.
        sIncludes.setIncludes(0, 
            new String[] {"snippet_button_next"},
            new int[] {1},
            new int[] {2131427677});
        sViewsWithIds = null;
    }
    // views
    private final com.drareria.iro.databinding.SnippetButtonNextBinding mboundView0;
    private final android.widget.LinearLayout mboundView01;

    public FragmentAddlocationIntroBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentAddlocationIntroBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        // Here mboundView0 is the nested binding taken from slot 1, and mboundView01 is the root
        // LinearLayout from slot 0.
        this.mboundView0 = (com.drareria.iro.databinding.SnippetButtonNextBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-refresh bit 0x4 lies in both forwarding masks, so the first pass passes
                // down both handlers and state.
                mDirtyFlags = 0x4L;
        }
        // Invalidating the nested binding too makes its next pass re-evaluate every one of its
        // views.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the nested binding counts as pending here, because executeBindings
        // flushes it.
        if (mboundView0.hasPendingBindings()) {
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

    public void setState(com.drareria.iro.ui.location.activity.AddLocationActivity.State State) {
        // Observing the State in slot 0 makes a whole-object notification set 0x1 again through
        // onChangeState.
        updateRegistration(0, State);
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(251);
        super.requestRebind();
    }
    public void setHandlers(com.drareria.iro.ui.location.activity.AddLocationActivity.Handlers Handlers) {
        // Handlers are not observed; a new value reaches the nested binding only through the 0x2
        // bit on the next pass.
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
        // Only field id 0 triggers re-forwarding; any other field id returns false and causes no
        // rebind.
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

        // Example: a State notification with id 0 sets only 0x1, which matches 0x5 but not 0x6, so
        // only the state is forwarded.
        if ((dirtyFlags & 0x6L) != 0) {

                this.mboundView0.setHandlers(handlers);
        }
        if ((dirtyFlags & 0x5L) != 0) {

                this.mboundView0.setState(state);
        }
        // Flushes the nested binding after its variables were updated above, so it applies them in
        // this pass.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state
        flag 1 (0x2L): handlers
        flag 2 (0x4L): null
    flag mapping end*/
}
