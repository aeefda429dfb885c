/*
 * Puts the toolbar view model's title into a text view and wires the dashboard view model to a
 * ViewPager2. It installs the pager adapter the view model creates and keeps the pager's page and
 * the view model's schedule tab position in step both ways. Setters and observed-field changes set
 * dirty bits under the object's lock and request a rebind. executeBindings later takes and clears
 * the bits in one locked step, then updates only the views those bits reach.
 */
package com.drareria.iro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drareria.iro.BR;

public class FragmentDashboardSchedulestabBindingImpl extends FragmentDashboardSchedulestabBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // slot 1: the toolbar's title; slot 2: the pager of the schedule list and the calendar
    private final android.widget.TextView mboundView1;
    private final androidx.viewpager2.widget.ViewPager2 mboundView2;

    public FragmentDashboardSchedulestabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentDashboardSchedulestabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // two observed fields: slot 0 is the toolbar view model, whose title changes on load; slot 1
        // the view model, whose schedule tab position the pager follows
        super(bindingComponent, root, 2
            );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.viewpager2.widget.ViewPager2) bindings[2];
        this.mboundView2.setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in each of the masks 0x5, 0x6 and 0xe, so a full invalidation makes
                // executeBindings redo the title, the adapter and the page.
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
        if (BR.toolbarViewModel == variableId) {
            setToolbarViewModel((com.drareria.iro.ui.toolbar.viewmodel.ToolbarViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.drareria.iro.ui.controller.dashboard.viewmodel.DashboardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setToolbarViewModel(@Nullable com.drareria.iro.ui.toolbar.viewmodel.ToolbarViewModel ToolbarViewModel) {
        // Moves the slot-0 observation from the old toolbar view model to the new one, so later
        // changes in it reach onFieldChange with localFieldId 0.
        updateRegistration(0, ToolbarViewModel);
        this.mToolbarViewModel = ToolbarViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.toolbarViewModel);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.drareria.iro.ui.controller.dashboard.viewmodel.DashboardViewModel ViewModel) {
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A change inside the toolbar view model reuses flag 0x1, so it refreshes only the title.
        if (localFieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // A change inside the dashboard view model sets 0x8, which is only in mask 0xe: the page
        // is re-synced but the adapter is not rebuilt.
        if (localFieldId == 1) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags in one locked step means a setter that runs while the
            // views below are updated keeps its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drareria.iro.ui.toolbar.viewmodel.ToolbarViewModel toolbarViewModel = mToolbarViewModel;
        final com.drareria.iro.ui.controller.dashboard.viewmodel.DashboardViewModel viewModel = mViewModel;
        // 0x5 covers a new toolbar view model, a change inside it and full invalidation; with no
        // toolbar view model the text is set to null.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, toolbarViewModel != null ? toolbarViewModel.getTitle() : null);
        }
        // Needs a new view model or full invalidation, plus a non-null view model; for example
        // setViewModel sets 0x2, 0x2 & 0x6 is nonzero, so a fresh adapter is built with the root
        // view's context.
        if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
            this.mboundView2.setAdapter(viewModel.createSchedulePagerAdapter(getRoot().getContext()));
            // a swipe to the list or the calendar is the view model's schedule tab position
            this.mboundView2.registerOnPageChangeCallback(new androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageSelected(int position) {
                    // Writing only on a difference keeps the view model from being told of a page
                    // it already holds.
                    if (viewModel.getScheduleTabPosition() != position) {
                        viewModel.setScheduleTabPosition(position);
                    }
                }
            });
        }
        // Flag 0x8 alone moves the pager, since 0x8 & 0xe = 0x8; this current-item check and the
        // one in onPageSelected stop the two directions from re-triggering each other.
        if ((dirtyFlags & 0xeL) != 0 && viewModel != null && this.mboundView2.getCurrentItem() != viewModel.getScheduleTabPosition()) {
            this.mboundView2.setCurrentItem(viewModel.getScheduleTabPosition(), false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarViewModel
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.scheduleTabPosition
    flag mapping end*/
}
