/*
 * Binds a ValveProgramsRunsViewModel to a screen with a toolbar, a list of runs, an add-run text
 * view and a done button. Dirty bits record what changed, guarded by synchronizing on this
 * binding. setViewModel and field changes set bits, invalidateAll sets the bit for one-time setup,
 * and executeBindings takes and clears them all at once to pick which views to update. Clicks on
 * the add-run view and the button reach the view model through one shared callback method keyed by
 * a source id. Those clicks do nothing while no view model is set.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drareria.iro.BR;
import com.drareria.iro.R;

/**
 * Implements the click Listener so both view click listeners can funnel into
 * _internalCallbackOnClick on this binding.
 */
public class FragmentValveprogramseditRunsBindingImpl extends FragmentValveprogramseditRunsBinding implements com.drareria.iro.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The toolbar is found by its view id and lands in slot 5 of the array mapBindings fills; the
     * other views take slots 0 to 4.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.actionbar, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout relativeLayout;
    @NonNull
    private final android.widget.LinearLayout linearLayout;
    @NonNull
    private final com.drareria.iro.framework.recyclerview.DrareriaRecyclerView recyclerView;
    @NonNull
    private final android.widget.TextView addRunView;
    // listeners
    private final android.view.View.OnClickListener addRunClickCallback;
    private final android.view.View.OnClickListener doneClickCallback;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root's view tree into a 6-slot array (indices 0 to 5), which the
     * private constructor then unpacks by index.
     */
    public FragmentValveprogramseditRunsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentValveprogramseditRunsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: only the view model is observed, under local field id 0, matching
        // updateRegistration(0, ...) and the single case in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (com.drareria.iro.framework.views.DrareriaButton) bindings[4]
            );
        this.button.setTag(null);
        this.relativeLayout = (android.widget.RelativeLayout) bindings[0];
        this.relativeLayout.setTag(null);
        this.linearLayout = (android.widget.LinearLayout) bindings[1];
        this.linearLayout.setTag(null);
        this.recyclerView = (com.drareria.iro.framework.recyclerview.DrareriaRecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        this.addRunView = (android.widget.TextView) bindings[3];
        this.addRunView.setTag(null);
        // setRootTag attaches this binding to the root view after each captured view has had its
        // tag cleared.
        setRootTag(root);
        // listeners
        this.addRunClickCallback = new com.drareria.iro.generated.callback.OnClickListener(this, 1);
        this.doneClickCallback = new com.drareria.iro.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones starting value of mDirtyFlags with 0x4, so the first
        // executeBindings does the one-time setup and also reads the view model and builds the
        // adapter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any pending 0x1 or 0x2 bits; 0x4 alone is
                // enough because every test in executeBindings (masks 0x7, 0x5, 0x4) includes it.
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
        // Any other variable id is left alone and reported as false, so the caller knows this
        // layout does not take it.
        if (BR.viewModel == variableId) {
            setViewModel((com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsRunsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsRunsViewModel ViewModel) {
        // Moves the property-change observer to the new view model under local field 0, so its
        // later notifications arrive in onFieldChange; with null, no new observer is attached.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 means the view model object itself changed: executeBindings then re-reads
            // nextEnabled and rebuilds the adapter.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the view model registered in setViewModel; returning true makes the
        // base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsRunsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsRunsViewModel ViewModel, int fieldId) {
        // A whole-object change is handled like a new view model (bit 0x1), so the adapter is
        // rebuilt as well.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 239) {
            // Field id 239 sets only bit 0x2, which is inside the 0x7 mask but outside 0x5: the
            // enabled state is refreshed while the current adapter stays on the list.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Any other property change of the view model is ignored and causes no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means changes arriving while bindings run
        // set fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults when viewModel is null: both views end up disabled, and createAdapter is called
        // with null.
        boolean nextEnabled = false;
        com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsRunsViewModel viewModel = mViewModel;
        com.drareria.iro.ui.het.programs.edit.adapter.ProgramRunsAdapter viewModelAdapter = null;

        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.nextEnabled
                    nextEnabled = viewModel.isNextEnabled();
                }
            // Worked case: flags 0x2 fail this test (0x2 & 0x5 == 0), so viewModelAdapter stays
            // null but is unused, because setAdapter below sits behind the same 0x5 test.
            if ((dirtyFlags & 0x5L) != 0) {

                    viewModelAdapter = com.drareria.iro.ui.het.programs.edit.adapter.ProgramRunsAdapter.createAdapter(viewModel);
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.button.setEnabled(nextEnabled);
            this.addRunView.setEnabled(nextEnabled);
        }
        // Bit 0x4 is set only by invalidateAll. This setup does not depend on the view model:
        // click listeners, the linear layout's change transition, and the add icon in the first
        // drawable slot with the other three 0, plus a colour read from resources.
        if ((dirtyFlags & 0x4L) != 0) {

            this.button.setOnClickListener(doneClickCallback);
            com.drareria.iro.framework.databinding.AnimationBinding.setChangingTransition(this.linearLayout, true, 0);
            this.addRunView.setOnClickListener(addRunClickCallback);
            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setCompoundDrawables(this.addRunView, R.drawable.ic_add_circle_black_24dp, 0, 0, 0, getColorFromResource(addRunView, R.color.drareria_palette_drareria_blue_default));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.drareria.iro.framework.databinding.RecyclerViewBindingAdapter.setAdapter(this.recyclerView, viewModelAdapter);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsRunsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Source id 2 is the done button's listener and 1 the add-run view's, as wired in the
        // constructor; with no view model set, either click is dropped.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onDoneSelected();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onAddRunClicked();
                }
                break;
            }
        }
    }

}
