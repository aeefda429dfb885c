/*
 * Wires two clickable views of the scan-or-manual screen to view model actions; no view shows view
 * model data. Bit 0x2 covers the one-time listener setup and bit 0x1 marks a replaced view model.
 * `executeBindings` acts only on 0x2, so setting a view model changes nothing on screen. A click
 * uses whatever view model is current at the time of the click.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.drareria.iro.BR;

public class FragmentValveonboardingScanormanualhetBindingImpl extends FragmentValveonboardingScanormanualhetBinding implements com.drareria.iro.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar has an id but no bound expression; it sits in slot 3 and is passed to the
        // superclass.
        sViewsWithIds.put(com.drareria.iro.R.id.actionbar, 3);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final com.drareria.iro.framework.views.DrareriaButton mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback285;
    /**
     * `mCallback284` is source id 1, on the text view; `mCallback285` is source id 2, on the
     * button.
     */
    private final android.view.View.OnClickListener mCallback284;

    public FragmentValveonboardingScanormanualhetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentValveonboardingScanormanualhetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local slot is reserved, for observing the view model.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.drareria.iro.framework.views.DrareriaButton) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback285 = new com.drareria.iro.generated.callback.OnClickListener(this, 2);
        mCallback284 = new com.drareria.iro.generated.callback.OnClickListener(this, 1);
        // The first pass sees bit 0x2 and installs both click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only bit `executeBindings` tests, so this is the only call that
                // makes a pass do any work.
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
            setViewModel((com.drareria.iro.ui.het.basestation.onboarding.viewmodel.ValveWifiOnboardingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.drareria.iro.ui.het.basestation.onboarding.viewmodel.ValveWifiOnboardingViewModel ViewModel) {
        // Registration and bit 0x1 still request a rebind, but that pass finds 0x2 clear and
        // leaves the views untouched.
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
                return onChangeViewModel((com.drareria.iro.ui.het.basestation.onboarding.viewmodel.ValveWifiOnboardingViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.drareria.iro.ui.het.basestation.onboarding.viewmodel.ValveWifiOnboardingViewModel ViewModel, int fieldId) {
        // Only whole-object changes are accepted; they set 0x1, which like any view model change
        // leads to a pass that updates nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        // For example, after `setViewModel` the flags are 0x1, and 0x1 & 0x2 is 0, so the
        // listeners are not set again.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback284);
            this.mboundView2.setOnClickListener(mCallback285);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.drareria.iro.ui.het.basestation.onboarding.viewmodel.ValveWifiOnboardingViewModel viewModel = mViewModel;



        // Id 1 picks manual serial entry and id 2 picks scanning; with no view model, or an
        // unknown id, nothing happens.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onScanBaseStationSelected();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onEnterBaseStationSerialManuallySelected();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
