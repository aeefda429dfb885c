/*
 * Connects the intro screen's views to a PurchaseWireStatusViewModel. Its busy LiveData toggles an
 * included interstitial, requiresDeviceSelected chooses the main button's label, animateFromRight
 * chooses the toolbar's navigation icon, and two clicks call the view model's restore and purchase
 * handlers. setViewModel and the change callbacks set bits in mDirtyFlags. executeBindings takes
 * those bits and, while computing values, adds branch bits to its local copy, so it only reads the
 * price when the price label will be shown. Fixed content, such as the video and the click
 * listeners, is written only on full rebinds.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.drareria.iro.BR;
import com.drareria.iro.R;

public class FragmentPurchasewirestatusIntroBindingImpl extends FragmentPurchasewirestatusIntroBinding implements com.drareria.iro.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots: the interstitial is included under the root and lands in slot 5,
        // and the two views that carry only ids map to slots 6 and 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"snippet_framework_interstitial"},
            new int[] {5},
            new int[] {com.drareria.iro.R.layout.snippet_framework_interstitial});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.drareria.iro.R.id.button_background, 6);
        sViewsWithIds.put(com.drareria.iro.R.id.buttons, 7);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final com.drareria.iro.framework.views.DrareriaButton mboundView4;
    @NonNull
    private final com.drareria.iro.databinding.SnippetFrameworkInterstitialBinding mboundView01;
    @NonNull
    private final com.drareria.iro.framework.views.DrareriaVideoView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback193;
    @Nullable
    private final android.view.View.OnClickListener mCallback192;

    public FragmentPurchasewirestatusIntroBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentPurchasewirestatusIntroBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: slot 0 for the busy LiveData and slot 1 for the view model.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            );
        // The toolbar has its tag cleared because its navigation icon is bound; the id-only views
        // in slots 6 and 7 are left as they are.
        this.actionbar.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.drareria.iro.databinding.SnippetFrameworkInterstitialBinding) bindings[5];
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (com.drareria.iro.framework.views.DrareriaVideoView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.drareria.iro.framework.views.DrareriaButton) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback193 = new com.drareria.iro.generated.callback.OnClickListener(this, 2);
        mCallback192 = new com.drareria.iro.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the all-bindings bit, and it belongs to the masks 0xf, 0xb, 0xe, 0xa and
                // 0x8. The 0x10 price mask gets its bit during executeBindings, because the 0xe
                // block runs on a full rebind.
                mDirtyFlags = 0x8L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (558 == variableId) {
            setViewModel((com.drareria.iro.ui.controller.wirestatus.purchase.viewmodel.PurchaseWireStatusViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.drareria.iro.ui.controller.wirestatus.purchase.viewmodel.PurchaseWireStatusViewModel ViewModel) {
        // Slot 1 routes the view model's whole-object and requiresDeviceSelected notifications to
        // onChangeViewModel.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is in masks 0xb, 0xe and 0xa, so a new view model refreshes busy, the button
            // label and the navigation icon.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(558);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBusy((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.drareria.iro.ui.controller.wirestatus.purchase.viewmodel.PurchaseWireStatusViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBusy(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelBusy, int fieldId) {
        if (fieldId == com.drareria.iro.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.drareria.iro.ui.controller.wirestatus.purchase.viewmodel.PurchaseWireStatusViewModel ViewModel, int fieldId) {
        if (fieldId == com.drareria.iro.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.requiresDeviceSelected) {
            // requiresDeviceSelected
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
        java.lang.String viewModelRequiresDeviceSelectedNextWireStatusPurchaseIntroButton = null;
        android.graphics.drawable.Drawable AppCompatResourcesGetDrawableActionbarViewModelIsAnimateFromRightDrawableIcBackArrowGrayTintWhite132pxActionbarContextIcDownArrowGrayTintWhite132px = null;
        com.drareria.iro.ui.controller.wirestatus.purchase.viewmodel.PurchaseWireStatusViewModel viewModel = mViewModel;
        java.lang.String wireStatusPurchaseIntroButtonViewModelPrice = null;
        boolean viewModelBooleanValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelBusy = null;
        boolean viewModelIsRequiresDeviceSelected = false;
        boolean viewModelIsAnimateFromRight = false;
        java.lang.String viewModelPrice = null;

        // 0xf is the union of the low four bits and covers every value computed in this phase.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb is the all-bindings bit, the view model (0x2) and busy (0x1).
            if ((dirtyFlags & 0xbL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.busy
                        viewModelBusy = viewModel.getBusy();
                    }
                    updateLiveDataRegistration(0, viewModelBusy);


                    // read viewModel.busy.getValue()
                    viewModelBooleanValue = safeUnbox(viewModelBusy != null ? viewModelBusy.getValue() : null);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.requiresDeviceSelected
                        viewModelIsRequiresDeviceSelected = viewModel.isRequiresDeviceSelected();
                    }
                // Records the chosen branch in the local flags. For example, when
                // requiresDeviceSelected is false, 0x10 is added, so the price block below runs.
                // When it is true, 0x20 is added instead, the price is never read and the label
                // becomes the next string.
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelIsRequiresDeviceSelected) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
            }
            // 0xa is only the view model and all-bindings bits, so animateFromRight is read again
            // only when the view model is replaced or every binding is invalidated.
            if ((dirtyFlags & 0xaL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.animateFromRight
                        viewModelIsAnimateFromRight = viewModel.isAnimateFromRight();
                    }
                // Bits 0x80 and 0x40 record which icon branch was taken; the drawable itself is
                // picked right below.
                if((dirtyFlags & 0xaL) != 0) {
                    if(viewModelIsAnimateFromRight) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModel.animateFromRight ? AppCompatResources.getDrawable(actionbar.getContext(), R.drawable.ic_back_arrow_gray_tint_white_1_32px) : AppCompatResources.getDrawable(actionbar.getContext(), R.drawable.ic_down_arrow_gray_tint_white_1_32px)
                    AppCompatResourcesGetDrawableActionbarViewModelIsAnimateFromRightDrawableIcBackArrowGrayTintWhite132pxActionbarContextIcDownArrowGrayTintWhite132px = ((viewModelIsAnimateFromRight) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(actionbar.getContext(), R.drawable.ic_back_arrow_gray_tint_white_1_32px)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(actionbar.getContext(), R.drawable.ic_down_arrow_gray_tint_white_1_32px)));
            }
        }
        // 0x10 is set only in this pass and only when requiresDeviceSelected is false, so the
        // price is fetched just when its label will be displayed.
        if ((dirtyFlags & 0x10L) != 0) {

                if (viewModel != null) {
                    // read viewModel.price
                    viewModelPrice = viewModel.getPrice();
                }

                // Formats the price as the argument of the wire_status_purchase_intro_button
                // string resource.
                wireStatusPurchaseIntroButtonViewModelPrice = mboundView4.getResources().getString(R.string.wire_status_purchase_intro_button, viewModelPrice);
        }
        if ((dirtyFlags & 0xeL) != 0) {

                // read viewModel.requiresDeviceSelected ? @string/next : @string/wire_status_purchase_intro_button
                viewModelRequiresDeviceSelectedNextWireStatusPurchaseIntroButton = ((viewModelIsRequiresDeviceSelected) ? (mboundView4.getResources().getString(R.string.next)) : (wireStatusPurchaseIntroButtonViewModelPrice));
        }
        if ((dirtyFlags & 0xaL) != 0) {

                this.actionbar.setNavigationIcon(AppCompatResourcesGetDrawableActionbarViewModelIsAnimateFromRightDrawableIcBackArrowGrayTintWhite132pxActionbarContextIcDownArrowGrayTintWhite132px);
        }
        if ((dirtyFlags & 0xbL) != 0) {

                // Shows or hides the included interstitial's root from the unboxed busy value,
                // where no value counts as false.
                com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setVisibility(this.mboundView01.getRoot(), viewModelBooleanValue);
        }
        // Fixed content written only on full rebinds: the named video resource and its visibility,
        // the restore listener (id 1) on mboundView3 and the purchase listener (id 2) on
        // mboundView4.
        if ((dirtyFlags & 0x8L) != 0) {

                this.mboundView1.setVideoResource("video_valve_monitoring");
                this.mboundView1.setVideoVisible(true);
                this.mboundView3.setOnClickListener(mCallback192);
                this.mboundView4.setOnClickListener(mCallback193);
        }
        if ((dirtyFlags & 0xeL) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelRequiresDeviceSelectedNextWireStatusPurchaseIntroButton);
        }
        // Applies the include's pending bindings in the same pass, after this binding's own.
        executeBindingsOn(mboundView01);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.drareria.iro.ui.controller.wirestatus.purchase.viewmodel.PurchaseWireStatusViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is the id given to each OnClickListener in the constructor. A click with no
        // view model set does nothing in either case.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onRestorePurchaseClicked();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onPurchaseClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.busy
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.requiresDeviceSelected
        flag 3 (0x8L): all bindings
        flag 4 (0x10L): viewModel.requiresDeviceSelected is false
        flag 5 (0x20L): viewModel.requiresDeviceSelected is true
        flag 6 (0x40L): viewModel.animateFromRight is false
        flag 7 (0x80L): viewModel.animateFromRight is true
    flag mapping end*/
}
