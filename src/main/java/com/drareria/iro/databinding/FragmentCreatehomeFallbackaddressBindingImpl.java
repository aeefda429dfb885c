/*
 * Two-way binds a five-field address form and a button to a FallbackAddressViewModel. Each text
 * field's inverse listener writes the edited text into the matching setter on the object returned
 * by getAddress(), and executeBindings reads the same getters back into the fields and takes the
 * button's enabled state from isNextEnabled. setViewModel, model notifications on slot 0 and
 * invalidateAll set bits in mDirtyFlags under the object's lock. executeBindings takes and clears
 * those bits, installs the click listener and text watchers only when bit 0x2 is present, and
 * applies texts and enabled state when either bit is. A click calls
 * correctGeoPointForManualAddress.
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
 * Implements OnClickListener.Listener so the click callback with source id 1 lands in
 * _internalCallbackOnClick.
 */
public class FragmentCreatehomeFallbackaddressBindingImpl extends FragmentCreatehomeFallbackaddressBinding implements com.drareria.iro.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no includes and no id-only views, mapBindings finds views solely by their binding
        // tags, which the constructor then clears.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView1;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView2;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView3;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView4;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView5;
    @NonNull
    private final com.drareria.iro.framework.views.DrareriaButton mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * One inverse listener per text field, indexed like the views: 1 address line one, 2 address
     * line two, 3 city, 4 state, 5 zip.
     */
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged;
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged;
    private androidx.databinding.InverseBindingListener mboundView3androidTextAttrChanged;
    private androidx.databinding.InverseBindingListener mboundView4androidTextAttrChanged;
    private androidx.databinding.InverseBindingListener mboundView5androidTextAttrChanged;

    public FragmentCreatehomeFallbackaddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 tagged views: the root at index 0, the five text fields at indexes 1 to 5 and the
        // button at index 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentCreatehomeFallbackaddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only one local field, slot 0, the model itself; the address object it returns is not
        // observed.
        super(bindingComponent, root, 1
            );
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (com.google.android.material.textfield.TextInputEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.textfield.TextInputEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.textfield.TextInputEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.google.android.material.textfield.TextInputEditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.drareria.iro.framework.views.DrareriaButton) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Source id 1 ties this listener to case 1 of _internalCallbackOnClick.
        mCallback1 = new com.drareria.iro.generated.callback.OnClickListener(this, 1);
        // Fires when the first field's text changes and stores it through
        // getAddress().setAddress1; with no model set, the edit is dropped. The next four
        // listeners follow the same pattern.
        mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of viewModel.getAddress().getAddress1()
                java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
                com.drareria.iro.ui.homes.create.viewmodel.FallbackAddressViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.getAddress().setAddress1(callbackArg_0);
                }
            }
        };
        // Same pattern for the second field, writing through setAddress2.
        mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of viewModel.getAddress().getAddress2()
                java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
                com.drareria.iro.ui.homes.create.viewmodel.FallbackAddressViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.getAddress().setAddress2(callbackArg_0);
                }
            }
        };
        // Same pattern for the city field, writing through setCity.
        mboundView3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of viewModel.getAddress().getCity()
                java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
                com.drareria.iro.ui.homes.create.viewmodel.FallbackAddressViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.getAddress().setCity(callbackArg_0);
                }
            }
        };
        // Same pattern for the state field, writing through setState.
        mboundView4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of viewModel.getAddress().getState()
                java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
                com.drareria.iro.ui.homes.create.viewmodel.FallbackAddressViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.getAddress().setState(callbackArg_0);
                }
            }
        };
        // Same pattern for the zip field, writing through setZip.
        mboundView5androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of viewModel.getAddress().getZip()
                java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
                com.drareria.iro.ui.homes.create.viewmodel.FallbackAddressViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.getAddress().setZip(callbackArg_0);
                }
            }
        };
        // Leaves only bit 0x2 set, so the first pass both installs the listeners and, through the
        // 0x3 mask, fills every field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: the all-ones start value is replaced by 0x2, which still
                // falls inside every mask used in executeBindings.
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
        // Only BR.viewModel is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.drareria.iro.ui.homes.create.viewmodel.FallbackAddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.drareria.iro.ui.homes.create.viewmodel.FallbackAddressViewModel ViewModel) {
        // Registering slot 0 lets property notifications from this model reach onFieldChange and
        // set bit 0x1 without calling setViewModel again.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that viewModel changed, then schedules executeBindings
        // instead of running it at once.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists, so a change to an address value is seen only if the model itself
        // raises a notification; other ids return false.
        switch (localFieldId) {
            case 0 :
                // viewModel changed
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
            // Reading and zeroing the bits in one locked step keeps a change that arrives during
            // binding for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drareria.iro.ui.homes.create.viewmodel.FallbackAddressViewModel viewModel = mViewModel;
        java.lang.CharSequence mboundView1Text = null;
        java.lang.CharSequence mboundView2Text = null;
        java.lang.CharSequence mboundView3Text = null;
        java.lang.CharSequence mboundView4Text = null;
        java.lang.CharSequence mboundView5Text = null;
        boolean mboundView6Enabled = false;

        // Either bit triggers a reread of all five texts and the enabled state. For example, a
        // model notification gives 0x1, and 0x1 & 0x3 is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {
            // With no model, all five texts stay null and the button stays disabled, and those
            // values are still applied below.
            if (viewModel != null) {
                // read viewModel.getAddress().getAddress1()
                mboundView1Text = viewModel.getAddress().getAddress1();
            }
            if (viewModel != null) {
                // read viewModel.getAddress().getAddress2()
                mboundView2Text = viewModel.getAddress().getAddress2();
            }
            if (viewModel != null) {
                // read viewModel.getAddress().getCity()
                mboundView3Text = viewModel.getAddress().getCity();
            }
            if (viewModel != null) {
                // read viewModel.getAddress().getState()
                mboundView4Text = viewModel.getAddress().getState();
            }
            if (viewModel != null) {
                // read viewModel.getAddress().getZip()
                mboundView5Text = viewModel.getAddress().getZip();
            }
            // The enabled state is recomputed only in a pass, so after typing it changes only once
            // the model raises a notification that sets bit 0x1.
            if (viewModel != null) {
                // read viewModel.isNextEnabled()
                mboundView6Enabled = viewModel.isNextEnabled();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.mboundView6.setOnClickListener(mCallback1);
            // Each watcher passes null for the before, on and after callbacks and only the inverse
            // listener, so its sole job is to report edits to the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
        }
        // Writing the texts back after an edit from the same field is harmless, because
        // TextViewBindingAdapter.setText leaves a field alone when its content already matches.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mboundView1Text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mboundView2Text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mboundView3Text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mboundView4Text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, mboundView5Text);
            // The button follows isNextEnabled and stays disabled when no model is set.
            this.mboundView6.setEnabled(mboundView6Enabled);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Only source id 1, the button's listener, is handled; a tap while no model is set does
        // nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.drareria.iro.ui.homes.create.viewmodel.FallbackAddressViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.correctGeoPointForManualAddress();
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
