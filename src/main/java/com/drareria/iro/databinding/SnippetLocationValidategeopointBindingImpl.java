/*
 * Binds a ValidateAddressViewModel to a satellite map that cannot be scrolled, an address label
 * and a button. Setting the view model, or a change to its focus or address, sets bits in
 * mDirtyFlags. executeBindings then updates only the map focus or the label as those bits require.
 * The fixed map settings and the button listener are applied only on a full bind (bit 0x8), and a
 * click calls refineLocation.
 */
package com.drareria.iro.databinding;

import android.view.View;

import com.drareria.iro.BR;
import com.drareria.iro.R;

public class SnippetLocationValidategeopointBindingImpl extends SnippetLocationValidategeopointBinding implements com.drareria.iro.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The action bar is the only view found by id. It takes slot 4, after the tagged slots 0
        // to 3.
        sViewsWithIds.put(R.id.actionbar, 4);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final com.drareria.iro.framework.views.DrareriaButton mboundView2;
    private final android.widget.TextView mboundView3;
    // click callback
    private final android.view.View.OnClickListener mCallback522;

    public SnippetLocationValidategeopointBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SnippetLocationValidategeopointBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (com.drareria.iro.framework.views.DrareriaMapView) bindings[1]
            );
        this.mapView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.drareria.iro.framework.views.DrareriaButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback522 = new com.drareria.iro.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 belongs to every mask in executeBindings (0xb, 0xd and 0x8), so it alone
                // reruns all blocks.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.drareria.iro.ui.devicesetup.viewmodel.ValidateAddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.drareria.iro.ui.devicesetup.viewmodel.ValidateAddressViewModel ViewModel) {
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
                return onChangeViewModel((com.drareria.iro.ui.devicesetup.viewmodel.ValidateAddressViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.drareria.iro.ui.devicesetup.viewmodel.ValidateAddressViewModel ViewModel, int fieldId) {
        // BR._all sets bit 0x1, focus sets 0x2 and address sets 0x4. Any other property id returns
        // false and triggers nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.focus) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // 3: address
        else if (fieldId == BR.address) {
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
        java.lang.String viewModelAddress = null;
        com.drareria.iro.framework.views.DrareriaMapView.Focus viewModelFocus = null;
        com.drareria.iro.ui.devicesetup.viewmodel.ValidateAddressViewModel viewModel = mViewModel;

        // Mask 0xb is the view model (0x1) plus focus (0x2) plus a full bind (0x8). An address
        // change (0x4) skips this block, so the map keeps its focus.
        if ((dirtyFlags & 0xbL) != 0) {



                if (viewModel != null) {
                    // read viewModel.focus
                    viewModelFocus = viewModel.getFocus();
                }
        }
        // Mask 0xd is the view model (0x1) plus the address (0x4) plus a full bind (0x8). With no
        // view model the label is set to null.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.address
                    viewModelAddress = viewModel.getAddress();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xbL) != 0) {

            this.mapView.setFocus(viewModelFocus);
        }
        // This block runs only after invalidateAll. It caps zoom at 19, turns on satellite
        // imagery, turns scrolling off and attaches the button listener.
        if ((dirtyFlags & 0x8L) != 0) {

            com.drareria.iro.framework.views.DrareriaMapView.maxZoomPreference(this.mapView, 19.0f);
            com.drareria.iro.framework.views.DrareriaMapView.setSatellite(this.mapView, true);
            com.drareria.iro.framework.views.DrareriaMapView.setScroll(this.mapView, false);
            this.mboundView2.setOnClickListener(mCallback522);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelAddress);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.drareria.iro.ui.devicesetup.viewmodel.ValidateAddressViewModel viewModel = mViewModel;



        // sourceId is never checked because only one callback exists. A click with no view model
        // set is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.refineLocation();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.focus
        flag 2 (0x4L): viewModel.address
        flag 3 (0x8L): null
    flag mapping end*/
}
