/*
 * Connects the views of a purchase wire status controller list screen to two view models. A
 * PurchaseWireStatusViewModel's busy LiveData shows or hides an included interstitial layout. A
 * WireStatusControllerListViewModel drives the purchase button's enabled state and price text, the
 * refresh spinner, a card that fades while the list scrolls, and the list's adapter. Setters and
 * change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits under the object's lock, reads just the values whose bits are set,
 * re-registers observers and writes the results into the views. Button clicks return through
 * _internalCallbackOnClick.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.drareria.iro.R;

public class FragmentPurchasewirestatusControllerlistBindingImpl extends FragmentPurchasewirestatusControllerlistBinding implements com.drareria.iro.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots. The interstitial layout is included under the root view (slot 0) and
        // its binding lands in slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"snippet_framework_interstitial"},
            new int[] {6},
            new int[] {com.drareria.iro.R.layout.snippet_framework_interstitial});
        // The toolbar and title carry ids but no bound expressions, so mapping them to slots 7 and
        // 8 is what lets mapBindings find them for the base class fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.drareria.iro.R.id.actionbar, 7);
        sViewsWithIds.put(com.drareria.iro.R.id.title, 8);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView2;
    @NonNull
    private final com.drareria.iro.framework.recyclerview.DrareriaRecyclerView mboundView3;
    @NonNull
    private final com.drareria.iro.databinding.SnippetFrameworkInterstitialBinding mboundView01;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback704;

    public FragmentPurchasewirestatusControllerlistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 9-element array whose indexes match the
        // slots in sIncludes and sViewsWithIds. The private constructor then casts each slot to
        // its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentPurchasewirestatusControllerlistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed local fields, ids 0 to 4. These are the ids passed to
        // updateRegistration and updateLiveDataRegistration and dispatched in onFieldChange.
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (com.drareria.iro.framework.views.DrareriaButton) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            );
        // Clearing the tags that mapBindings used to locate these views leaves each view's tag
        // free once binding is set up.
        this.button.setTag(null);
        this.buttonBackground.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.drareria.iro.databinding.SnippetFrameworkInterstitialBinding) bindings[6];
        // Registers the included binding as a child of this one, so it shares this binding's
        // rebinding and lifecycle handling.
        setContainedBinding(this.mboundView01);
        this.mboundView2 = (androidx.cardview.widget.CardView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.drareria.iro.framework.recyclerview.DrareriaRecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        this.swiperefresh.setTag(null);
        setRootTag(root);
        // listeners
        mCallback704 = new com.drareria.iro.generated.callback.OnClickListener(this, 1);
        // Setting the all-bindings bit makes the first executeBindings write every view, including
        // the listener, margin and nested scrolling that are only applied on full rebinds.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough: every mask tested in executeBindings
                // (0x91, 0xee, 0x8c, 0x86, 0x84, 0xa4, 0xc4, 0x80) includes 0x80, so all narrower
                // pending bits are covered.
                mDirtyFlags = 0x80L;
        }
        // The include keeps its own dirty flags, so it has to be invalidated separately.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings count as pending if either this binding or the included one still has
            // unapplied changes.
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
        // The integers are variable ids. Any other id returns false, telling the caller that this
        // layout has no such variable.
        if (340 == variableId) {
            setPurchaseWireStatusViewModel((com.drareria.iro.ui.controller.wirestatus.purchase.viewmodel.PurchaseWireStatusViewModel) variable);
        }
        else if (558 == variableId) {
            setViewModel((com.drareria.iro.ui.controller.wirestatus.purchase.viewmodel.WireStatusControllerListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPurchaseWireStatusViewModel(@Nullable com.drareria.iro.ui.controller.wirestatus.purchase.viewmodel.PurchaseWireStatusViewModel PurchaseWireStatusViewModel) {
        // Observing slot 0 routes whole-object change notifications from this view model to
        // onFieldChange case 0.
        updateRegistration(0, PurchaseWireStatusViewModel);
        this.mPurchaseWireStatusViewModel = PurchaseWireStatusViewModel;
        synchronized(this) {
            // Bit 0x1 is part of mask 0x91, so the next pass re-reads busy from the new object and
            // re-registers its observer.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(340);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.drareria.iro.ui.controller.wirestatus.purchase.viewmodel.WireStatusControllerListViewModel ViewModel) {
        // Bit 0x4 appears in every viewModel-dependent mask (0x8c, 0x86, 0x84, 0xa4, 0xc4), so
        // replacing the view model re-reads every value derived from it.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
        // localFieldId is the slot the observed object was registered under. Returning true marks
        // the binding dirty, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangePurchaseWireStatusViewModel((com.drareria.iro.ui.controller.wirestatus.purchase.viewmodel.PurchaseWireStatusViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelIsListScrolling((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModel((com.drareria.iro.ui.controller.wirestatus.purchase.viewmodel.WireStatusControllerListViewModel) object, fieldId);
            case 3 :
                return onChangeViewModelSelectedController((com.drareria.iro.ui.controller.wirestatus.purchase.model.Controller) object, fieldId);
            case 4 :
                return onChangePurchaseWireStatusViewModelBusy((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePurchaseWireStatusViewModel(com.drareria.iro.ui.controller.wirestatus.purchase.viewmodel.PurchaseWireStatusViewModel PurchaseWireStatusViewModel, int fieldId) {
        // Only a whole-object change (_all) is acted on here; notifications for single properties
        // of this object are ignored.
        if (fieldId == com.drareria.iro.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsListScrolling(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsListScrolling, int fieldId) {
        if (fieldId == com.drareria.iro.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.drareria.iro.ui.controller.wirestatus.purchase.viewmodel.WireStatusControllerListViewModel ViewModel, int fieldId) {
        if (fieldId == com.drareria.iro.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 246) {
            // loading
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 337) {
            // properties
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 413) {
            // selectedController
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedController(com.drareria.iro.ui.controller.wirestatus.purchase.model.Controller ViewModelSelectedController, int fieldId) {
        if (fieldId == com.drareria.iro.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePurchaseWireStatusViewModelBusy(androidx.lifecycle.MutableLiveData<java.lang.Boolean> PurchaseWireStatusViewModelBusy, int fieldId) {
        if (fieldId == com.drareria.iro.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means that changes arriving while views are
        // being written set fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String wireStatusPurchaseIntroButtonViewModelFormattedPrice = null;
        boolean purchaseWireStatusViewModelBusyBooleanValue = false;
        com.drareria.iro.ui.controller.wirestatus.purchase.viewmodel.PurchaseWireStatusViewModel purchaseWireStatusViewModel = mPurchaseWireStatusViewModel;
        java.lang.String viewModelGetFormattedPrice = null;
        com.drareria.iro.ui.controller.wirestatus.purchase.viewmodel.WireStatusControllerListViewModel viewModel = mViewModel;
        boolean viewModelLoading = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> purchaseWireStatusViewModelBusy = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsListScrolling = null;
        boolean viewModelSelectedControllerNotNull = false;
        com.drareria.iro.ui.controller.wirestatus.purchase.adapter.WireStatusPropertyListAdapter wireStatusPropertyListAdapterCreateAdapterViewModelPropertiesViewModel = null;
        com.drareria.iro.ui.controller.wirestatus.purchase.model.Controller viewModelSelectedController = null;
        boolean viewModelIsListScrollingBooleanValue = false;

        // 0x91 is the all-bindings bit, the busy LiveData bit (0x10) and the
        // purchaseWireStatusViewModel bit (0x1).
        if ((dirtyFlags & 0x91L) != 0) {

                if (purchaseWireStatusViewModel != null) {
                    // read purchaseWireStatusViewModel.busy
                    purchaseWireStatusViewModelBusy = purchaseWireStatusViewModel.getBusy();
                }
                // Registering on every pass moves the slot 4 observer when getBusy returns a
                // different LiveData instance.
                updateLiveDataRegistration(4, purchaseWireStatusViewModelBusy);

                // read purchaseWireStatusViewModel.busy.getValue()
                purchaseWireStatusViewModelBusyBooleanValue = safeUnbox(purchaseWireStatusViewModelBusy != null ? purchaseWireStatusViewModelBusy.getValue() : null);
        }
        // 0xee is the union of every viewModel-dependent mask, so this block is skipped when only
        // busy or the purchase view model changed.
        if ((dirtyFlags & 0xeeL) != 0) {


            if ((dirtyFlags & 0x8cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedController
                        viewModelSelectedController = viewModel.getSelectedController();
                    }
                    // Observes the selected controller itself in slot 3, so a change inside it
                    // reaches onChangeViewModelSelectedController.
                    updateRegistration(3, viewModelSelectedController);


                    // read viewModel.selectedController != null
                    viewModelSelectedControllerNotNull = viewModelSelectedController != null;
            }
            // 0x86 is the all-bindings bit, viewModel (0x4) and isListScrolling (0x2).
            if ((dirtyFlags & 0x86L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isListScrolling
                        viewModelIsListScrolling = viewModel.isListScrolling();
                    }
                    updateLiveDataRegistration(1, viewModelIsListScrolling);


                    // read viewModel.isListScrolling.getValue()
                    viewModelIsListScrollingBooleanValue = safeUnbox(viewModelIsListScrolling != null ? viewModelIsListScrolling.getValue() : null);
            }
            // 0x84 includes only the all-bindings and viewModel bits, so the formatted price is
            // read again only when the view model is replaced or every binding is invalidated.
            if ((dirtyFlags & 0x84L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.formattedPrice
                        viewModelGetFormattedPrice = viewModel.getFormattedPrice();
                    }

                    // Formats the price into the wire_status_purchase_intro_button string resource
                    // as its argument.
                    wireStatusPurchaseIntroButtonViewModelFormattedPrice = button.getResources().getString(R.string.wire_status_purchase_intro_button, viewModelGetFormattedPrice);
            }
            // 0xa4 adds the loading bit 0x20 to the viewModel and all-bindings bits.
            if ((dirtyFlags & 0xa4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
            }
            // 0xc4 adds the properties bit 0x40. The adapter is rebuilt from the current
            // properties and the view model whenever any of those bits is set.
            if ((dirtyFlags & 0xc4L) != 0) {

                    // read viewModel.properties
                    wireStatusPropertyListAdapterCreateAdapterViewModelPropertiesViewModel =
                        com.drareria.iro.ui.controller.wirestatus.purchase.adapter.WireStatusPropertyListAdapter.createAdapter(
                            viewModel != null ? viewModel.getProperties() : null
                            , viewModel);
            }
        }
        if ((dirtyFlags & 0x8cL) != 0) {

                this.button.setEnabled(viewModelSelectedControllerNotNull);
        }
        // Applied only on full rebinds because these values never change. If padding_normal were
        // 16dp, the card's top margin would be set to -16dp.
        if ((dirtyFlags & 0x80L) != 0) {

                this.button.setOnClickListener(mCallback704);
                com.drareria.iro.framework.databinding.MarginBindingAdapter.setLayoutMarginTop(this.buttonBackground, -(this.buttonBackground.getResources().getDimension(R.dimen.padding_normal)));
                // View.setNestedScrollingEnabled is available from API 21, so older platforms skip
                // this call.
                if (getBuildSdkInt() >= 21) {
                    this.mboundView3.setNestedScrollingEnabled(true);
                }
        }
        if ((dirtyFlags & 0x84L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button, wireStatusPurchaseIntroButtonViewModelFormattedPrice);
        }
        if ((dirtyFlags & 0x91L) != 0) {

                com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setVisibility(this.mboundView01.getRoot(), purchaseWireStatusViewModelBusyBooleanValue);
        }
        if ((dirtyFlags & 0x86L) != 0) {

                // The card's fade follows the scrolling value. setScrolling receives the LiveData
                // itself, not its unboxed value.
                com.drareria.iro.framework.databinding.AnimationBinding.setFade(this.mboundView2, viewModelIsListScrollingBooleanValue, 200);
                com.drareria.iro.framework.databinding.RecyclerViewBindingAdapter.setScrolling(this.mboundView3, viewModelIsListScrolling);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

                com.drareria.iro.framework.databinding.RecyclerViewBindingAdapter.setAdapter(this.mboundView3, wireStatusPropertyListAdapterCreateAdapterViewModelPropertiesViewModel);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

                this.swiperefresh.setRefreshing(viewModelLoading);
        }
        // Runs the included layout's pending bindings after this one's, so the interstitial
        // updates in the same pass.
        executeBindingsOn(mboundView01);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.drareria.iro.ui.controller.wirestatus.purchase.viewmodel.WireStatusControllerListViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A click with no view model set does nothing. sourceId is not checked because only one
        // callback (id 1) exists.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onPurchaseClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): purchaseWireStatusViewModel
        flag 1 (0x2L): viewModel.isListScrolling
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): viewModel.selectedController
        flag 4 (0x10L): purchaseWireStatusViewModel.busy
        flag 5 (0x20L): viewModel.loading
        flag 6 (0x40L): viewModel.properties
        flag 7 (0x80L): all bindings
    flag mapping end*/
}
