/*
 * Binds the sharing onboarding screen to a HetOnboardingShareViewModel. It shows an included
 * interstitial layout while the busy LiveData is true, gives the email field its validation
 * pattern and text-change subject, enables the main button from buttonEnabled, and routes three
 * clicks back through one callback method. Observers and setters set bits in mDirtyFlags under a
 * lock. executeBindings then applies only the matching steps, runs the included binding's own
 * pending work last, and performs one-time setup only after a full invalidate. The included
 * binding is invalidated, checked for pending work and given the lifecycle owner together with
 * this one.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drareria.iro.BR;
import com.drareria.iro.R;

public class FragmentHetonboardingShareBindingImpl extends FragmentHetonboardingShareBinding implements com.drareria.iro.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 10 equals the number of binding slots. The interstitial layout is included under the
        // root view (index 0), and its binding is placed in slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"snippet_framework_interstitial"},
            new int[] {7},
            new int[] {com.drareria.iro.R.layout.snippet_framework_interstitial});
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar and the button card are located by id into slots 8 and 9. Slots 0 to 6 come
        // from tagged views.
        sViewsWithIds.put(R.id.actionbar, 8);
        sViewsWithIds.put(R.id.buttons, 9);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final com.drareria.iro.databinding.SnippetFrameworkInterstitialBinding mboundView01;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final com.drareria.iro.framework.views.DrareriaButton mboundView6;
    /**
     * Bits used here: 0x1 busy, 0x2 view model, 0x4 view model property 45, 0x8 full invalidate.
     */
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener mCallback605;
    private final android.view.View.OnClickListener mCallback606;
    private final android.view.View.OnClickListener mCallback607;

    public FragmentHetonboardingShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentHetonboardingShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: busy LiveData (0) and the view model (1).
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (com.drareria.iro.framework.views.DrareriaEditTextWithChips) bindings[2]
            );
        this.editText.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.drareria.iro.databinding.SnippetFrameworkInterstitialBinding) bindings[7];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.drareria.iro.framework.views.DrareriaButton) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback607 = new com.drareria.iro.generated.callback.OnClickListener(this, 3);
        mCallback605 = new com.drareria.iro.generated.callback.OnClickListener(this, 1);
        mCallback606 = new com.drareria.iro.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the only bit the one-time setup block tests. So hint, insets and click
                // listeners are applied only after invalidateAll.
                mDirtyFlags = 0x8L;
        }
        // The included layout is rebuilt in full too. Otherwise it would keep its old state after
        // a full reset of this screen.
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
        // The screen counts as pending while the included binding still has work, even when this
        // binding's own bits are clear.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 560 is accepted, and it is routed to setViewModel. Any other id returns false.
        if (560 == variableId) {
            setViewModel((com.drareria.iro.ui.het.basestation.onboarding.viewmodel.HetOnboardingShareViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.drareria.iro.ui.het.basestation.onboarding.viewmodel.HetOnboardingShareViewModel ViewModel) {
        // Observes the view model as local field 1, so its property changes reach
        // onChangeViewModel.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(560);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the same owner to the included binding, because each binding keeps its own
        // lifecycle owner.
        this.mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBusy((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModel((com.drareria.iro.ui.het.basestation.onboarding.viewmodel.HetOnboardingShareViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBusy(androidx.lifecycle.MutableLiveData ViewModelBusy, int fieldId) {
        // Any value change of the busy LiveData marks bit 0x1. Other ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.drareria.iro.ui.het.basestation.onboarding.viewmodel.HetOnboardingShareViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 45) {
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
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelBusy = null;
        com.drareria.iro.ui.het.basestation.onboarding.viewmodel.HetOnboardingShareViewModel viewModel = mViewModel;
        boolean ViewModelButtonEnabled = false;
        java.lang.Boolean viewModelBusyGetValue = null;
        boolean viewModelBusyViewDataBindingSafeUnboxViewModelBusyGetValue = false;
        java.util.regex.Pattern ViewModelEmailRegex = null;
        io.reactivex.rxjava3.subjects.PublishSubject<java.lang.String> ViewModelTextChangeSubject = null;

        // Masks: 0xb for busy, 0xa for the regex and text subject, and 0xe for buttonEnabled. The
        // view model bit 0x2 and the invalidate bit 0x8 are in all three.
        if ((dirtyFlags & 0xfL) != 0) {
                if ((dirtyFlags & 0xbL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.busy
                            viewModelBusy = viewModel.getBusy();
                        }
                        // Observes busy as local field 0. LiveData changes are delivered through
                        // the lifecycle owner given to setLifecycleOwner.
                        updateLiveDataRegistration(0, viewModelBusy);

                        // read ViewModel.busy.getValue()
                        viewModelBusyGetValue = viewModelBusy != null ? viewModelBusy.getValue() : null;

                        // read ViewModel.busy.getValue().booleanValue()
                        viewModelBusyViewDataBindingSafeUnboxViewModelBusyGetValue = viewModelBusyGetValue != null ? viewModelBusyGetValue.booleanValue() : false;
                }
                // The regex and subject are read only when the view model is replaced or
                // everything is invalidated. A busy change or a property-45 change never
                // re-applies them.
                if ((dirtyFlags & 0xaL) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.emailRegex
                            ViewModelEmailRegex = viewModel.getEmailRegex();
                            // read ViewModel.textChangeSubject
                            ViewModelTextChangeSubject = viewModel.getTextChangeSubject();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.buttonEnabled
                            ViewModelButtonEnabled = viewModel.getButtonEnabled();
                        }
                }
        }
        // Applied once per full invalidate. It sets the hint from string resources, adds
        // status-bar and navigation-bar insets to mboundView1 and mboundView4, and attaches the
        // three click listeners.
        if ((dirtyFlags & 0x8L) != 0) {

            java.lang.CharSequence editTextHint = null;
            android.content.res.Resources editTextResources = this.editText.getResources();
            // read context.resources.getString(R.string.valve_sharedaccess_add_hint)
            editTextHint = editTextResources.getString(R.string.valve_sharedaccess_add_hint);
            this.editText.setHint(editTextHint);
            com.drareria.iro.framework.databinding.MarginBindingAdapter.addStatusBarInsets(this.mboundView1, true);
            this.mboundView3.setOnClickListener(mCallback605);
            com.drareria.iro.framework.databinding.MarginBindingAdapter.addNavigationBarInsets(this.mboundView4, true, 0.0f);
            this.mboundView5.setOnClickListener(mCallback606);
            this.mboundView6.setOnClickListener(mCallback607);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Gives the email field the view model's subject and pattern, or null for both when no
            // view model is set.
            this.editText.setOnTextChangeListener(ViewModelTextChangeSubject);
            this.editText.setValidation(ViewModelEmailRegex);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Passes the unboxed busy value for the interstitial's root view.
            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setVisibility(this.mboundView01.getRoot(), viewModelBusyViewDataBindingSafeUnboxViewModelBusyGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The button is disabled (false) when no view model is set.
            this.mboundView6.setEnabled(ViewModelButtonEnabled);
        }
        // The included binding runs its own pending bindings last, after this binding has finished
        // updating its views.
        executeBindingsOn(mboundView01);
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches on the source id set when the listeners were built. Each case copies
        // mViewModel into a local once and skips the call when it is null.
        switch(sourceId) {
            case 1: {
                // ViewModel.onAddFromContactsClicked()
                // localize variables for thread safety
                // ViewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // ViewModel
                com.drareria.iro.ui.het.sharedaccess.viewmodel.AddSharedUserViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onAddFromContactsClicked();
                }
                break;
            }
            case 3: {
                // ViewModel.onShareAccessClicked()
                // localize variables for thread safety
                // ViewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // ViewModel
                com.drareria.iro.ui.het.sharedaccess.viewmodel.AddSharedUserViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onShareAccessClicked();
                }
                break;
            }
            case 2: {
                // ViewModel.onMaybeLaterClicked()
                // localize variables for thread safety
                // ViewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // ViewModel
                com.drareria.iro.ui.het.basestation.onboarding.viewmodel.HetOnboardingShareViewModel ViewModel = mViewModel;



                // Clicking mboundView5 (id 2) calls onMaybeLaterClicked only when a view model is
                // attached. Otherwise the click does nothing.
                viewModelJavaLangObjectNull = (ViewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    ViewModel.onMaybeLaterClicked();
                }
                break;
            }
        }
    }
}
