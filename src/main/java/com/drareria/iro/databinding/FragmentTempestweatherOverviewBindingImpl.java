/*
 * Binds the weather overview screen from two observable models: the toolbar model supplies the
 * title and the settings click, and the weather model supplies the air temperature once its data
 * is loaded. Both setters register their model in a local slot, so a property change on either one
 * reaches onFieldChange, which sets a dirty bit and asks for a rebind. executeBindings does not
 * test individual bits: any non-zero flags rebind all three views, and zero flags do nothing.
 */
package com.drareria.iro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drareria.iro.BR;

public class FragmentTempestweatherOverviewBindingImpl extends FragmentTempestweatherOverviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // slot 1: the station name; slot 2: the air temperature now; slot 3: the station's settings
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;

    public FragmentTempestweatherOverviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots come back: 0 is the root, followed by the three text views described at their
        // fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentTempestweatherOverviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots are used: 0 for the toolbar model and 1 for the weather model,
        // filled by updateRegistration in the setters.
        super(bindingComponent, root, 2
            );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 stands for a full invalidation; the constructor's call also replaces the
                // all-ones starting flags.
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
            setViewModel((com.drareria.iro.ui.tempestweather.viewmodel.TempestWeatherViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setToolbarViewModel(@Nullable com.drareria.iro.ui.toolbar.viewmodel.ToolbarViewModel ToolbarViewModel) {
        // Registering the new model means its property changes are watched, and the previous
        // model, or null, is no longer observed.
        updateRegistration(0, ToolbarViewModel);
        this.mToolbarViewModel = ToolbarViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.toolbarViewModel);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.drareria.iro.ui.tempestweather.viewmodel.TempestWeatherViewModel ViewModel) {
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
        // an observed value changed (flag 20)
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        // Returning true makes ViewDataBinding schedule a pass; the exact bit set does not matter.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Zero flags mean nothing changed since the last pass, so the views are left as they are.
        if (dirtyFlags == 0) {
            return;
        }
        final com.drareria.iro.ui.toolbar.viewmodel.ToolbarViewModel toolbarViewModel = mToolbarViewModel;
        final com.drareria.iro.ui.tempestweather.viewmodel.TempestWeatherViewModel viewModel = mViewModel;
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, toolbarViewModel != null ? toolbarViewModel.getTitle() : null);
        // The lambda captures this pass's toolbar model, so it would call the old model until the
        // rebind requested by setToolbarViewModel replaces it. With no model, the listener is
        // removed.
        this.mboundView3.setOnClickListener(toolbarViewModel == null ? null : v -> toolbarViewModel.onSettingsClicked());
        // Example: a loaded model gives the temperature string formatted with
        // getAirTemperatureCelsius. A model with tempestWeatherDataLoaded false, or no model, sets
        // the text to null.
        final com.drareria.iro.ui.tempestweather.model.TempestWeatherConditions conditions =
                viewModel != null && viewModel.tempestWeatherDataLoaded ? viewModel.tempestWeatherConditions : null;
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, conditions == null ? null
                : getRoot().getContext().getString(com.drareria.iro.R.string.tempestweather_temperature_value,
                        conditions.getAirTemperatureCelsius()));
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarViewModel
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
