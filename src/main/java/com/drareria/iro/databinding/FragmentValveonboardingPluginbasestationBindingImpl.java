/*
 * Two-way binds a Wi-Fi onboarding view model's `hubReady` LiveData to a screen with a checkbox,
 * an image and a button. The LiveData value checks the checkbox and enables the button, while user
 * toggles of the checkbox are written back into the same LiveData by an inverse listener. Dirty
 * bits are 0x1 for the view model, 0x2 for `hubReady`, and 0x4 for one-time listener setup. Local
 * slot 0 observes the view model, and slot 1 observes whichever `hubReady` instance the last pass
 * read. Image and button clicks arrive as source ids 1 and 2.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.drareria.iro.BR;

public class FragmentValveonboardingPluginbasestationBindingImpl extends FragmentValveonboardingPluginbasestationBinding implements com.drareria.iro.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout has no included layouts.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar has an id but no bound expression; it sits in slot 4 and goes to the
        // superclass.
        sViewsWithIds.put(com.drareria.iro.R.id.actionbar, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatCheckBox mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback106;
    /**
     * `mCallback106` is source id 1, set on the image; `mCallback107` is source id 2, set on the
     * button.
     */
    private final android.view.View.OnClickListener mCallback107;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView1androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Pushes the checkbox state into `hubReady` only when both the view model and its LiveData
        // exist; otherwise the toggle is dropped and the LiveData keeps its value.
        @Override
        public void onChange() {
            // Writes the checkbox state back to viewModel.hubReady
            boolean callbackArg_0 = mboundView1.isChecked();
            // localize variables for thread safety
            // viewModel.hubReady
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelHubReady = null;
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.drareria.iro.ui.het.basestation.onboarding.viewmodel.BaseValveWifiViewModel viewModel = mViewModel;



            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                // viewModel.hubReady
                viewModelHubReady = viewModel.getHubReady();



                // viewModel.hubReady != null
                viewModelJavaLangObjectNull = (viewModelHubReady) != (null);
                if (viewModelJavaLangObjectNull) {




                    // `setValue` fires the slot-1 observer, which sets bit 0x2, and the next pass
                    // writes the same value back. The `setChecked` adapter leaves the view alone
                    // when the state already matches, so this does not loop.
                    viewModelHubReady.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentValveonboardingPluginbasestationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentValveonboardingPluginbasestationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves observer slots for the view model (0) and the `hubReady` LiveData (1).
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (com.drareria.iro.framework.views.DrareriaButton) bindings[3]
            );
        this.button.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatCheckBox) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback106 = new com.drareria.iro.generated.callback.OnClickListener(this, 1);
        mCallback107 = new com.drareria.iro.generated.callback.OnClickListener(this, 2);
        // The first pass runs with bit 0x4, which also passes the 0x7 mask, so `hubReady` is read
        // and applied along with the listener setup.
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
            setViewModel((com.drareria.iro.ui.het.basestation.onboarding.viewmodel.ValveWifiOnboardingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.drareria.iro.ui.het.basestation.onboarding.viewmodel.ValveWifiOnboardingViewModel ViewModel) {
        // Slot 0 now observes the new model; slot 1 is only re-pointed at its `hubReady` during
        // the next `executeBindings`.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 passes the 0x7 mask, so a new view model re-reads `hubReady`.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 1 is the LiveData registered in `executeBindings`; its changes set bit 0x2.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.drareria.iro.ui.het.basestation.onboarding.viewmodel.ValveWifiOnboardingViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelHubReady((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.drareria.iro.ui.het.basestation.onboarding.viewmodel.ValveWifiOnboardingViewModel ViewModel, int fieldId) {
        // Only a whole-object change counts; other property ids return false and cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHubReady(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHubReady, int fieldId) {
        // LiveData changes are reported with `BR._all`, so this test accepts every `hubReady`
        // update.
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
            // Taking and clearing the bits under the lock keeps changes that arrive during the
            // pass for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // `safeUnbox` turns a null LiveData value into false, so the button stays disabled and the
        // checkbox unchecked until `hubReady` holds true.
        boolean viewModelHubReadySafeUnbox = false;
        com.drareria.iro.ui.het.basestation.onboarding.viewmodel.BaseValveWifiViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelHubReady = null;
        java.lang.Boolean viewModelHubReadyGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // With no view model, `viewModelHubReady` stays null, slot 1 is cleared, and the
                // unboxed value is false.
                if (viewModel != null) {
                    // read viewModel.hubReady
                    viewModelHubReady = viewModel.getHubReady();
                }
                // Re-pointing slot 1 each pass follows the view model if it returns a different
                // LiveData instance. Data binding observes LiveData only while a lifecycle owner
                // is set.
                updateLiveDataRegistration(1, viewModelHubReady);


                if (viewModelHubReady != null) {
                    // read viewModel.hubReady.getValue()
                    viewModelHubReadyGetValue = viewModelHubReady.getValue();
                }


                viewModelHubReadySafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHubReadyGetValue);
        }
        // One value drives both views, so with `hubReady` true the button is enabled and the
        // checkbox is checked.
        if ((dirtyFlags & 0x7L) != 0) {

            this.button.setEnabled(viewModelHubReadySafeUnbox);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView1, viewModelHubReadySafeUnbox);
        }
        // The inverse listener is installed once with no extra `OnCheckedChangeListener`, so
        // checkbox toggles reach only `hubReady`.
        if ((dirtyFlags & 0x4L) != 0) {

            this.button.setOnClickListener(mCallback107);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView1, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView1androidCheckedAttrChanged);
            this.mboundView2.setOnClickListener(mCallback106);
        }
    }
    /**
     * The view model is read into a local once, so the null check and the call see the same
     * reference. Id 1 opens lights help, id 2 confirms the base station is ready, and other ids do
     * nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.drareria.iro.ui.het.basestation.onboarding.viewmodel.ValveWifiOnboardingViewModel viewModel = mViewModel;



        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onBaseStationLightsHelp();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onHetBaseStationReadyClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
