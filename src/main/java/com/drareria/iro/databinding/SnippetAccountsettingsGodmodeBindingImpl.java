/*
 * Binds an account settings snippet to a GodModeViewModel, with a text input, reset and done
 * buttons, and a process overlay. Five dirty bits drive executeBindings: 0x1 busy LiveData, 0x2
 * view model, 0x4 masqueradeAs, 0x8 doneEnabled and 0x10 one-time setup. Each view update is
 * guarded by a mask of the bits that can change its value, so one property notification touches
 * only its own view. Text typed into the input flows back through masqueradeTextAttrChanged into
 * setMasqueradeAs. The buttons route by source id to onResetClicked and onDoneClicked. Flag reads
 * and writes are synchronized on this binding.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.drareria.iro.BR;
import com.drareria.iro.R;
import com.drareria.iro.ui.accountsettings.viewmodel.GodModeViewModel;

public class SnippetAccountsettingsGodmodeBindingImpl extends SnippetAccountsettingsGodmodeBinding implements com.drareria.iro.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The actionbar is found by id and placed at index 5. The tagged root, input, reset
        // button, done button and overlay fill indexes 0 to 4.
        sViewsWithIds.put(R.id.actionbar, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout frameLayout;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText masqueradeInput;
    @NonNull
    private final com.drareria.iro.framework.views.DrareriaButton resetButton;
    @NonNull
    private final com.drareria.iro.framework.views.DrareriaButton doneButton;
    @NonNull
    private final com.drareria.iro.framework.views.DrareriaProcessOverlay processOverlay;
    /**
     * mCallback6 has source id 1 and is set on resetButton; mCallback7 has source id 2 and is set
     * on doneButton.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener masqueradeTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.masqueradeAs
            //         is viewModel.setMasqueradeAs((String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(masqueradeInput);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.drareria.iro.ui.accountsettings.viewmodel.GodModeViewModel viewModel = mViewModel;


            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setMasqueradeAs(((java.lang.String) callbackArg0));
            }
        }
    };

    /**
     * All bits set keep the binding pending until invalidateAll narrows the value to 0x10 at the
     * end of the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SnippetAccountsettingsGodmodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SnippetAccountsettingsGodmodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the busy LiveData and 1 for the view model, matching dirty
        // bits 0x1 and 0x2.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.masqueradeInput = (com.google.android.material.textfield.TextInputEditText) bindings[1];
        this.masqueradeInput.setTag(null);
        this.resetButton = (com.drareria.iro.framework.views.DrareriaButton) bindings[2];
        this.resetButton.setTag(null);
        this.doneButton = (com.drareria.iro.framework.views.DrareriaButton) bindings[3];
        this.doneButton.setTag(null);
        this.processOverlay = (com.drareria.iro.framework.views.DrareriaProcessOverlay) bindings[4];
        this.processOverlay.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.drareria.iro.generated.callback.OnClickListener(this, 1);
        mCallback7 = new com.drareria.iro.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 is part of every mask in executeBindings (0x1f, 0x1a, 0x13 and 0x16), so the
            // first pass reads and applies every value and installs the listeners.
            mDirtyFlags = 0x10L;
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
        if (558 == variableId) {
            setViewModel((com.drareria.iro.ui.accountsettings.viewmodel.GodModeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable GodModeViewModel ViewModel) {
        // Uses slot 1, not 0, because slot 0 holds the busy LiveData registered in
        // executeBindings.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(558);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBusy((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.drareria.iro.ui.accountsettings.viewmodel.GodModeViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBusy(MutableLiveData<Boolean> ViewModelBusy, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(GodModeViewModel ViewModel, int fieldId) {
        // A whole-object change sets bit 0x2, which falls in all three value masks, so every bound
        // value is re-read.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // masqueradeAs
        else if (fieldId == BR.masqueradeAs) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // doneEnabled
        else if (fieldId == BR.doneEnabled) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are taken and cleared together under the lock, so bits set during this
            // pass are kept for the next one.
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelBusy = null;
        boolean viewModelDoneEnabled = false;
        java.lang.String viewModelMasqueradeAs = null;
        com.drareria.iro.ui.accountsettings.viewmodel.GodModeViewModel viewModel = mViewModel;
        boolean viewModelBusyGetValue = false;
        boolean viewModelJavaLangObjectNull = false;

        // 0x1f covers every bit, so this block runs whenever anything is dirty; the inner masks
        // pick which values to read.
        if ((dirtyFlags & 0x1fL) != 0) {



                // 0x1a is 0x10, 0x8 and 0x2: setup, doneEnabled or a new view model. With no view
                // model, the false default disables the button.
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.doneEnabled
                            viewModelDoneEnabled = viewModel.isDoneEnabled();
                        }
                }
                // 0x13 is 0x10, 0x2 and 0x1: setup, a new view model or a busy change.
                if ((dirtyFlags & 0x13L) != 0) {


                        // viewModel != null
                        viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        viewModelBusy = viewModel.getBusy();
                    }
                    // Runs even with a null LiveData, so slot 0 follows whatever busy LiveData the
                    // current view model returns.
                    updateLiveDataRegistration(0, viewModelBusy);


                    if (viewModelBusy != null) {
                        // read (viewModel.busy).value
                        viewModelBusyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBusy.getValue());
                    }
                }
                // 0x16 is 0x10, 0x4 and 0x2. Without a view model, null is passed to setText.
                if ((dirtyFlags & 0x16L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.masqueradeAs
                            viewModelMasqueradeAs = viewModel.getMasqueradeAs();
                        }
                }
        }
        if ((dirtyFlags & 0x16L) != 0) {

            com.drareria.iro.framework.databinding.TextInputLayoutBinding.setText(this.masqueradeInput, viewModelMasqueradeAs);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The text watcher and the click listeners are installed only on the 0x10 pass. The
            // before-change, on-change and after-change callbacks are null; only the inverse
            // listener is supplied.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.masqueradeInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, masqueradeTextAttrChanged);
            this.resetButton.setOnClickListener(mCallback6);
            this.doneButton.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.doneButton.setEnabled(viewModelDoneEnabled);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // The overlay takes the busy value computed in the 0x13 block above, which is false
            // when the LiveData or its value is missing.
            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setVisibilityGone(this.processOverlay, viewModelBusyGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        
        // sourceId 1 comes from mCallback6 on resetButton and 2 from mCallback7 on doneButton.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.drareria.iro.ui.accountsettings.viewmodel.GodModeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // The view model is read once into a local, so the check and the call use one
                // object. With none set, the tap does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onResetClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.drareria.iro.ui.accountsettings.viewmodel.GodModeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // The done branch uses the same single read of mViewModel, so a model swapped in
                // on another thread cannot slip in between the null check and onDoneClicked.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onDoneClicked();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.busy
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.masqueradeAs
        flag 3 (0x8L): viewModel.doneEnabled
        flag 4 (0x10L): null
    flag mapping end*/
}
