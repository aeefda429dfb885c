/*
 * Binds a bottom sheet layout whose root is a CoordinatorLayout. Its FrameLayout child
 * programEditBottomsheet takes its drag permission from a ValveProgramsEditViewModel. Setting the
 * view model, or a change reported on it or on its allowDragging ObservableBoolean, raises a bit
 * in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under
 * the object's lock, reads allowDragging and hands it to
 * BottomSheetBindingAdapters.setAllowDragging. Observer slot 0 follows the ObservableBoolean and
 * slot 1 the view model, and onFieldChange routes by those slot numbers, so they must stay in step
 * with the updateRegistration calls.
 */
package com.drareria.iro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.drareria.iro.BR;
import com.drareria.iro.R;
import com.drareria.iro.framework.databinding.BottomSheetBindingAdapters;
import com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsEditViewModel;

public class SnippetValveprogramsBottomsheetBindingImpl extends SnippetValveprogramsBottomsheetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the view with this id is looked up by mapBindings, at index 1, which the
        // constructor casts to FrameLayout; the root lands at index 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.valveprograms_edit_fragment, 1);
    }

    public SnippetValveprogramsBottomsheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and collects 2 views, which the private constructor
        // then casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SnippetValveprogramsBottomsheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (CoordinatorLayout) bindings[0]
            , (FrameLayout) bindings[1]
            );
        this.programEditBottomsheet.setTag(null);
        setRootTag(root);
        // Marks every binding dirty, so the first pass applies allowDragging even before any view
        // model is set, and then applies it as false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit and it matches the 0x7 mask in executeBindings.
                // Assigning it instead of OR-ing drops other pending bits, which is enough because
                // this bit alone recomputes everything.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change has been flagged but not yet applied by executeBindings, which
            // zeroes mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so the caller can tell the variable is not part of this
        // layout; an object that is not a ValveProgramsEditViewModel throws ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((ValveProgramsEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ValveProgramsEditViewModel ViewModel) {
        // Moves observer slot 1 to the new view model, null included, before storing it, so its
        // later notifications come back through onFieldChange with localFieldId 1.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Only schedules a pass rather than running executeBindings now.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAllowDragging((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModel((ValveProgramsEditViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAllowDragging(ObservableBoolean ViewModelAllowDragging, int fieldId) {
        // Only a whole-object change (BR._all) marks allowDragging dirty; a notification for any
        // other field id returns false and changes nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(ValveProgramsEditViewModel ViewModel, int fieldId) {
        // Same rule for the view model itself: bit 0x2 is set only for BR._all.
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
            // Taking and zeroing the flags in one locked step means a change made while views are
            // being updated sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelAllowDragging = false;
        ObservableBoolean viewModelAllowDragging = null;
        ValveProgramsEditViewModel viewModel = mViewModel;

        // 0x7 covers all three bits. For example, setViewModel alone leaves 0x2, and 0x2 & 0x7 =
        // 0x2 is nonzero, so this block reruns.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.allowDragging
                    viewModelAllowDragging = viewModel.getAllowDragging();
                }
                // Re-registering on every pass moves slot 0 to whichever ObservableBoolean the
                // current view model exposes, or to nothing when it or the view model is null.
                updateRegistration(0, viewModelAllowDragging);


                if (viewModelAllowDragging != null) {
                    // read viewModel.allowDragging.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelAllowDragging = viewModelAllowDragging.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With no view model or a null allowDragging, the value passed is false.
            BottomSheetBindingAdapters.setAllowDragging(this.programEditBottomsheet, androidxDatabindingViewDataBindingSafeUnboxViewModelAllowDragging);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.allowDragging
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
