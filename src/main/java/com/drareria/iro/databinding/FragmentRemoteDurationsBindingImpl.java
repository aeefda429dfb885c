/*
 * Binds a root LinearLayout holding a DrareriaRecyclerView and an included run-now snippet to
 * QuickRunWizard state and handlers. setState observes the state as local field 0 and sets 0x1,
 * setHandlers sets 0x2, and invalidateAll sets 0x4. executeBindings builds a new DurationAdapter
 * from the state for the list and passes state and handlers to the snippet. Each step runs only
 * when its own flag or the full-invalidate flag is set.
 */
package com.drareria.iro.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.drareria.iro.ui.remote.activity.QuickRunWizard;

public class FragmentRemoteDurationsBindingImpl extends FragmentRemoteDurationsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the root, 1 the recycler view, and 2 the included snippet nested in
        // slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"snippet_remote_runnow"},
            new int[] {2},
            new int[] {com.drareria.iro.R.layout.snippet_remote_runnow});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.drareria.iro.framework.views.DrareriaRecyclerView mboundView1;
    @NonNull
    private final com.drareria.iro.databinding.SnippetRemoteRunnowBinding mboundView01;

    public FragmentRemoteDurationsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentRemoteDurationsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the state at id 0.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.drareria.iro.databinding.SnippetRemoteRunnowBinding) bindings[2];
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (com.drareria.iro.framework.views.DrareriaRecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x4 and schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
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
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.drareria.iro.BR.state == variableId) {
            setState((QuickRunWizard.State) variable);
        }
        else if (com.drareria.iro.BR.handlers == variableId) {
            setHandlers((QuickRunWizard.Handlers) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(@Nullable QuickRunWizard.State State) {
        // Moves the observer to the new state, or drops it for null, so whole-object notifications
        // from the state set 0x1 through onChangeState.
        updateRegistration(0, State);
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.drareria.iro.BR.state);
        super.requestRebind();
    }
    public void setHandlers(@Nullable QuickRunWizard.Handlers Handlers) {
        // Handlers are not observed; only another setHandlers call updates the snippet.
        this.mHandlers = Handlers;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.drareria.iro.BR.handlers);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeState((QuickRunWizard.State) object, fieldId);
        }
        return false;
    }
    private boolean onChangeState(QuickRunWizard.State State, int fieldId) {
        // Only BR._all marks the state dirty, which leads executeBindings to rebuild the adapter.
        if (fieldId == com.drareria.iro.BR._all) {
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
        // Flags are copied and cleared under the lock, so a change during the pass triggers
        // another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drareria.iro.ui.remote.activity.QuickRunWizard.State state = mState;
        com.drareria.iro.ui.remote.activity.QuickRunWizard.Handlers handlers = mHandlers;
        com.drareria.iro.ui.remote.adapter.DurationAdapter durationAdapter = null;

        // 0x5 means state (0x1) or full invalidate (0x4). For example, setState alone leaves 0x1:
        // 0x1 & 0x5 = 0x1, so a fresh adapter is built, while 0x1 & 0x6 = 0, so the snippet keeps
        // its handlers.
        if ((dirtyFlags & 0x5L) != 0) {
                durationAdapter = com.drareria.iro.ui.remote.adapter.DurationAdapter.createAdapter(state);
        }
        // 0x6 means handlers (0x2) or full invalidate (0x4).
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView01.setHandlers(handlers);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView01.setState(state);
            // Each state change replaces the adapter instance on the list instead of updating the
            // existing one.
            this.mboundView1.setAdapter(durationAdapter);
        }
        // The child binding runs last, so the handlers and state set above apply in this pass.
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
