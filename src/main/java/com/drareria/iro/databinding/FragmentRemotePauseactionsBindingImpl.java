/*
 * Wires the pause-actions layout's three buttons to one Handlers object, each button calling
 * pauseFor with its own fixed number. Handlers is stored, not observed, so only setHandlers (bit
 * 0x1) and invalidateAll (bit 0x2) mark work. executeBindings rewires all three buttons when
 * either bit is set.
 */
package com.drareria.iro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drareria.iro.BR;

public class FragmentRemotePauseactionsBindingImpl extends FragmentRemotePauseactionsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // slots 1 to 3: pause for 15, 30 and 60 minutes
    private final android.widget.Button mboundView1;
    private final android.widget.Button mboundView2;
    private final android.widget.Button mboundView3;

    public FragmentRemotePauseactionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root, and 1 to 3 are the three buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentRemotePauseactionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, so onFieldChange never receives a change.
        super(bindingComponent, root, 0
            );
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 passes the 0x3 check, so the constructor's call wires the buttons on the
                // first pass, using whatever handlers is set when that pass runs.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.handlers == variableId) {
            // A wrong object type fails at this cast; other ids return false.
            setHandlers((com.drareria.iro.ui.controller.remote.fragment.PauseActionsFragment.Handlers) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandlers(@Nullable com.drareria.iro.ui.controller.remote.fragment.PauseActionsFragment.Handlers Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handlers);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Cleared under the lock so that a setHandlers call during this pass sets a bit for
            // the next pass.
            mDirtyFlags = 0;
        }
        final com.drareria.iro.ui.controller.remote.fragment.PauseActionsFragment.Handlers handlers = mHandlers;
        if ((dirtyFlags & 0x3L) != 0) {
            // The lambdas capture the handlers read at the start of the pass, so a replacement
            // takes effect only after the next pass rewires the buttons; with null handlers all
            // three listeners are removed.
            this.mboundView1.setOnClickListener(handlers == null ? null : v -> handlers.pauseFor(15));
            this.mboundView2.setOnClickListener(handlers == null ? null : v -> handlers.pauseFor(30));
            this.mboundView3.setOnClickListener(handlers == null ? null : v -> handlers.pauseFor(60));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handlers
        flag 1 (0x2L): null
    flag mapping end*/
}
