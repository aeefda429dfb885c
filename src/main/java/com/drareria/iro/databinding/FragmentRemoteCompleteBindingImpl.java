/*
 * Binds a root LinearLayout containing one included run-now snippet and forwards the
 * QuickRunWizard handlers to that snippet. setHandlers stores the handlers, sets flag 0x2 and
 * requests a rebind. executeBindings passes them on when 0x2 or the full-invalidate flag 0x4 is
 * set. The state given to setState is stored but not read by executeBindings.
 */
package com.drareria.iro.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.drareria.iro.ui.remote.activity.QuickRunWizard;

public class FragmentRemoteCompleteBindingImpl extends FragmentRemoteCompleteBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two slots: 0 is the root layout and 1 the included snippet.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"snippet_remote_runnow"},
            new int[] {1},
            new int[] {com.drareria.iro.R.layout.snippet_remote_runnow});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.drareria.iro.databinding.SnippetRemoteRunnowBinding mboundView01;

    public FragmentRemoteCompleteBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentRemoteCompleteBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field id, 0, which onFieldChange treats as the state.
        super(bindingComponent, root, 1
            );
        this.mboundView01 = (com.drareria.iro.databinding.SnippetRemoteRunnowBinding) bindings[1];
        setContainedBinding(this.mboundView01);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is set only here and marks a full rebind; the snippet is invalidated as
                // well.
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
        // Accepts BR.state and BR.handlers; any other id returns false.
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
        // Only stores the value. It sets no observer and no dirty bit and makes no rebind request,
        // so views do not change when the state is set.
        this.mState = State;
    }
    public void setHandlers(@Nullable QuickRunWizard.Handlers Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            // 0x2 & 0x6 is nonzero, so the next executeBindings hands the new handlers to the
            // snippet.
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
        // Sets 0x1, which lies outside the 0x6 mask in executeBindings, so this marks the binding
        // pending without updating any view.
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
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change during the pass triggers
            // another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drareria.iro.ui.remote.activity.QuickRunWizard.Handlers handlers = mHandlers;
        // 0x6 means handlers (0x2) or full invalidate (0x4).
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView01.setHandlers(handlers);
        }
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
