/*
 * Connects a code-entry form to a WireStatusEnterCodeViewModel in both directions: the text field
 * shows getCode, and each edit is written back through setCode. The model is observed in slot 0
 * and its busy LiveData in slot 1, and a change in either sets a bit in mDirtyFlags and asks for a
 * rebind. executeBindings refreshes the text, the next button's enabled state and the busy
 * spinner, but sets listeners only for a new model or a full rebind. Two numbered click callbacks
 * lead to onWhatsThisClicked and onNextClicked.
 */
package com.drareria.iro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drareria.iro.BR;

/**
 * Binds WireStatusEnterCodeViewModel to a purchase code typed in; next, enabled once there is a
 * code, redeems it, and what the code is can be asked.
 */
public class FragmentWirestatuspurchaseCoderedemptionBindingImpl extends FragmentWirestatuspurchaseCoderedemptionBinding implements com.drareria.iro.generated.callback.OnClickListener.Listener {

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
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    @NonNull
    private final android.widget.ProgressBar mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public FragmentWirestatuspurchaseCoderedemptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers 5 tagged views: the root and four children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentWirestatuspurchaseCoderedemptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots: 0 for the model itself and 1 for its busy LiveData.
        super(bindingComponent, root, 2);
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.drareria.iro.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.drareria.iro.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit, and every mask in executeBindings includes it.
                mDirtyFlags = 0x8L;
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
            setViewModel((com.drareria.iro.ui.controller.wirestatus.purchase.viewmodel.WireStatusEnterCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.drareria.iro.ui.controller.wirestatus.purchase.viewmodel.WireStatusEnterCodeViewModel ViewModel) {
        // Only the model is registered here; the busy LiveData is registered in executeBindings,
        // once the model is known.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 marks a new model and lies in both masks, so listeners, the text watcher and all
            // values are set again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any change of what the layout shows binds it again.
        if (localFieldId >= 0 && localFieldId < 2) {
            synchronized(this) {
                    // Slot 0 sets 0x1 and slot 1 (busy) sets 0x2. Both fall in mask 0xf and
                    // neither falls in 0xc, so they refresh values without re-setting listeners.
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change during binding marks new bits for a
            // later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drareria.iro.ui.controller.wirestatus.purchase.viewmodel.WireStatusEnterCodeViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelBusy = null;
        java.lang.Boolean viewModelBusyValue = null;

        // getBusy is re-read on every pass, so updateLiveDataRegistration can move the slot-1
        // observer to whichever LiveData the model now returns. A null model or a null LiveData
        // gives a null value.
        if ((dirtyFlags & 0xfL) != 0) {
            if (viewModel != null) {
                // read viewModel.getBusy()
                viewModelBusy = viewModel.getBusy();
            }
            // LiveData changes reach onFieldChange only once a lifecycle owner is set on this
            // binding.
            updateLiveDataRegistration(1, viewModelBusy);
            viewModelBusyValue = viewModelBusy != null ? viewModelBusy.getValue() : null;
        }
        // Listeners and lists, on a new view model or a full rebind.
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView2.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback2);
            // The watcher calls mboundView1androidTextAttrChanged after each edit, which copies
            // the text into the model. It is attached only on a new model or a full rebind.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
        }
        if ((dirtyFlags & 0xfL) != 0 && viewModel != null) {
            // setText leaves the field untouched when the text already matches, so writing back
            // the user's own edit does not start another round.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModel.getCode());
            this.mboundView3.setEnabled(viewModel.isNextEnabled());
            // safeUnbox turns a null busy value into false.
            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setVisibility(this.mboundView4, safeUnbox(viewModelBusyValue));
        }
    }
    /**
     * Receives the field's text after each change and hands it to the model; with no model the
     * edit stays in the view only.
     */
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse Binding Event Handler
            java.lang.String value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            com.drareria.iro.ui.controller.wirestatus.purchase.viewmodel.WireStatusEnterCodeViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setCode(value);
            }
        }
    };
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Read at click time; with no model the click does nothing.
        com.drareria.iro.ui.controller.wirestatus.purchase.viewmodel.WireStatusEnterCodeViewModel viewModel = mViewModel;
        // 1 comes from the text view mboundView2 and 2 from the button mboundView3, as wired in
        // executeBindings.
        switch(sourceId) {
            case 1: {
                if (viewModel != null) {
                    viewModel.onWhatsThisClicked();
                }
                break;
            }
            case 2: {
                if (viewModel != null) {
                    viewModel.onNextClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel (a property)
        flag 1 (0x2L): viewModel.getBusy()
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
