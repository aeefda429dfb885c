/*
 * Binds a StreetAddressViewModel to an AutoCompleteTextView in both directions. The view model's
 * address is pushed into the text, and each edit is written back through setAddress. Setting the
 * view model or an address change sets bits in mDirtyFlags, and executeBindings runs only the
 * blocks those bits select. A new view model also gets a fresh place adapter and a cached
 * item-click listener that forwards to it. The focus request and the text watcher are installed
 * only on a full bind (bit 0x4).
 */
package com.drareria.iro.databinding;

import android.view.View;

public class SnippetLocationStreetaddressBindingImpl extends SnippetLocationStreetaddressBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.AutoCompleteTextView mboundView1;
    // cached item click listener
    private OnItemClickListenerImpl mViewModelOnItemClickAndroidWidgetAdapterViewOnItemClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.address
            //         is viewModel.setAddress((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.drareria.iro.ui.devicesetup.viewmodel.StreetAddressViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModel.setAddress(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public SnippetLocationStreetaddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // There are two slots: 0 is the root LinearLayout and 1 is the text view. No view is found
        // by id, which is why sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SnippetLocationStreetaddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.AutoCompleteTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // This sets bit 0x4, the only bit that installs the focus request and the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is part of both masks, 0x7 and 0x5, so it alone reruns every block.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 474: viewModel
        if (474 == variableId) {
            setViewModel((com.drareria.iro.ui.devicesetup.viewmodel.StreetAddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.drareria.iro.ui.devicesetup.viewmodel.StreetAddressViewModel ViewModel) {
        // Registering as slot 0 routes the view model's property changes to onChangeViewModel.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 reruns the address, adapter and listener blocks, but not the one-time 0x4
            // block.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(474);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.drareria.iro.ui.devicesetup.viewmodel.StreetAddressViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.drareria.iro.ui.devicesetup.viewmodel.StreetAddressViewModel ViewModel, int fieldId) {
        // Field id 0 marks the whole view model dirty, using the same bit as setViewModel. Id 3
        // refreshes only the text, and any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 3: address
        else if (fieldId == 3) {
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
        com.drareria.iro.ui.devicesetup.adapter.PlaceArrayAdapter viewModelAdapter = null;
        java.lang.String viewModelAddress = null;
        com.drareria.iro.ui.devicesetup.viewmodel.StreetAddressViewModel viewModel = mViewModel;
        SnippetLocationStreetaddressBindingImpl.OnItemClickListenerImpl viewModelOnItemClickAndroidWidgetAdapterViewOnItemClickListener = null;

        // Mask 0x7 is the view model (0x1) plus the address (0x2) plus a full bind (0x4). For
        // example, an address change alone sets 0x2, so only this read and setText run and the
        // adapter is kept.
        if ((dirtyFlags & 0x7L) != 0) {


                // read viewModel.address
                viewModelAddress = viewModel != null ? viewModel.getAddress() : null;
        }
        // Mask 0x5 is the view model (0x1) plus a full bind (0x4). createAdapter is called with
        // the current view model even when it is null.
        if ((dirtyFlags & 0x5L) != 0) {



                // create the place adapter for viewModel
                viewModelAdapter = com.drareria.iro.ui.devicesetup.adapter.PlaceArrayAdapter.createAdapter(getRoot().getContext(), viewModel);


                // With no view model the listener local stays null, so setOnItemClickListener
                // below clears any earlier listener.
                if (viewModel != null) {
                    // read viewModel::onItemClick
                    viewModelOnItemClickAndroidWidgetAdapterViewOnItemClickListener = (mViewModelOnItemClickAndroidWidgetAdapterViewOnItemClickListener == null) ? (mViewModelOnItemClickAndroidWidgetAdapterViewOnItemClickListener = new OnItemClickListenerImpl()) : mViewModelOnItemClickAndroidWidgetAdapterViewOnItemClickListener;
                    viewModelOnItemClickAndroidWidgetAdapterViewOnItemClickListener = viewModelOnItemClickAndroidWidgetAdapterViewOnItemClickListener.setValue(viewModel);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView1.setOnItemClickListener(viewModelOnItemClickAndroidWidgetAdapterViewOnItemClickListener);
            com.drareria.iro.framework.databinding.AutoCompleteTextViewBinding.setAdapter(this.mboundView1, viewModelAdapter);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelAddress);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // These run only on a full bind. The text view requests focus, and the inverse
            // listener is attached as the change hook, with no before, on or after callbacks.
            com.drareria.iro.framework.databinding.TextInputLayoutBinding.requestFocus(this.mboundView1, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    public static class OnItemClickListenerImpl implements android.widget.AdapterView.OnItemClickListener{
        private com.drareria.iro.ui.devicesetup.viewmodel.StreetAddressViewModel value;
        /**
         * Returns null for a null view model and otherwise returns this same instance. Callers
         * therefore install either a listener with a value or none at all.
         */
        public OnItemClickListenerImpl setValue(com.drareria.iro.ui.devicesetup.viewmodel.StreetAddressViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onItemClick(android.widget.AdapterView arg0, android.view.View arg1,int arg2,long arg3) {
            // All four arguments are forwarded unchanged to the view model last given to setValue.
            value.onItemClick(arg0, arg1, arg2, arg3); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.address
        flag 2 (0x4L): null
    flag mapping end*/
}
