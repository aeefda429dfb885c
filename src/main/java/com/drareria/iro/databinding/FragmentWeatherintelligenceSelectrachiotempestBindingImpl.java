/*
 * Binds a WeatherIntelligenceViewModel to one RecyclerView. Every binding pass builds a new
 * SelectDrareriaTempestAdapter from getTempestStations() and the view model, and installs it with
 * the app's RecyclerViewBindingAdapter.setAdapter. The view model sits in observation slot 0, and
 * any notice from it marks the list for rebuilding, whatever property it names.
 */
package com.drareria.iro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.drareria.iro.BR;

/**
 * Binds WeatherIntelligenceViewModel to the Tempest picker: the home's Tempest stations in a list,
 * whose rows go to onTempestSelected; leaving the page confirms the choice.
 */
public class FragmentWeatherintelligenceSelectrachiotempestBindingImpl extends FragmentWeatherintelligenceSelectrachiotempestBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;

    public FragmentWeatherintelligenceSelectrachiotempestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has two slots: index 0 is the top view and index 1 the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentWeatherintelligenceSelectrachiotempestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // invalidateAll sets 0x2, which is inside mask 0x7, so the first pass installs an adapter.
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
            setViewModel((com.drareria.iro.ui.weatherintelligence.viewmodel.WeatherIntelligenceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.drareria.iro.ui.weatherintelligence.viewmodel.WeatherIntelligenceViewModel ViewModel) {
        // Moves observation slot 0 to this view model, so its notices reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Both ids are ignored and true is always returned after setting 0x4. Every notice from the
     * view model therefore rebuilds the adapter, even one for a property the list does not use.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any property of the bound viewModel may change what shows.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear happen together under the lock, so changes during the pass set new
            // bits instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drareria.iro.ui.weatherintelligence.viewmodel.WeatherIntelligenceViewModel viewModel = mViewModel;
        com.drareria.iro.ui.weatherintelligence.adapter.SelectDrareriaTempestAdapter v1adapter = null;

        // Mask 0x7 covers a new view model (0x1), invalidateAll (0x2) and any property change
        // (0x4), so each pass with a set bit replaces the adapter instead of updating it.
        if ((dirtyFlags & 0x7L) != 0) {
            // With no view model, v1adapter stays null and null is what setAdapter receives.
            if (viewModel != null) {
                // read com.drareria.iro.ui.weatherintelligence.adapter.SelectDrareriaTempestAdapter.createAdapter(viewModel.getTempestStations(), viewModel)
                v1adapter = com.drareria.iro.ui.weatherintelligence.adapter.SelectDrareriaTempestAdapter.createAdapter(viewModel.getTempestStations(), viewModel);
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Uses the same mask as the block above and installs the adapter built there, or null.
            com.drareria.iro.framework.databinding.RecyclerViewBindingAdapter.setAdapter(this.mboundView1, v1adapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): a property of viewModel
    flag mapping end*/
}
