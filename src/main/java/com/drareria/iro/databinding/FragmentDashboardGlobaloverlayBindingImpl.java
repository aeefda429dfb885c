/*
 * Binds the dashboard overlay, whose root coordinator layout includes a remote-player snippet and
 * a remote quick-run sheet snippet, each with its own binding. It writes to no views directly. It
 * observes RemoteViewModel and QuickRunViewModel and records their changes as dirty bits. In
 * executeBindings it passes each model to the matching included binding, then runs both included
 * bindings in the same pass. invalidateAll and hasPendingBindings cover the included bindings as
 * well as this binding's own flags.
 */
package com.drareria.iro.databinding;

import android.view.View;

import com.drareria.iro.BR;
import com.drareria.iro.R;

public class FragmentDashboardGlobaloverlayBindingImpl extends FragmentDashboardGlobaloverlayBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 4 slots in all: index 0, the root, holds two includes whose bindings land at indices 1
        // and 2, paired in order with the layout names and resource ids.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"snippet_remote_player", "snippet_remote_quickrunsheet"},
            new int[] {1, 2},
            new int[] {R.layout.snippet_remote_player, R.layout.snippet_remote_quickrunsheet});
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar is found by id and stored at index 3, the slot cast for the base
        // constructor.
        sViewsWithIds.put(R.id.remote_quickrunsheet_toolbar, 3);
    }
    // views
    private final com.drareria.iro.databinding.SnippetRemotePlayerBinding mboundView0;
    private final android.support.design.widget.CoordinatorLayout mboundView01;
    private final com.drareria.iro.databinding.SnippetRemoteQuickrunsheetBinding mboundView02;

    public FragmentDashboardGlobaloverlayBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentDashboardGlobaloverlayBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed slots: 0 for remote, 1 for quick-run and 2 for the dashboard model, matching
        // onFieldChange.
        super(bindingComponent, root, 3
            , (com.drareria.iro.framework.views.DrareriaToolbar) bindings[3]
            );
        // Index 1 holds the player include's binding, not a view; setContainedBinding links it to
        // this binding as its parent.
        this.mboundView0 = (com.drareria.iro.databinding.SnippetRemotePlayerBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView02 = (com.drareria.iro.databinding.SnippetRemoteQuickrunsheetBinding) bindings[2];
        setContainedBinding(this.mboundView02);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Included bindings are invalidated too, because this binding's flags do not cover their
        // views.
        mboundView0.invalidateAll();
        mboundView02.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts, since executeBindings runs both.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable ids: 206 for remote, 200 for quick-run and 294 for viewModel; any other id
        // returns false.
        if (206 == variableId) {
            setRemoteViewModel((com.drareria.iro.ui.remote.viewmodel.RemoteViewModel) variable);
        }
        else if (200 == variableId) {
            setQuickRunViewModel((com.drareria.iro.ui.dashboard.viewmodel.QuickRunViewModel) variable);
        }
        else if (294 == variableId) {
            setViewModel((com.drareria.iro.ui.dashboard.viewmodel.DashboardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRemoteViewModel(com.drareria.iro.ui.remote.viewmodel.RemoteViewModel RemoteViewModel) {
        // Moves slot 0 to the new model so its changes reach onChangeRemoteViewModel and the
        // previous model's changes stop marking this binding.
        updateRegistration(0, RemoteViewModel);
        this.mRemoteViewModel = RemoteViewModel;
        synchronized(this) {
            // Bit 0x1 lies only in mask 0x9, so only the player include receives the new model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.remoteViewModel);
        super.requestRebind();
    }
    @Override
    public void setQuickRunViewModel(com.drareria.iro.ui.dashboard.viewmodel.QuickRunViewModel QuickRunViewModel) {
        updateRegistration(1, QuickRunViewModel);
        this.mQuickRunViewModel = QuickRunViewModel;
        synchronized(this) {
            // Bit 0x2 lies only in mask 0xa, so only the quick-run include is updated.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.quickRunViewModel);
        super.requestRebind();
    }
    @Override
    public void setViewModel(com.drareria.iro.ui.dashboard.viewmodel.DashboardViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRemoteViewModel((com.drareria.iro.ui.remote.viewmodel.RemoteViewModel) object, fieldId);
            case 1 :
                return onChangeQuickRunViewModel((com.drareria.iro.ui.dashboard.viewmodel.QuickRunViewModel) object, fieldId);
            case 2 :
                return onChangeViewModel((com.drareria.iro.ui.dashboard.viewmodel.DashboardViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRemoteViewModel(com.drareria.iro.ui.remote.viewmodel.RemoteViewModel RemoteViewModel, int fieldId) {
        // A field-wide change re-sends the same model to the player include; other field ids are
        // ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQuickRunViewModel(com.drareria.iro.ui.dashboard.viewmodel.QuickRunViewModel QuickRunViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.drareria.iro.ui.dashboard.viewmodel.DashboardViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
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
            // Snapshot and clear under the lock so changes arriving during the pass set fresh bits
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drareria.iro.ui.remote.viewmodel.RemoteViewModel remoteViewModel = mRemoteViewModel;
        com.drareria.iro.ui.dashboard.viewmodel.QuickRunViewModel quickRunViewModel = mQuickRunViewModel;
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {
            // 0x9 means the remote model changed or a full invalidation (0x8) happened; the 0xa
            // test below pairs the quick-run bit 0x2 with 0x8.
            this.mboundView0.setViewModel(remoteViewModel);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView02.setViewModel(quickRunViewModel);
        }
        // The includes run after receiving their models, so they bind the new values within this
        // same pass.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView02);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
