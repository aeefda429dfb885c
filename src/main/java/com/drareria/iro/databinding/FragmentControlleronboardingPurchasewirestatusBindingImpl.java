/*
 * Binds the wire-status purchase onboarding layout to two view models and an included interstitial
 * layout. The purchase model supplies the price shown in the purchase button's text, and a busy
 * LiveData that drives the interstitial's visibility. The onboarding model is used only when the
 * maybe-later view is clicked. Setters and change callbacks set bits in mDirtyFlags and request a
 * rebind, and executeBindings consumes those bits, updates the matching views and then runs the
 * interstitial's own pending bindings. invalidateAll, hasPendingBindings and setLifecycleOwner are
 * passed on to the interstitial so the two bindings stay in step.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drareria.iro.R;

public class FragmentControlleronboardingPurchasewirestatusBindingImpl extends FragmentControlleronboardingPurchasewirestatusBinding implements com.drareria.iro.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // mapBindings fills eight slots. The include declared under the root (index 0) lands in
        // slot 4 as a child binding for the interstitial snippet layout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"snippet_framework_interstitial"},
            new int[] {4},
            new int[] {R.layout.snippet_framework_interstitial});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id fill slots 5 to 7, which the private constructor casts to the toolbar,
        // the card and the button row.
        sViewsWithIds.put(R.id.actionbar, 5);
        sViewsWithIds.put(R.id.button_background, 6);
        sViewsWithIds.put(R.id.buttons, 7);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    @NonNull
    private final com.drareria.iro.framework.views.DrareriaVideoView videoView;
    @NonNull
    private final android.widget.TextView maybeLaterView;
    @NonNull
    private final com.drareria.iro.framework.views.DrareriaButton purchaseButton;
    // listeners
    private final android.view.View.OnClickListener mCallbackMaybeLater;
    private final android.view.View.OnClickListener mCallbackPurchase;
    // included layout
    @Nullable
    private final com.drareria.iro.databinding.SnippetFrameworkInterstitialBinding interstitial;
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentControlleronboardingPurchasewirestatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentControlleronboardingPurchasewirestatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are three observed slots: 0 is the purchase model, 1 the onboarding model, and 2
        // the busy LiveData registered in executeBindings.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            );
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.interstitial = (com.drareria.iro.databinding.SnippetFrameworkInterstitialBinding) bindings[4];
        // Makes the interstitial a child of this binding, so that its rebinds are driven from
        // here.
        setContainedBinding(this.interstitial);
        this.videoView = (com.drareria.iro.framework.views.DrareriaVideoView) bindings[1];
        this.videoView.setTag(null);
        this.maybeLaterView = (android.widget.TextView) bindings[2];
        this.maybeLaterView.setTag(null);
        this.purchaseButton = (com.drareria.iro.framework.views.DrareriaButton) bindings[3];
        this.purchaseButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackMaybeLater = new com.drareria.iro.generated.callback.OnClickListener(this, 1);
        mCallbackPurchase = new com.drareria.iro.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit, and every mask used in executeBindings (0x1d,
                // 0x19, 0x15) contains it, so all views are re-read. The interstitial keeps its
                // own flags, so it is invalidated separately.
                mDirtyFlags = 0x10L;
        }
        interstitial.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, so a caller waiting for settled views
        // waits for the interstitial too.
        if (interstitial.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 340 is the purchase model's id and 558 the onboarding model's, matching the ids each
        // setter passes to notifyPropertyChanged. Any other id returns false.
        if (340 == variableId) {
            setPurchaseWireStatusViewModel((com.drareria.iro.ui.controller.wirestatus.purchase.viewmodel.PurchaseWireStatusViewModel) variable);
        }
        else if (558 == variableId) {
            setViewModel((com.drareria.iro.ui.controller.onboarding.viewmodel.ControllerOnboardingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPurchaseWireStatusViewModel(@Nullable com.drareria.iro.ui.controller.wirestatus.purchase.viewmodel.PurchaseWireStatusViewModel purchaseWireStatusViewModel) {
        updateRegistration(0, purchaseWireStatusViewModel);
        this.mPurchaseWireStatusViewModel = purchaseWireStatusViewModel;
        synchronized(this) {
            // Bit 0x1 is in both 0x19 and 0x15, so a new purchase model rebuilds the button text
            // and re-reads the busy LiveData.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(340);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.drareria.iro.ui.controller.onboarding.viewmodel.ControllerOnboardingViewModel viewModel) {
        updateRegistration(1, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x2 appears in no mask that executeBindings tests. The onboarding model is read
            // only when the maybe-later click fires, so setting it updates no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(558);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The busy LiveData in slot 2 and any LiveData in the interstitial are observed through
        // this owner, so both bindings get the same one.
        interstitial.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePurchaseWireStatusViewModel((com.drareria.iro.ui.controller.wirestatus.purchase.viewmodel.PurchaseWireStatusViewModel) object, fieldId);
            case 1 :
                return onChangeViewModel((com.drareria.iro.ui.controller.onboarding.viewmodel.ControllerOnboardingViewModel) object, fieldId);
            case 2 :
                return onChangePurchaseWireStatusViewModelBusy((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePurchaseWireStatusViewModel(com.drareria.iro.ui.controller.wirestatus.purchase.viewmodel.PurchaseWireStatusViewModel PurchaseWireStatusViewModel, int fieldId) {
        // Field id 0 marks the whole model. Id 326 sets only the price bit 0x8, which is in 0x19:
        // it rebuilds the button text and leaves the busy state alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 326) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.drareria.iro.ui.controller.onboarding.viewmodel.ControllerOnboardingViewModel ViewModel, int fieldId) {
        // Only a whole-object change is recognised, and the bit it sets feeds no view.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePurchaseWireStatusViewModelBusy(androidx.lifecycle.MutableLiveData<java.lang.Boolean> PurchaseWireStatusViewModelBusy, int fieldId) {
        // Fires when the observed busy LiveData emits. Bit 0x4 is only in 0x15, so only the
        // interstitial's visibility is updated.
        if (fieldId == 0) {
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
            // Copying and clearing under one lock keeps changes that arrive during binding for the
            // next pass.
            mDirtyFlags = 0;
        }
        boolean booleanXPurchaseWireStatusViewModelBusy = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> purchaseWireStatusViewModelBusy = null;
        java.lang.String purchaseWireStatusViewModelPrice = null;
        java.lang.String purchaseButtonAndroidStringWireStatusPurchaseIntroButtonPurchaseWireStatusViewModelPrice = null;
        com.drareria.iro.ui.controller.wirestatus.purchase.viewmodel.PurchaseWireStatusViewModel purchaseWireStatusViewModel = mPurchaseWireStatusViewModel;

        // 0x1d covers every bit that feeds a view: 0x1 model, 0x4 busy, 0x8 price and 0x10 full
        // refresh. A change to bit 0x2 alone skips all reads.
        if ((dirtyFlags & 0x1dL) != 0) {



                // 0x19 is model, price or full refresh. The format call runs even when the price
                // is null, for example when no purchase model is set.
                if ((dirtyFlags & 0x19L) != 0) {
                        if (purchaseWireStatusViewModel != null) {
                                // read purchaseWireStatusViewModel.price
                                purchaseWireStatusViewModelPrice = purchaseWireStatusViewModel.getPrice();
                        }


                        // read @string/wire_status_purchase_intro_button formatted with purchaseWireStatusViewModel.price
                        purchaseButtonAndroidStringWireStatusPurchaseIntroButtonPurchaseWireStatusViewModelPrice = this.purchaseButton.getResources().getString(R.string.wire_status_purchase_intro_button, purchaseWireStatusViewModelPrice);
                }
                // 0x15 is model, busy or full refresh.
                if ((dirtyFlags & 0x15L) != 0) {
                        if (purchaseWireStatusViewModel != null) {
                                // read purchaseWireStatusViewModel.busy
                                purchaseWireStatusViewModelBusy = purchaseWireStatusViewModel.getBusy();
                        }
                        // Moves slot 2's observer to the current busy LiveData. Passing null when
                        // there is no model drops the old observer, so a replaced model's LiveData
                        // no longer triggers rebinds.
                        updateLiveDataRegistration(2, purchaseWireStatusViewModelBusy);


                        // safeUnbox turns a null LiveData value into false, the same result as
                        // having no model or no LiveData.
                        if (purchaseWireStatusViewModelBusy != null) {
                                // read purchaseWireStatusViewModel.busy.getValue()
                                booleanXPurchaseWireStatusViewModelBusy = androidx.databinding.ViewDataBinding.safeUnbox(purchaseWireStatusViewModelBusy.getValue());
                        }
                }
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // Visibility follows the busy value through a project adapter. false is passed when
            // nothing is busy or no model is set.
            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setVisibility(this.interstitial.getRoot(), booleanXPurchaseWireStatusViewModelBusy);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // These calls depend on no model value, so they run only on a full refresh.
            this.videoView.setVideoResource("video_valve_monitoring");
            this.videoView.setVideoVisible(true);
            this.maybeLaterView.setOnClickListener(mCallbackMaybeLater);
            this.purchaseButton.setOnClickListener(mCallbackPurchase);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.purchaseButton, purchaseButtonAndroidStringWireStatusPurchaseIntroButtonPurchaseWireStatusViewModelPrice);
        }
        // Runs the interstitial's pending bindings after this binding's own views have been
        // updated.
        executeBindingsOn(interstitial);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Case 1 is the maybe-later click. It is forwarded to the onboarding model and ignored
            // while that model is null.
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.drareria.iro.ui.controller.onboarding.viewmodel.ControllerOnboardingViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onValveMonitoringMaybeLaterClicked();
                }
                break;
            }
            // Case 2 is the purchase click. It is forwarded to the purchase model and ignored
            // while that model is null.
            case 2: {
                // localize variables for thread safety
                // purchaseWireStatusViewModel != null
                boolean purchaseWireStatusViewModelJavaLangObjectNull = false;
                // purchaseWireStatusViewModel
                com.drareria.iro.ui.controller.wirestatus.purchase.viewmodel.PurchaseWireStatusViewModel purchaseWireStatusViewModel = mPurchaseWireStatusViewModel;



                purchaseWireStatusViewModelJavaLangObjectNull = (purchaseWireStatusViewModel) != (null);
                if (purchaseWireStatusViewModelJavaLangObjectNull) {

                    purchaseWireStatusViewModel.onPurchaseClickedAndSendEmail();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): purchaseWireStatusViewModel
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): purchaseWireStatusViewModel.busy
        flag 3 (0x8L): purchaseWireStatusViewModel.price
        flag 4 (0x10L): null
    flag mapping end*/
}
