/*
 * Binds the help-tickets layout (a frame root, a swipe-refresh view and a custom recycler view) to
 * a HelpActivity state and handlers pair. Setting either variable ORs a bit into mDirtyFlags and
 * requests a rebind. executeBindings later copies and clears those bits under the object lock,
 * then rebuilds the recycler's ticket adapter from both current values. The state is also observed
 * through slot 0, so its own change notifications mark it dirty. The first full invalidation also
 * turns refreshing off once.
 */
package com.drareria.iro.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class FragmentHelpTicketsBindingImpl extends FragmentHelpTicketsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.drareria.iro.framework.recyclerview.DrareriaRecyclerView mboundView2;

    /**
     * Dirty bits are 0x1 for state, 0x2 for handlers and 0x4 for full invalidation. The field
     * starts at -1 (all bits set), so the binding reports pending work until invalidateAll narrows
     * it to 0x4.
     */
    private long mDirtyFlags = -1L;
    public FragmentHelpTicketsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 3-slot array of views by binding index; no
        // included layouts or id-only views are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentHelpTicketsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observable local fields (the state in slot 0). bindings[1] goes up to
        // the base class as the public swiperefresh view.
        super(bindingComponent, root, 1
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.drareria.iro.framework.recyclerview.DrareriaRecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.swiperefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so full invalidation replaces any pending bits;
                // 0x4 alone passes both masks in executeBindings (0x7 and 0x4).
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false so the caller can tell the variable does not belong to this
        // layout. A value of the wrong type fails at the cast with ClassCastException.
        if (251 == variableId) {
            setState((com.drareria.iro.ui.help.activity.HelpActivity.State) variable);
        }
        else if (93 == variableId) {
            setHandlers((com.drareria.iro.ui.help.activity.HelpActivity.Handlers) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.drareria.iro.ui.help.activity.HelpActivity.State State) {
        // Moves observation slot 0 from the old state to the new one, so property changes on the
        // new state arrive through onFieldChange.
        updateRegistration(0, State);
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(251);
        super.requestRebind();
    }
    @Override
    public void setHandlers(@Nullable com.drareria.iro.ui.help.activity.HelpActivity.Handlers Handlers) {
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
                return onChangeState((com.drareria.iro.ui.help.activity.HelpActivity.State) object, fieldId);
        }
        return false;
    }
    private boolean onChangeState(com.drareria.iro.ui.help.activity.HelpActivity.State State, int fieldId) {
        // Only field id 0 marks the state dirty. Any other property id returns false, so no rebind
        // follows.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        // Example: after setHandlers alone, dirtyFlags is 0x2. 0x2 & 0x7 is nonzero, so the
        // adapter is rebuilt; 0x2 & 0x4 is 0, so setRefreshing is skipped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        com.drareria.iro.ui.help.activity.HelpActivity.State state = mState;
        com.drareria.iro.ui.help.activity.HelpActivity.Handlers handlers = mHandlers;

        if ((dirtyFlags & 0x7L) != 0) {
            // Any of the three bits rebuilds the adapter from both current values, and either
            // value may be null.
            com.drareria.iro.framework.databinding.RecyclerViewBindingAdapter.setAdapter(mboundView2, com.drareria.iro.ui.help.adapter.TicketAdapter.createAdapter(state, handlers));
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // This runs only on full invalidation, so later state or handler changes never touch
            // the refresh indicator.
            swiperefresh.setRefreshing(false);
        }
    }

}
