/*
 * Two-way binds the name text field to a DeviceSettingsViewModel. executeBindings writes
 * viewModel.getName into the edit text whenever any dirty bit is set. A text watcher attached on
 * the first pass sends each edit back through setName. The view model is the only observed object,
 * in local field 0. setViewModel and its property changes set bits in mDirtyFlags, and
 * executeBindings takes and clears them under the object lock.
 */
package com.drareria.iro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.drareria.iro.BR;
import com.drareria.iro.ui.controller.devicesettings.viewmodel.DeviceSettingsViewModel;

public class SnippetDevicesettingsNameBindingImpl extends SnippetDevicesettingsNameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Both views are reached through mapBindings without a lookup by id, so no id table is
        // needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout nameLayout;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText nameEdit;
    // Inverse Binding Event Handlers
    private InverseBindingListener nameTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.name.get()
            //         is viewModel.setName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameEdit);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.drareria.iro.ui.controller.devicesettings.viewmodel.DeviceSettingsViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModel.setName(((java.lang.String) callbackArg0));
            }
        }
    };

    private long mDirtyFlags = -1L;

    public SnippetDevicesettingsNameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 2 slots: 0 is the TextInputLayout root and 1 the edit text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private SnippetDevicesettingsNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 matches the single slot used for the view model.
        super(bindingComponent, root, 1
        );
        this.nameLayout = (com.google.android.material.textfield.TextInputLayout) bindings[0];
        this.nameLayout.setTag(null);
        this.nameEdit = (com.google.android.material.textfield.TextInputEditText) bindings[1];
        this.nameEdit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x4 marks the one-time watcher setup. It also lies inside the 0x7 mask, so a
            // full invalidate writes the name as well.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // viewModel variable
        if (560 == variableId) {
            setViewModel((DeviceSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable DeviceSettingsViewModel ViewModel) {
        // Slot 0 now observes the new view model, so its property changes reach onChangeViewModel.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(560);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((DeviceSettingsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(DeviceSettingsViewModel ViewModel, int fieldId) {
        // 0 means every property changed
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 268) {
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
            // The flags are copied and cleared under the lock, so a change made during this pass
            // is kept for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelName = null;
        com.drareria.iro.ui.controller.devicesettings.viewmodel.DeviceSettingsViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {
























                // With no view model, viewModelName stays null and null is passed to setText.
                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.drareria.iro.framework.databinding.TextInputLayoutBinding.setText(this.nameEdit, viewModelName);
        }
        // This runs only in a pass that follows invalidateAll, so the watcher is not installed
        // again on each data change.
        if ((dirtyFlags & 0x4L) != 0) {

            // The three nulls leave the before, on and after callbacks unset. Only
            // nameTextAttrChanged is told about edits.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameEdit, null, null, null, nameTextAttrChanged)
            ;
        }
    }
    // flag mapping
        // flag 0 (0x1L): viewModel
        // flag 1 (0x2L): viewModel.name
        // flag 2 (0x4L): null
}
