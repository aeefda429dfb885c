/*
 * Binds a ValveWeatherThresholdsViewModel to a screen of valve names, a progress bar, a rain skip
 * row and a learn-more text. Three objects are observed: the view model as field 0, and its loaded
 * and loading ObservableBooleans as fields 1 and 2. A change in any of them sets that field's bit
 * in mDirtyFlags, as setViewModel sets 0x8 and invalidateAll 0x10. Each pass re-reads and
 * re-registers both flags and, when a view model is set, rewrites the names, both visibilities and
 * the rain skip text. Taps on the row and the learn-more text reach showRainSkipDialog and
 * onLearnMoreClicked through _internalCallbackOnClick.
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
 * Binds ValveWeatherThresholdsViewModel to a hose-end timer hub's weather thresholds: the valves
 * they apply to and the rain skip, which a tap changes.
 */
public class FragmentValveweatherthresholdsOverviewBindingImpl extends FragmentValveweatherthresholdsOverviewBinding implements com.drareria.iro.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Its visibility follows the loading flag.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView2;
    /**
     * Its visibility follows the loaded flag, and tapping it opens the rain skip dialog.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Tapping it calls onLearnMoreClicked.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public FragmentValveweatherthresholdsOverviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentValveweatherthresholdsOverviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed fields: 0 is the view model, 1 is getLoaded() and 2 is getLoading().
        super(bindingComponent, root, 3);
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.drareria.iro.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.drareria.iro.generated.callback.OnClickListener(this, 2);
        // Runs after the callbacks exist, because the full-rebind bit it sets is what attaches
        // both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies inside both the 0x1f and 0x18 masks, so the first pass binds
                // everything.
                mDirtyFlags = 0x10L;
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
            setViewModel((com.drareria.iro.ui.het.weather.viewmodel.ValveWeatherThresholdsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.drareria.iro.ui.het.weather.viewmodel.ValveWeatherThresholdsViewModel ViewModel) {
        // Observing the view model as field 0 means its own property notifications set bit 0x1
        // through onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is kept separate from the observation bit 0x1, and only this one reattaches
            // the listeners.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any change of what the layout shows binds it again.
        if (localFieldId >= 0 && localFieldId < 3) {
            // Shifting by the field id maps 0, 1 and 2 to 0x1, 0x2 and 0x4; for example, a change
            // of the loading flag gives 1 << 2 = 0x4.
            synchronized(this) {
                    mDirtyFlags |= 1L << localFieldId;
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
        com.drareria.iro.ui.het.weather.viewmodel.ValveWeatherThresholdsViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelLoaded = null;
        androidx.databinding.ObservableBoolean viewModelLoading = null;

        // The flag objects are fetched again on every pass, so a view model that swaps them out is
        // followed.
        if ((dirtyFlags & 0x1fL) != 0) {
            if (viewModel != null) {
                // read viewModel.getLoaded()
                viewModelLoaded = viewModel.getLoaded();
            }
            // Replaces the field 1 registration; with no view model the value is null, which drops
            // it.
            updateRegistration(1, viewModelLoaded);
            if (viewModel != null) {
                // read viewModel.getLoading()
                viewModelLoading = viewModel.getLoading();
            }
            updateRegistration(2, viewModelLoading);
        }
        // Listeners and lists, on a new view model or a full rebind.
        if ((dirtyFlags & 0x18L) != 0) {
            this.mboundView3.setOnClickListener(mCallback1);
            this.mboundView5.setOnClickListener(mCallback2);
        }
        // With no view model set, the views keep whatever they last showed.
        if ((dirtyFlags & 0x1fL) != 0 && viewModel != null) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModel.getValveNamesList());
            // Both flags are dereferenced here, so getLoading() and getLoaded() must return
            // non-null whenever a view model is set.
            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setVisibility(this.mboundView2, viewModelLoading.get());
            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setVisibility(this.mboundView3, viewModelLoaded.get());
            // Joins formatRain and getRainSuffix for rainSkipValue with a space and trims the
            // result: "0.25" and a suffix S give "0.25 S". rainSkipValue is a plain field, so a
            // change to it shows only after a pass started by one of the flags.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, (viewModel.formatRain(getRoot().getContext(), viewModel.rainSkipValue) + " " + viewModel.getRainSuffix(viewModel.rainSkipValue)).trim());
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Read at click time, and the click is ignored when none is set. Source 1 is the rain skip
        // row and 2 the learn-more text.
        com.drareria.iro.ui.het.weather.viewmodel.ValveWeatherThresholdsViewModel viewModel = mViewModel;
        switch(sourceId) {
            case 1: {
                if (viewModel != null) {
                    viewModel.showRainSkipDialog();
                }
                break;
            }
            case 2: {
                if (viewModel != null) {
                    viewModel.onLearnMoreClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel (a property)
        flag 1 (0x2L): viewModel.getLoaded()
        flag 2 (0x4L): viewModel.getLoading()
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
