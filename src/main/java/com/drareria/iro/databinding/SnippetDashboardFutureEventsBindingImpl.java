/*
 * Binds a FutureEventsViewModel to a layout holding a frame and a recycler view. Setting the view
 * model or receiving its whole-object change marks bit 0x1, while invalidateAll marks 0x2.
 * executeBindings takes and clears the mask, rebuilds the recycler adapter from the view model
 * when either bit is set, and installs a fresh date-header decorator only on full invalidation.
 */
package com.drareria.iro.databinding;

import android.view.View;

public class SnippetDashboardFutureEventsBindingImpl extends SnippetDashboardFutureEventsBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.FrameLayout mboundView0;
    private final com.drareria.iro.framework.views.DrareriaRecyclerView mboundView1;

    public SnippetDashboardFutureEventsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Two binding slots, one per view, with no includes and no views looked up by id alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SnippetDashboardFutureEventsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field: the view model, at id 0.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.drareria.iro.framework.views.DrareriaRecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Runs after both views are stored so the first pass can reach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2, which is in both masks of executeBindings, so both the adapter and
                // the decorator are reset.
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
        // Accepts only variable id 294; any other id returns false.
        if (294 == variableId) {
            setViewModel((com.drareria.iro.ui.dashboard.viewmodel.FutureEventsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.drareria.iro.ui.dashboard.viewmodel.FutureEventsViewModel ViewModel) {
        // Registering before storing routes this view model's change events to onChangeViewModel
        // through local field 0.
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
                return onChangeViewModel((com.drareria.iro.ui.dashboard.viewmodel.FutureEventsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.drareria.iro.ui.dashboard.viewmodel.FutureEventsViewModel ViewModel, int fieldId) {
        // Only the whole-object change, field id 0, marks the adapter for rebuild; other field ids
        // return false and cause no rebind.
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
        // Copies and clears under the lock, so changes made during the pass schedule another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // FutureEventAdapter.createAdapter(viewModel, viewModel)
        com.drareria.iro.ui.dashboard.adapter.FutureEventAdapter viewModelFutureEventAdapter = null;
        // viewModel
        com.drareria.iro.ui.dashboard.viewmodel.FutureEventsViewModel viewModel = mViewModel;

        // Example: a new view model alone gives mask 0x1, which overlaps 0x3 and rebuilds the
        // adapter from it but misses 0x2, so the current decorator stays.
        if ((dirtyFlags & 0x3L) != 0) {
                // read FutureEventAdapter.createAdapter(viewModel, viewModel)
                viewModelFutureEventAdapter = com.drareria.iro.ui.dashboard.adapter.FutureEventAdapter.createAdapter(viewModel, viewModel);
                viewModelFutureEventAdapter = com.drareria.iro.ui.dashboard.adapter.FutureEventAdapter.createAdapter(viewModel, viewModel);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            com.drareria.iro.framework.databinding.RecyclerViewBindingAdapter.setAdapter(this.mboundView1, viewModelFutureEventAdapter);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // A new decorator instance is created on each full invalidation.
            com.drareria.iro.framework.databinding.RecyclerViewBindingAdapter.setDecorator(this.mboundView1, com.drareria.iro.framework.views.decorators.DateHeaderDecorator.newInstance());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
