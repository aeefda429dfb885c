/*
 * Keeps the share-access screen's views in step with a share view model. `setViewModel` and
 * property callbacks set bits in `mDirtyFlags`. `requestRebind` then schedules `executeBindings`,
 * which takes and clears those bits under the lock and updates only the views whose inputs
 * changed. The included interstitial layout is held as a child binding, so invalidation, pending
 * checks, the lifecycle owner and each binding pass are forwarded to it. Clicks on three views
 * reach `_internalCallbackOnClick` with source ids 1 to 3 and become view model actions only while
 * a view model is set.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drareria.iro.BR;
import com.drareria.iro.R;

/**
 * Binds HetOnboardingShareViewModel to the share-access screen. The dirty bits are: 0x1 when the
 * view model is replaced or changes as a whole, 0x2 for its field 41 (button enabled), 0x4 for its
 * busy field, and 0x8 for the one-time setup of the hint and click listeners.
 */
public class FragmentValveonboardingHetshareBindingImpl extends FragmentValveonboardingHetshareBinding implements com.drareria.iro.generated.callback.OnClickListener.Listener {

    /**
     * Describes the single include: the root at index 0 holds `snippet_framework_interstitial`,
     * whose binding is placed in slot 5 of the 8-slot bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 8 matches the slot count passed to `mapBindings`, so slots 0 to 7 cover the
        // bound views, the include, and the two id-only views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"snippet_framework_interstitial"},
            new int[] {5},
            new int[] {com.drareria.iro.R.layout.snippet_framework_interstitial});
        // These views have ids but no bound expressions: the toolbar goes to slot 6 and the card
        // to slot 7, and both are handed to the superclass constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.drareria.iro.R.id.actionbar, 6);
        sViewsWithIds.put(com.drareria.iro.R.id.buttons, 7);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Child binding for the included interstitial; its root's visibility follows the view model's
     * busy flag.
     */
    @NonNull
    private final com.drareria.iro.databinding.SnippetFrameworkInterstitialBinding mboundView01;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final com.drareria.iro.framework.views.DrareriaButton mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback332;
    /**
     * Each listener wraps this binding with a source id. `mCallback331` is id 1 on `mboundView2`,
     * `mCallback332` is id 2 on `mboundView3`, and `mCallback333` is id 3 on `mboundView4`.
     */
    private final android.view.View.OnClickListener mCallback331;
    private final android.view.View.OnClickListener mCallback333;

    /**
     * `mapBindings` walks the root's view tree once and fills the 8 slots that the private
     * constructor then casts into fields.
     */
    public FragmentValveonboardingHetshareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentValveonboardingHetshareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only slot 0, the view model, is ever
        // registered.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (com.drareria.iro.framework.views.DrareriaEditTextWithChips) bindings[1]
            );
        // Clearing the tags after mapping stops the tags used to find views from lingering on
        // them.
        this.editText.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.drareria.iro.databinding.SnippetFrameworkInterstitialBinding) bindings[5];
        // Registers the included binding as a child of this one, so it is treated as part of this
        // binding.
        setContainedBinding(this.mboundView01);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.drareria.iro.framework.views.DrareriaButton) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback332 = new com.drareria.iro.generated.callback.OnClickListener(this, 2);
        mCallback331 = new com.drareria.iro.generated.callback.OnClickListener(this, 1);
        mCallback333 = new com.drareria.iro.generated.callback.OnClickListener(this, 3);
        // The first pass runs with only bit 0x8 set. Because 0x8 & 0xd, 0x8 & 0x9 and 0x8 & 0xb
        // are all nonzero, that pass also applies busy, the regex, the subject and the button
        // state, using false or null while no view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces any pending bits, which loses nothing
                // because 0x8 alone already passes every mask in `executeBindings`.
                mDirtyFlags = 0x8L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if this binding has any dirty bit or the included binding still has
        // its own.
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
        // Only `BR.viewModel` is accepted; the cast fails with an exception if the object is not a
        // share view model.
        boolean variableSet = true;
        // Any other id returns false so the caller knows the variable was not taken.
        if (BR.viewModel == variableId) {
            setViewModel((com.drareria.iro.ui.het.basestation.onboarding.viewmodel.HetOnboardingShareViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.drareria.iro.ui.het.basestation.onboarding.viewmodel.HetOnboardingShareViewModel ViewModel) {
        // Moves the observer in local slot 0 to the new object, so its property changes arrive in
        // `onFieldChange` with `localFieldId` 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 lies in masks 0xd, 0x9 and 0xb, so replacing the view model re-reads busy,
            // the regex, the subject and the button state.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarding the owner keeps the included binding's lifecycle-aware observers on the same
        // owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; any other slot returns false and schedules no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.drareria.iro.ui.het.basestation.onboarding.viewmodel.HetOnboardingShareViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.drareria.iro.ui.het.basestation.onboarding.viewmodel.HetOnboardingShareViewModel ViewModel, int fieldId) {
        // A field id of 0 means the whole object changed, so every view model read is redone.
        // Field 41 sets only bit 0x2 (mask 0xb) and busy sets only bit 0x4 (mask 0xd).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 41) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.busy) {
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
        // Snapshotting and clearing under the lock means a change arriving during this pass sets
        // fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults reach the views when the view model is null: interstitial hidden state
        // from false busy, null validation and text listener, and a disabled button.
        boolean ViewModelBusy = false;
        java.util.regex.Pattern ViewModelEmailRegex = null;
        io.reactivex.rxjava3.subjects.PublishSubject ViewModelTextChangeSubject = null;
        com.drareria.iro.ui.het.basestation.onboarding.viewmodel.HetOnboardingShareViewModel ViewModel = mViewModel;
        boolean ViewModelButtonEnabled = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // For example, a busy change sets 0x4. Then 0x4 & 0xd is 0x4, so busy is read, while
            // 0x4 & 0x9 and 0x4 & 0xb are 0, so the regex, subject and button state are left
            // alone.
            if ((dirtyFlags & 0xdL) != 0) {
                if (ViewModel != null) {
                    // read ViewModel.busy
                    ViewModelBusy = ViewModel.isBusy();
                }
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if (ViewModel != null) {
                    // read ViewModel.emailRegex
                    ViewModelEmailRegex = ViewModel.getEmailRegex();
                    // read ViewModel.textChangeSubject
                    ViewModelTextChangeSubject = ViewModel.getTextChangeSubject();
                }
            }
            if ((dirtyFlags & 0xbL) != 0) {
                if (ViewModel != null) {
                    // read ViewModel.buttonEnabled
                    ViewModelButtonEnabled = ViewModel.getButtonEnabled();
                }
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The hint comes from a fixed string resource, so it is set only in the one-time setup
            // pass.
            this.editText.setHint(editText.getResources().getString(R.string.valve_sharedaccess_add_hint));
            this.mboundView2.setOnClickListener(mCallback331);
            this.mboundView3.setOnClickListener(mCallback332);
            this.mboundView4.setOnClickListener(mCallback333);
        }
        // Each setter block uses the same mask as its read above, so a view is written only in a
        // pass where its value was freshly read.
        if ((dirtyFlags & 0x9L) != 0) {

            this.editText.setOnTextChangeListener(ViewModelTextChangeSubject);
            this.editText.setValidation(ViewModelEmailRegex);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Busy is passed as the visibility flag for the interstitial's root view.
            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setVisibility(this.mboundView01.getRoot(), ViewModelBusy);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            this.mboundView4.setEnabled(ViewModelButtonEnabled);
        }
        // Runs the child's pending bindings in the same pass, after this binding's own views are
        // set.
        executeBindingsOn(mboundView01);
    }
    /**
     * The view model is read into a local once, so the null check and the call use the same
     * reference even if `setViewModel` runs concurrently. Id 1 adds from contacts, id 2 is maybe
     * later, id 3 shares access, and an unknown id does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.drareria.iro.ui.het.basestation.onboarding.viewmodel.HetOnboardingShareViewModel viewModel = mViewModel;



        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onMaybeLaterClicked();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onAddFromContactsClicked();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onShareAccessClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
