/*
 * Connects the restored-purchase layout to a PurchaseCompleteViewModel. Construction maps the
 * views, creates click listeners with source ids 1 and 2, and calls invalidateAll. The first
 * executeBindings pass then sets those listeners on finishLaterButton and button and gives
 * buttonBackground a negative top margin. Each click is dispatched by source id to
 * onFinishLaterClicked or onGetStartedClicked on whichever view model is stored at that moment.
 * Setting a view model marks bit 0x1 and requests a rebind, but executeBindings acts only on bit
 * 0x2, so replacing the model leaves the views unchanged.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drareria.iro.BR;
import com.drareria.iro.R;
import com.drareria.iro.ui.controller.wirestatus.purchase.viewmodel.PurchaseCompleteViewModel;

public class FragmentPurchasewirestatusRestoredBindingImpl extends FragmentPurchasewirestatusRestoredBinding implements com.drareria.iro.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // actionbar has no binding tag, so mapBindings locates it by id and stores it at index 4.
        // Indexes 0 to 3 hold the tagged root, card, text and button.
        sViewsWithIds.put(R.id.actionbar, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * All bits set means the binding is pending until invalidateAll, run at the end of the
     * constructor, narrows the value to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentPurchasewirestatusRestoredBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentPurchasewirestatusRestoredBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (com.drareria.iro.framework.views.DrareriaButton) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.button.setTag(null);
        this.buttonBackground.setTag(null);
        this.finishLaterButton.setTag(null);
        // The root layout is kept only so its tag can be cleared; nothing else in this class reads
        // it.
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.drareria.iro.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.drareria.iro.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 marks the one-time listener and margin setup. A plain assignment is enough
            // because no other bit drives any view.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the 0x1 left by setViewModel, even though
            // executeBindings ignores that bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (558 == variableId) {
            setViewModel((com.drareria.iro.ui.controller.wirestatus.purchase.viewmodel.PurchaseCompleteViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable PurchaseCompleteViewModel ViewModel) {
        // Local field 0 is the slot that onFieldChange switches on; the view model's notifications
        // are routed back through it.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the view model variable changed, then schedules a
        // rebind.
        notifyPropertyChanged(558);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.drareria.iro.ui.controller.wirestatus.purchase.viewmodel.PurchaseCompleteViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(PurchaseCompleteViewModel ViewModel, int fieldId) {
        // Returns true only for a change of the whole object, which marks bit 0x1. Changes to
        // named properties are not tracked.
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
            // The snapshot and the reset happen together under the lock, so a flag set during the
            // view updates waits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x2L) != 0) {

            this.button.setOnClickListener(mCallback4);
            // The dimension is negated before it is passed as the top margin. For example, a
            // padding_normal of 24px gives -24.
            com.drareria.iro.framework.databinding.MarginBindingAdapter.setLayoutMarginTop(this.buttonBackground, -this.buttonBackground.getResources().getDimension(R.dimen.padding_normal));
            this.finishLaterButton.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.drareria.iro.ui.controller.wirestatus.purchase.viewmodel.PurchaseCompleteViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // The local copy keeps the null check and the call on the same object, even if
                // mViewModel is replaced meanwhile. With a null view model the click does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onFinishLaterClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.drareria.iro.ui.controller.wirestatus.purchase.viewmodel.PurchaseCompleteViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // Source id 2 comes from mCallback4 on button, so this branch serves the main
                // button.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onGetStartedClicked();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
