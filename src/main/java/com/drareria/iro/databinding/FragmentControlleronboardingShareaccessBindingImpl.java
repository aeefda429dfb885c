/*
 * Connects a layout of a chip-style edit text, two clickable text views, a button and an included
 * interstitial layout to two view models. Setters and change callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later reads and clears those bits and pushes
 * view-model values into the views, so view values are written only in that pass. The edit text
 * gets the share view model's email regex and text-change subject, the button's enabled state
 * follows a view-model flag, and a busy LiveData drives the included layout's visibility. Clicks
 * come back through _internalCallbackOnClick and are forwarded to whichever view model is set at
 * that moment.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drareria.iro.R;

public class FragmentControlleronboardingShareaccessBindingImpl extends FragmentControlleronboardingShareaccessBinding implements com.drareria.iro.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots in all. The included layout sits under the root (slot 0) and is
        // stored in slot 5, which the constructor reads as mboundView01.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"snippet_framework_interstitial"},
            new int[] {5},
            new int[] {com.drareria.iro.R.layout.snippet_framework_interstitial});
        // These views are found by id rather than by binding tag: the toolbar lands in slot 6 and
        // the buttons card in slot 7, matching the casts passed to super.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.actionbar, 6);
        sViewsWithIds.put(R.id.buttons, 7);
    }
    /**
     * Bit map: 0x1 controller onboarding view model replaced or changed, 0x2 busy LiveData
     * changed, 0x4 share view model replaced or wholly changed, 0x8 property 46 of the share view
     * model changed, 0x10 full refresh. Starting at -1 sets every bit, so no update is skipped
     * before the first invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @Nullable
    private final com.drareria.iro.databinding.SnippetFrameworkInterstitialBinding mboundView01;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final com.drareria.iro.framework.views.DrareriaButton mboundView4;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback699;
    @Nullable
    private final android.view.View.OnClickListener mCallback700;
    @Nullable
    private final android.view.View.OnClickListener mCallback701;

    public FragmentControlleronboardingShareaccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentControlleronboardingShareaccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields: 0 the controller onboarding view model, 1
        // the busy LiveData, 2 the share view model, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (com.drareria.iro.framework.views.DrareriaEditTextWithChips) bindings[1]
            );
        // Clears the layout tag that mapBindings used to find this view.
        this.editText.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.drareria.iro.databinding.SnippetFrameworkInterstitialBinding) bindings[5];
        setContainedBinding(this.mboundView01);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.drareria.iro.framework.views.DrareriaButton) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        mCallback699 = new com.drareria.iro.generated.callback.OnClickListener(this, 1);
        mCallback700 = new com.drareria.iro.generated.callback.OnClickListener(this, 2);
        mCallback701 = new com.drareria.iro.generated.callback.OnClickListener(this, 3);
        // Sets the full-refresh bit so the first executeBindings attaches the listeners and reads
        // the view models.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, and 0x10 alone is enough because every mask in
                // executeBindings includes it. For example, 0x10 & 0x14 is nonzero, so all views
                // are rewritten.
                mDirtyFlags = 0x10L;
        }
        // The included binding keeps its own flags, so it has to be invalidated separately.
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
        // The included layout's pending work also counts, since executeBindings finishes by
        // running it.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids not handled here return false, so the caller can tell that the variable does not
        // belong to this layout.
        if (68 == variableId) {
            setControllerOnboardingViewModel((com.drareria.iro.ui.controller.onboarding.viewmodel.ControllerOnboardingViewModel) variable);
        }
        else if (558 == variableId) {
            setViewModel((com.drareria.iro.ui.controller.onboarding.viewmodel.ControllerOnboardingShareViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setControllerOnboardingViewModel(@Nullable com.drareria.iro.ui.controller.onboarding.viewmodel.ControllerOnboardingViewModel ControllerOnboardingViewModel) {
        // Moves observation under local field 0 to the new object and sets only 0x1.
        // executeBindings reads nothing for that bit, so this object is used only when the second
        // click source fires.
        updateRegistration(0, ControllerOnboardingViewModel);
        this.mControllerOnboardingViewModel = ControllerOnboardingViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.drareria.iro.ui.controller.onboarding.viewmodel.ControllerOnboardingShareViewModel ViewModel) {
        // Observes under local field 2. Setting 0x4 alone reaches the busy, regex and subject, and
        // button-enabled reads, because masks 0x16, 0x14 and 0x1c all include it.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(558);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included binding observes with the same lifecycle.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration.
        // Returning true tells the caller that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeControllerOnboardingViewModel((com.drareria.iro.ui.controller.onboarding.viewmodel.ControllerOnboardingViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelBusy((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModel((com.drareria.iro.ui.controller.onboarding.viewmodel.ControllerOnboardingShareViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeControllerOnboardingViewModel(com.drareria.iro.ui.controller.onboarding.viewmodel.ControllerOnboardingViewModel ControllerOnboardingViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBusy(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelBusy, int fieldId) {
        // Only field 0 sets 0x2; any other field id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.drareria.iro.ui.controller.onboarding.viewmodel.ControllerOnboardingShareViewModel ViewModel, int fieldId) {
        // Field 0 is a change to the whole object and refreshes every view-model read. Field 46
        // sets 0x8, which only the button-enabled mask 0x1c contains, so only the button's enabled
        // state is read again.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 46) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so a change arriving during this pass
        // sets fresh bits and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when viewModel is null: busy false, no regex, no subject, button disabled.
        boolean viewModelGetBusyItem = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelGetBusy = null;
        com.drareria.iro.ui.controller.onboarding.viewmodel.ControllerOnboardingShareViewModel viewModel = mViewModel;
        java.util.regex.Pattern viewModelEmailRegex = null;
        io.reactivex.rxjava3.subjects.PublishSubject viewModelTextChangeSubject = null;
        boolean viewModelButtonEnabled = false;

        // 0x1e is the union of the masks below, so the view-model reads are skipped entirely when
        // only 0x1 is set.
        if ((dirtyFlags & 0x1eL) != 0) {
            if ((dirtyFlags & 0x16L) != 0) {
                if (viewModel != null) {
                    // read viewModel.busy
                    viewModelGetBusy = viewModel.getBusy();
                }
                // This is called even when viewModel is null, so a null LiveData drops the old
                // registration on slot 1. Later values arrive through onChangeViewModelBusy as bit
                // 0x2.
                updateLiveDataRegistration(1, viewModelGetBusy);
                // safeUnbox turns a null value into false, so a LiveData with no value yet leaves
                // the flag false.
                viewModelGetBusyItem = safeUnbox(viewModelGetBusy != null ? viewModelGetBusy.getValue() : null);
            }
            if ((dirtyFlags & 0x14L) != 0) {
                if (viewModel != null) {
                    // read viewModel.emailRegex
                    viewModelEmailRegex = viewModel.getEmailRegex();
                    // read viewModel.textChangeSubject
                    viewModelTextChangeSubject = viewModel.getTextChangeSubject();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.buttonEnabled
                    viewModelButtonEnabled = viewModel.getButtonEnabled();
                }
            }
        }

        // Only a full refresh sets the hint and attaches the click listeners, since neither
        // depends on a view model.
        if ((dirtyFlags & 0x10L) != 0) {
            this.editText.setHint(this.editText.getResources().getString(com.drareria.iro.R.string.valve_sharedaccess_add_hint));
            this.mboundView2.setOnClickListener(mCallback699);
            this.mboundView3.setOnClickListener(mCallback700);
            this.mboundView4.setOnClickListener(mCallback701);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.editText.setOnTextChangeListener(viewModelTextChangeSubject);
            this.editText.setValidation(viewModelEmailRegex);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setVisibility(this.mboundView01.getRoot(), viewModelGetBusyItem);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.mboundView4.setEnabled(viewModelButtonEnabled);
        }
        // The included layout is bound last, after its visibility has been set above.
        executeBindingsOn(mboundView01);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads the field at click time, so a view model set after binding is used. A
        // null view model makes the click do nothing.
        switch(sourceId) {
            case 1: {
                com.drareria.iro.ui.het.sharedaccess.viewmodel.AddSharedUserViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onAddFromContactsClicked();
                }
                break;
            }
            case 2: {
                com.drareria.iro.ui.controller.onboarding.viewmodel.ControllerOnboardingViewModel controllerOnboardingViewModel = mControllerOnboardingViewModel;
                boolean controllerOnboardingViewModelJavaLangObjectNull = (controllerOnboardingViewModel) != (null);
                if (controllerOnboardingViewModelJavaLangObjectNull) {
                    controllerOnboardingViewModel.onSharedAccessMaybeLaterClicked();
                }
                break;
            }
            case 3: {
                com.drareria.iro.ui.het.sharedaccess.viewmodel.AddSharedUserViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onShareAccessClicked();
                }
                break;
            }
        }
    }
}
