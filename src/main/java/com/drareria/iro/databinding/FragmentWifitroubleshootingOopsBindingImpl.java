/*
 * Wires one button inside a LinearLayout to the WifiTroubleShootingViewModel. The constructor
 * builds a click callback with source id 1, invalidateAll sets the bit under which executeBindings
 * attaches it, and a click calls startTroubleShooting on whichever view model is current. Setting
 * or changing the view model marks bit 0x1 and requests a rebind, but no view depends on it,
 * because the callback reads mViewModel at click time.
 */
package com.drareria.iro.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public class FragmentWifitroubleshootingOopsBindingImpl extends FragmentWifitroubleshootingOopsBinding implements com.drareria.iro.generated.callback.OnClickListener.Listener {

    /**
     * Both null, so mapBindings picks up only the two tagged views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private final android.widget.LinearLayout mboundView0;
    private final com.drareria.iro.framework.views.DrareriaButton mboundView1;

    public FragmentWifitroubleshootingOopsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Two binding slots: the root LinearLayout at 0 and the button at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentWifitroubleshootingOopsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.drareria.iro.framework.views.DrareriaButton) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback124 = new com.drareria.iro.generated.callback.OnClickListener(this, 1);
        // Must follow the callback assignment, since the first bind pass attaches mCallback124.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit that executeBindings tests, so only this path attaches the
                // click listener.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id is reported as unhandled with false.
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
        // Observes the view model in slot 0, matching the single local field passed to the base
        // constructor.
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
        // Only a whole-object notice, fieldId 0, marks the view model bit; any other field id
        // returns false.
        if (fieldId == 0) {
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
        com.drareria.iro.ui.wifitroubleshooting.viewmodel.WifiTroubleShootingViewModel viewModel = mViewModel;

        // Skipped on a view model change alone, since 0x1 & 0x2 is 0; the listener already in
        // place reads the new model on the next click.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback124);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // Reading the field once keeps the null check and the call on the same object, even if
        // setViewModel runs meanwhile.
        com.drareria.iro.ui.wifitroubleshooting.viewmodel.WifiTroubleShootingViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model set, the click does nothing.
        if (viewModelJavaLangObjectNull) {



            viewModel.startTroubleShooting();
        }
    }
    /**
     * Assigned once in the constructor; sourceId is not checked in the callback because this is
     * the only callback.
     */
    private final android.view.View.OnClickListener mCallback124;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    */
}
