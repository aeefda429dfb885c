/*
 * Binds the quick run overview screen to a QuickRunViewModel: a ViewPager2, a button bar and a
 * toolbar. Both setters raise a variable bit and request a rebind, but only the QuickRunViewModel
 * is registered, and any change it reports raises bit 20. executeBindings attaches the pager
 * adapter, the page callback and the listeners once, on the first pass that has a model and an
 * empty pager. After that, every pass syncs the page, the bar's visibility and the toolbar menus
 * from the model, and pages the user swipes to go back to the model through setPosition.
 */
package com.drareria.iro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drareria.iro.BR;

public class FragmentQuickrunOverviewBindingImpl extends FragmentQuickrunOverviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // slot 1: the pages (zones, schedules, water park); slot 2: the bar that goes on with the picked zones
    private final androidx.viewpager2.widget.ViewPager2 mboundView1;
    private final android.widget.Button mboundView2;
    // slot 3: the toolbar with the page's menu (select or deselect all, show or hide disabled zones)
    private final androidx.appcompat.widget.Toolbar mboundView3;

    public FragmentQuickrunOverviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, then the pager, the bar and the toolbar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentQuickrunOverviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.mboundView1 = (androidx.viewpager2.widget.ViewPager2) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.Toolbar) bindings[3];
        this.mboundView3.setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 makes the first pass count as a variable change.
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
        if (BR.featureFlagViewModel == variableId) {
            setFeatureFlagViewModel((com.drareria.iro.ui.controller.dashboard.viewmodel.FeatureFlagViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.drareria.iro.ui.controller.quickrun.viewmodel.QuickRunViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFeatureFlagViewModel(@Nullable com.drareria.iro.ui.controller.dashboard.viewmodel.FeatureFlagViewModel FeatureFlagViewModel) {
        this.mFeatureFlagViewModel = FeatureFlagViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.featureFlagViewModel);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.drareria.iro.ui.controller.quickrun.viewmodel.QuickRunViewModel ViewModel) {
        // Only this model is observed; FeatureFlagViewModel changes arrive only through its
        // setter.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // an observed value changed (flag 20)
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if (dirtyFlags == 0) {
            return;
        }
        final com.drareria.iro.ui.controller.quickrun.viewmodel.QuickRunViewModel viewModel = mViewModel;
        // With no model the cleared bits are not restored, so the views wait for the next change
        // or setter call.
        if (viewModel == null) {
            return;
        }
        // anything but a change inside the view model: its variables were set
        final boolean variablesChanged = (dirtyFlags & ~0x100000L) != 0;
        // The getAdapter check keeps this block to one run per pager. Later view models, or a
        // changed water park setting, do not replace the adapter or the listeners, which stay
        // bound to the model captured here.
        if (variablesChanged && this.mboundView1.getAdapter() == null) {
            final android.content.Context context = getRoot().getContext();
            this.mboundView1.setAdapter(viewModel.isWaterParkEnabled()
                    ? com.drareria.iro.ui.controller.quickrun.fragment.QuickRunFragment.getPagerAdapterWithWaterPark(context)
                    : com.drareria.iro.ui.controller.quickrun.fragment.QuickRunFragment.getPagerAdapter(context));
            // User page changes flow back through setPosition, so the position check below then
            // finds the pager and the model in agreement.
            this.mboundView1.registerOnPageChangeCallback(new androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageSelected(int position) {
                    viewModel.setPosition(position);
                }
            });
            this.mboundView2.setOnClickListener(v -> viewModel.onZonesSelected());
            this.mboundView3.setOnMenuItemClickListener(viewModel);
        }
        // the page the view model asks for, as when the sheet opens on its schedules
        if (this.mboundView1.getCurrentItem() != viewModel.getPosition()) {
            // For example, with the model at 2 and the pager at 0, the pager jumps to page 2
            // without animation; the onPageSelected that follows reports 2 back, which already
            // matches.
            this.mboundView1.setCurrentItem(viewModel.getPosition(), false);
        }
        // GONE rather than INVISIBLE, so the hidden bar takes no space.
        this.mboundView2.setVisibility(viewModel.isSelectedBarVisible() ? View.VISIBLE : View.GONE);
        // Clearing first stops menus from piling up on every pass, since inflateMenu adds items to
        // what the toolbar already holds; a null array leaves the menu empty.
        this.mboundView3.getMenu().clear();
        final int[] menus = viewModel.getMenus();
        if (menus != null) {
            for (int menu : menus) {
                this.mboundView3.inflateMenu(menu);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): featureFlagViewModel
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
