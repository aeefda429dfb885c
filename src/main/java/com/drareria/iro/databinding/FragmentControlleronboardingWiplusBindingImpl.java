/*
 * Binds an onboarding screen with a non-looping video, a styled title, a scroll shadow and an
 * included next-button layout to one view model. Two dirty bits drive executeBindings: 0x1 when
 * the view model is replaced or reports a whole-object change, and 0x2 for a full refresh. The
 * view model is handed to the included button binding as both its handlers and its state. The
 * title, shadow and video setup is written only on a full refresh.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drareria.iro.BR;
import com.drareria.iro.R;
import com.drareria.iro.framework.databinding.ShadowBindingAdapters;
import com.drareria.iro.framework.databinding.TextViewBinding;

public class FragmentControlleronboardingWiplusBindingImpl extends FragmentControlleronboardingWiplusBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots in all. The included next-button layout sits inside the LinearLayout in slot
        // 1 and is stored in slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"snippet_button_next"},
            new int[] {6},
            new int[] {com.drareria.iro.R.layout.snippet_button_next});
        // Shadow, toolbar and animation are found by id in slots 5, 7 and 8. The video in slot 4
        // is not listed here, which is why its tag is cleared below like the other tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.shadow, 5);
        sViewsWithIds.put(R.id.actionbar, 7);
        sViewsWithIds.put(R.id.animation, 8);
    }
    /**
     * 0x1 means the view model changed and 0x2 means a full refresh. The initial -1 keeps every
     * bit set until invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final com.drareria.iro.databinding.SnippetButtonNextBinding mboundView11;
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public FragmentControlleronboardingWiplusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentControlleronboardingWiplusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the view model, at slot 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (com.airbnb.lottie.LottieAnimationView) bindings[8]
            , (android.view.View) bindings[5]
            , (com.drareria.iro.framework.views.DrareriaVideoView2) bindings[4]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.drareria.iro.databinding.SnippetButtonNextBinding) bindings[6];
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (androidx.core.widget.NestedScrollView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.video.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes both masks in executeBindings (0x2 & 0x3 and 0x2 & 0x2 are both
                // nonzero), so a full refresh redoes the included binding and the static setup.
                mDirtyFlags = 0x2L;
        }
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
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 558 is accepted. Any other id returns false and leaves the binding unchanged.
        if (558 == variableId) {
            setViewModel((com.drareria.iro.ui.controller.onboarding.viewmodel.ControllerOnboardingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.drareria.iro.ui.controller.onboarding.viewmodel.ControllerOnboardingViewModel ViewModel) {
        // Moves the observer from the old view model to the new one before storing it.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(558);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.drareria.iro.ui.controller.onboarding.viewmodel.ControllerOnboardingViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.drareria.iro.ui.controller.onboarding.viewmodel.ControllerOnboardingViewModel ViewModel, int fieldId) {
        // Only a whole-object notification marks 0x1. Changes to single properties return false
        // and cause no rebind, because nothing here reads individual properties.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock, so updates arriving mid-pass
            // schedule a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drareria.iro.ui.controller.onboarding.viewmodel.ControllerOnboardingViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {
            // Runs when either bit is set; a null view model is passed through as is.
            this.mboundView11.setHandlers(viewModel);
            this.mboundView11.setState(viewModel);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // None of this depends on the view model, so a view-model change alone (0x1) skips it
            // and the video is not configured again.
            ShadowBindingAdapters.setScrollShadow(this.mboundView2, null, this.shadow);
            TextViewBinding.setStyledText(this.mboundView3, this.mboundView3.getResources().getString(com.drareria.iro.R.string.devicesetup_wiplus_title));
            this.video.setFadeOutTime(2);
            this.video.setHideAfterComplete(true);
            this.video.setLooping(false);
            this.video.setVideoAsset("devicesetup_wiplus_video.mp4");
        }
        // The included button binding applies the handlers and state set above in this same pass.
        executeBindingsOn(mboundView11);
    }
}
