/*
 * Keeps an AutoCompleteTextView and the view model's address in step both ways, and gives the
 * field a place suggestion adapter built from the view model. The view model is observed as local
 * field 0: a whole-object change sets bit 0x1 and an address change sets bit 0x2. executeBindings
 * then pushes only what those bits require. Typed text goes back through the inverse listener to
 * setAddress, and the click and text listeners are installed once, on the first pass.
 */
package com.drareria.iro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.drareria.iro.BR;
import com.drareria.iro.framework.databinding.AutoCompleteTextViewBinding;
import com.drareria.iro.ui.homes.create.adapter.PlaceArrayAdapter;
import com.drareria.iro.ui.homes.create.viewmodel.StreetAddressViewModel;

/**
 * Binds the view model's address to the field both ways; the field suggests places as it is typed
 * and a picked suggestion goes to onItemClick.
 */
public class SnippetEdithomeStreetaddressBindingImpl extends SnippetEdithomeStreetaddressBinding {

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
    private final LinearLayout mboundView0;
    @NonNull
    private final AutoCompleteTextView mboundView1;
    /**
     * The two-way path from the field to the view model: each change of the text sets the address.
     */
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.address
            //         is viewModel.setAddress((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            // The view model is read at call time, so a view model set later gets the edits
            // without reinstalling the watcher; with none set, the edit is not stored.
            StreetAddressViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setAddress(callbackArg_0);
            }
        }
    };
    // viewModel::onItemClick
    private final AdapterView.OnItemClickListener mboundView1androidOnItemClick = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
            // Forwards the click with all four arguments unchanged; it is dropped while no view
            // model is set.
            StreetAddressViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.onItemClick(arg0, arg1, arg2, arg3);
            }
        }
    };

    public SnippetEdithomeStreetaddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views, the linear layout root and the text field, at indexes 0 and 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SnippetEdithomeStreetaddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AutoCompleteTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets to just 0x4, which all three masks in executeBindings include, so the
                // next pass reads the address, builds the adapter and installs both listeners.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((StreetAddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable StreetAddressViewModel ViewModel) {
        // Moves the slot 0 listener to the new view model so its property changes reach
        // onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 makes the next pass re-read the address and rebuild the adapter, but not
            // reinstall the listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((StreetAddressViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(StreetAddressViewModel ViewModel, int fieldId) {
        // BR._all means the whole view model changed and counts like a new view model; BR.address1
        // marks only the text; any other property returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.address1) {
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
            // Take-and-clear under the lock, so a bit set by a change during this pass stays for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StreetAddressViewModel viewModel = mViewModel;
        java.lang.String viewModelAddress = null;
        PlaceArrayAdapter viewModelPlaceArrayAdapter = null;

        // Any bit re-reads the address; with no view model it stays null, and null is what gets
        // written to the field.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.address
                viewModelAddress = viewModel.getAddress();
            }
        }
        // 0x5 leaves out the address bit, so typing does not rebuild the adapter: flags 0x2 give
        // 0x2 & 0x5 = 0 and this step is skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            if (viewModel != null) {
                // read PlaceArrayAdapter.createAdapter(context, viewModel)
                viewModelPlaceArrayAdapter = PlaceArrayAdapter.createAdapter(getRoot().getContext(), viewModel);
            }
        }
        // Only on a full rebind; the listeners read mViewModel when they fire, so they need no
        // change when the view model is replaced.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnItemClickListener(mboundView1androidOnItemClick);
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelAddress);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            AutoCompleteTextViewBinding.setAdapter(this.mboundView1, viewModelPlaceArrayAdapter);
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
