/*
 * Drives a purchase offer screen from a WireStatusPurchaseViewModel that exposes four LiveData
 * values: price, bundle price, bundle-card visibility and busy. Unlike the list bindings, the
 * model itself is not observed. Each LiveData gets its own slot, 0 to 3, registered during
 * executeBindings, and a change in any of them marks its bit and schedules a rebind. Each pass
 * re-reads all four and sets the buy button label, the bundle card, the bundle summary and the
 * spinner together. Four numbered click callbacks forward to the purchase, restore, redeem-code
 * and bundle-purchase actions.
 */
package com.drareria.iro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drareria.iro.BR;

/**
 * Binds WireStatusPurchaseViewModel to the purchase offer: the buy button with the store's price,
 * restoring a purchase, entering a code, the bundle card with its price, and the busy spinner.
 */
public class FragmentWirestatuspurchaseIntroBindingImpl extends FragmentWirestatuspurchaseIntroBinding implements com.drareria.iro.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.Button mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.Button mboundView6;
    @NonNull
    private final android.widget.ProgressBar mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public FragmentWirestatuspurchaseIntroBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers 8 tagged views: the root and seven children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentWirestatuspurchaseIntroBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observed slots, one per LiveData the model exposes.
        super(bindingComponent, root, 4);
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ProgressBar) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.drareria.iro.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.drareria.iro.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.drareria.iro.generated.callback.OnClickListener(this, 3);
        // Numbers 1 to 4 tie each listener to its case in _internalCallbackOnClick.
        mCallback4 = new com.drareria.iro.generated.callback.OnClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-rebind bit, and every mask in executeBindings includes it.
                mDirtyFlags = 0x20L;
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
            setViewModel((com.drareria.iro.ui.controller.wirestatus.purchase.viewmodel.WireStatusPurchaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.drareria.iro.ui.controller.wirestatus.purchase.viewmodel.WireStatusPurchaseViewModel ViewModel) {
        // There is no updateRegistration here; bit 0x10 makes the next executeBindings move all
        // four LiveData slots to the new model's objects.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any change of what the layout shows binds it again.
        if (localFieldId >= 0 && localFieldId < 4) {
            synchronized(this) {
                    // Slot n sets bit 1<<n: price 0x1, bundle price 0x2, card visibility 0x4, busy
                    // 0x8. None of these is in mask 0x30, so a value change never re-sets
                    // listeners.
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change during binding marks new bits for a
            // later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drareria.iro.ui.controller.wirestatus.purchase.viewmodel.WireStatusPurchaseViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPrice = null;
        java.lang.String viewModelPriceValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelBundlePrice = null;
        java.lang.String viewModelBundlePriceValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelBundleCardVisible = null;
        java.lang.Boolean viewModelBundleCardVisibleValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelBusy = null;
        java.lang.Boolean viewModelBusyValue = null;

        // Mask 0x3f covers every bit, so any single change re-reads all four LiveData values, not
        // just the one that changed.
        if ((dirtyFlags & 0x3fL) != 0) {
            if (viewModel != null) {
                // read viewModel.getPrice()
                viewModelPrice = viewModel.getPrice();
            }
            // Registering null clears the slot, so after setViewModel(null) the old model's price
            // is no longer watched. LiveData changes arrive only once a lifecycle owner is set on
            // this binding.
            updateLiveDataRegistration(0, viewModelPrice);
            viewModelPriceValue = viewModelPrice != null ? viewModelPrice.getValue() : null;
            if (viewModel != null) {
                // read viewModel.getBundlePrice()
                viewModelBundlePrice = viewModel.getBundlePrice();
            }
            updateLiveDataRegistration(1, viewModelBundlePrice);
            viewModelBundlePriceValue = viewModelBundlePrice != null ? viewModelBundlePrice.getValue() : null;
            if (viewModel != null) {
                // read viewModel.getBundleCardVisible()
                viewModelBundleCardVisible = viewModel.getBundleCardVisible();
            }
            updateLiveDataRegistration(2, viewModelBundleCardVisible);
            viewModelBundleCardVisibleValue = viewModelBundleCardVisible != null ? viewModelBundleCardVisible.getValue() : null;
            if (viewModel != null) {
                // read viewModel.getBusy()
                viewModelBusy = viewModel.getBusy();
            }
            updateLiveDataRegistration(3, viewModelBusy);
            viewModelBusyValue = viewModelBusy != null ? viewModelBusy.getValue() : null;
        }
        // Listeners and lists, on a new view model or a full rebind.
        if ((dirtyFlags & 0x30L) != 0) {
            // mboundView4 and mboundView5 get no listener; the bundle purchase click comes from
            // mboundView6.
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView6.setOnClickListener(mCallback4);
        }
        // A null model leaves these views as they were, even though the slots above were cleared.
        if ((dirtyFlags & 0x3fL) != 0 && viewModel != null) {
            // The price value fills wire_status_purchase_intro_button; before the LiveData holds a
            // value, null is passed as the format argument.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mboundView1.getResources().getString(com.drareria.iro.R.string.wire_status_purchase_intro_button, viewModelPriceValue));
            // safeUnbox turns a null visibility or busy value into false.
            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setVisibility(this.mboundView4, safeUnbox(viewModelBundleCardVisibleValue));
            // The bundle price fills purchase_bundle_summary on mboundView5, inside the card whose
            // visibility is set just above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, mboundView5.getResources().getString(com.drareria.iro.R.string.purchase_bundle_summary, viewModelBundlePriceValue));
            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setVisibility(this.mboundView7, safeUnbox(viewModelBusyValue));
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Read at click time; with no model the click does nothing.
        com.drareria.iro.ui.controller.wirestatus.purchase.viewmodel.WireStatusPurchaseViewModel viewModel = mViewModel;
        // 1 is the buy button, 2 and 3 are the text views mboundView2 and mboundView3, and 4 is
        // the bundle button mboundView6.
        switch(sourceId) {
            case 1: {
                if (viewModel != null) {
                    viewModel.onPurchaseClicked();
                }
                break;
            }
            case 2: {
                if (viewModel != null) {
                    viewModel.onRestorePurchaseClicked();
                }
                break;
            }
            case 3: {
                if (viewModel != null) {
                    viewModel.onRedeemCodeClicked();
                }
                break;
            }
            case 4: {
                if (viewModel != null) {
                    viewModel.onPurchaseBundleClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getPrice()
        flag 1 (0x2L): viewModel.getBundlePrice()
        flag 2 (0x4L): viewModel.getBundleCardVisible()
        flag 3 (0x8L): viewModel.getBusy()
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
