/*
 * Binds a BaseScheduleViewModel to a screen with a toolbar, a parameter list and two included
 * button layouts: a single done button and a cancel/done pair. executeBindings builds a
 * CycleAndSoakParameterAdapter for the list and hands the view model to both snippets as handlers
 * and state. It shows one of the two snippets according to viewModel.editing(). Dirty bit 0x1
 * comes from setViewModel or field-id-0 notifications and 0x2 from invalidateAll; either bit
 * reruns all of that. Invalidation, pending checks, lifecycle owner and execution are cascaded to
 * both snippets.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drareria.iro.R;

public class SnippetCreatescheduleCycleandsoakdelayBindingImpl extends SnippetCreatescheduleCycleandsoakdelayBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two layouts are included inside the view at slot 1, their bindings landing in slots 3
        // and 4 of the 6-slot array; the toolbar is found by id into slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"snippet_button_done", "snippet_framework_canceldone"},
            new int[] {3, 4},
            new int[] {R.layout.snippet_button_done, R.layout.snippet_framework_canceldone});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.stackedtoolbar_cycleandsoakdelay, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout linearLayout;
    @NonNull
    private final com.drareria.iro.framework.recyclerview.DrareriaRecyclerView recyclerView;
    @NonNull
    private final com.drareria.iro.databinding.SnippetButtonDoneBinding doneSnippet;
    @NonNull
    private final com.drareria.iro.databinding.SnippetFrameworkCanceldoneBinding cancelDoneSnippet;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SnippetCreatescheduleCycleandsoakdelayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SnippetCreatescheduleCycleandsoakdelayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.drareria.iro.framework.views.DrareriaToolbar) bindings[5]
            );
        // The CoordinatorLayout in slot 0 is the root; slot 2, the list, is unpacked after the
        // snippets.
        this.createscheduleCyclesoakDelay.setTag(null);
        this.linearLayout = (android.widget.LinearLayout) bindings[1];
        this.linearLayout.setTag(null);
        // Included layouts come back as binding objects; setContainedBinding makes their rebind
        // requests go through this binding.
        this.doneSnippet = (com.drareria.iro.databinding.SnippetButtonDoneBinding) bindings[3];
        setContainedBinding(this.doneSnippet);
        this.cancelDoneSnippet = (com.drareria.iro.databinding.SnippetFrameworkCanceldoneBinding) bindings[4];
        setContainedBinding(this.cancelDoneSnippet);
        this.recyclerView = (com.drareria.iro.framework.recyclerview.DrareriaRecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x2, so the first pass wires the adapter, both
        // snippets and their visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Both snippets are invalidated too, because their views are bound by their own bindings,
        // not by this one.
        doneSnippet.invalidateAll();
        cancelDoneSnippet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either snippet counts as pending for this screen.
        if (doneSnippet.hasPendingBindings()) {
            return true;
        }
        if (cancelDoneSnippet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 474 is the only variable id accepted; setViewModel notifies with the same number, so the
        // two must stay equal.
        if (474 == variableId) {
            setViewModel((com.drareria.iro.ui.controller.schedules.dashboard.viewmodel.BaseScheduleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.drareria.iro.ui.controller.schedules.dashboard.viewmodel.BaseScheduleViewModel ViewModel) {
        // Moves the property-change observer to the new view model under local field 0, so its
        // notifications reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(474);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both snippets get the same lifecycle owner as this screen.
        doneSnippet.setLifecycleOwner(lifecycleOwner);
        cancelDoneSnippet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.drareria.iro.ui.controller.schedules.dashboard.viewmodel.BaseScheduleViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.drareria.iro.ui.controller.schedules.dashboard.viewmodel.BaseScheduleViewModel ViewModel, int fieldId) {
        // Only field id 0 marks the view model dirty, so editing() is re-read only when the view
        // model is set again or reports a field-id-0 change.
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
        com.drareria.iro.ui.controller.schedules.dashboard.viewmodel.BaseScheduleViewModel viewModel = mViewModel;
        boolean viewModelEditing = false;
        com.drareria.iro.ui.controller.schedules.create.adapter.CycleAndSoakParameterAdapter viewModelAdapter = null;
        int viewModelEditingViewVISIBLEViewGONE = 0;
        int viewModelEditingViewGONEViewVISIBLE = 0;

        // With no view model, createAdapter receives null and editing stays false, so the single
        // done button shows and the cancel/done pair is hidden.
        if ((dirtyFlags & 0x3L) != 0) {


                    // The adapter is rebuilt on each pass with bit 0x1 or 0x2 rather than reused,
                    // always with true as the second argument.
                    viewModelAdapter = com.drareria.iro.ui.controller.schedules.create.adapter.CycleAndSoakParameterAdapter.createAdapter(viewModel, true);
            if (viewModel != null) {
                // read viewModel.editing()
                viewModelEditing = viewModel.editing();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelEditing) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
            // while editing the cancel/done pair is shown instead of the single done button
            if (viewModelEditing) {
                // Worked case: editing() true gives the done snippet GONE and the cancel/done
                // snippet VISIBLE; false gives the reverse.
                viewModelEditingViewGONEViewVISIBLE=android.view.View.GONE;
                viewModelEditingViewVISIBLEViewGONE=android.view.View.VISIBLE;
            }
            else {
                viewModelEditingViewGONEViewVISIBLE=android.view.View.VISIBLE;
                viewModelEditingViewVISIBLEViewGONE=android.view.View.GONE;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both snippets receive the view model as handlers and state, even the one being
            // hidden.
            this.doneSnippet.getRoot().setVisibility(viewModelEditingViewGONEViewVISIBLE);
            this.doneSnippet.setHandlers(viewModel);
            this.doneSnippet.setState(viewModel);
            this.cancelDoneSnippet.getRoot().setVisibility(viewModelEditingViewVISIBLEViewGONE);
            this.cancelDoneSnippet.setHandlers(viewModel);
            this.cancelDoneSnippet.setState(viewModel);
            com.drareria.iro.framework.databinding.RecyclerViewBindingAdapter.setAdapter(this.recyclerView, viewModelAdapter);
        }
        // Runs each snippet's pending bindings now, after their variables and visibility were set
        // above, so they render in this same pass.
        executeBindingsOn(doneSnippet);
        executeBindingsOn(cancelDoneSnippet);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
