/*
 * Binds the transfer-ownership screen to a TransferOwnershipViewModel: a summary text, an email
 * field, two checkboxes, a submit button and a busy overlay. A change reaches it through
 * onFieldChange or setViewModel, which sets a bit in mDirtyFlags under a lock and requests a
 * rebind. executeBindings then takes and clears those bits and re-reads only the view model values
 * whose masks they hit. Edits to the email field and checkboxes flow back into the view model
 * setters through the three inverse listeners. A button click goes through
 * _internalCallbackOnClick to onTransferOwnershipClicked.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drareria.iro.BR;
import com.drareria.iro.R;

public class FragmentEdithomeTransferownershipBindingImpl extends com.drareria.iro.databinding.FragmentEdithomeTransferownershipBinding implements com.drareria.iro.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, and only the actionbar is looked up by id, into slot 7. The
     * other slots come from the layout's binding tags, which the constructor then clears with
     * setTag(null).
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.actionbar, 7);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatCheckBox mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatCheckBox mboundView4;
    @NonNull
    private final com.drareria.iro.framework.views.DrareriaProcessOverlay mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback861;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getEmail()
            //         is viewModel.setEmail((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.drareria.iro.ui.homes.edit.viewmodel.TransferOwnershipViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setEmail(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for the first checkbox: its checked state goes to setShareDeviceAccessCheckBox.
     * The second listener below feeds setRetainCurrentCheckBox in the same way.
     */
    private androidx.databinding.InverseBindingListener mboundView3androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getShareDeviceAccessCheckBox()
            //         is viewModel.setShareDeviceAccessCheckBox((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView3.isChecked();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.drareria.iro.ui.homes.edit.viewmodel.TransferOwnershipViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setShareDeviceAccessCheckBox(((boolean) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView4androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getRetainCurrentCheckBox()
            //         is viewModel.setRetainCurrentCheckBox((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView4.isChecked();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.drareria.iro.ui.homes.edit.viewmodel.TransferOwnershipViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setRetainCurrentCheckBox(((boolean) (callbackArg_0)));
            }
        }
    };

    /**
     * mapBindings walks root and fills an 8-slot array, indices 0 to 7, which the private
     * constructor casts into the view fields.
     */
    public FragmentEdithomeTransferownershipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentEdithomeTransferownershipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are three observed slots: 0 for the busy LiveData, 1 for the emailValid
        // ObservableBoolean and 2 for the view model itself, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (com.drareria.iro.framework.views.DrareriaButton) bindings[5]
            );
        this.button.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatCheckBox) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatCheckBox) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (com.drareria.iro.framework.views.DrareriaProcessOverlay) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback861 = new com.drareria.iro.generated.callback.OnClickListener(this, 1);
        // Leaves mDirtyFlags at 0x40 so the first pass wires every listener and reads every value.
        invalidateAll();
    }

    /**
     * Assigns the flag rather than ORing it. 0x40 is part of every mask in executeBindings (0x45,
     * 0x46, 0x4c, 0x54, 0x64), so it alone forces a full refresh, and any bits already pending add
     * nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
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

    /**
     * Only variable id 560 is accepted, and it is routed to setViewModel. Any other id returns
     * false, and a wrong object type for 560 throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (560 == variableId) {
            setViewModel((com.drareria.iro.ui.homes.edit.viewmodel.TransferOwnershipViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registering in slot 2 makes the new view model's property notifications reach onFieldChange
     * and stops observing the old one. Bit 0x4 is in every view-model mask, so the next pass
     * re-reads everything. For example, 0x4 & 0x46 is non-zero, so the button's enabled state is
     * recomputed.
     */
    @Override
    public void setViewModel(@Nullable com.drareria.iro.ui.homes.edit.viewmodel.TransferOwnershipViewModel ViewModel) {
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(560);
        super.requestRebind();
    }

    /**
     * Dispatches on the slot the changed object was registered in. The return value says whether a
     * rebind is needed, and an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBusy((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelEmailValid((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModel((com.drareria.iro.ui.homes.edit.viewmodel.TransferOwnershipViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change (BR._all) counts. It sets 0x1, which only mask 0x45 contains, so
     * just the overlay visibility is refreshed.
     */
    private boolean onChangeViewModelBusy(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelBusy, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * An emailValid change sets 0x2, which only mask 0x46 contains, so the next pass only re-reads
     * the flag and updates the button's enabled state.
     */
    private boolean onChangeViewModelEmailValid(androidx.databinding.ObservableBoolean ViewModelEmailValid, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.drareria.iro.ui.homes.edit.viewmodel.TransferOwnershipViewModel ViewModel, int fieldId) {
        // Each property id maps to the bit that gates its re-read in executeBindings: 156 → 0x8
        // (email), shareDeviceAccess → 0x10, retainCurrent → 0x20. Unknown ids return false and
        // cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 156) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.shareDeviceAccessCheckBox) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.retainCurrentCheckBox) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock. A change that arrives while the views are
        // being updated then sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mboundView1HomesTransferSummary = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelBusyGetValue = false;
        com.drareria.iro.ui.homes.edit.viewmodel.TransferOwnershipViewModel viewModel = mViewModel;
        boolean viewModelShareDeviceAccessCheckBox = false;
        java.lang.String viewModelEmail = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelBusy = null;
        java.lang.Boolean viewModelBusyGetValue = null;
        androidx.databinding.ObservableBoolean viewModelEmailValid = null;
        boolean viewModelEmailValidGet = false;
        boolean viewModelRetainCurrentCheckBox = false;
        boolean userStateGetInstanceGetPro = false;

        // The summary string is picked from UserState's pro flag only in this full-invalidation
        // branch. A change to pro therefore shows only after invalidateAll, not on ordinary
        // view-model updates.
        if ((dirtyFlags & 0x40L) != 0) {

                // read UserState.getInstance().getPro()
                userStateGetInstanceGetPro = com.drareria.core.UserState.getInstance().getPro();
            if ((dirtyFlags & 0x40L) != 0) {
                if (userStateGetInstanceGetPro) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read UserState.getInstance().getPro() ? @string/homes_transfer_summary_pro : @string/homes_transfer_summary
                mboundView1HomesTransferSummary = mboundView1.getResources().getString((userStateGetInstanceGetPro) ? (R.string.homes_transfer_summary_pro) : (R.string.homes_transfer_summary));
        }
        if ((dirtyFlags & 0x7fL) != 0) {


            // Example: the busy LiveData fires, giving flags = 0x1. 0x1 & 0x45 is non-zero, so
            // busy is re-read. 0x1 & 0x4c is zero, so the email is left alone.
            if ((dirtyFlags & 0x45L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.busy
                        viewModelBusy = viewModel.getBusy();
                    }
                    // Registering again on each pass moves observation to whatever LiveData the
                    // current view model returns. With no view model it passes null, and
                    // observation in slot 0 ends.
                    updateLiveDataRegistration(0, viewModelBusy);


                    // A missing LiveData or a null value unboxes to false through safeUnbox, so
                    // the overlay adapter always gets a plain boolean.
                    if (viewModelBusy != null) {
                        // read viewModel.busy.getValue()
                        viewModelBusyGetValue = viewModelBusy.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.busy.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelBusyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBusyGetValue);
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.retainCurrentCheckBox
                        viewModelRetainCurrentCheckBox = viewModel.getRetainCurrentCheckBox();
                    }
            }
            if ((dirtyFlags & 0x4cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.email
                        viewModelEmail = viewModel.getEmail();
                    }
            }
            if ((dirtyFlags & 0x46L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emailValid
                        viewModelEmailValid = viewModel.getEmailValid();
                    }
                    // Same re-registration for emailValid in slot 1. If emailValid is null,
                    // viewModelEmailValidGet stays false and the button is disabled.
                    updateRegistration(1, viewModelEmailValid);


                    if (viewModelEmailValid != null) {
                        // read viewModel.emailValid.get()
                        viewModelEmailValidGet = viewModelEmailValid.get();
                    }
            }
            if ((dirtyFlags & 0x54L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.shareDeviceAccessCheckBox
                        viewModelShareDeviceAccessCheckBox = viewModel.getShareDeviceAccessCheckBox();
                    }
            }
        }
        if ((dirtyFlags & 0x46L) != 0) {

            this.button.setEnabled(viewModelEmailValidGet);
        }
        // Wiring done only on the first pass or after invalidateAll: the click callback, the
        // summary text, and the inverse listeners that carry user edits back to the view model.
        if ((dirtyFlags & 0x40L) != 0) {

            this.button.setOnClickListener(mCallback861);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mboundView1HomesTransferSummary);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView3, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView3androidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView4, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView4androidCheckedAttrChanged);
        }
        // The email is written into the field when the email property (0x8), the view model (0x4)
        // or a full refresh changes. Typing travels the other way, through
        // mboundView2androidTextAttrChanged.
        if ((dirtyFlags & 0x4cL) != 0) {

            com.drareria.iro.framework.databinding.TextInputLayoutBinding.setText(this.mboundView2, viewModelEmail);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView3, viewModelShareDeviceAccessCheckBox);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView4, viewModelRetainCurrentCheckBox);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setVisibility(this.mboundView6, androidxDatabindingViewDataBindingSafeUnboxViewModelBusyGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.drareria.iro.ui.homes.edit.viewmodel.TransferOwnershipViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked because mCallback861, created with id 1, is the only click
        // callback. With no view model bound, the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onTransferOwnershipClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
