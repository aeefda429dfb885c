/*
 * Binds a purchase-complete layout to a PurchaseCompleteViewModel. The constructor looks up the
 * views, builds two click listeners and calls invalidateAll, so the first executeBindings pass
 * attaches the listeners and sets a negative top margin. Clicks on the main button and on the
 * finish-later text go through _internalCallbackOnClick, by source id, to the view model stored at
 * the moment of the click. setViewModel and whole-object change notifications set dirty bit 0x1,
 * but executeBindings reads no view model value, so replacing the model changes only where later
 * clicks go. Every read and write of the dirty flags is synchronized on this binding.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drareria.iro.BR;
import com.drareria.iro.R;
import com.drareria.iro.ui.controller.wirestatus.purchase.viewmodel.PurchaseCompleteViewModel;

public class FragmentPurchasewirestatusPurchasedBindingImpl extends FragmentPurchasewirestatusPurchasedBinding implements com.drareria.iro.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The actionbar has no binding tag, so mapBindings finds it by id and puts it in slot 4 of
        // the five-slot bindings array. Slots 0 to 3 hold the tagged views.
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
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll replaces the value with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentPurchasewirestatusPurchasedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentPurchasewirestatusPurchasedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (com.drareria.iro.framework.views.DrareriaButton) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // These views were tagged so mapBindings could find them. Clearing the tags leaves the tag
        // free for other use.
        this.button.setTag(null);
        this.buttonBackground.setTag(null);
        this.finishLaterButton.setTag(null);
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
            // Assigns rather than ORs, so a pending viewModel bit is dropped. This is enough
            // because 0x2 is the only bit executeBindings checks.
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
        // Any other variable id returns false, which tells the caller that this layout has no such
        // variable.
        if (558 == variableId) {
            setViewModel((com.drareria.iro.ui.controller.wirestatus.purchase.viewmodel.PurchaseCompleteViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable PurchaseCompleteViewModel ViewModel) {
        // Registers this binding on the view model as local field 0, so the model's change
        // notifications arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
        // Only a change of the whole object is handled. A change to one named property returns
        // false and sets no bit.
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
            // The flags are copied and cleared together under the lock, so a change that arrives
            // while the views are updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // True only after invalidateAll, so the listeners and the margin are applied once per full
        // invalidation, not on every view model change.
        if ((dirtyFlags & 0x2L) != 0) {

            this.button.setOnClickListener(mCallback4);
            // The padding_normal dimension is negated before it is passed as the top margin. For
            // example, a 16px dimension gives a margin value of -16.
            com.drareria.iro.framework.databinding.MarginBindingAdapter.setLayoutMarginTop(this.buttonBackground, -this.buttonBackground.getResources().getDimension(R.dimen.padding_normal));
            this.finishLaterButton.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        
        // sourceId is the id given to each listener when it was built: 1 for finishLaterButton and
        // 2 for button.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.drareria.iro.ui.controller.wirestatus.purchase.viewmodel.PurchaseCompleteViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // mViewModel is read once into a local, so a setViewModel call on another thread
                // cannot make it null between this check and the call. With no view model set, the
                // click does nothing.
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
