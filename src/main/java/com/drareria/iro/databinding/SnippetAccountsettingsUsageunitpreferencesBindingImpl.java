/*
 * Binds a UsageUnitPreferencesViewModel to a layout of a root frame, a recycler view and a
 * progress overlay. Setters and observer callbacks only OR bits into mDirtyFlags and request a
 * rebind. executeBindings then takes those bits and refreshes only the affected views. The model's
 * busy LiveData feeds the overlay's visibility, and UsageUnitAdapter.createAdapter turns the model
 * into the list adapter.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.drareria.iro.BR;
import com.drareria.iro.R;

public class SnippetAccountsettingsUsageunitpreferencesBindingImpl extends SnippetAccountsettingsUsageunitpreferencesBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar is located by id and placed at bindings index 3, while the tagged frame,
        // recycler and overlay fill indices 0 to 2.
        sViewsWithIds.put(R.id.actionbar, 3);
    }
    private final android.widget.FrameLayout mboundView0;
    private final com.drareria.iro.framework.recyclerview.DrareriaRecyclerView mboundView1;
    private final com.drareria.iro.framework.views.DrareriaProcessOverlay mboundView2;

    public SnippetAccountsettingsUsageunitpreferencesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SnippetAccountsettingsUsageunitpreferencesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observer slots: slot 0 follows the view model and slot 1 follows its busy
        // LiveData.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.drareria.iro.framework.recyclerview.DrareriaRecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.drareria.iro.framework.views.DrareriaProcessOverlay) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x4 alone, replacing the all-ones start value. Because 0x4 passes both
        // masks in executeBindings, the first pass builds the adapter and sets the overlay.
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

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Unknown variable ids fall through to false and nothing is stored.
        if (558 == variableId) {
            setViewModel((com.drareria.iro.ui.accountsettings.viewmodel.UsageUnitPreferencesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.drareria.iro.ui.accountsettings.viewmodel.UsageUnitPreferencesViewModel ViewModel) {
        // Moves observer slot 0 to the new model so the previous model's change events stop
        // reaching this binding.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(558);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.drareria.iro.ui.accountsettings.viewmodel.UsageUnitPreferencesViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelBusy((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.drareria.iro.ui.accountsettings.viewmodel.UsageUnitPreferencesViewModel ViewModel, int fieldId) {
        // Only a whole-object notification sets the model bit. Other field ids return false and
        // cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBusy(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelBusy, int fieldId) {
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
            // Taking and zeroing the flags inside the lock means a change that lands mid-pass
            // raises bits for a later pass rather than being dropped.
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelBusy = null;
        com.drareria.iro.ui.accountsettings.adapter.UsageUnitAdapter viewModelUsageUnitAdapter = null;
        java.lang.Boolean viewModelBusyGetValue = false;
        com.drareria.iro.ui.accountsettings.viewmodel.UsageUnitPreferencesViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.busy
                    viewModelBusy = viewModel.getBusy();
                }
                // Called with null too, so slot 1 releases the LiveData from a previous model once
                // the model goes away or hands back a different LiveData.
                updateLiveDataRegistration(1, viewModelBusy);


                if (viewModelBusy != null) {
                    // read viewModel.busy.getValue()
                    viewModelBusyGetValue = viewModelBusy.getValue();
                }
        }
        // Mask 0x5 ignores busy-only changes. For dirty bits 0x2, the check 0x2 & 0x7 is 2, so the
        // overlay refreshes. But 0x2 & 0x5 is 0, so createAdapter is not called again.
        if ((dirtyFlags & 0x5L) != 0) {
                // read com.drareria.iro.ui.accountsettings.adapter.UsageUnitAdapter.createAdapter(viewModel)
                viewModelUsageUnitAdapter = com.drareria.iro.ui.accountsettings.adapter.UsageUnitAdapter.createAdapter(viewModel);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.drareria.iro.framework.databinding.RecyclerViewBindingAdapter.setAdapter(this.mboundView1, viewModelUsageUnitAdapter);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A missing model, a missing LiveData or a null value all reach safeUnbox as false or
            // null, which gives false.
            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setVisibility(this.mboundView2, androidx.databinding.ViewDataBinding.safeUnbox(viewModelBusyGetValue));
        }
    }
    /**
     * Bit 0x1 is the model, 0x2 its busy LiveData and 0x4 a full refresh. The constructor replaces
     * this all-ones start value.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.busy
        flag 2 (0x4L): null
    flag mapping end*/
}
