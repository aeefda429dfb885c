/*
 * Shows a setup screen with an image and two buttons, add manually and scan barcode, and forwards
 * their clicks to the bound view model. Both buttons use one callback class, created with source
 * ids 1 and 2, which routes each click by that id through _internalCallbackOnClick. The view model
 * is observed at slot 0, but only the full-refresh bit 0x2 drives executeBindings, which hides the
 * image outside landscape and attaches both listeners. Clicks read the current view model when
 * they happen, so swapping or clearing it takes effect without a rebind.
 */
package com.drareria.iro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.drareria.iro.BR;

public class SnippetDevicesetupScanormanualBindingImpl extends SnippetDevicesetupScanormanualBinding implements com.drareria.iro.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mContainer;
    @NonNull
    private final com.drareria.iro.framework.views.DrareriaRatioImageView mImage;
    @NonNull
    private final com.drareria.iro.framework.views.DrareriaButton mAddManuallyButton;
    @NonNull
    private final com.drareria.iro.framework.views.DrareriaButton mScanBarcodeButton;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mAddManuallyListener;
    @Nullable
    private final android.view.View.OnClickListener mScanBarcodeListener;

    public SnippetDevicesetupScanormanualBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four tagged views are expected, at indexes 0 to 3: container, image, add-manually button
        // and scan button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SnippetDevicesetupScanormanualBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for the view model.
        super(bindingComponent, root, 1
            );
        this.mContainer = (android.widget.LinearLayout) bindings[0];
        this.mContainer.setTag(null);
        this.mImage = (com.drareria.iro.framework.views.DrareriaRatioImageView) bindings[1];
        this.mImage.setTag(null);
        this.mAddManuallyButton = (com.drareria.iro.framework.views.DrareriaButton) bindings[2];
        this.mAddManuallyButton.setTag(null);
        this.mScanBarcodeButton = (com.drareria.iro.framework.views.DrareriaButton) bindings[3];
        this.mScanBarcodeButton.setTag(null);
        setRootTag(root);
        // listeners
        mAddManuallyListener = new com.drareria.iro.generated.callback.OnClickListener(this, 1);
        mScanBarcodeListener = new com.drareria.iro.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set, and it is the one bit executeBindings checks.
                mDirtyFlags = 0x2L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.drareria.iro.ui.location.state.DeviceSetupShim) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.drareria.iro.ui.location.state.DeviceSetupShim ViewModel) {
        // Moves observer slot 0 to the new model; after this, changes on the model arrive in
        // onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is recorded, but executeBindings tests only 0x2, so a new model changes no
            // view by itself. Clicks still reach it because they read the field directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.drareria.iro.ui.location.state.DeviceSetupShim) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.drareria.iro.ui.location.state.DeviceSetupShim ViewModel, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the model dirty and returns true; any other field id returns
            // false and is ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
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
        // The orientation comes from the root view's context, not from the model, so it is checked
        // again only on a full refresh.
        if ((dirtyFlags & 0x2L) != 0) {

            boolean viewModelLandscape = false;
            android.view.View viewRoot = getRoot();
            viewModelLandscape = com.drareria.iro.framework.databinding.OrientationHelper.isLandscape(viewRoot.getContext());
            boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLandscape = false;
            androidxDatabindingViewDataBindingSafeUnboxViewModelLandscape = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLandscape);


            // The image is set gone when not in landscape and shown in landscape.
            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setVisibilityGone(this.mImage, !androidxDatabindingViewDataBindingSafeUnboxViewModelLandscape);
            this.mAddManuallyButton.setOnClickListener(mAddManuallyListener);
            this.mScanBarcodeButton.setOnClickListener(mScanBarcodeListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // These source ids match the ones given to the listeners in the constructor: 1 for add
        // manually and 2 for scan barcode. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel
                com.drareria.iro.ui.devicesetup.handlers.BarcodeScannerHandlers viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // With no model bound, the click is dropped silently; the scan branch below
                // behaves the same way.
                if (viewModelJavaLangObjectNull) {

                    // viewModel.onAddManuallyClicked()
                    viewModel.onAddManuallyClicked();
                }
                break;
            }
            case 2: {
                // viewModel
                com.drareria.iro.ui.devicesetup.handlers.ScanOrManualHandlers viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // viewModel.onScanBarcodeClicked()
                    viewModel.onScanBarcodeClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
