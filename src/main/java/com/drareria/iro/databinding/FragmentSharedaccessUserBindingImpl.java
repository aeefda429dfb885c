/*
 * Binds the shared-access user screen to a SharedUserViewModel. The constructor maps the root,
 * revoke button, toolbar and included interstitial into fields. It then observes the view model
 * and its busy LiveData, recording changes as bits in mDirtyFlags. Each rebind runs
 * executeBindings, which clears the bits, re-reads busy to show or hide the interstitial overlay,
 * and attaches the revoke click listener on a full rebind. The interstitial child binding is
 * invalidated, given the lifecycle owner and executed with this one.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.drareria.iro.BR;

public class FragmentSharedaccessUserBindingImpl extends FragmentSharedaccessUserBinding implements com.drareria.iro.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: root (0), revoke button (1), the included interstitial (2), and the toolbar
        // (3, found by id).
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"snippet_framework_interstitial"},
            new int[] {2},
            new int[] {com.drareria.iro.R.layout.snippet_framework_interstitial});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.drareria.iro.R.id.actionbar, 3);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @Nullable
    private final com.drareria.iro.databinding.SnippetFrameworkInterstitialBinding interstitial;
    @NonNull
    private final android.widget.TextView revokeButton;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public FragmentSharedaccessUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentSharedaccessUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed local fields: the view model (slot 0) and its busy LiveData (slot 1),
        // matching onFieldChange's cases.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.interstitial = (com.drareria.iro.databinding.SnippetFrameworkInterstitialBinding) bindings[2];
        setContainedBinding(this.interstitial);
        this.revokeButton = (android.widget.TextView) bindings[1];
        this.revokeButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.drareria.iro.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the all-bindings bit; it lies inside the 0x7 busy mask and is the only
                // bit that attaches the click listener.
                mDirtyFlags = 0x4L;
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
        // Child work also counts, so a pass is not skipped while only the interstitial is dirty.
        if (interstitial.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 560 reaches setViewModel; any other id returns false.
        if (560 == variableId) {
            setViewModel((com.drareria.iro.ui.het.sharedaccess.viewmodel.SharedUserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.drareria.iro.ui.het.sharedaccess.viewmodel.SharedUserViewModel ViewModel) {
        // Slot 0 observes the new view model; its bit 0x1 also forces busy to be re-read from it.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(560);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        interstitial.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.drareria.iro.ui.het.sharedaccess.viewmodel.SharedUserViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelBusy((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.drareria.iro.ui.het.sharedaccess.viewmodel.SharedUserViewModel ViewModel, int fieldId) {
        // Only BR._all marks the view model dirty; changes to other single properties are ignored
        // because busy is the only one read here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBusy(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelBusy, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        com.drareria.iro.ui.het.sharedaccess.viewmodel.SharedUserViewModel viewModel = mViewModel;
        boolean viewModelBusyGet = false;

        // 0x7 spans every bit, so any dirty pass re-reads busy. Example: a busy change sets 0x2,
        // so the overlay updates but the listener is not reattached.
        if ((dirtyFlags & 0x7L) != 0) {

                    // read viewModel.busy
                    viewModelBusy = null;
                    if (viewModel != null) {
                        // read viewModel.busy
                        viewModelBusy = viewModel.getBusy();
                    }
                    // Renewed each pass so slot 1 follows the current view model's busy LiveData,
                    // with null passed when there is no view model.
                    updateLiveDataRegistration(1, viewModelBusy);


                    if (viewModelBusy != null) {
                        // read viewModel.busy.getValue()
                        viewModelBusyGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBusy.getValue());
                    }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setVisibility(this.interstitial.getRoot(), viewModelBusyGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.revokeButton.setOnClickListener(mCallback2);
        }
        executeBindingsOn(interstitial);
    }
    /**
     * Click handler for mCallback2; nothing happens while no view model is set.
     */
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.drareria.iro.ui.het.sharedaccess.viewmodel.SharedUserViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onRevokeSharedAccessClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.busy
        flag 2 (0x4L): all bindings
    flag mapping end*/
}
