/*
 * Binds the interval-selection screen, filling a toolbar and a list view from one view model. The
 * model and its intervalSelections list are watched under local slots 0 and 1, and their
 * whole-object changes set bits 0x1 and 0x2 in mDirtyFlags, while 0x4 means a full refresh.
 * executeBindings reads and clears those bits and rebuilds the list adapter when any of the three
 * is set. It picks the toolbar's navigation icon only when the model itself changed or a full
 * refresh is pending.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.drareria.iro.BR;

public class FragmentValveprogramscreateIntervalselectionBindingImpl extends FragmentValveprogramscreateIntervalselectionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout has no included layouts and no id-only views, so mapBindings finds every
        // bound view through its tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final com.drareria.iro.framework.recyclerview.DrareriaRecyclerView mboundView2;

    public FragmentValveprogramscreateIntervalselectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 the root CoordinatorLayout, 1 the toolbar, 2 the list view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentValveprogramscreateIntervalselectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots: 0 for the view model, 1 for its intervalSelections list.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.actionbar.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.drareria.iro.framework.recyclerview.DrareriaRecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets only 0x4, which still passes both masks (0x7 and 0x5) in executeBindings, so the
        // first pass sets both the icon and the adapter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.viewModel == variableId) {
            setViewModel((com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsIntervalSelectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsIntervalSelectionViewModel ViewModel) {
        // Slot 0 watches the model; the list is watched separately in executeBindings, because it
        // can only be read once the model is known.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsIntervalSelectionViewModel) object, fieldId);
            case 1 :
                // Slot 1 is the intervalSelections list registered in executeBindings, not by a
                // setter.
                return onChangeViewModelIntervalSelections((androidx.databinding.ObservableArrayList) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsIntervalSelectionViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIntervalSelections(androidx.databinding.ObservableArrayList ViewModelIntervalSelections, int fieldId) {
        // A list change delivered as BR._all sets bit 0x2, which rebuilds the adapter but leaves
        // the toolbar icon alone.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        boolean viewModelIsDownArrowVisible = false;
        androidx.databinding.ObservableArrayList viewModelIntervalSelections = null;
        com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsIntervalSelectionViewModel viewModel = mViewModel;
        android.graphics.drawable.Drawable actionbarAndroidNavigationIconViewModelIsDownArrowVisibleVeFragmentValveprogr = null;
        com.drareria.iro.ui.het.programs.create.adapter.IntervalSelectionAdapter adapterIntervalSelectionViewModelIntervalSelections = null;

        // Example: a list change alone gives flags 0x2; 0x2 & 0x7 is nonzero, so the adapter is
        // rebuilt, while 0x2 & 0x5 is 0, so the icon block below is skipped.
        if ((dirtyFlags & 0x7L) != 0) {



                // With no model the list stays null, and createAdapter receives null for both
                // arguments.
                if (viewModel != null) {
                    // read viewModel.intervalSelections
                    viewModelIntervalSelections = viewModel.getIntervalSelections();
                }
                // Pointing slot 1 at the current list on each pass keeps watching the latest
                // model's list; with no model the list is null and the previous list stops being
                // watched.
                updateRegistration(1, viewModelIntervalSelections);


                // read IntervalSelectionAdapter.createAdapter(viewModel.intervalSelections, viewModel)
                adapterIntervalSelectionViewModelIntervalSelections = com.drareria.iro.ui.het.programs.create.adapter.IntervalSelectionAdapter.createAdapter(viewModelIntervalSelections, viewModel);
        }
        if ((dirtyFlags & 0x5L) != 0) {


                // Without a model the flag keeps its false default, so the back-arrow drawable is
                // chosen.
                if (viewModel != null) {
                    // read viewModel.isDownArrowVisible
                    viewModelIsDownArrowVisible = viewModel.isDownArrowVisible();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(viewModelIsDownArrowVisible) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModel.isDownArrowVisible ? @drawable/ic_down_arrow_gray_tint_white_1_32px : @drawable/ic_back_arrow_gray_tint_white_1_32px
                actionbarAndroidNavigationIconViewModelIsDownArrowVisibleVeFragmentValveprogr = viewModelIsDownArrowVisible ? androidx.appcompat.content.res.AppCompatResources.getDrawable(actionbar.getContext(), com.drareria.iro.R.drawable.ic_down_arrow_gray_tint_white_1_32px) : androidx.appcompat.content.res.AppCompatResources.getDrawable(actionbar.getContext(), com.drareria.iro.R.drawable.ic_back_arrow_gray_tint_white_1_32px);
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // The drawable comes from the ternary above: true picks the down arrow and false the
            // back arrow, both loaded through AppCompatResources with the toolbar's context.
            this.actionbar.setNavigationIcon(actionbarAndroidNavigationIconViewModelIsDownArrowVisibleVeFragmentValveprogr);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Installs the adapter built above whenever the model, the list or a full refresh is
            // pending.
            com.drareria.iro.framework.databinding.RecyclerViewBindingAdapter.setAdapter(this.mboundView2, adapterIntervalSelectionViewModelIntervalSelections);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.intervalSelections
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.isDownArrowVisible ? @drawable/ic_down_arrow_gray_tint_white_1_32px : @drawable/ic_back_arrow_gray_tint_white_1_32px
        flag 4 (0x10L): viewModel.isDownArrowVisible ? @drawable/ic_down_arrow_gray_tint_white_1_32px : @drawable/ic_back_arrow_gray_tint_white_1_32px
    flag mapping end*/
}
