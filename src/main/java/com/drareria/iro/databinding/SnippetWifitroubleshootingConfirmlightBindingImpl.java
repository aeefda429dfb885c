/*
 * Binds a WifiTroubleShootingViewModel to a DrareriaButton at the layout root. The button is
 * enabled only when the view model reports isLightSelected, and a click calls onLightConfirmed.
 * setViewModel registers the model in observable slot 0, and onChangeViewModel turns its change
 * notifications into dirty bits. executeBindings reads and clears the bits, re-reads the selection
 * and attaches the click listener. The bits are 0x1 for a new view model or field 0, 0x2 for field
 * 132 and 0x4 for a full invalidation.
 */
package com.drareria.iro.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

public class SnippetWifitroubleshootingConfirmlightBindingImpl extends SnippetWifitroubleshootingConfirmlightBinding implements com.drareria.iro.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final com.drareria.iro.framework.views.DrareriaButton mboundView0;
    // listeners
    private final View.OnClickListener mCallback300;

    public SnippetWifitroubleshootingConfirmlightBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One slot is mapped, so bindings[0] is the root, cast to DrareriaButton.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private SnippetWifitroubleshootingConfirmlightBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, filled by updateRegistration(0, ...) in setViewModel.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (com.drareria.iro.framework.views.DrareriaButton) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback300 = new com.drareria.iro.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit that attaches the click listener, so this invalidation from
                // the constructor is what attaches it the first time.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (294 == variableId) {
            setViewModel((com.drareria.iro.ui.wifitroubleshooting.viewmodel.WifiTroubleShootingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.drareria.iro.ui.wifitroubleshooting.viewmodel.WifiTroubleShootingViewModel ViewModel) {
        // Registering slot 0 lets the new model's property changes reach onFieldChange; passing
        // null leaves no model to observe.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(294);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.drareria.iro.ui.wifitroubleshooting.viewmodel.WifiTroubleShootingViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.drareria.iro.ui.wifitroubleshooting.viewmodel.WifiTroubleShootingViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 132) {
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
            mDirtyFlags = 0;
        }
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.drareria.iro.ui.wifitroubleshooting.viewmodel.WifiTroubleShootingViewModel viewModel = mViewModel;
        // viewModel.lightSelected
        boolean viewModelLightSelected = false;



        // With a null view model the null check fails and viewModelLightSelected keeps its default
        // of false, so the button ends up disabled.
        if ((dirtyFlags & 0x7L) != 0) {



                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelLightSelected = viewModel.isLightSelected();
                }
        }

        // Example: field 132 fires and the flags become 0x2. 0x2 & 0x7 is nonzero, so setEnabled
        // runs with the new selection, while 0x2 & 0x4 is zero, so the listener is left as is.
        if ((dirtyFlags & 0x7L) != 0) {
            this.mboundView0.setEnabled(viewModelLightSelected);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback300);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.drareria.iro.ui.wifitroubleshooting.viewmodel.WifiTroubleShootingViewModel viewModel = mViewModel;



        // Reads mViewModel at click time, so a click after setViewModel(null) does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onLightConfirmed();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
