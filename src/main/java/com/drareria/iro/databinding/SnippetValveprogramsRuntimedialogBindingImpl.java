/*
 * Binds a runs view model into a dialog whose root LinearLayout holds one included quick-run valve
 * layout. Setting the view model, or a whole-object change notice from it or from its editable run
 * time object, sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears those bits under the lock, reads the run time from the view model, and pushes handlers,
 * padding and state into the included binding. The included binding is invalidated, checked for
 * pending work and given the lifecycle owner together with this one.
 */
package com.drareria.iro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.drareria.iro.BR;
import com.drareria.iro.R;
import com.drareria.iro.ui.het.quickrun.model.QuickRunValve;

public class SnippetValveprogramsRuntimedialogBindingImpl extends SnippetValveprogramsRuntimedialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Two view slots, matching the count given to mapBindings: slot 0 (the root) includes
        // snippet_quickrun_valve, and that layout's binding is stored in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"snippet_quickrun_valve"},
            new int[] {1},
            new int[] {R.layout.snippet_quickrun_valve});
        // No view is looked up by id, so only the root and the include fill the bindings array.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.drareria.iro.databinding.SnippetQuickrunValveBinding mboundView01;

    public SnippetValveprogramsRuntimedialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and returns an array of 2 entries, indexed as the
        // includes table describes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SnippetValveprogramsRuntimedialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: field 0 observes the editable run time and field 1 observes the
        // view model, the same ids onFieldChange switches on.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.drareria.iro.databinding.SnippetQuickrunValveBinding) bindings[1];
        // Links the included binding to this one, so it is treated as part of this binding rather
        // than as a separate root.
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        // Marks everything dirty so the first pass binds handlers, padding and state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-any bit, and it is in every mask executeBindings tests
                // (0x7, 0x6, 0x4), so the next pass runs every step.
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated as well, or its own values would stay stale after a
        // full refresh.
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
        // Pending work in the included binding counts as pending here too, because executeBindings
        // runs that binding's work.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than viewModel, which tells the caller this layout has no
        // such variable.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsRunsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsRunsViewModel ViewModel) {
        // Moves observation in local field 1 from the previous view model to the new one; passing
        // null drops it.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is in masks 0x7 and 0x6, so a new view model refreshes state and handlers
            // but leaves the padding alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner, so its lifecycle-aware values follow
        // the same lifecycle as this one.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the ids passed to updateRegistration; any other id returns false,
        // meaning nothing was marked dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEditableRunTime((QuickRunValve) object, fieldId);
            case 1 :
                return onChangeViewModel((com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsRunsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEditableRunTime(QuickRunValve ViewModelEditableRunTime, int fieldId) {
        // Only a whole-object notice (BR._all) marks the run time dirty, since it is passed to
        // setState as a single object.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsRunsViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a change arriving while binding
            // sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        QuickRunValve viewModelEditableRunTime = null;
        com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsRunsViewModel viewModel = mViewModel;

        // Any of the three bits rereads the run time. Example: flags 0x1 give 0x1 & 0x7 = 0x1, so
        // the state is reset, while 0x1 & 0x6 = 0 skips setHandlers.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.getEditableRunTime()
                    viewModelEditableRunTime = viewModel.getEditableRunTime();
                }
                // Registration is redone on each read, so observation follows whichever run time
                // object the view model now returns; a null view model leaves it null, which ends
                // observation.
                updateRegistration(0, viewModelEditableRunTime);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The view model itself is the handlers object of the included layout.
            this.mboundView01.setHandlers(viewModel);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Read from resources only on a full invalidation (bit 0x4).
            this.mboundView01.setPadding(getRoot().getResources().getDimension(R.dimen.padding_double));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView01.setState(viewModelEditableRunTime);
        }
        // Runs the included binding's pending work now, so it shows the values just set in the
        // same pass.
        executeBindingsOn(mboundView01);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.editableRunTime
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): INVALIDATE ANY (padding = dimens.padding_double)
    flag mapping end*/
}
