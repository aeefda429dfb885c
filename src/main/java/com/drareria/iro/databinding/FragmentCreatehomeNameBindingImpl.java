/*
 * Binds the home-naming layout to its view models. A text field is two-way bound to the name, a
 * list gets an adapter built from the view model, and a button is enabled by the name-valid flag
 * and forwards clicks to the view model. Setters and observed changes set bits in mDirtyFlags and
 * request a rebind. executeBindings later snapshots and clears those bits and pushes values into
 * the views. Listeners are attached only on the pass that follows invalidateAll, while value
 * bindings rerun on any dirty bit.
 */
package com.drareria.iro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drareria.iro.BR;

public class FragmentCreatehomeNameBindingImpl extends FragmentCreatehomeNameBinding implements com.drareria.iro.generated.callback.OnClickListener.Listener {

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
    private final com.google.android.material.textfield.TextInputEditText mboundView1;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;
    @NonNull
    private final com.drareria.iro.framework.views.DrareriaButton mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged;

    public FragmentCreatehomeNameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four bound views are located: the root at index 0, and the text field, list and button
        // at indexes 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentCreatehomeNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are reserved, matching the cases in onFieldChange: 0 for the view
        // model itself and 1 for its name-valid flag.
        super(bindingComponent, root, 2
            );
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (com.google.android.material.textfield.TextInputEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.drareria.iro.framework.views.DrareriaButton) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Source id 1 routes button clicks to case 1 of _internalCallbackOnClick.
        mCallback1 = new com.drareria.iro.generated.callback.OnClickListener(this, 1);
        // Runs on each edit of the text field and copies the current text into the view model.
        // With no view model set, the typed text lives only in the view.
        mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of viewModel.getName()
                java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
                com.drareria.iro.ui.homes.create.viewmodel.NameHomeViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.setName(callbackArg_0);
                }
            }
        };
        // Replaces the all-ones initial flags with 0x8, so the first pass attaches the listeners.
        // Because 0x8 also falls inside the 0xf mask, every value is read on that pass too.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.deviceSetupViewModel == variableId) {
            setDeviceSetupViewModel((com.drareria.iro.ui.devicesetup.viewmodel.DeviceSetupViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.drareria.iro.ui.homes.create.viewmodel.NameHomeViewModel) variable);
        }
        else {
            // Unknown ids return false so the caller can tell the variable is not part of this
            // layout. A known id with an object of another type fails at the cast.
            variableSet = false;
        }
            return variableSet;
    }

    public void setDeviceSetupViewModel(@Nullable com.drareria.iro.ui.devicesetup.viewmodel.DeviceSetupViewModel DeviceSetupViewModel) {
        this.mDeviceSetupViewModel = DeviceSetupViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.deviceSetupViewModel);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.drareria.iro.ui.homes.create.viewmodel.NameHomeViewModel ViewModel) {
        // Observing the new view model in slot 0 lets its property notifications reach
        // onFieldChange; this replaces whatever slot 0 held before.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: 0x2 & 0xf is nonzero but 0x2 & 0x8 is zero, so a new view model refreshes
            // text, adapter and enabled state without reattaching listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // viewModel changed
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            case 1 :
                // viewModelNameValid changed
                synchronized(this) {
                    // 0x4 alone still passes the 0xf test, so a flip of the flag rereads every
                    // value, not only the button's enabled state.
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
            // Bits are copied and cleared under the lock, so a change arriving mid-pass sets fresh
            // bits and schedules another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drareria.iro.ui.devicesetup.viewmodel.DeviceSetupViewModel deviceSetupViewModel = mDeviceSetupViewModel;
        com.drareria.iro.ui.homes.create.viewmodel.NameHomeViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelNameValid = null;
        java.lang.CharSequence mboundView1Text = null;
        androidx.recyclerview.widget.RecyclerView.Adapter<?> mboundView2Adapter = null;
        boolean mboundView3Enabled = false;

        if ((dirtyFlags & 0xfL) != 0) {
            if (viewModel != null) {
                // read viewModel.getNameValid()
                viewModelNameValid = viewModel.getNameValid();
            }
            // Runs even when viewModel is null, in which case slot 1 stops observing the previous
            // flag.
            updateRegistration(1, viewModelNameValid);
            if (viewModel != null) {
                // read viewModel.getName()
                mboundView1Text = viewModel.getName();
            }
            if (viewModel != null) {
                // read com.drareria.iro.framework.recyclerview.adapters.NameSuggestionsAdapter.createAdapter(viewModel.getNameSuggestions(), viewModel)
                mboundView2Adapter = com.drareria.iro.framework.recyclerview.adapters.NameSuggestionsAdapter.createAdapter(viewModel.getNameSuggestions(), viewModel);
            }
            // Without a view model or its flag, the button defaults to disabled.
            if (viewModelNameValid != null) {
                // read viewModelNameValid.get()
                mboundView3Enabled = viewModelNameValid.get();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.mboundView3.setOnClickListener(mCallback1);
            // The watcher's only effect is the inverse listener, which is how edits reach
            // viewModel.setName.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mboundView1Text);
            com.drareria.iro.framework.databinding.RecyclerViewBindingAdapter.setAdapter(this.mboundView2, mboundView2Adapter);
            this.mboundView3.setEnabled(mboundView3Enabled);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.drareria.iro.ui.homes.create.viewmodel.NameHomeViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onNextSelected();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): deviceSetupViewModel
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.getNameValid()
        flag 3 (0x8L): null
    flag mapping end*/
}
