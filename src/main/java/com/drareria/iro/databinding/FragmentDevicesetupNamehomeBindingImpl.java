/*
 * Binds the device-setup name-home screen to two view models. A NameHomeViewModel feeds the
 * included name-editing layout, the suggestions list and the button's enabled state. A
 * DeviceSetupViewModel feeds the button label and the busy overlay. Setters and observer callbacks
 * only OR bits into mDirtyFlags and request a rebind; executeBindings later takes and clears those
 * bits under the lock, reads each source whose bits are set, re-registers observers and writes to
 * views. Clicks go through mCallback163 into _internalCallbackOnClick, which calls onNextSelected
 * on the current NameHomeViewModel.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drareria.iro.R;
import com.drareria.iro.framework.recyclerview.adapters.NameSuggestionsAdapter;

public class FragmentDevicesetupNamehomeBindingImpl extends FragmentDevicesetupNamehomeBinding implements com.drareria.iro.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots in all: the snippet_editname layout is included inside the view in
        // slot 1, and its binding is stored in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"snippet_editname"},
            new int[] {6},
            new int[] {R.layout.snippet_editname});
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar is located by its id rather than by a binding tag, and lands in slot 7,
        // which the constructor passes to the base class.
        sViewsWithIds.put(R.id.actionbar, 7);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final com.drareria.iro.databinding.SnippetEditnameBinding mboundView11;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final com.drareria.iro.framework.recyclerview.DrareriaRecyclerView mboundView3;
    @NonNull
    private final com.drareria.iro.framework.views.DrareriaProcessOverlay mboundView5;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback163;

    public FragmentDevicesetupNamehomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree and fills an 8-element array, using the tags
        // and ids described by sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentDevicesetupNamehomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 6 reserves observer slots 0 to 5, matching the cases in onFieldChange. The
        // toolbar (slot 7) and button (slot 4) are handed to the base class, which exposes them.
        super(bindingComponent, root, 6
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (com.drareria.iro.framework.views.DrareriaButton) bindings[4]
            );
        // Clearing each tag after lookup drops the markers mapBindings used to find the view, so
        // they don't remain on the view tree.
        this.button.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.drareria.iro.databinding.SnippetEditnameBinding) bindings[6];
        // Links the nested binding to this one, so it is included in this binding's rebinds.
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.drareria.iro.framework.recyclerview.DrareriaRecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (com.drareria.iro.framework.views.DrareriaProcessOverlay) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback163 = new com.drareria.iro.generated.callback.OnClickListener(this, 1);
        // Runs last, after every view field is assigned, so the first pass of executeBindings
        // binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed, because 0x40 alone already selects every block. Every mask
                // tested in executeBindings (0x40, 0x48, 0x4c, 0x51, 0x52, 0x70, 0x73) contains
                // 0x40.
                mDirtyFlags = 0x40L;
        }
        // The included layout keeps its own dirty flags, so it must be invalidated separately.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending only in the included layout still counts as pending here.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids 97 and 558 select the two setters. Any other id returns false, so the
        // caller learns the variable does not belong to this layout.
        if (97 == variableId) {
            setDeviceSetupViewModel((com.drareria.iro.ui.devicesetup.viewmodel.DeviceSetupViewModel) variable);
        }
        else if (558 == variableId) {
            setViewModel((com.drareria.iro.ui.devicesetup.viewmodel.NameHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDeviceSetupViewModel(@Nullable com.drareria.iro.ui.devicesetup.viewmodel.DeviceSetupViewModel DeviceSetupViewModel) {
        // Moves the slot-3 observer from the old model to the new one, so later change events from
        // this object arrive as onFieldChange case 3. Bit 0x8 then refreshes the button label and
        // the busy overlay.
        updateRegistration(3, DeviceSetupViewModel);
        this.mDeviceSetupViewModel = DeviceSetupViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.drareria.iro.ui.devicesetup.viewmodel.NameHomeViewModel ViewModel) {
        // Slot 4 and bit 0x10 cover everything driven by the NameHomeViewModel: the included
        // layout, the adapter and the button's enabled state.
        updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(558);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets LiveData inside the included layout be observed too.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration. Each
        // case maps one slot to one dirty bit, from slot 0 → 0x1 up to slot 5 → 0x20. Unknown
        // slots return false, and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeBaseSuggestionNameViewModelViewModel((com.drareria.iro.framework.viewmodel.BaseSuggestionNameViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelNameSuggestions((androidx.databinding.ObservableArrayList) object, fieldId);
            case 2 :
                return onChangeDeviceSetupViewModelBusy((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3 :
                return onChangeDeviceSetupViewModel((com.drareria.iro.ui.devicesetup.viewmodel.DeviceSetupViewModel) object, fieldId);
            case 4 :
                return onChangeViewModel((com.drareria.iro.ui.devicesetup.viewmodel.NameHomeViewModel) object, fieldId);
            case 5 :
                return onChangeViewModelNameValid((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBaseSuggestionNameViewModelViewModel(com.drareria.iro.framework.viewmodel.BaseSuggestionNameViewModel BaseSuggestionNameViewModelViewModel, int fieldId) {
        // Only field id 0 marks the bit dirty. A change reported with any other field id returns
        // false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNameSuggestions(androidx.databinding.ObservableArrayList ViewModelNameSuggestions, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeviceSetupViewModelBusy(androidx.lifecycle.MutableLiveData DeviceSetupViewModelBusy, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeviceSetupViewModel(com.drareria.iro.ui.devicesetup.viewmodel.DeviceSetupViewModel DeviceSetupViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.drareria.iro.ui.devicesetup.viewmodel.NameHomeViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNameValid(androidx.databinding.ObservableBoolean ViewModelNameValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and reset inside the lock, so a change that arrives while views are
        // being written sets fresh bits for a later pass instead of being cleared by this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drareria.iro.ui.devicesetup.viewmodel.DeviceSetupViewModel deviceSetupViewModel = mDeviceSetupViewModel;
        androidx.databinding.ObservableArrayList viewModelNameSuggestions = null;
        androidx.databinding.ObservableBoolean viewModelNameValid = null;
        boolean viewModelNameValidGet = false;
        // The NameHomeViewModel is read once into a BaseSuggestionNameViewModel local. Every later
        // read in this pass uses the same object, even if setViewModel runs meanwhile.
        com.drareria.iro.framework.viewmodel.BaseSuggestionNameViewModel viewModel = mViewModel;
        com.drareria.iro.framework.viewmodel.BaseSuggestionNameViewModel baseSuggestionNameViewModelViewModel = null;
        NameSuggestionsAdapter nameSuggestionsAdapter = null;
        boolean deviceSetupViewModelSelectedSetupTypeHome = false;
        androidx.lifecycle.LiveData deviceSetupViewModelBusy = null;
        java.lang.Boolean deviceSetupViewModelBusyGetValue = null;
        boolean deviceSetupViewModelBusySafeUnbox = false;
        com.drareria.iro.ui.devicesetup.model.SetupType deviceSetupViewModelSelectedSetupType = null;
        java.lang.String deviceSetupViewModelSelectedSetupTypeHomeButtonText = null;
        java.lang.String homeNameText = null;

        // UserState is read directly, not observed, so this title is recomputed only when the
        // invalidate-all bit 0x40 is set.
        if ((dirtyFlags & 0x40L) != 0) {

                // read com.drareria.core.UserState.getInstance().getPro()
                boolean userStateInstanceGetPro = com.drareria.core.UserState.getInstance().getPro();
            if((dirtyFlags & 0x40L) != 0) {
                if(userStateInstanceGetPro) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read com.drareria.core.UserState.getInstance().getPro() ? @string/devicesetup_home_name_pro : @string/devicesetup_home_name
                homeNameText = ((userStateInstanceGetPro) ? (mboundView2.getResources().getString(R.string.devicesetup_home_name_pro)) : (mboundView2.getResources().getString(R.string.devicesetup_home_name)));
        }
        // 0x4c means invalidate-all (0x40), a new device-setup model (0x8) or a change in its busy
        // LiveData (0x4).
        if ((dirtyFlags & 0x4cL) != 0) {

            // The label depends only on the model, not on busy. If only busy changed, the flags
            // are 0x4, and 0x4 & 0x48 = 0, so the label is skipped while the overlay still
            // updates.
            if ((dirtyFlags & 0x48L) != 0) {

                    // With a null model the setup type stays null, the comparison with HOME is
                    // false, and the label becomes the "next" string.
                    if (deviceSetupViewModel != null) {
                        // read deviceSetupViewModel.selectedSetupType
                        deviceSetupViewModelSelectedSetupType = deviceSetupViewModel.getSelectedSetupType();
                    }


                    // read deviceSetupViewModel.selectedSetupType == com.drareria.iro.ui.devicesetup.model.SetupType.HOME
                    deviceSetupViewModelSelectedSetupTypeHome = ((deviceSetupViewModelSelectedSetupType) == (com.drareria.iro.ui.devicesetup.model.SetupType.HOME));
                if((dirtyFlags & 0x48L) != 0) {
                    if(deviceSetupViewModelSelectedSetupTypeHome) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read deviceSetupViewModel.selectedSetupType == com.drareria.iro.ui.devicesetup.model.SetupType.HOME ? @string/done : @string/next
                    deviceSetupViewModelSelectedSetupTypeHomeButtonText = ((deviceSetupViewModelSelectedSetupTypeHome) ? (button.getResources().getString(R.string.done)) : (button.getResources().getString(R.string.next)));
            }

                // Kept outside the 0x48 block because a busy-only change (0x4) still needs the
                // current LiveData.
                if (deviceSetupViewModel != null) {
                    // read deviceSetupViewModel.busy
                    deviceSetupViewModelBusy = deviceSetupViewModel.getBusy();
                }
                // Re-registers slot 2 on the current LiveData, or on null, which drops the old
                // observer. LiveData updates reach onFieldChange case 2 only while a lifecycle
                // owner is set.
                updateLiveDataRegistration(2, deviceSetupViewModelBusy);


                // A missing LiveData or a null value leaves the Boolean null, and safeUnbox turns
                // that into false.
                if (deviceSetupViewModelBusy != null) {
                    // read deviceSetupViewModel.busy.getValue()
                    deviceSetupViewModelBusyGetValue = (java.lang.Boolean) deviceSetupViewModelBusy.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(deviceSetupViewModel.busy.getValue())
                deviceSetupViewModelBusySafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(deviceSetupViewModelBusyGetValue);
        }
        // 0x73 is the union of the three masks below, so the view-model section is skipped when
        // none of them applies.
        if ((dirtyFlags & 0x73L) != 0) {


            // 0x51 means invalidate-all, a new view model (0x10) or a change reported through slot
            // 0. The same object is registered both here (slot 0) and in setViewModel (slot 4).
            if ((dirtyFlags & 0x51L) != 0) {

                    if (viewModel != null) {
                        baseSuggestionNameViewModelViewModel = viewModel;
                    }
                    // Registering null when there is no model removes any observer on the previous
                    // one.
                    updateRegistration(0, baseSuggestionNameViewModelViewModel);
            }
            // 0x52 means invalidate-all, a new view model, or a change to the suggestions list
            // (0x2). A fresh adapter is built from the list and the model each time this block
            // runs.
            if ((dirtyFlags & 0x52L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nameSuggestions
                        viewModelNameSuggestions = viewModel.getNameSuggestions();
                    }
                    updateRegistration(1, viewModelNameSuggestions);


                    nameSuggestionsAdapter = NameSuggestionsAdapter.createAdapter(viewModelNameSuggestions, viewModel);
            }
            // 0x70 means invalidate-all, a new view model, or a change to nameValid (0x20).
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nameValid
                        viewModelNameValid = viewModel.getNameValid();
                    }
                    updateRegistration(5, viewModelNameValid);


                    // With no model or no nameValid field, the value stays false and the button is
                    // disabled.
                    if (viewModelNameValid != null) {
                        // read viewModel.nameValid.get()
                        viewModelNameValidGet = viewModelNameValid.get();
                    }
            }
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.button.setEnabled(viewModelNameValidGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // The same listener instance is reused, so attaching it only on full invalidation is
            // enough.
            this.button.setOnClickListener(mCallback163);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, homeNameText);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button, deviceSetupViewModelSelectedSetupTypeHomeButtonText);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // The included layout receives the current model, or null, whenever 0x51 applies.
            this.mboundView11.setViewModel(baseSuggestionNameViewModelViewModel);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            com.drareria.iro.framework.databinding.RecyclerViewBindingAdapter.setAdapter(this.mboundView3, nameSuggestionsAdapter);
        }
        if ((dirtyFlags & 0x4cL) != 0) {

            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setVisibility(this.mboundView5, deviceSetupViewModelBusySafeUnbox);
        }
        // Runs after the included layout's view model is set, so it binds the new value in this
        // same pass.
        executeBindingsOn(mboundView11);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The model is read at click time. With none set, the click does nothing. sourceId is not
        // checked.
        com.drareria.iro.ui.devicesetup.viewmodel.NameHomeViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onNextSelected();
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
