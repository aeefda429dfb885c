package com.drareria.iro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.drareria.core.UserState;
import com.drareria.iro.BR;
import com.drareria.iro.generated.callback.OnClickListener;
import com.drareria.iro.ui.het.weather.viewmodel.ValveWeatherThresholdsViewModel;
import com.drareria.iro.ui.utils.UnitFormatter;

/**
 * Binds ValveWeatherThresholdsViewModel to the hub's weather thresholds: its rain skip amount
 * (once loaded, in the user's unit, with its label), which opens the rain skip dialog; the valves
 * it applies to; and the link that tells more.
 */
public class FragmentValveweatherthresholdsOverviewBindingImpl extends FragmentValveweatherthresholdsOverviewBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;

    public FragmentValveweatherthresholdsOverviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentValveweatherthresholdsOverviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            );
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
            setViewModel((ValveWeatherThresholdsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ValveWeatherThresholdsViewModel ViewModel) {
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
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoaded((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModel((ValveWeatherThresholdsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoaded(ObservableBoolean ViewModelLoaded, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(ValveWeatherThresholdsViewModel ViewModel, int fieldId) {
        // the whole view model, its rain skip amount (351), the amount the dialog edits (488, reset
        // to the saved one after a save) and its valves (548)
        if (fieldId == BR._all || fieldId == 351 || fieldId == 488 || fieldId == 548) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
        ValveWeatherThresholdsViewModel viewModel = mViewModel;
        ObservableBoolean viewModelLoaded = null;
        boolean viewModelLoadedGet = false;
        java.lang.String rainSkipText = null;
        java.lang.String viewModelValveNamesList = null;

        if ((dirtyFlags & 0xfL) != 0) {
            if (viewModel != null) {
                // read viewModel.loaded
                viewModelLoaded = viewModel.getLoaded();
                // read viewModel.valveNamesList
                viewModelValveNamesList = viewModel.getValveNamesList();
            }
            updateRegistration(0, viewModelLoaded);
            if (viewModelLoaded != null) {
                // read viewModel.loaded.get()
                viewModelLoadedGet = viewModelLoaded.get();
            }
            // read viewModel.loaded.get() ? (UnitFormatter.formatPrecip(context, viewModel.shouldConvertValue() && viewModel.unitSystem == US
            //     ? viewModel.rainSkipValue / 25.4 : viewModel.rainSkipValue, true) + " " + viewModel.getRainSuffix(viewModel.rainSkipValue)).trim() : ""
            // (the hub's amounts are in millimetres)
            if (viewModelLoadedGet && viewModel != null) {
                double amount = viewModel.shouldConvertValue() && viewModel.unitSystem == UserState.UnitSystem.US
                        ? com.drareria.iro.util.UnitFormatter.millimetersToInches(viewModel.rainSkipValue) : viewModel.rainSkipValue;
                rainSkipText = (UnitFormatter.formatPrecip(getRoot().getContext(), amount, true) + " " + viewModel.getRainSuffix(viewModel.rainSkipValue)).trim();
            }
            else {
                rainSkipText = "";
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView4.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, rainSkipText);
            TextViewBindingAdapter.setText(this.mboundView3, viewModelValveNamesList);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // viewModel
        ValveWeatherThresholdsViewModel viewModel = mViewModel;
        if (viewModel != null) {
            if (sourceId == 1) {
                viewModel.showRainSkipDialog();
            }
            else {
                viewModel.onLearnMoreClicked();
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loaded
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.rainSkipValue, viewModel.tempRainSkipValue, viewModel.valveNamesList
        flag 3 (0x8L): null
    flag mapping end*/
}
