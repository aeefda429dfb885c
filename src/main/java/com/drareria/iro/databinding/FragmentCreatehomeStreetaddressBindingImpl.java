/*
 * Binds the street-address layout's autocomplete field to its view model in both directions. Typed
 * text flows to setAddress, the address is pushed back as text, item picks go to onItemClick, and
 * a place adapter built from the view model supplies the suggestions. mDirtyFlags separates three
 * causes: a new or changed view model (0x1), the first pass (0x2) and an address-only change
 * (0x4). That split lets executeBindings refresh the text without replacing the adapter.
 */
package com.drareria.iro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drareria.iro.BR;

public class FragmentCreatehomeStreetaddressBindingImpl extends FragmentCreatehomeStreetaddressBinding {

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
    private final android.widget.AutoCompleteTextView mboundView1;
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged;
    // viewModel::onItemClick
    private final android.widget.AdapterView.OnItemClickListener mboundView1androidOnItemClick = new android.widget.AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(android.widget.AdapterView<?> arg0, android.view.View arg1, int arg2, long arg3) {
            com.drareria.iro.ui.homes.create.viewmodel.StreetAddressViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.onItemClick(arg0, arg1, arg2, arg3);
            }
        }
    };

    public FragmentCreatehomeStreetaddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two bound views: the root at index 0 and the autocomplete field at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentCreatehomeStreetaddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.AutoCompleteTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Fires on each edit and copies the field's text into the view model. Edits made while no
        // view model is set are not stored.
        mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of viewModel.getAddress()
                java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
                com.drareria.iro.ui.homes.create.viewmodel.StreetAddressViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.setAddress(callbackArg_0);
                }
            }
        };
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 passes the 0x7, 0x2 and 0x3 tests, so the first pass reads the address,
                // builds the adapter and attaches both listeners.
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
            setViewModel((com.drareria.iro.ui.homes.create.viewmodel.StreetAddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.drareria.iro.ui.homes.create.viewmodel.StreetAddressViewModel ViewModel) {
        // Registering slot 0 routes the view model's property notifications to onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // viewModel changed: the address typed (address1) refreshes only the text, so the
                // suggestions' adapter stays the one the field is filtering with
                synchronized(this) {
                    // Example: a notification for BR.address1 sets 0x4, which passes the 0x7 test
                    // but not 0x3. Any other field id sets 0x1, which passes both.
                    mDirtyFlags |= fieldId == BR.address1 ? 0x4L : 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are snapshotted and cleared under the lock, so a notification during the pass
            // sets new bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drareria.iro.ui.homes.create.viewmodel.StreetAddressViewModel viewModel = mViewModel;
        java.lang.CharSequence mboundView1Text = null;
        android.widget.ArrayAdapter<?> mboundView1Set0 = null;

        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.getAddress()
                mboundView1Text = viewModel.getAddress();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // read com.drareria.iro.ui.homes.create.adapter.PlaceArrayAdapter.createAdapter(getRoot().getContext(), viewModel)
                mboundView1Set0 = com.drareria.iro.ui.homes.create.adapter.PlaceArrayAdapter.createAdapter(getRoot().getContext(), viewModel);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.mboundView1.setOnItemClickListener(mboundView1androidOnItemClick);
            // The watcher's only action is the inverse listener, which sends edits to setAddress.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mboundView1Text);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null view model, the field receives a null adapter.
            com.drareria.iro.framework.databinding.AutoCompleteTextViewBinding.setAdapter(this.mboundView1, mboundView1Set0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): viewModel.address1
    flag mapping end*/
}
