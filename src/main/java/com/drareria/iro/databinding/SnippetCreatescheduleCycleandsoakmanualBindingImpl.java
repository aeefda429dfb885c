/*
 * Binds a schedule view model to a layout that holds a recycler list and two included button bars,
 * and shows one bar or the other depending on the view model's editing flag. Changes arrive
 * through setVariable, through setViewModel, or through the view model's own change notifications
 * routed via onFieldChange. Each of these marks bits in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the lock, builds the list adapter, sets
 * bar visibility and passes the view model to both included bindings before running their pending
 * bindings. Invalidation, pending checks and the lifecycle owner are all forwarded to the two
 * included bindings.
 */
package com.drareria.iro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.drareria.iro.R;

public class SnippetCreatescheduleCycleandsoakmanualBindingImpl extends SnippetCreatescheduleCycleandsoakmanualBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots are mapped. The two included layouts sit inside the view at slot 1 and land in
        // slots 3 and 4, so the constructor's casts depend on this order.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"snippet_button_done", "snippet_framework_canceldone"},
            new int[] {3, 4},
            new int[] {R.layout.snippet_button_done, R.layout.snippet_framework_canceldone});
        sViewsWithIds = new SparseIntArray();
        // The toolbar is found by its id and placed in slot 5, which is then handed to the
        // superclass constructor.
        sViewsWithIds.put(R.id.stackedtoolbar_cycleandsoakmanual, 5);
    }
    // views
    @NonNull
    private final LinearLayout contentLayout;
    @NonNull
    private final com.drareria.iro.framework.recyclerview.DrareriaRecyclerView recyclerView;
    @NonNull
    private final com.drareria.iro.databinding.SnippetButtonDoneBinding doneButtonBinding;
    @NonNull
    private final com.drareria.iro.databinding.SnippetFrameworkCanceldoneBinding cancelDoneBinding;
    /**
     * Bit 0x1 marks a view model change and bit 0x2 a full invalidation. Starting at -1 keeps
     * every bit set until the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public SnippetCreatescheduleCycleandsoakmanualBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the views by slot index, which the private
        // constructor then casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SnippetCreatescheduleCycleandsoakmanualBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field is reserved: field 0, the view model registered in
        // setViewModel.
        super(bindingComponent, root, 1
            , (CoordinatorLayout) bindings[0]
            , (com.drareria.iro.framework.views.DrareriaToolbar) bindings[5]
            );
        this.createscheduleCyclesoakManual.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.doneButtonBinding = (com.drareria.iro.databinding.SnippetButtonDoneBinding) bindings[3];
        // Registering the included binding as contained means its rebind requests are handled
        // through this binding.
        setContainedBinding(this.doneButtonBinding);
        this.cancelDoneBinding = (com.drareria.iro.databinding.SnippetFrameworkCanceldoneBinding) bindings[4];
        setContainedBinding(this.cancelDoneBinding);
        this.recyclerView = (com.drareria.iro.framework.recyclerview.DrareriaRecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Schedules the first full bind. Without it the list would have no adapter and both bars
        // would keep their inflated visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing loses nothing, because in executeBindings bit 0x2
                // selects every step that bit 0x1 does.
                mDirtyFlags = 0x2L;
        }
        doneButtonBinding.invalidateAll();
        cancelDoneBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // An included bar with its own pending work also counts, so a caller that checks this
        // binding sees its children's state as well.
        if (doneButtonBinding.hasPendingBindings()) {
            return true;
        }
        if (cancelDoneBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel
        if (474 == variableId) {
            setViewModel((com.drareria.iro.ui.controller.schedules.dashboard.viewmodel.BaseScheduleViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.drareria.iro.ui.controller.schedules.dashboard.viewmodel.BaseScheduleViewModel ViewModel) {
        // Moves the change listener from any previous view model to this one under local field 0;
        // passing null drops the observation.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports the change under id 474, the same id that setVariable routes to this setter.
        notifyPropertyChanged(474);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        doneButtonBinding.setLifecycleOwner(lifecycleOwner);
        cancelDoneBinding.setLifecycleOwner(lifecycleOwner);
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
        // any property changed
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
            // Reading and clearing the bits in one locked step means a change that arrives during
            // binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelEditingViewGONEViewVISIBLE = 0;
        int viewModelEditingViewVISIBLEViewGONE = 0;
        boolean viewModelEditing = false;
        com.drareria.iro.ui.controller.schedules.create.adapter.CycleAndSoakParameterAdapter recyclerViewAdapter = null;
        com.drareria.iro.ui.controller.schedules.dashboard.viewmodel.BaseScheduleViewModel viewModel = mViewModel;

        // Runs when bit 0x1 or 0x2 is set. For example, setViewModel leaves 0x1, and 0x1 & 0x3 is
        // nonzero, so a new adapter is built.
        if ((dirtyFlags & 0x3L) != 0) {
                    recyclerViewAdapter = com.drareria.iro.ui.controller.schedules.create.adapter.CycleAndSoakParameterAdapter.createAdapter(viewModel);

            if (viewModel != null) {
                // With a null view model, editing stays false, so the done bar shows and the
                // cancel/done bar is hidden.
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


                    // read viewModel.editing() ? View.GONE : View.VISIBLE
                    viewModelEditingViewGONEViewVISIBLE = ((viewModelEditing) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read viewModel.editing() ? View.VISIBLE : View.GONE
                    viewModelEditingViewVISIBLEViewGONE = ((viewModelEditing) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // When editing is true this gives VISIBLE, and the done bar below gets GONE, so
            // exactly one bar shows at a time.
            this.cancelDoneBinding.getRoot().setVisibility(viewModelEditingViewVISIBLEViewGONE);
            this.cancelDoneBinding.setHandlers(viewModel);
            this.cancelDoneBinding.setState(viewModel);
            this.doneButtonBinding.getRoot().setVisibility(viewModelEditingViewGONEViewVISIBLE);
            this.doneButtonBinding.setHandlers(viewModel);
            this.doneButtonBinding.setState(viewModel);
            com.drareria.iro.framework.databinding.RecyclerViewBindingAdapter.setAdapter(this.recyclerView, recyclerViewAdapter);
        }
        // The children run their own bindings only after receiving the view model, so their views
        // reflect the handlers and state just set.
        executeBindingsOn(doneButtonBinding);
        executeBindingsOn(cancelDoneBinding);
    }
}
