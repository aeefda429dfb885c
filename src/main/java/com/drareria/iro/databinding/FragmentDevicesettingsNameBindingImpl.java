/*
 * Pushes a DeviceSettingsViewModel into the root CardEditFrameLayout, the only view this binding
 * tracks. setViewModel stores the model, observes it as local field 0 and sets dirty bit 0x1,
 * while invalidateAll sets bit 0x2 instead. Either path requests a rebind. executeBindings later
 * takes and clears the bits under the object's lock and hands the current model, possibly null, to
 * the root view whenever bit 0x1 or 0x2 was set.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.drareria.iro.BR;

public class FragmentDevicesettingsNameBindingImpl extends FragmentDevicesettingsNameBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final com.drareria.iro.framework.views.CardEditFrameLayout mboundView0;

    public FragmentDevicesettingsNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a one-slot array whose slot 0 is the root, since sIncludes and
        // sViewsWithIds are both null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragmentDevicesettingsNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (com.drareria.iro.framework.views.CardEditFrameLayout) bindings[0];
        // Clears the layout tag on the bound view before setRootTag records this binding on the
        // same root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts from bit 0x2, so the first executeBindings passes the model to the root even if
        // setViewModel is never called.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 560 is the id this class also passes to notifyPropertyChanged in setViewModel; any other
        // id returns false and changes nothing.
        if (560 == variableId) {
            setViewModel((com.drareria.iro.ui.controller.devicesettings.viewmodel.DeviceSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.drareria.iro.ui.controller.devicesettings.viewmodel.DeviceSettingsViewModel ViewModel) {
        // Observes the new model as local field 0, so its property changes reach onFieldChange.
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
                return onChangeViewModel((com.drareria.iro.ui.controller.devicesettings.viewmodel.DeviceSettingsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.drareria.iro.ui.controller.devicesettings.viewmodel.DeviceSettingsViewModel ViewModel, int fieldId) {
        // Only a whole-object change (BR._all) marks the model dirty. Single-property changes
        // return false and cause no rebind, because the root view only receives the model itself.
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
        com.drareria.iro.ui.controller.devicesettings.viewmodel.DeviceSettingsViewModel viewModel = mViewModel;
        // 0x3 covers both the model bit and the full-invalidate bit.
        if ((dirtyFlags & 0x3L) != 0) {
                        this.mboundView0.setViewModel(viewModel);
        }
    }
    /**
     * All bits start set, and the constructor's invalidateAll then replaces this value with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
