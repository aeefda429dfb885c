/*
 * Binds the device naming screen to a DeviceNameViewModel: the text field shows deviceName and
 * writes edits back through setDeviceName, and an included next-button snippet receives the same
 * model as both its handlers and its state. The included binding is a child, so invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each pass through to it and it rebinds
 * in step with this one.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drareria.iro.BR;
import com.drareria.iro.R;

public class FragmentDevicesetupNameBindingImpl extends FragmentDevicesetupNameBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 5 to match the slot count given to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // The snippet is included inside the layout in slot 1 and its binding is stored in slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"snippet_button_next"},
            new int[] {3},
            new int[] {R.layout.snippet_button_next});
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar takes slot 4, after the root, the layout, the text field and the snippet in
        // slots 0 to 3.
        sViewsWithIds.put(R.id.actionbar, 4);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.drareria.iro.databinding.SnippetButtonNextBinding mboundView11;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView2;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.deviceName
            String viewModelDeviceName = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // viewModel
            com.drareria.iro.ui.devicesetup.viewmodel.DeviceNameViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // Unlike a plain field write, edits pass through the model's setDeviceName.
                viewModel.setDeviceName(((String) (viewModelDeviceName)));
            }
        }
    };

    public FragmentDevicesetupNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentDevicesetupNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.drareria.iro.databinding.SnippetButtonNextBinding) bindings[3];
        // Registers the snippet as a child binding so that this binding drives its lifecycle and
        // its execution.
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 hits every mask in executeBindings, 0x7, 0x5 and 0x4, so the first pass sets
                // the text, the snippet variables and the text watcher.
                mDirtyFlags = 0x4L;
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
        // Pending work in the included snippet counts as pending for this binding too.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.drareria.iro.ui.devicesetup.viewmodel.DeviceNameViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.drareria.iro.ui.devicesetup.viewmodel.DeviceNameViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the snippet observes on the same lifecycle.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.drareria.iro.ui.devicesetup.viewmodel.DeviceNameViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.drareria.iro.ui.devicesetup.viewmodel.DeviceNameViewModel ViewModel, int fieldId) {
        // A whole-object notice sets 0x1 and a deviceName notice (field 82) sets 0x2; any other
        // field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // deviceName
        else if (fieldId == 82) {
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
        java.lang.String viewModelDeviceName = null;
        com.drareria.iro.ui.devicesetup.viewmodel.DeviceNameViewModel viewModel = mViewModel;

        // 0x7 covers every bit, so deviceName is read on any dirty pass; with no model it stays
        // null.
        if ((dirtyFlags & 0x7L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.deviceName
                        viewModelDeviceName = viewModel.getDeviceName();
                    }
        }
        // 0x5 is model replacement or full invalidation, so a deviceName change alone (0x2) does
        // not re-set the snippet's variables.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView11.setHandlers(viewModel);
            this.mboundView11.setState(viewModel);
        }
        // A deviceName change sets 0x2, which hits 0x7, so the field text is rewritten from the
        // model.
        if ((dirtyFlags & 0x7L) != 0) {

            com.drareria.iro.framework.databinding.TextInputLayoutBinding.setText(this.mboundView2, viewModelDeviceName);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The watcher is attached only on a full invalidation, carrying user edits back
            // through the inverse listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
        // Runs after the snippet's variables are set above, so it binds the current model in the
        // same pass.
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.deviceName
        flag 2 (0x4L): invalidateAll
      flag mapping end*/
}
