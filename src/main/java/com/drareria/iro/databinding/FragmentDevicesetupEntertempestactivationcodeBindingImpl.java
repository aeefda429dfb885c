/*
 * Binds the Tempest activation-code entry screen to a DeviceSetupViewModel. It shows the typed
 * code, toggles the invalid-code label, the in-app purchase group and the busy overlay, and
 * forwards pin entry and five text-link clicks to the view model. setViewModel registers the model
 * as observed field 0, and the model's property changes reach onChangeViewModel, which sets bits
 * in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under
 * the object lock and updates only the views whose masks they hit. User edits in the pin field
 * flow the other way, through the inverse listener into tempestActivationCode.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drareria.iro.R;
import com.drareria.iro.ui.devicesetup.viewmodel.DeviceSetupViewModel;

public class FragmentDevicesetupEntertempestactivationcodeBindingImpl extends FragmentDevicesetupEntertempestactivationcodeBinding implements com.drareria.iro.generated.callback.OnClickListener.Listener, com.drareria.iro.generated.callback.OnPinEnteredListener.Listener {

    /**
     * No included layouts, so mapBindings has no nested bindings to build for this screen.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that are only looked up, not bound, to slots 9 to 14 of the
        // bindings array; slots 0 to 8 hold the data-bound views that mapBindings finds by their
        // layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.actionbar, 9);
        sViewsWithIds.put(R.id.enter_activation_code_title_textview, 10);
        sViewsWithIds.put(R.id.enter_activation_code_sub_title_textview, 11);
        sViewsWithIds.put(R.id.dont_have_tempest_title_textview, 12);
        sViewsWithIds.put(R.id.have_a_tempest_but_no_code_title_textview, 13);
        sViewsWithIds.put(R.id.already_integrated_title_textview, 14);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final com.drareria.iro.framework.views.DrareriaProcessOverlay mboundView8;
    // listeners
    private final android.view.View.OnClickListener mCallback530;
    private final android.view.View.OnClickListener mCallback526;
    private final android.view.View.OnClickListener mCallback528;
    private final com.alimuzaffar.lib.pin.PinEntryEditText.OnPinEnteredListener mCallback525;
    private final android.view.View.OnClickListener mCallback527;
    private final android.view.View.OnClickListener mCallback529;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener enterActivationCodePinEntryandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the pin field's text changes and copies the text into tempestActivationCode by
        // plain field assignment, which itself raises no property notification; the text is
        // dropped if no view model is set yet.
        @Override
        public void onChange() {
            // Inverse of viewModel.tempestActivationCode
            String viewModelTempestActivationCode = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(enterActivationCodePinEntry);
            // viewModel
            DeviceSetupViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.tempestActivationCode = viewModelTempestActivationCode;
            }
        }
    };

    /**
     * mapBindings walks the root and fills a 15-slot array, 0 to 8 from tagged views and 9 to 14
     * from sViewsWithIds, which the private constructor then unpacks.
     */
    public FragmentDevicesetupEntertempestactivationcodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentDevicesetupEntertempestactivationcodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, just the view model, watched as field 0;
        // the casts must follow the base constructor's parameter order.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (com.alimuzaffar.lib.pin.PinEntryEditText) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags mapBindings used to locate these views, now that the views are held in
        // fields.
        this.enterActivationCodePinEntry.setTag(null);
        this.inappPurchaseGroup.setTag(null);
        this.invalidCodeLabelTextview.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (com.drareria.iro.framework.views.DrareriaProcessOverlay) bindings[8];
        this.mboundView8.setTag(null);
        this.purchaseIntegrationTitleTextview.setTag(null);
        this.restorePurchaseTitleTextview.setTag(null);
        this.shopForTempestTitleTextview.setTag(null);
        this.whatsThisTitleTextview.setTag(null);
        setRootTag(root);
        // listeners
        mCallback530 = new com.drareria.iro.generated.callback.OnClickListener(this, 6);
        // Each listener carries a source id that the callback methods switch on: 1 pin entry, 2
        // what's-this link, 3 invalid-code label, 4 shop link, 5 purchase-integration link and 6
        // restore-purchase link, the last one built just above.
        mCallback526 = new com.drareria.iro.generated.callback.OnClickListener(this, 2);
        mCallback528 = new com.drareria.iro.generated.callback.OnClickListener(this, 4);
        mCallback525 = new com.drareria.iro.generated.callback.OnPinEnteredListener(this, 1);
        mCallback527 = new com.drareria.iro.generated.callback.OnClickListener(this, 3);
        mCallback529 = new com.drareria.iro.generated.callback.OnClickListener(this, 5);
        // Marks everything dirty so the first executeBindings pass sets the text, the visibilities
        // and all listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: 0x10 alone refreshes everything because every mask in
                // executeBindings includes it, e.g. 0x13, 0x15, 0x19, 0x11 and 0x1f.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit that executeBindings has not yet consumed means the views are out of date.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 474, the view model, is accepted; any other id returns false so the
        // caller can tell it was ignored.
        boolean variableSet = true;
        // 474: viewModel
        if (474 == variableId) {
            setViewModel((com.drareria.iro.ui.devicesetup.viewmodel.DeviceSetupViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.drareria.iro.ui.devicesetup.viewmodel.DeviceSetupViewModel ViewModel) {
        // Registers the new model as local field 0 so its later property changes arrive through
        // onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 refreshes every view derived from the model, since each mask in
            // executeBindings includes it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(474);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.drareria.iro.ui.devicesetup.viewmodel.DeviceSetupViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true only for notifications that affect this layout, turning each into its own dirty
     * bit: 0 (all) to 0x1, 401 to 0x2, 194 to 0x4 and 40 to 0x8; any other field id returns false
     * and causes no rebind.
     */
    private boolean onChangeViewModel(com.drareria.iro.ui.devicesetup.viewmodel.DeviceSetupViewModel ViewModel, int fieldId) {
        // 0: _all
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // tempestActivationCode
        else if (fieldId == 401) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // invalidCode
        else if (fieldId == 194) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // busy
        else if (fieldId == 40) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean propertyInvalidCode = false;
        boolean viewModelBusy = false;
        java.lang.String viewModelTempestActivationCode = null;
        boolean viewModelIsProductAvailableTempestWeatherStation = false;
        // The model is read once into a local for the whole pass; when it is null every value
        // keeps its default, so the code text becomes null and the three toggled views receive
        // false.
        com.drareria.iro.ui.devicesetup.viewmodel.DeviceSetupViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Each mask is the property bit plus 0x1 and 0x10; for example a busy change sets 0x8,
            // which hits 0x19 but not 0x13, 0x15 or 0x11, so only the overlay is updated.
            if ((dirtyFlags & 0x15L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.invalidCode
                        propertyInvalidCode = viewModel.invalidCode;
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.busy
                            viewModelBusy = viewModel.isBusy();
                        }
            }
            if ((dirtyFlags & 0x13L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.tempestActivationCode
                            viewModelTempestActivationCode = viewModel.tempestActivationCode;
                        }
            }
                // Purchase availability has no bit of its own, so it is re-read only when the
                // model is replaced or all bindings are invalidated.
                if ((dirtyFlags & 0x11L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isProductAvailable(StoreProduct.TempestWeatherStation)
                            viewModelIsProductAvailableTempestWeatherStation = viewModel.isProductAvailable(com.drareria.iro.ui.devices.model.StoreProduct.TempestWeatherStation);
                        }
                }
        }
        // Writes the model's code back into the pin field whenever tempestActivationCode changes
        // or the model is replaced.
        if ((dirtyFlags & 0x13L) != 0) {

            com.drareria.iro.framework.databinding.TextInputLayoutBinding.setText(this.enterActivationCodePinEntry, viewModelTempestActivationCode);
        }
        // The listeners and keyboard request are applied only on a full invalidation; the click
        // callbacks read mViewModel at click time, so replacing the model does not require
        // re-attaching them.
        if ((dirtyFlags & 0x10L) != 0) {

            com.drareria.iro.framework.databinding.EditTextBinding.setOnPinEntered(this.enterActivationCodePinEntry, mCallback525);
                com.drareria.iro.framework.databinding.TextInputLayoutBinding.showKeyboard(this.enterActivationCodePinEntry, true);
                // Hooks the inverse listener so that user edits flow to tempestActivationCode;
                // only the attribute-changed callback is set.
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.enterActivationCodePinEntry, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, enterActivationCodePinEntryandroidTextAttrChanged);
            this.invalidCodeLabelTextview.setOnClickListener(mCallback527);
            this.purchaseIntegrationTitleTextview.setOnClickListener(mCallback529);
            this.restorePurchaseTitleTextview.setOnClickListener(mCallback530);
            this.shopForTempestTitleTextview.setOnClickListener(mCallback528);
            this.whatsThisTitleTextview.setOnClickListener(mCallback526);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setVisibility(this.inappPurchaseGroup, viewModelIsProductAvailableTempestWeatherStation);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setVisibility(this.invalidCodeLabelTextview, propertyInvalidCode);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setVisibility(this.mboundView8, viewModelBusy);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety

        switch(sourceId) {
            // The source ids match the listeners built in the constructor; each case reads
            // mViewModel at click time and does nothing if no model is set.
            case 6: {
                // viewModel
                com.drareria.iro.ui.devicesetup.viewmodel.DeviceSetupViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull_ = false;


                viewModelJavaLangObjectNull_ = (viewModel) != (null);
                if (viewModelJavaLangObjectNull_) {



                    viewModel.onRestoreIntegrationClicked(com.drareria.iro.ui.devices.model.StoreProduct.TempestWeatherStation);
                }
                break;
            }
            case 2: {
                // viewModel
                com.drareria.iro.ui.devicesetup.viewmodel.DeviceSetupViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull_ = false;


                viewModelJavaLangObjectNull_ = (viewModel) != (null);
                if (viewModelJavaLangObjectNull_) {



                    viewModel.onEnterCodeWhatsThisClicked();
                }
                break;
            }
            case 4: {
                // viewModel
                com.drareria.iro.ui.devicesetup.viewmodel.DeviceSetupViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull_ = false;


                viewModelJavaLangObjectNull_ = (viewModel) != (null);
                if (viewModelJavaLangObjectNull_) {



                    viewModel.onShopForTempestClicked();
                }
                break;
            }
            // The invalid-code label makes the same onEnterCodeWhatsThisClicked call as the
            // what's-this link in case 2.
            case 3: {
                // viewModel
                com.drareria.iro.ui.devicesetup.viewmodel.DeviceSetupViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull_ = false;


                viewModelJavaLangObjectNull_ = (viewModel) != (null);
                if (viewModelJavaLangObjectNull_) {



                    viewModel.onEnterCodeWhatsThisClicked();
                }
                break;
            }
            case 5: {
                // viewModel
                com.drareria.iro.ui.devicesetup.viewmodel.DeviceSetupViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull_ = false;


                viewModelJavaLangObjectNull_ = (viewModel) != (null);
                if (viewModelJavaLangObjectNull_) {



                    viewModel.onPurchaseIntegrationClicked(com.drareria.iro.ui.devices.model.StoreProduct.TempestWeatherStation);
                }
                break;
            }
        }
    }
    /**
     * Source id 1 belongs to the only pin listener, so the id is not checked; the entered text
     * goes straight to onPinEntered when a model is set.
     */
    @Override
    public final void _internalCallbackOnPinEntered(int sourceId , java.lang.CharSequence callbackArg_0) {
        // localize variables for thread safety
        // viewModel.onPinEntered(callbackArg_0)
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.drareria.iro.ui.devicesetup.viewmodel.DeviceSetupViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onPinEntered(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.tempestActivationCode
        flag 2 (0x4L): viewModel.invalidCode
        flag 3 (0x8L): viewModel.busy
        flag 4 (0x10L): invalidateAll
      flag mapping end*/
}
