/*
 * Binds a recycler view inside a frame to a quick-run view model. Whenever the model is replaced
 * or changes as a whole, executeBindings asks QuickRunAdapter for an adapter built from it and
 * sets that adapter on the list. Changes are recorded as bits in mDirtyFlags under the lock and
 * applied in executeBindings. That method also adds a default margin decoration on passes started
 * by invalidateAll.
 */
package com.drareria.iro.databinding;

import android.view.View;

public class SnippetRemoteQuickrunsheetBindingImpl extends SnippetRemoteQuickrunsheetBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final com.drareria.iro.framework.views.DrareriaRecyclerView mboundView1;

    public SnippetRemoteQuickrunsheetBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Two views: bindings[0] is the root frame passed up as remoteQuickrunsheet, and
        // bindings[1] is the recycler view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SnippetRemoteQuickrunsheetBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[0]
            );
        this.mboundView1 = (com.drareria.iro.framework.views.DrareriaRecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.remoteQuickrunsheet.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is only the full-pass bit, but it matches both masks in executeBindings, so
                // the adapter is set and the decoration is added.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 294 is recognised. Other ids return false, and a value of another type throws
        // ClassCastException.
        switch (variableId) {
        case 294 :
            setViewModel((com.drareria.iro.ui.dashboard.viewmodel.QuickRunViewModel) variable);
            break;
        default:
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(com.drareria.iro.ui.dashboard.viewmodel.QuickRunViewModel ViewModel) {
        // Observes the new model in slot 0 so whole-object changes reach onChangeViewModel.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(294);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.drareria.iro.ui.dashboard.viewmodel.QuickRunViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.drareria.iro.ui.dashboard.viewmodel.QuickRunViewModel ViewModel, int fieldId) {
        // Only field id 0, a whole-model change, is acted on. A single property change returns
        // false and leaves the adapter as it is.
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
        com.drareria.iro.ui.dashboard.viewmodel.QuickRunViewModel viewModel = mViewModel;
        com.drareria.iro.ui.remote.adapter.QuickRunAdapter viewModelMboundView1Adapter = null;

        // 0x3 covers a new model (0x1) and a full pass (0x2). createAdapter is called again on
        // each such pass, even when viewModel is null, and its result replaces the list's adapter.
        if ((dirtyFlags & 0x3L) != 0) {



                // read com.drareria.iro.ui.remote.adapter.QuickRunAdapter.createAdapter(viewModel)
                viewModelMboundView1Adapter = com.drareria.iro.ui.remote.adapter.QuickRunAdapter.createAdapter(viewModel);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setAdapter(viewModelMboundView1Adapter);
        }
        // Only the 0x2 bit from invalidateAll adds the decoration, so replacing the model does not
        // add another one.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.addItemDecoration(com.drareria.iro.ui.utils.RecyclerViewUtil.createDefaultMarginsDecorator(getRoot().getContext()));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
