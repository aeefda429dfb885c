/*
 * Binds an EditWeatherStationViewModel to a ViewPager2: it sets the overview adapter from
 * EditWeatherStationActivity, registers the view model's page change callback and moves the pager
 * to the view model's position. Unlike the list bindings, the view model itself is registered as
 * observable field 0, so its property changes arrive through onFieldChange, set bits in
 * mDirtyFlags and request a rebind. executeBindings then reads and clears the bits and applies
 * only the steps whose bits are set.
 */
package com.drareria.iro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drareria.iro.BR;

public class FragmentEditweatherstationOverviewBindingImpl extends FragmentEditweatherstationOverviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FragmentEditweatherstationOverviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    // views
    @NonNull
    private final androidx.viewpager2.widget.ViewPager2 mboundView1;

    private FragmentEditweatherstationOverviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field, slot 0, which setViewModel fills with the view model.
        super(bindingComponent, root, 1
            );
        this.mboundView1 = (androidx.viewpager2.widget.ViewPager2) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.drareria.iro.ui.editweatherstation.viewmodel.EditWeatherStationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.drareria.iro.ui.editweatherstation.viewmodel.EditWeatherStationViewModel ViewModel) {
        // updateRegistration moves the change listener from the previous view model to this one,
        // or drops it when the argument is null.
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
                return onChangeViewModel((com.drareria.iro.ui.editweatherstation.viewmodel.EditWeatherStationViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-object change (BR._all) counts as a new view model, bit 0x1; field id 576 sets bit
     * 0x4, which only repositions the pager; any other field id returns false and causes no
     * rebind.
     */
    private boolean onChangeViewModel(com.drareria.iro.ui.editweatherstation.viewmodel.EditWeatherStationViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 576) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits are copied and cleared under the lock so changes arriving during this pass are kept
        // for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drareria.iro.ui.editweatherstation.viewmodel.EditWeatherStationViewModel viewModel = mViewModel;
        int viewModelWeatherStationPagerPosition = 0;
        androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback viewModelWeatherStationTabChangeListener = null;

        if ((dirtyFlags & 0x7L) != 0) {
                // Bit 0x4 alone still rereads position and callback because it falls inside mask
                // 0x7; with a null view model both keep their defaults and every later step is
                // skipped.
                if (viewModel != null) {
                    // read viewModel.weatherStationPagerPosition
                    viewModelWeatherStationPagerPosition = viewModel.getWeatherStationPagerPosition();
                    // read viewModel.weatherStationTabChangeListener
                    viewModelWeatherStationTabChangeListener = viewModel.getWeatherStationTabChangeListener();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            // api target 1

            // read EditWeatherStationActivity.getOverviewAdapter(context)
            this.mboundView1.setAdapter(com.drareria.iro.ui.editweatherstation.activity.EditWeatherStationActivity.getOverviewAdapter(getRoot().getContext()));
            // The adapter step runs only for bit 0x1 or 0x2, so a position-only change (0x4 & 0x3
            // is 0) keeps the current pages; a null callback is not registered.
            if (viewModelWeatherStationTabChangeListener != null) {
                this.mboundView1.registerOnPageChangeCallback(viewModelWeatherStationTabChangeListener);
            }
        }
        // Runs after the adapter step so a new adapter is in place before the position is applied;
        // with flags 0x4 only, this is the one view call made.
        if ((dirtyFlags & 0x7L) != 0 && viewModel != null) {
            // Passing false makes ViewPager2 jump to the page without smooth scrolling.
            this.mboundView1.setCurrentItem(viewModelWeatherStationPagerPosition, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): viewModel.weatherStationPagerPosition
    flag mapping end*/
}
