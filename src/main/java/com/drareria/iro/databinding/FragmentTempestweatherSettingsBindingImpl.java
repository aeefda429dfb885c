/*
 * Binds a settings layout to a TempestWeatherViewModel: it shows or hides a process overlay from
 * the view model's busy LiveData and forwards remove-button clicks to onRemoveTempestClicked.
 * Three dirty bits are tracked: 0x1 for the view model, 0x2 for the busy LiveData, and 0x4 for the
 * one-time setup set by invalidateAll. setViewModel and change notifications mark bits and request
 * a rebind. executeBindings then re-reads busy, re-registers its observer and updates the overlay.
 * The click listener is attached only on the 0x4 pass.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.drareria.iro.BR;
import com.drareria.iro.R;
import com.drareria.iro.ui.tempestweather.viewmodel.TempestWeatherViewModel;

public class FragmentTempestweatherSettingsBindingImpl extends FragmentTempestweatherSettingsBinding implements com.drareria.iro.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Two views have no binding tag and are found by id: actionbar at index 3 and the title
        // text at index 4. The tagged root, remove button and overlay fill indexes 0 to 2.
        sViewsWithIds.put(R.id.actionbar, 3);
        sViewsWithIds.put(R.id.tempest_settings_title_textview, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout frameLayout;
    @NonNull
    private final com.drareria.iro.framework.views.DrareriaProcessOverlay processOverlay;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentTempestweatherSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentTempestweatherSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the view model itself and 1 for its busy LiveData.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.processOverlay = (com.drareria.iro.framework.views.DrareriaProcessOverlay) bindings[2];
        this.processOverlay.setTag(null);
        this.removeTempestButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.drareria.iro.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 satisfies both the 0x7 and the 0x4 masks in executeBindings, so the first pass
            // reads busy and also attaches the click listener.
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
        if (558 == variableId) {
            setViewModel((com.drareria.iro.ui.tempestweather.viewmodel.TempestWeatherViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable TempestWeatherViewModel ViewModel) {
        // Registers the view model in slot 0. The busy LiveData is registered separately during
        // executeBindings.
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
                return onChangeViewModel((com.drareria.iro.ui.tempestweather.viewmodel.TempestWeatherViewModel) object, fieldId);
            case 1 :
                // Slot 1 carries the busy LiveData registered in executeBindings. A change to its
                // value sets bit 0x2.
                return onChangeViewModelBusy((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(TempestWeatherViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBusy(MutableLiveData<Boolean> ViewModelBusy, int fieldId) {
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
            // The flags are read and cleared under the lock, so changes made during this pass set
            // bits for a later one.
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelBusy = null;
        com.drareria.iro.ui.tempestweather.viewmodel.TempestWeatherViewModel viewModel = mViewModel;
        boolean viewModelBusyGetValue = false;
        boolean viewModelJavaLangObjectNull = false;

        // Any of the three bits triggers this block, so a new view model, a busy change and a full
        // invalidation all refresh the overlay.
        if ((dirtyFlags & 0x7L) != 0) {



                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelBusy = viewModel.getBusy();
            }
            // Called even when viewModelBusy is null, so slot 1 is re-pointed at whatever busy
            // LiveData the current view model returns, or at none.
            updateLiveDataRegistration(1, viewModelBusy);

            // safeUnbox maps a null Boolean to false. For example, a busy LiveData with no value
            // yet makes the code pass false to setVisibility.
            if(viewModelBusy != null) {
                // read (viewModel.busy).value
                viewModelBusyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBusy.getValue());
            }
        }
        // Uses the same 0x7 mask as above, so the overlay is updated exactly when busy was
        // re-read.
        if ((dirtyFlags & 0x7L) != 0) {

            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setVisibility(this.processOverlay, viewModelBusyGetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Only on the 0x4 pass, because the listener object never changes and reads mViewModel
            // itself at click time.
            this.removeTempestButton.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        
        // localize variables for thread safety
        // viewModel
        com.drareria.iro.ui.tempestweather.viewmodel.TempestWeatherViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Only one listener exists, so the source id is not examined. The view model is read once
        // so the null check and the call see the same object; with none, the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onRemoveTempestClicked();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.busy
        flag 2 (0x4L): null
    flag mapping end*/
}
